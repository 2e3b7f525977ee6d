package graph.layout;

import java.awt.geom.Rectangle2D;

/** The world rectangle a view shows. */
public class Viewport extends Rectangle2D.Double {
}
