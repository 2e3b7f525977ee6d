package graph.layout;

/** Copies and streams the user data of an edge: a component of a layout context. */
interface UserDataHandler {
}
