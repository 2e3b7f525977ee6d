package graph.layout;

/** The bend handler of the default layout context. */
class DefaultEdgeBendHandler implements EdgeBendHandler {
}
