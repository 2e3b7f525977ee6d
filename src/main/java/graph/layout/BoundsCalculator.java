package graph.layout;

import graph.geom.Box;
import java.awt.geom.Rectangle2D;

/** Gives the bounds of a node. */
public interface BoundsCalculator {
    void renderBounds(Node node, Rectangle2D rectangle);

    Box getBounds(Node node);
}
