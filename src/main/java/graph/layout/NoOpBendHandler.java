/*
 * Bend handler that leaves the proposed position untouched, passes the orientation through and
 * treats no bend as valid.
 */
package graph.layout;

import graph.geom.Location;
import java.awt.geom.Point2D;

class NoOpBendHandler extends BendHandler {
  NoOpBendHandler(double offset, SnapInfo snapInfo) {
    super(offset, snapInfo);
  }

  public byte moveBend(Location newbend, Point2D.Double newposition, byte oldorientation) {
    return oldorientation;
  }

  public boolean isBendValid(Location oldbend, Location newbend, byte orientation) {
    return false;
  }
}
