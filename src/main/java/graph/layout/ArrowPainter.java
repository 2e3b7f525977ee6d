package graph.layout;

/** Paints the arrows at the ends of an edge: a component of a layout context. */
interface ArrowPainter {
}
