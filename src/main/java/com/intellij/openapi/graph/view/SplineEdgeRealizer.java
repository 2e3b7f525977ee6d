package com.intellij.openapi.graph.view;

/** An edge realizer drawn as a spline through its bends. */
public interface SplineEdgeRealizer extends EdgeRealizer {
}
