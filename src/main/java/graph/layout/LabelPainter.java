package graph.layout;

/** Paints the labels of an edge: a component of a layout context. */
interface LabelPainter {
}
