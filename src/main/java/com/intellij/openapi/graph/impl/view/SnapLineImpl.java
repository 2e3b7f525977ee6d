package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.SnapLine;

import java.awt.Graphics2D;
import java.awt.Rectangle;

import graph.layout.SH;

public class SnapLineImpl extends GraphBase implements SnapLine
{
  private final SH _delegee;

  public SnapLineImpl(final SH delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public double getWeight()
  {
    return _delegee.o();
  }

  public YPoint getCoordinates()
  {
    return (YPoint) wrap(_delegee.o_4(),YPoint.class);
  }

  public byte getOrientation()
  {
    return _delegee.u();
  }

  public byte getSnapType()
  {
    return _delegee.o_5();
  }

  public double getFrom()
  {
    return _delegee.x();
  }

  public double getTo()
  {
    return _delegee.u_4();
  }

  /**
   * The delegate's names do not pair up: from is x() and u(double), to is u_4() and o(double).
   * Keep each pair together when editing.
   */
  public void setFrom(double value)
  {
    _delegee.u(value);
  }

  public void setTo(double value)
  {
    _delegee.o(value);
  }

  /**
   * The AWT types pass straight through without wrapping.
   */
  public Rectangle getBounds()
  {
    return _delegee.getBounds();
  }

  public void paint(Graphics2D g)
  {
    _delegee.paint(g);
  }

  public Object getTag()
  {
    return wrap(_delegee.o_6(),Object.class);
  }
}
