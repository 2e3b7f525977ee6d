package graph.layout;

/** Tells whether an edge contains a point: a component of a layout context. */
interface ContainsTest {
}
