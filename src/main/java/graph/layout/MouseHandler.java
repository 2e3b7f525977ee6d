package graph.layout;

/** Handles the mouse on an edge: a component of a layout context. */
interface MouseHandler {
}
