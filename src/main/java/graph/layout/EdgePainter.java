package graph.layout;

/** Paints the path of an edge: a component of a layout context. */
interface EdgePainter {
}
