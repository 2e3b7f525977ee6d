package com.intellij.openapi.graph.geom;

/** A width and a height. */
public interface YDimension {
}
