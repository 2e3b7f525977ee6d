package graph.layout;

/** Inserts and removes the bends of an edge: a component of a layout context. */
interface EdgeBendHandler {
}
