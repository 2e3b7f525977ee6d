/*
 * Presents a delegate BendHandler as a SnapResult by mapping each call onto a differently named
 * delegate method. Tag maps to user data, weight to offset, snap to moveBend, isSnapped to
 * isBendValid and getDrawable to getSnapInfo. Points and the snap context are unwrapped on the way
 * in. The class is abstract, so only subclasses can be instantiated.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.AbstractSnapContext;
import com.intellij.openapi.graph.view.Drawable;
import com.intellij.openapi.graph.view.SnapResult;

import java.awt.geom.Point2D;

import graph.geom.Location;
import graph.layout.BendHandler;
import graph.layout.MoveContext;

//----------------------------------------------------------------------------
// wrapper implementations
//----------------------------------------------------------------------------

public abstract class SnapResultImpl extends GraphBase implements SnapResult
{
  private final BendHandler _delegee;

  public SnapResultImpl(final BendHandler delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public Object getTag()
  {
    return wrap(_delegee.getUserData(),Object.class);
  }

  public double getWeight()
  {
    return _delegee.getOffset();
  }

  /**
   * The center is a plain Point2D.Double and goes through unwrapped. The direction flags byte is
   * passed in, and the byte result comes back, without change.
   */
  public byte snap(YPoint p, Point2D.Double center, byte directionFlags)
  {
    return _delegee.moveBend(
        (Location) unwrap(p,Location.class),
        center,
        directionFlags);
  }

  public boolean isSnapped(YPoint p1, YPoint p2, byte directionFlags)
  {
    return _delegee.isBendValid(
        (Location) unwrap(p1,Location.class),
        (Location) unwrap(p2,Location.class),
        directionFlags
    );
  }

  /**
   * The other object is unwrapped first, so the ordering is decided by the delegate comparing its
   * own objects.
   */
  public int compareTo(Object o)
  {
    return _delegee.compareTo(unwrap(o,Object.class));
  }

  public Drawable getDrawable(AbstractSnapContext context, YPoint p)
  {
    return (Drawable) wrap(_delegee.getSnapInfo((MoveContext)unwrap(context,MoveContext.class),(Location)unwrap(p,Location.class)),Drawable.class);
  }
}
