package graph.layout;

/** Maps a drag offset to the coordinates of the two ends of a fixed snap line. */
class SnapLineSupport {
  private final Transform first;
  private final Transform second;

  SnapLineSupport(Transform first, Transform second) {
    this.first = first;
    this.second = second;
  }

  static Transform getFirstTransform(SnapLineSupport owner) {
    return owner.first;
  }

  static Transform getSecondTransform(SnapLineSupport owner) {
    return owner.second;
  }

  /** x to scaleX * x + shiftX, y to scaleY * y + shiftY. */
  static class Transform {
    private final double scaleX;
    private final double shiftX;
    private final double scaleY;
    private final double shiftY;

    Transform(double scaleX, double shiftX, double scaleY, double shiftY) {
      this.scaleX = scaleX;
      this.shiftX = shiftX;
      this.scaleY = scaleY;
      this.shiftY = shiftY;
    }

    double transformX(double x) {
      return scaleX * x + shiftX;
    }

    double transformY(double y) {
      return scaleY * y + shiftY;
    }
  }
}
