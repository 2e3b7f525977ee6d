package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.EdgeRealizer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import graph.layout.M5;
import graph.layout.Vertex;

/** Adapter of an edge realizer. */
public class EdgeRealizerImpl extends GraphBase implements EdgeRealizer
{
  private final M5 _delegee;

  public EdgeRealizerImpl(final M5 delegee)
  {
    super(delegee);
    _delegee = delegee;
  }

  public EdgeRealizer createCopy(EdgeRealizer er)
  {
    return (EdgeRealizer) wrap(_delegee.createCopy((M5) unwrap(er, M5.class)), EdgeRealizer.class);
  }

  public Bend createBend(double x, double y, Bend predecessor, int segment)
  {
    return (Bend) wrap(_delegee.o(x, y, (Vertex) unwrap(predecessor, Vertex.class), segment), Bend.class);
  }

  public void reInsertBend(Bend bend, Bend oldSucc, int oldSegment)
  {
    _delegee.o((Vertex) unwrap(bend, Vertex.class), (Vertex) unwrap(oldSucc, Vertex.class), oldSegment);
  }

  public Bend insertBend(double x, double y)
  {
    return (Bend) wrap(_delegee.u(x, y), Bend.class);
  }

  public Bend removeBend(Bend bend)
  {
    return (Bend) wrap(_delegee.o((Vertex) unwrap(bend, Vertex.class)), Bend.class);
  }

  public int containsSeg(double x, double y)
  {
    return _delegee.o_32(x, y);
  }

  public void write(ObjectOutputStream out) throws IOException
  {
    _delegee.o(out);
  }

  public void read(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    _delegee.M(in);
  }
}
