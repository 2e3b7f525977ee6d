/*
 * Bend handler that snaps a bend to the owner's snap targets under a constraint chosen from the
 * bend's displacement from its initial coordinates.
 */
package graph.layout;

import graph.geom.Location;
import java.awt.geom.Point2D;

class FreeBendHandler extends BendHandler {
  private final Location initialCoordinates;
  private final BendInfo bendInfo;
  private final BendSnapper owner;

  FreeBendHandler(BendSnapper owner, double offset,
      SnapInfo snapInfo, Location initialCoordinates,
      BendInfo bendInfo) {
    super(offset, snapInfo);
    this.owner = owner;
    this.initialCoordinates = initialCoordinates;
    this.bendInfo = bendInfo;
  }

  public byte moveBend(Location bend, Point2D.Double newposition, byte oldorientation) {
    double dx = newposition.getX() - initialCoordinates.x;
    double dy = newposition.getY() - initialCoordinates.y;
    // The snap distance is divided by the zoom; e.g. distance 8 at zoom 2 searches within 4 units.
    Location sampleBend =
      BendSnapper.snapConstrainedPoint(owner, newposition.getX(),
          newposition.getY(),
          BendSnapper.getSnapDistance(owner) / owner.view.getZoom(), owner.snapTargets, bendInfo.constraintFor(dx, dy));
    // A change to either coordinate reports BOTH, never a single axis, and writes the snapped
    // point into newposition; no change returns NONE, dropping oldorientation.
    byte orientation = NONE;
    if ((newposition.getX() != sampleBend.x)||
        (newposition.getY() != sampleBend.y)) {
      orientation = BOTH;
      newposition.setLocation(sampleBend.x, sampleBend.y);
    }
    return orientation;
  }

  /**
   * Valid only if snapping the bend under the same constraint leaves it exactly where it is, as
   * judged by Location.equals.
   */
  public boolean isBendValid(Location oldbend, Location newbend, byte orientation) {
    double dx = newbend.x - initialCoordinates.x;
    double dy = newbend.y - initialCoordinates.y;
    return BendSnapper.snapConstrainedPoint(owner, newbend.x,
        newbend.y,
        BendSnapper.getSnapDistance(owner) / owner.view.getZoom(), owner.snapTargets, bendInfo.constraintFor(dx, dy)).equals(newbend);
  }
}
