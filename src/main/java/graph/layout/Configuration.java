/*
 * Holds one named set of edge components in mutable fields. ConfiguredItem keeps a reference to
 * it, so an item sees changes to the fields without being bound again.
 */
package graph.layout;

/** A named layout context: the components that configure its items; absent ones are null. */
class Configuration {
    final String name;

    EdgePainter edgePainter;
    ArrowPainter arrowPainter;
    LabelPainter labelPainter;
    SelectionPainter selectionPainter;
    BoundsHandler boundsHandler;
    /**
     * A bound ConfiguredItem uses this to build its path, so it must be non-null by then. A
     * replaced calculator shows only after invalidatePath.
     */
    PathCalculator pathCalculator;
    HitTester hitTester;
    ContainsTest containsTest;
    IntersectionTest intersectionTest;
    UserDataHandler userDataHandler;
    EdgeBendHandler bendHandler;
    MouseHandler mouseHandler;
    CopyHandler copyHandler;
    InitializationHandler initializationHandler;
    StateChangeListener stateChangeListener;
    CreationHandler creationHandler;

    Configuration(final String name) {
        this.name = name;
    }
}
