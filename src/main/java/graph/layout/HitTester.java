package graph.layout;

/** Finds the part of an edge at a point: a component of a layout context. */
interface HitTester {
}
