package graph.geom;

import java.awt.geom.Rectangle2D;

/** An axis-aligned rectangle in world units. */
public class Box extends Rectangle2D.Double {
    public Box(final double x, final double y, final double width, final double height) {
        super(x, y, width, height);
    }
}
