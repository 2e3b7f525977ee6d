/*
 * Exposes a smart edge label model through the public view interface by forwarding every call to a
 * delegate of the layout package's SmartEdgeLabelModel. Scalar settings such as auto rotation,
 * auto flipping, default angle and default distance pass through unchanged. Object arguments are
 * unwrapped to the delegate's types before each call, and results are wrapped back to the
 * requested public type. The only state is the delegate reference.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.geom.OrientedRectangle;
import com.intellij.openapi.graph.geom.YDimension;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.EdgeLabelLayout;
import com.intellij.openapi.graph.layout.EdgeLayout;
import com.intellij.openapi.graph.layout.NodeLayout;
import com.intellij.openapi.graph.view.MoveLabelMode;
import com.intellij.openapi.graph.view.SmartEdgeLabelModel;

import u.G.Dimension;

//----------------------------------------------------------------------------
// wrapper implementations
//----------------------------------------------------------------------------

public class SmartEdgeLabelModelImpl extends GraphBase implements SmartEdgeLabelModel
{
  /**
   * Typed reference to the same object handed to GraphBase, kept so the smart-edge-specific calls
   * need no cast.
   */
  private final graph.layout.SmartEdgeLabelModel _delegee;

  public SmartEdgeLabelModelImpl(final graph.layout.SmartEdgeLabelModel delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public boolean isAutoRotationEnabled()
  {
    return _delegee.isAutoRotationEnabled();
  }

  public void setAutoRotationEnabled(boolean b)
  {
    _delegee.setAutoRotationEnabled(b);
  }

  public boolean isAutoFlippingEnabled()
  {
    return _delegee.isAutoFlippingEnabled();
  }

  public void setAutoFlippingEnabled(boolean b)
  {
    _delegee.setAutoFlippingEnabled(b);
  }

  public double getDefaultAngle()
  {
    return _delegee.getDefaultAngle();
  }

  public void setDefaultAngle(double v)
  {
    _delegee.setDefaultAngle(v);
  }

  public double getDefaultDistance()
  {
    return _delegee.getDefaultDistance();
  }

  public void setDefaultDistance(double v)
  {
    _delegee.setDefaultDistance(v);
  }

  /**
   * The parameter comes back wrapped with Object.class, and getLabelPlacement unwraps its
   * modelParameter the same way, so a parameter from this model can be fed back in.
   */
  public Object getDefaultParameter()
  {
    return wrap(_delegee.getDefaultParameter(),Object.class);
  }

  /**
   * The int code reaches the delegate untouched; which codes are accepted is decided there, not
   * here.
   */
  public Object createDiscreteModelParameter(int modelParamCode)
  {
    return wrap(_delegee.createDiscreteModelParameter(modelParamCode),Object.class);
  }

  /**
   * Each of the five arguments is unwrapped to its delegate type in declaration order. sourcePort
   * and targetPort have the same type, so swapping them would not be caught by the compiler.
   */
  public OrientedRectangle getLabelPlacement(YDimension labelDimension, EdgeLayout edgePath, NodeLayout sourcePort, NodeLayout targetPort, Object modelParameter)
  {
    return (OrientedRectangle) wrap(_delegee.getLabelPlacement(
        (Dimension) unwrap(labelDimension,Dimension.class),
        (u.M.EdgeLayout) unwrap(edgePath,u.M.EdgeLayout.class),
        (u.M.NodeLayout) unwrap(sourcePort,u.M.NodeLayout.class),
        (u.M.NodeLayout) unwrap(targetPort,u.M.NodeLayout.class),
        unwrap(modelParameter,Object.class)
    ), OrientedRectangle.class);
  }

  /**
   * Unwraps the label layout together with the edge path and both port layouts, then wraps the
   * delegate's candidate list as a YList.
   */
  public YList getLabelCandidates(EdgeLabelLayout labelLayout, EdgeLayout edgePath, NodeLayout sourcePort, NodeLayout targetPort)
  {
    return (YList) wrap(_delegee.getLabelCandidates(
        (u.M.EdgeLabelLayout) unwrap(labelLayout,u.M.EdgeLabelLayout.class),
        (u.M.EdgeLayout) unwrap(edgePath,u.M.EdgeLayout.class),
        (u.M.NodeLayout) unwrap(sourcePort,u.M.NodeLayout.class),
        (u.M.NodeLayout) unwrap(targetPort,u.M.NodeLayout.class)
    ), YList.class);
  }

  /**
   * Works in the opposite direction to getLabelPlacement: the delegate turns an existing placement
   * rectangle plus the edge geometry into a model parameter.
   */
  public Object createModelParameter(OrientedRectangle labelPlacement, EdgeLayout edgePath, NodeLayout sourcePort, NodeLayout targetPort)
  {
    return wrap(_delegee.createModelParameter(
        (u.G.OrientedRectangle) unwrap(labelPlacement,u.G.OrientedRectangle.class),
        (u.M.EdgeLayout) unwrap(edgePath,u.M.EdgeLayout.class),
        (u.M.NodeLayout) unwrap(sourcePort,u.M.NodeLayout.class),
        (u.M.NodeLayout) unwrap(targetPort,u.M.NodeLayout.class)
    ), Object.class);
  }

  /**
   * Uses the same argument unwrapping as createModelParameter; only the delegate method that is
   * called differs.
   */
  public Object createRelativeModelParameter(OrientedRectangle labelPlacement, EdgeLayout edgePath, NodeLayout sourcePort, NodeLayout targetPort)
  {
    return wrap(_delegee.createRelativeModelParameter(
        (u.G.OrientedRectangle) unwrap(labelPlacement,u.G.OrientedRectangle.class),
        (u.M.EdgeLayout) unwrap(edgePath,u.M.EdgeLayout.class),
        (u.M.NodeLayout) unwrap(sourcePort,u.M.NodeLayout.class),
        (u.M.NodeLayout) unwrap(targetPort,u.M.NodeLayout.class)
    ), Object.class);
  }

  /**
   * The cast relies on wrap returning an instance of the class it is given, here
   * MoveLabelMode.MoveLabelHelper.
   */
  public MoveLabelMode.MoveLabelHelper createMoveLabelHelper()
  {
    return (MoveLabelMode.MoveLabelHelper) wrap(_delegee.createMoveLabelHelper(),MoveLabelMode.MoveLabelHelper.class);
  }
}
