/*
 * An immutable YPoint whose equals compares both coordinates with ==.
 */
package graph.geom;

import com.intellij.openapi.graph.geom.YPoint;

/** An immutable point, equal to any other at the same coordinates. */
public class Location implements YPoint {
  public final double x;
  public final double y;

  public Location(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public boolean equals(Object o) {
    if (!(o instanceof Location)) {
      return false;
    }
    Location other = (Location) o;
    return x == other.x && y == other.y;
  }

  public int hashCode() {
    // Mixes y's bits into x's bits times 31, then folds the high half of the long into the low
    // half.
    long bits = Double.doubleToLongBits(x) * 31 + Double.doubleToLongBits(y);
    return (int) (bits ^ (bits >>> 32));
  }
}
