package graph.layout;

import graph.geom.Location;
import java.awt.geom.Rectangle2D;

/** A snap line whose feedback shows only the span a move covers. */
class BoundedSnapLine extends SnapLine {
  BoundedSnapLine(Location coordinates, byte orientation, byte snapType, double from, double to,
      double weight, Object tag) {
    super(coordinates, orientation, snapType, from, to, weight, tag);
  }

  /** This line over the x span of bounds: a horizontal segment at its y. */
  SnapInfo snapInfoFor(Rectangle2D.Double bounds) {
    return new SnapLine(new Location(bounds.x, bounds.y), BendHandler.HORIZONTAL, getSnapType(),
        bounds.x, bounds.x + bounds.width, getWeight(), getTag());
  }
}
