/*
 * Bend handler that snaps the proposed position onto the owner's grid in place and reports which
 * axes moved; it never accepts a bend as valid.
 */
package graph.layout;

import graph.geom.Location;
import java.awt.geom.Point2D;

class BendSnapHandler extends BendHandler {
  private final GridEditMode owner;

  BendSnapHandler(GridEditMode owner, double offset) {
    super(offset);
    this.owner = owner;
  }

  public byte moveBend(Location newbend,
      Point2D.Double newposition, byte oldorientation) {
    double oldx = newposition.getX();
    double oldy = newposition.getY();
    // snap mutates newposition, so the coordinates are saved first; e.g. if x 13 snaps to 10 while
    // y stays, the result is HORIZONTAL|oldorientation.
    GridEditMode.getGrid(owner).snap(newposition);
    // report which coordinates the grid changed, combined with the previous flags
    return (byte) (((oldx != newposition.getX()) ? HORIZONTAL : NONE)|
        ((oldy != newposition.getY()) ? VERTICAL : NONE)|oldorientation);
  }

  public boolean isBendValid(Location oldbend,
      Location newbend, byte orientation) {
    return false;
  }
}
