package com.intellij.openapi.graph.view;

/** Dragging labels. */
public interface MoveLabelMode {
    /** Moves a dragged label to a placement its model allows. */
    interface MoveLabelHelper {
    }
}
