package com.intellij.openapi.graph.layout;

/** The layout of a node label. */
public interface NodeLabelLayout {
}
