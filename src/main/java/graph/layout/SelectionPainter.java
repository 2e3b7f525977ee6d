package graph.layout;

/** Paints an edge's selection: a component of a layout context. */
interface SelectionPainter {
}
