/*
 * Adapts a graph.layout path calculator to the API PathCalculator. calculatePath unwraps the
 * realizer and the bend list, passes path, start and end through as the same objects, and returns
 * the delegate's byte unchanged.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.BendList;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.GenericEdgeRealizer;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

import graph.layout.PathCalculator;

/** Adapter of a path calculator. */
public class PathCalculatorImpl extends GraphBase implements GenericEdgeRealizer.PathCalculator
{
  private final PathCalculator _delegee;

  public PathCalculatorImpl(final PathCalculator delegee)
  {
    super(delegee);
    _delegee = delegee;
  }

  public byte calculatePath(EdgeRealizer er, BendList bends, GeneralPath path, Point2D start, Point2D end)
  {
    // Because path, start and end are the caller's own objects, any change the delegate makes to
    // them is seen by the caller.
    return _delegee.calculatePath((graph.layout.EdgeRealizer) unwrap(er, graph.layout.EdgeRealizer.class), (graph.layout.BendList) unwrap(bends, graph.layout.BendList.class), path, start, end);
  }
}
