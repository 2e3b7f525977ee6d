/*
 * A straight snap line shown as drag feedback: a fixed position and orientation, a span along the
 * line, and a weight, snap type and tag that callers read back. Only the span ends change after
 * construction, and both getBounds and paint go through segment(), so each reflects the latest
 * setFrom or setTo.
 */
package graph.layout;

import graph.geom.Location;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

/**
 * A snap line. A HORIZONTAL line lies at the y of its coordinates and spans from..to along x;
 * any other runs at their x from..to along y.
 */
public class SnapLine implements SnapInfo {
  private final Location coordinates;
  private final byte orientation;
  private final byte snapType;
  private final double weight;
  private final Object tag;
  /**
   * The ends may come in either order, since getBounds takes their min and max.
   */
  private double from;
  private double to;

  public SnapLine(Location coordinates, byte orientation, byte snapType, double from, double to,
      double weight, Object tag) {
    this.coordinates = coordinates;
    this.orientation = orientation;
    this.snapType = snapType;
    this.from = from;
    this.to = to;
    this.weight = weight;
    this.tag = tag;
  }

  public double getWeight() {
    return weight;
  }

  public Location getCoordinates() {
    return coordinates;
  }

  public byte getOrientation() {
    return orientation;
  }

  public byte getSnapType() {
    return snapType;
  }

  public double getFrom() {
    return from;
  }

  public double getTo() {
    return to;
  }

  public void setFrom(double from) {
    this.from = from;
  }

  public void setTo(double to) {
    this.to = to;
  }

  public Object getTag() {
    return tag;
  }

  private Line2D.Double segment() {
    if (orientation == BendHandler.HORIZONTAL) {
      return new Line2D.Double(from, coordinates.y, to, coordinates.y);
    }
    return new Line2D.Double(coordinates.x, from, coordinates.x, to);
  }

  /** The pixels the segment covers. */
  public Rectangle getBounds() {
    Line2D.Double s = segment();
    int x0 = (int) Math.floor(Math.min(s.x1, s.x2));
    int y0 = (int) Math.floor(Math.min(s.y1, s.y2));
    int x1 = (int) Math.ceil(Math.max(s.x1, s.x2));
    int y1 = (int) Math.ceil(Math.max(s.y1, s.y2));
    // Floor and ceil widen the line to whole pixels, and the +1 counts both end pixels: a
    // HORIZONTAL line at y 3 from 2.5 to 7.2 gives x 2, y 3, width 7, height 1.
    return new Rectangle(x0, y0, x1 - x0 + 1, y1 - y0 + 1);
  }

  public void paint(Graphics2D g) {
    g.draw(segment());
  }
}
