/*
 * Adapts the layout package's SmartNodeLabelModel to the public view interface by forwarding each
 * call. Geometry arguments are unwrapped to delegate types, and every returned parameter,
 * rectangle or list is wrapped back. The distance setting and plain numbers pass straight through.
 * Model parameters from any create method are opaque Objects that getLabelPlacement unwraps again
 * before handing them to the delegate.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.geom.OrientedRectangle;
import com.intellij.openapi.graph.geom.YDimension;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.NodeLabelLayout;
import com.intellij.openapi.graph.layout.NodeLayout;
import com.intellij.openapi.graph.view.SmartNodeLabelModel;

import u.G.Dimension;

public class SmartNodeLabelModelImpl extends GraphBase implements SmartNodeLabelModel
{
  /**
   * Kept with the subclass type so node-label-specific methods are reachable without casting the
   * GraphBase reference.
   */
  private final graph.layout.SmartNodeLabelModel _delegee;

  public SmartNodeLabelModelImpl(final graph.layout.SmartNodeLabelModel delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Unlike the edge variant, placement needs only the node's own layout besides the label size and
   * the parameter.
   */
  public OrientedRectangle getLabelPlacement(YDimension labelDimension, NodeLayout nodeLayout, Object modelParameter)
  {
    return (OrientedRectangle) wrap(_delegee.getLabelPlacement(
        (Dimension) unwrap(labelDimension,Dimension.class),
        (u.M.NodeLayout) unwrap(nodeLayout,u.M.NodeLayout.class),
        unwrap(modelParameter,Object.class)
    ), OrientedRectangle.class);
  }

  public YList getLabelCandidates(NodeLabelLayout labelLayout, NodeLayout layout)
  {
    return (YList) wrap(_delegee.getLabelCandidates(
        (u.M.NodeLabelLayout) unwrap(labelLayout,u.M.NodeLabelLayout.class),
        (u.M.NodeLayout) unwrap(layout,u.M.NodeLayout.class)
    ), YList.class);
  }

  public Object createModelParameter(OrientedRectangle labelPlacement, NodeLayout nodeLayout)
  {
    return wrap(_delegee.createModelParameter(
        (u.G.OrientedRectangle) unwrap(labelPlacement,u.G.OrientedRectangle.class),
        (u.M.NodeLayout) unwrap(nodeLayout,u.M.NodeLayout.class)
    ), Object.class);
  }

  /**
   * The distance is held by the delegate; this wrapper keeps no copy of it.
   */
  public double getDistance()
  {
    return _delegee.getDistance();
  }

  public void setDistance(double v)
  {
    _delegee.setDistance(v);
  }

  public Object getDefaultParameter()
  {
    return wrap(_delegee.getDefaultParameter(),Object.class);
  }

  /**
   * All eight doubles are forwarded by position, so any reordering here would silently pair values
   * with the wrong delegate parameters. None of them are checked on this side.
   */
  public Object createSpecificModelParameter(double angle, double distance, double xOffset, double yOffset, double width, double preferredAngle, double marginAngle, double labelAngle)
  {
    return wrap(_delegee.createSpecificModelParameter(angle,distance,xOffset,yOffset,width,preferredAngle,marginAngle,labelAngle), Object.class);
  }

  public Object createDiscreteModelParameter(int modelParamCode)
  {
    return wrap(_delegee.createDiscreteModelParameter(modelParamCode), Object.class);
  }

  /**
   * The int position follows the two unwrapped geometry arguments, matching the delegate's
   * parameters.
   */
  public Object createAlignedModelParameter(OrientedRectangle labelPlacement, NodeLayout nodeLayout, int position)
  {
    return wrap(_delegee.createAlignedModelParameter(
        (u.G.OrientedRectangle) unwrap(labelPlacement,u.G.OrientedRectangle.class),
        (u.M.NodeLayout) unwrap(nodeLayout,u.M.NodeLayout.class), position), Object.class);
  }
}
