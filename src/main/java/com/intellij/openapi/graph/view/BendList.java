package com.intellij.openapi.graph.view;

/** The ordered bends of an edge. */
public interface BendList {
}
