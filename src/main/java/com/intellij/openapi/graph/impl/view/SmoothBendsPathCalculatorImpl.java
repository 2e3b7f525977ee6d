/*
 * Forwards a bend-smoothing path calculator to its delegate. Callers can replace the inner
 * calculator it wraps and ask it to fill an AWT path for an edge realizer.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.BendList;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.GenericEdgeRealizer;
import com.intellij.openapi.graph.view.SmoothBendsPathCalculator;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

import graph.layout.PathCalculator;

//----------------------------------------------------------------------------
// wrapper implementations
//----------------------------------------------------------------------------

public class SmoothBendsPathCalculatorImpl extends GraphBase implements SmoothBendsPathCalculator
{
  private final graph.layout.SmoothBendsPathCalculator _delegee;

  public SmoothBendsPathCalculatorImpl(final graph.layout.SmoothBendsPathCalculator delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * The inner calculator is stored by the delegate. The getter wraps it to the public interface
   * and the setter unwraps it, so a value read here can be set back.
   */
  public GenericEdgeRealizer.PathCalculator getInnerCalculator()
  {
    return (GenericEdgeRealizer.PathCalculator) wrap(_delegee.getInnerCalculator(),GenericEdgeRealizer.PathCalculator.class);
  }

  public void setInnerCalculator(GenericEdgeRealizer.PathCalculator c)
  {
    _delegee.setInnerCalculator((PathCalculator) unwrap(c,PathCalculator.class));
  }

  /**
   * Only the realizer and the bend list need unwrapping. path, start and end are AWT objects
   * passed as-is, so the caller sees whatever the delegate writes into them. The byte result is
   * returned unchanged.
   */
  public byte calculatePath(EdgeRealizer er, BendList bends, GeneralPath path, Point2D start, Point2D end)
  {
    return _delegee.calculatePath(
        (graph.layout.EdgeRealizer) unwrap(er,graph.layout.EdgeRealizer.class),
        (graph.layout.BendList) unwrap(bends,graph.layout.BendList.class),
        path,
        start,
        end);
  }
}
