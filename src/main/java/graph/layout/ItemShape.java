/*
 * Turns a bounds rectangle into an item's outline, shared as two instances picked by a flag.
 */
package graph.layout;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/** The outline of an item within its bounds. */
public class ItemShape {
  public static final ItemShape RECTANGLE = new ItemShape(false);
  public static final ItemShape ELLIPSE = new ItemShape(true);

  private final boolean round;

  /**
   * Private, so RECTANGLE and ELLIPSE are the only instances.
   */
  private ItemShape(boolean round) {
    this.round = round;
  }

  /**
   * Builds a new shape on each call from b's current values; b itself is not kept.
   */
  public Shape outline(Rectangle2D b) {
    if (round) {
      return new Ellipse2D.Double(b.getX(), b.getY(), b.getWidth(), b.getHeight());
    }
    return new Rectangle2D.Double(b.getX(), b.getY(), b.getWidth(), b.getHeight());
  }
}
