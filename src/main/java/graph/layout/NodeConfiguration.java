package graph.layout;

import u.x.*;

/** A named node realizer configuration: one component per slot class, null where absent. */
class NodeConfiguration {
    final String name;

    Aq aqValue;
    h hValue;
    us usValue;
    M6 m6Value;
    Qo qoValue;
    Q3 q3Value;
    UA uaValue;
    xf xfValue;
    D dValue;
    SP spValue;
    oy oyValue;
    u.x.u.r rValue;
    QF qfValue;
    GF gfValue;
    QX qxValue;
    UF ufValue;
    Gu guValue;

    NodeConfiguration(final String name) {
        this.name = name;
    }
}
