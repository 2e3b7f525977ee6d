/*
 * Holds four free-space amounts, one per side; the Insets constructor widens the integer AWT
 * insets to doubles, side by side.
 */
package u.geom;

import java.awt.Insets;

/** Space kept free on each side. */
public class Margins {
  public final double left;
  public final double top;
  public final double right;
  public final double bottom;

  public Margins(double left, double top, double right, double bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public Margins(Insets insets) {
    this(insets.left, insets.top, insets.right, insets.bottom);
  }
}
