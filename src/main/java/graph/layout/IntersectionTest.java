package graph.layout;

/** Tells whether an edge crosses a rectangle: a component of a layout context. */
interface IntersectionTest {
}
