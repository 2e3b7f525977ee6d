package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.geom.YPoint;
import java.awt.geom.Point2D;

/** Where a moved point snaps to; ordered by weight. */
public interface SnapResult extends Comparable {
  Object getTag();

  double getWeight();

  byte snap(YPoint p, Point2D.Double center, byte directionFlags);

  boolean isSnapped(YPoint p1, YPoint p2, byte directionFlags);

  int compareTo(Object o);

  Drawable getDrawable(AbstractSnapContext context, YPoint p);
}
