/*
 * A paintable snap line with a weight, coordinates, orientation and type, plus a from/to range
 * that can be reset.
 */
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.geom.YPoint;

/** A line that moved things snap to. */
public interface SnapLine extends Drawable {
  double getWeight();

  YPoint getCoordinates();

  byte getOrientation();

  byte getSnapType();

  double getFrom();

  double getTo();

  void setFrom(double value);

  void setTo(double value);

  Object getTag();
}
