package graph.layout;

/** Sets up a newly created edge: a component of a layout context. */
interface CreationHandler {
}
