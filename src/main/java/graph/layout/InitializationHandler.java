package graph.layout;

/** Sets up an item right after it is bound to a context: a component of a layout context. */
interface InitializationHandler {
    void initialize(ConfiguredItem item);
}
