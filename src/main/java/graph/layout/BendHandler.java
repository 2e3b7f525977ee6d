/*
 * Abstract base for strategies that adjust a dragged bend point: subclasses implement moveBend,
 * which may rewrite the proposed position and returns orientation flags, and isBendValid. Each
 * handler carries an offset that alone decides its order in compareTo, plus a SnapInfo and
 * optional user data. The static create methods build StandardBendHandler instances.
 */
package graph.layout;

import graph.geom.Location;
import graph.util.Comparisons;
import java.awt.geom.Point2D;

public abstract class BendHandler implements Comparable {
  private double offset;
  private SnapInfo snapInfo;

  /**
   * Orientation values are bit flags: BOTH equals HORIZONTAL|VERTICAL (1|2 = 3), so subclasses
   * combine them with | and NONE adds nothing.
   */
  public final static byte HORIZONTAL = 1;
  public final static byte VERTICAL = 2;
  public final static byte BOTH = 3;
  public final static byte NONE = 0;
  /**
   * Shared handler whose moveBend passes the orientation through; its snap info is the fallback
   * when a constructor receives null snap info.
   */
  public final static BendHandler IDENTITY = new NoOpBendHandler(0, new NullSnapInfo());

  private Object userData;

  protected BendHandler(double offset) {
    this(offset, null);
  }

  protected BendHandler(double offset, SnapInfo snapInfo) {
    this(offset, snapInfo, null);
  }

  protected BendHandler(double offset, SnapInfo snapInfo, Object userData) {
    this.offset = offset;
    this.snapInfo = (snapInfo != null)? snapInfo : IDENTITY.getSnapInfo(null, null);
    this.userData = userData;
  }

  public Object getUserData() {
    return userData;
  }

  protected void setUserData(Object userData) {
    this.userData = userData;
  }

  public double getOffset() {
    return offset;
  }

  public abstract byte moveBend(Location bend, Point2D.Double newposition, byte oldorientation);
  public abstract boolean isBendValid(Location oldbend, Location newbend, byte orientation);

  /**
   * Orders by offset only; throws ClassCastException if o is not a BendHandler.
   */
  public int compareTo(Object o) {
    BendHandler other = (BendHandler) o;
    return Comparisons.compare(getOffset(), other.getOffset());
  }

  public SnapInfo getSnapInfo(MoveContext context, Location bend) {
    return snapInfo;
  }

  public static BendHandler create(final double offset,
      final SnapInfo snapInfo, final boolean locked,
      final double snapGrid) {
    return new StandardBendHandler(offset, snapInfo, locked,
        snapGrid, null);
  }

  public static BendHandler create(final double offset,
      final SnapInfo snapInfo, final boolean locked,
      final double snapGrid, final Object userData) {
    return new StandardBendHandler(offset, snapInfo, locked,
        snapGrid, userData);
  }
}
