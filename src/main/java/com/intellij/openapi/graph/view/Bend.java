package com.intellij.openapi.graph.view;

/** A bend of an edge. */
public interface Bend {
}
