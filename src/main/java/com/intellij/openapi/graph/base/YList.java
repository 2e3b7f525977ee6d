package com.intellij.openapi.graph.base;

/** A list of items, such as the candidate placements of a label. */
public interface YList {
}
