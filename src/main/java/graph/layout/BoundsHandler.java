package graph.layout;

/** Computes the bounds of an edge: a component of a layout context. */
interface BoundsHandler {
}
