/*
 * Standard bend handler whose snap info comes from a fixed snap line instead of the stored
 * SnapInfo, computed from the bend's displacement from the move origin.
 */
package graph.layout;

import graph.geom.Location;
import java.awt.geom.Rectangle2D;

class FixedSnapHandler extends StandardBendHandler {
  private final SnapLine fixedSnapLine;
  private final SnapLineSupport owner;

  FixedSnapHandler(SnapLineSupport owner, double offset,
      SnapInfo snapInfo, boolean locked,
      double snapGrid, Object userData,
          SnapLine fixedSnapLine) {
    super(offset, snapInfo, locked,
        snapGrid, userData);
    this.owner = owner;
    this.fixedSnapLine = fixedSnapLine;
  }

  public SnapInfo getSnapInfo(MoveContext context, Location bend) {
    double dx = bend.x - context.getOrigin().x;
    double dy = bend.y - context.getOrigin().y;
    // Both transforms map dx, and their smaller and larger results bound a zero-height span; e.g.
    // results 4 and -2 give minx -2 and width 6, placed at the first transform's y.
    double minx = Math.min(SnapLineSupport.getFirstTransform(owner).transformX(dx),
        SnapLineSupport.getSecondTransform(owner).transformX(dx));
    double maxx = Math.max(SnapLineSupport.getFirstTransform(owner).transformX(dx),
        SnapLineSupport.getSecondTransform(owner).transformX(dx));
    double y = SnapLineSupport.getFirstTransform(owner).transformY(dy);
    // The cast requires fixedSnapLine to be a BoundedSnapLine; otherwise it throws
    // ClassCastException.
    return ((BoundedSnapLine) fixedSnapLine).snapInfoFor(new Rectangle2D.Double(minx, y,
        maxx - minx, 0));
  }
}
