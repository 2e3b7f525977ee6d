package graph.layout;

import graph.geom.Location;
import java.awt.geom.Point2D;

/**
 * A locked handler keeps the bend where it is; otherwise a grid above 0 rounds each coordinate to
 * a multiple of it, and without a grid the position is left free.
 */
class StandardBendHandler extends BendHandler {
  private final boolean locked;
  private final double snapGrid;

  StandardBendHandler(double offset, SnapInfo snapInfo, boolean locked,
      double snapGrid, Object userData) {
    super(offset, snapInfo, userData);
    this.locked = locked;
    this.snapGrid = snapGrid;
  }

  public byte moveBend(Location bend, Point2D.Double newposition, byte oldorientation) {
    if (locked) {
      newposition.setLocation(bend.x, bend.y);
      return BOTH;
    }
    if (snapGrid <= 0) {
      return oldorientation;
    }
    double x = onGrid(newposition.x);
    double y = onGrid(newposition.y);
    byte changed = (byte) (((x != newposition.x) ? HORIZONTAL : 0)
        | ((y != newposition.y) ? VERTICAL : 0));
    newposition.setLocation(x, y);
    return changed;
  }

  public boolean isBendValid(Location oldbend, Location newbend, byte orientation) {
    if (locked) {
      return newbend.equals(oldbend);
    }
    return snapGrid <= 0 || (onGrid(newbend.x) == newbend.x && onGrid(newbend.y) == newbend.y);
  }

  private double onGrid(double v) {
    return Math.round(v / snapGrid) * snapGrid;
  }
}
