package com.intellij.openapi.graph.layout;

/** The layout of an edge label. */
public interface EdgeLabelLayout {
}
