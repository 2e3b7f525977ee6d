package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.geom.OrientedRectangle;
import com.intellij.openapi.graph.geom.YDimension;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.NodeLabelLayout;
import com.intellij.openapi.graph.layout.NodeLayout;
import com.intellij.openapi.graph.view.SmartNodeLabelModel;

import u.G.a;
import u.G.q;
import u.M.uy;
import graph.layout.Qy;

public class SmartNodeLabelModelImpl extends GraphBase implements SmartNodeLabelModel
{
  /**
   * This field keeps the delegate's concrete type. The same object is also handed to GraphBase.
   */
  private final Qy _delegee;

  public SmartNodeLabelModelImpl(final Qy delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public OrientedRectangle getLabelPlacement(YDimension labelDimension, NodeLayout nodePath, Object modelParameter)
  {
    return (OrientedRectangle) wrap(_delegee.o(
        (a) unwrap(labelDimension,a.class),
        (u.M.K) unwrap(nodePath,u.M.K.class),
        unwrap(modelParameter,Object.class)
    ), OrientedRectangle.class);
  }

  public YList getLabelCandidates(NodeLabelLayout labelLayout, NodeLayout layout)
  {
    return (YList) wrap(_delegee.o(
        (uy) unwrap(labelLayout,uy.class),
        (u.M.K) unwrap(layout,u.M.K.class)
    ), YList.class);
  }

  public Object createModelParameter(OrientedRectangle labelPlacement, NodeLayout nodePath)
  {
    return wrap(_delegee.o(
        (q) unwrap(labelPlacement,q.class),
        (u.M.K) unwrap(nodePath,u.M.K.class)
    ), Object.class);
  }

  public double getDistance()
  {
    return _delegee.o_5();
  }

  /**
   * This o(double) sets the distance, while o(int) below creates a discrete parameter. The
   * overload is chosen by argument type alone.
   */
  public void setDistance(double v)
  {
    _delegee.o(v);
  }

  public Object getDefaultParameter()
  {
    return wrap(_delegee.o_4(),Object.class);
  }

  /**
   * The eight doubles are passed positionally and all share one type. Swapping any two changes the
   * meaning without a compile error.
   */
  public Object createSpecificModelParameter(double angle, double distance, double xOffset, double yOffset, double width, double preferredAngle, double marginAngle, double labelAngle)
  {
    return wrap(_delegee.o(angle,distance,xOffset,yOffset,width,preferredAngle,marginAngle,labelAngle), Object.class);
  }

  public Object createDiscreteModelParameter(int modelParamCode)
  {
    return wrap(_delegee.o(modelParamCode), Object.class);
  }

  /**
   * The int position follows the two unwrapped geometry arguments, matching the delegate's
   * overload.
   */
  public Object createAlignedModelParameter(OrientedRectangle labelPlacement, NodeLayout nodePath, int position)
  {
    return wrap(_delegee.o(
        (q) unwrap(labelPlacement,q.class),
        (u.M.K) unwrap(nodePath,u.M.K.class), position), Object.class);
  }
}
