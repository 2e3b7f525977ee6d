package graph.layout;

import java.util.Map;

/**
 * A named realizer configuration: for each of the five slots the caller's map entry when it has
 * one, else the defaults' entry, taken when it is built.
 */
class RealizerConfiguration {
    final String name;
    final Object qValue;
    final Object a2Value;
    final Object ssValue;
    final Object uSValue;
    final Object utValue;

    RealizerConfiguration(final Map map, final Map defaults, final String name) {
        this.name = name;
        qValue = pick(map, defaults, "u.x.Q");
        a2Value = pick(map, defaults, "u.x.A2");
        ssValue = pick(map, defaults, "u.x.Ss");
        uSValue = pick(map, defaults, "u.x.uS");
        utValue = pick(map, defaults, "u.x.ut");
    }

    private static Object pick(final Map map, final Map defaults, final String slot) {
        final Class key = ConfigurableRealizer.classForName(slot);
        return map.containsKey(key) ? map.get(key) : defaults.get(key);
    }
}
