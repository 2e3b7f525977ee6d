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

import u.G.a;
import u.G.q;
import u.M.F;
import u.M.uA;
import graph.layout.SC;

//----------------------------------------------------------------------------
// wrapper implementations
//----------------------------------------------------------------------------

public class SmartEdgeLabelModelImpl extends GraphBase implements SmartEdgeLabelModel
{
  /**
   * GraphBase gets the same delegate. This field keeps its concrete type so the calls below need
   * no cast.
   */
  private final SC _delegee;

  public SmartEdgeLabelModelImpl(final SC delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public boolean isAutoRotationEnabled()
  {
    return _delegee.u();
  }

  /**
   * The delegate's u is overloaded. The boolean argument picks this setter, while setDefaultAngle
   * reaches another u through a double, so changing an argument type would silently rebind the
   * call.
   */
  public void setAutoRotationEnabled(boolean b)
  {
    _delegee.u(b);
  }

  public boolean isAutoFlippingEnabled()
  {
    return _delegee.o_5();
  }

  /**
   * Likewise o(boolean) sets flipping, o(double) sets the distance and o(int) creates a discrete
   * parameter. Only the argument type tells them apart.
   */
  public void setAutoFlippingEnabled(boolean b)
  {
    _delegee.o(b);
  }

  public double getDefaultAngle()
  {
    return _delegee.o_6();
  }

  public void setDefaultAngle(double v)
  {
    _delegee.u(v);
  }

  public double getDefaultDistance()
  {
    return _delegee.u_4();
  }

  public void setDefaultDistance(double v)
  {
    _delegee.o(v);
  }

  public Object getDefaultParameter()
  {
    return wrap(_delegee.o_4(),Object.class);
  }

  public Object createDiscreteModelParameter(int modelParamCode)
  {
    return wrap(_delegee.o(modelParamCode),Object.class);
  }

  /**
   * Each argument is unwrapped before the call and the result is wrapped back. Source and target
   * ports are positional, so keep them in this order.
   */
  public OrientedRectangle getLabelPlacement(YDimension labelDimension, EdgeLayout edgePath, NodeLayout sourcePort, NodeLayout targetPort, Object modelParameter)
  {
    return (OrientedRectangle) wrap(_delegee.o(
        (a) unwrap(labelDimension,a.class),
        (uA) unwrap(edgePath,uA.class),
        (u.M.K) unwrap(sourcePort,u.M.K.class),
        (u.M.K) unwrap(targetPort,u.M.K.class),
        unwrap(modelParameter,Object.class)
    ), OrientedRectangle.class);
  }

  public YList getLabelCandidates(EdgeLabelLayout labelLayout, EdgeLayout edgePath, NodeLayout sourcePort, NodeLayout targetPort)
  {
    return (YList) wrap(_delegee.o(
        (F) unwrap(labelLayout,F.class),
        (uA) unwrap(edgePath,uA.class),
        (u.M.K) unwrap(sourcePort,u.M.K.class),
        (u.M.K) unwrap(targetPort,u.M.K.class)
    ), YList.class);
  }

  public Object createModelParameter(OrientedRectangle labelPlacement, EdgeLayout edgePath, NodeLayout sourcePort, NodeLayout targetPort)
  {
    return wrap(_delegee.o(
        (q) unwrap(labelPlacement,q.class),
        (uA) unwrap(edgePath,uA.class),
        (u.M.K) unwrap(sourcePort,u.M.K.class),
        (u.M.K) unwrap(targetPort,u.M.K.class)
    ), Object.class);
  }

  /**
   * The arguments are the same as in createModelParameter but go to a different delegate method
   * (u, not o). Do not swap the two.
   */
  public Object createRelativeModelParameter(OrientedRectangle labelPlacement, EdgeLayout edgePath, NodeLayout sourcePort, NodeLayout targetPort)
  {
    return wrap(_delegee.u(
        (q) unwrap(labelPlacement,q.class),
        (uA) unwrap(edgePath,uA.class),
        (u.M.K) unwrap(sourcePort,u.M.K.class),
        (u.M.K) unwrap(targetPort,u.M.K.class)
    ), Object.class);
  }

  public MoveLabelMode.MoveLabelHelper createMoveLabelHelper()
  {
    return (MoveLabelMode.MoveLabelHelper) wrap(_delegee.o(),MoveLabelMode.MoveLabelHelper.class);
  }
}
