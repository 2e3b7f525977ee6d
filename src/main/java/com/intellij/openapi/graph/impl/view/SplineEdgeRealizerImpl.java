/*
 * Specializes the edge realizer wrapper for spline edges. The same delegate is given to
 * EdgeRealizerImpl and is also kept with its spline type, and each overridden method forwards to
 * it. Bends cross the boundary as Vertex objects through unwrap and come back wrapped as Bend.
 * Serialization is handed to the delegate's write and read.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.SplineEdgeRealizer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import graph.layout.Vertex;

//----------------------------------------------------------------------------
// wrapper implementations
//----------------------------------------------------------------------------

public class SplineEdgeRealizerImpl extends EdgeRealizerImpl implements SplineEdgeRealizer
{
  /**
   * This is the same object the superclass holds; the typed field lets the overrides reach spline
   * behavior without casts.
   */
  private final graph.layout.SplineEdgeRealizer _delegee;

  public SplineEdgeRealizerImpl(final graph.layout.SplineEdgeRealizer delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  @Override
  public EdgeRealizer createCopy(EdgeRealizer er)
  {
    // The source realizer is unwrapped before copying, and the copy is wrapped back as an
    // EdgeRealizer.
    return (EdgeRealizer) wrap(_delegee.createCopy((graph.layout.EdgeRealizer) unwrap(er,graph.layout.EdgeRealizer.class)),EdgeRealizer.class);
  }

  @Override
  public Bend createBend(double x, double y, Bend predecessor, int segment)
  {
    // The predecessor and the returned bend both pass through the Vertex conversion, and segment
    // is forwarded as given.
    return (Bend) wrap(_delegee.createBend(x,y,(Vertex) unwrap(predecessor,Vertex.class),segment),Bend.class);
  }

  @Override
  public void reInsertBend(Bend bend, Bend oldSucc, int oldSegment)
  {
    // Both bends are unwrapped to Vertex, and oldSegment is forwarded unchanged.
    _delegee.reInsertBend((Vertex) unwrap(bend,Vertex.class),(Vertex) unwrap(oldSucc,Vertex.class),oldSegment);
  }

  @Override
  public Bend insertBend(double x, double y)
  {
    return (Bend) wrap(_delegee.insertBend(x,y),Bend.class);
  }

  @Override
  public Bend removeBend(Bend bend)
  {
    return (Bend) wrap(_delegee.removeBend((Vertex)unwrap(bend,Vertex.class)),Bend.class);
  }

  @Override
  public int containsSeg(double x, double y)
  {
    // Returns the delegate's segment result for the point without any conversion.
    return _delegee.containsSeg(x,y);
  }

  @Override
  public void write(ObjectOutputStream out) throws IOException
  {
    // Writing goes through write(out) and reading through read(in). Any change to one needs the matching
    // change to the other for a stream to round-trip.
    _delegee.write(out);
  }

  @Override
  public void read(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    _delegee.read(in);
  }
}
