package graph.layout;

import java.awt.geom.Rectangle2D;

/** Scratch shapes reused by the painting code of the event thread. */
final class SharedShapes {
    private static final SharedShapes INSTANCE = new SharedShapes();

    final Rectangle2D.Double rect = new Rectangle2D.Double();

    static SharedShapes getInstance() {
        return INSTANCE;
    }
}
