/*
 * Read-mostly adapter over a delegate snap line. Weight, orientation, snap type, range and bounds
 * are read straight from it, only from and to can be set, and painting is done by the delegate on
 * the given Graphics2D.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.SnapLine;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public class SnapLineImpl extends GraphBase implements SnapLine
{
  private final graph.layout.SnapLine _delegee;

  public SnapLineImpl(final graph.layout.SnapLine delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public double getWeight()
  {
    return _delegee.getWeight();
  }

  /**
   * Coordinates come back wrapped as YPoint, while the Rectangle from getBounds is returned
   * exactly as the delegate gives it.
   */
  public YPoint getCoordinates()
  {
    return (YPoint) wrap(_delegee.getCoordinates(),YPoint.class);
  }

  public byte getOrientation()
  {
    return _delegee.getOrientation();
  }

  public byte getSnapType()
  {
    return _delegee.getSnapType();
  }

  public double getFrom()
  {
    return _delegee.getFrom();
  }

  public double getTo()
  {
    return _delegee.getTo();
  }

  public void setFrom(double value)
  {
    _delegee.setFrom(value);
  }

  public void setTo(double value)
  {
    _delegee.setTo(value);
  }

  public Rectangle getBounds()
  {
    return _delegee.getBounds();
  }

  public void paint(Graphics2D g)
  {
    _delegee.paint(g);
  }

  /**
   * The tag is wrapped with Object.class, so any public type wrap maps it to stays typed as
   * Object.
   */
  public Object getTag()
  {
    return wrap(_delegee.getTag(),Object.class);
  }
}
