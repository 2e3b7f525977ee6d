package graph.layout;

/** Hears of state changes of an edge: a component of a layout context. */
interface StateChangeListener {
}
