package graph.layout;

/** Copies an edge's state into another: a component of a layout context. */
interface CopyHandler {
}
