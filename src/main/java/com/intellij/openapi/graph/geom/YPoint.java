package com.intellij.openapi.graph.geom;

/** A point of the API. */
public interface YPoint {
}
