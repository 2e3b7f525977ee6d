package com.intellij.openapi.graph.layout;

/** The layout of a node: its box. */
public interface NodeLayout {
}
