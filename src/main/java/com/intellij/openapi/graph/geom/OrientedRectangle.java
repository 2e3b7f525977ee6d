package com.intellij.openapi.graph.geom;

/** A box that may be turned: an anchor, a size and an up direction. */
public interface OrientedRectangle {
}
