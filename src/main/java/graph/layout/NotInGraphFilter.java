/*
 * Filter accepting exactly the objects that the owner reports as not contained in the given graph.
 */
package graph.layout;

import graph.util.Filter;

class NotInGraphFilter implements Filter {
  private final GraphMembership owner;
  private final Graph graph;

  NotInGraphFilter(GraphMembership owner, Graph graph) {
    this.owner = owner;
    this.graph = graph;
  }

  public boolean accepts(Object o) {
    return !GraphMembership.containsElement(owner, o, graph);
  }
}
