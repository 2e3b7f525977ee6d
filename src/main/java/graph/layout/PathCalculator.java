package graph.layout;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/** Computes the drawn path of an edge realizer through its bends. */
public interface PathCalculator {
    /** The path was drawn. */
    byte PATH_OK = 0;

    /** The path has no length: no bends and both ends at one point. */
    byte PATH_EMPTY = 1;

    /**
     * Fills path with the outline from the realizer's source end through the bends to its target
     * end, writes the two end points into start and end, and returns PATH_OK or PATH_EMPTY.
     */
    byte calculatePath(EdgeRealizer er, BendList bends, GeneralPath path, Point2D start, Point2D end);
}
