/*
 * Bend handler that snaps a bend onto a point found by the owner's snapPoint within the owner's
 * snap distance.
 */
package graph.layout;

import graph.geom.Location;
import java.awt.geom.Point2D;

class OrthogonalBendHandler extends BendHandler {
  private final BendSnapper owner;

  OrthogonalBendHandler(BendSnapper owner, double offset) {
    super(offset);
    this.owner = owner;
  }

  /**
   * Checks whether snapping the old bend yields the new one; a null snap result makes the bend
   * invalid.
   */
  public boolean isBendValid(Location oldbend, Location newbend, byte orientation) {
    Location sampleBend =
      BendSnapper.snapPoint(owner, oldbend.x,
          oldbend.y,
          BendSnapper.getSnapDistance(owner));
    return (sampleBend != null) && sampleBend.equals(newbend);
  }

  public byte moveBend(Location newbend, Point2D.Double newposition,
      byte oldorientation) {
    // Snaps from newbend rather than newposition; on a hit the position is overwritten and BOTH
    // returned, otherwise position and orientation stay as given.
    Location sampleBend =
      BendSnapper.snapPoint(owner, newbend.x,
          newbend.y,
          BendSnapper.getSnapDistance(owner));
    if (sampleBend != null) {
      newposition.setLocation(sampleBend.x, sampleBend.y);
      return BendHandler.BOTH;
    } else {
      return oldorientation;
    }
  }
}
