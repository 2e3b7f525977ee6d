package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.SplineEdgeRealizer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import graph.layout.Vertex;
import graph.layout.M5;
import graph.layout.Mv;

//----------------------------------------------------------------------------
// wrapper implementations
//----------------------------------------------------------------------------

public class SplineEdgeRealizerImpl extends EdgeRealizerImpl implements SplineEdgeRealizer
{
  /**
   * The superclass receives the same delegate. This field keeps the spline-specific type so the
   * overrides below can reach its methods.
   */
  private final Mv _delegee;

  public SplineEdgeRealizerImpl(final Mv delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  @Override
  public EdgeRealizer createCopy(EdgeRealizer er)
  {
    return (EdgeRealizer) wrap(_delegee.createCopy((M5) unwrap(er,M5.class)),EdgeRealizer.class);
  }

  @Override
  public Bend createBend(double x, double y, Bend predecessor, int segment)
  {
    // The predecessor is unwrapped to the delegate's bend type, and segment follows it
    // positionally.
    return (Bend) wrap(_delegee.o(x,y,(Vertex) unwrap(predecessor,Vertex.class),segment),Bend.class);
  }

  @Override
  public void reInsertBend(Bend bend, Bend oldSucc, int oldSegment)
  {
    // The order is the moved bend, its old successor, then the old segment index. The two bends
    // share a type, so a swap would compile.
    _delegee.o((Vertex) unwrap(bend,Vertex.class),(Vertex) unwrap(oldSucc,Vertex.class),oldSegment);
  }

  @Override
  public Bend insertBend(double x, double y)
  {
    return (Bend) wrap(_delegee.u(x,y),Bend.class);
  }

  @Override
  public Bend removeBend(Bend bend)
  {
    return (Bend) wrap(_delegee.o((Vertex)unwrap(bend,Vertex.class)),Bend.class);
  }

  @Override
  public int containsSeg(double x, double y)
  {
    return _delegee.o_32(x,y);
  }

  @Override
  public void write(ObjectOutputStream out) throws IOException
  {
    // Writing goes through o(out) and reading through M(in). Any change to one needs the matching
    // change to the other for a stream to round-trip.
    _delegee.o(out);
  }

  @Override
  public void read(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    _delegee.M(in);
  }
}
