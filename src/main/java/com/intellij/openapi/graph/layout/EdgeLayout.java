package com.intellij.openapi.graph.layout;

/** The layout of an edge: its end points and bends. */
public interface EdgeLayout {
}
