package graph.layout;

/** A label state that holds the box the label takes. */
class BoxPlacement {
    final u.geom.Box box;

    /** Both callers pass the same box twice; the first one is kept. */
    BoxPlacement(final u.geom.Box box, final u.geom.Box bounds) {
        this.box = box;
    }
}
