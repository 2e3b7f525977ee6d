package graph.layout;

import graph.geom.Location;
import java.util.ArrayList;
import java.util.List;

/** Snaps moved bends to target points (Locations) of a view. */
class BendSnapper {
  final Navigator view;
  final List snapTargets = new ArrayList();
  private final double snapDistance;

  BendSnapper(Navigator view, double snapDistance) {
    this.view = view;
    this.snapDistance = snapDistance;
  }

  /** The snap radius in view units. */
  static double getSnapDistance(BendSnapper owner) {
    return owner.snapDistance;
  }

  /** The snap target nearest to (x, y) within maxDist, or null. */
  static Location snapPoint(BendSnapper owner, double x, double y, double maxDist) {
    return nearest(owner.snapTargets, x, y, maxDist, BendHandler.BOTH);
  }

  /**
   * (x, y) with the coordinates the constraint lets change taken from the nearest target within
   * maxDist; (x, y) itself when none is in range.
   */
  static Location snapConstrainedPoint(BendSnapper owner, double x, double y, double maxDist,
      List targets, byte constraint) {
    Location p = nearest(targets, x, y, maxDist, constraint);
    return p != null ? p : new Location(x, y);
  }

  private static Location nearest(List targets, double x, double y, double maxDist,
      byte constraint) {
    Location best = null;
    double bestDist = maxDist;
    for (int i = 0; i < targets.size(); i++) {
      Location t = (Location) targets.get(i);
      Location p = new Location((constraint & BendHandler.HORIZONTAL) != 0 ? t.x : x,
          (constraint & BendHandler.VERTICAL) != 0 ? t.y : y);
      double d = Math.sqrt((p.x - x) * (p.x - x) + (p.y - y) * (p.y - y));
      if (d <= bestDist) {
        best = p;
        bestDist = d;
      }
    }
    return best;
  }
}
