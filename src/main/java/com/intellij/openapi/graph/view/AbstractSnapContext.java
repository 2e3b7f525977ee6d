package com.intellij.openapi.graph.view;

/** The state of a move that snaps. */
public interface AbstractSnapContext {
}
