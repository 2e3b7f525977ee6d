package com.intellij.openapi.graph.view;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/** An edge realizer built from parts. */
public interface GenericEdgeRealizer {
    /** Computes the path of an edge through its bends. */
    interface PathCalculator {
        byte calculatePath(EdgeRealizer er, BendList bends, GeneralPath path, Point2D start, Point2D end);
    }
}
