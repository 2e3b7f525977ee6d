package graph.layout;

/** What is known of the dragged bend: whether its segments stay orthogonal. */
class BendInfo {
  private final boolean orthogonal;

  BendInfo(boolean orthogonal) {
    this.orthogonal = orthogonal;
  }

  /**
   * The coordinates the drag by (dx, dy) may change: both for a free bend, otherwise only the
   * one along the larger offset.
   */
  byte constraintFor(double dx, double dy) {
    if (!orthogonal) {
      return BendHandler.BOTH;
    }
    return Math.abs(dx) >= Math.abs(dy) ? BendHandler.HORIZONTAL : BendHandler.VERTICAL;
  }
}
