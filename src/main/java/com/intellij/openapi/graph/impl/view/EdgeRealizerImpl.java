/*
 * Adapts a graph.layout edge realizer to the API EdgeRealizer. Each method first unwraps API
 * arguments to their delegates with GraphBase.unwrap. It then calls the delegate and wraps any
 * result with GraphBase.wrap. That call gives null for null and returns objects already of the API
 * type as they are. Otherwise it reuses or makes one wrapper per delegate.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.EdgeRealizer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import graph.layout.Vertex;

/** Adapter of an edge realizer. */
public class EdgeRealizerImpl extends GraphBase implements EdgeRealizer
{
  /**
   * Same object that GraphBase keeps, held here with its own type so that calls need no cast.
   */
  private final graph.layout.EdgeRealizer _delegee;

  public EdgeRealizerImpl(final graph.layout.EdgeRealizer delegee)
  {
    super(delegee);
    _delegee = delegee;
  }

  public EdgeRealizer createCopy(EdgeRealizer er)
  {
    return (EdgeRealizer) wrap(_delegee.createCopy((graph.layout.EdgeRealizer) unwrap(er, graph.layout.EdgeRealizer.class)), EdgeRealizer.class);
  }

  public Bend createBend(double x, double y, Bend predecessor, int segment)
  {
    return (Bend) wrap(_delegee.createBend(x, y, (Vertex) unwrap(predecessor, Vertex.class), segment), Bend.class);
  }

  public void reInsertBend(Bend bend, Bend oldSucc, int oldSegment)
  {
    _delegee.reInsertBend((Vertex) unwrap(bend, Vertex.class), (Vertex) unwrap(oldSucc, Vertex.class), oldSegment);
  }

  public Bend insertBend(double x, double y)
  {
    return (Bend) wrap(_delegee.insertBend(x, y), Bend.class);
  }

  public Bend removeBend(Bend bend)
  {
    return (Bend) wrap(_delegee.removeBend((Vertex) unwrap(bend, Vertex.class)), Bend.class);
  }

  public int containsSeg(double x, double y)
  {
    return _delegee.containsSeg(x, y);
  }

  /**
   * The stream passes straight through, so the delegate alone decides what is written and what
   * read reads back.
   */
  public void write(ObjectOutputStream out) throws IOException
  {
    _delegee.write(out);
  }

  public void read(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    _delegee.read(in);
  }
}
