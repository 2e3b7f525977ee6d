package com.intellij.openapi.graph.view;

/** A path calculator that rounds the bend corners of an inner calculator's path. */
public interface SmoothBendsPathCalculator extends GenericEdgeRealizer.PathCalculator {
    GenericEdgeRealizer.PathCalculator getInnerCalculator();

    void setInnerCalculator(GenericEdgeRealizer.PathCalculator c);
}
