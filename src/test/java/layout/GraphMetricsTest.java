/*
 * Checks the closeness measures in GraphMetrics on a three-node path a–b–c, with and without edge
 * costs and with edges taken either both ways or only in their stored direction. Each call writes
 * one number per node into a NodeMap, so the same map is reused and every call overwrites earlier
 * values. The expected numbers match one over a node's largest shortest-path distance, and 0 when
 * some node cannot be reached from it.
 */
package layout;

import static org.junit.Assert.assertEquals;

import graph.base.DataProvider;
import graph.base.Edge;
import graph.base.Graph;
import graph.base.Node;
import graph.base.NodeMap;
import org.junit.Test;

public class GraphMetricsTest {
    @Test
    public void closenessOfPathAndLoneNode() {
        Graph g = new Graph();
        Node a = g.createNode();
        Node b = g.createNode();
        Node c = g.createNode();
        g.createEdge(a, b);
        g.createEdge(b, c);
        NodeMap m = new NodeMap();
        GraphMetrics.closeness(g, m, false);
        // Undirected unit lengths: a and c are at most 2 from any other node, so 1/2; b reaches
        // both ends in 1, so 1/1.
        assertEquals(0.5, m.getDouble(a), 1e-9);
        assertEquals(1.0, m.getDouble(b), 1e-9);
        assertEquals(0.5, m.getDouble(c), 1e-9);
        GraphMetrics.closeness(g, m, true);
        // Directed a→b→c: a still reaches c at distance 2, but b and c cannot reach a, so both
        // drop to 0.
        assertEquals(0.5, m.getDouble(a), 1e-9);
        assertEquals(0.0, m.getDouble(b), 1e-9);
        assertEquals(0.0, m.getDouble(c), 1e-9);

        Graph one = new Graph();
        Node lone = one.createNode();
        GraphMetrics.closeness(one, m, false);
        // A single node has no other node to reach; its expected value is positive infinity, not
        // 0, matching 1/0.
        assertEquals(Double.POSITIVE_INFINITY, m.getDouble(lone), 0);
    }

    @Test
    public void weightedClosenessBothWaysAndDirected() {
        Graph g = new Graph();
        Node a = g.createNode();
        Node b = g.createNode();
        Node c = g.createNode();
        final Edge ab = g.createEdge(a, b);
        g.createEdge(b, c);
        DataProvider cost = new DataProvider() {
            public double getDouble(Object key) {
                return key == ab ? 2 : 3;
            }
        };
        NodeMap m = new NodeMap();
        GraphMetrics.weightedCloseness(g, m, cost, false);
        // With ab costing 2 and bc costing 3, a's farthest node c is 2+3=5 away, giving 0.2, and
        // b's farthest is 3, giving 1/3.
        assertEquals(0.2, m.getDouble(a), 1e-9);
        assertEquals(1.0 / 3, m.getDouble(b), 1e-9);
        assertEquals(0.2, m.getDouble(c), 1e-9);
        GraphMetrics.weightedCloseness(g, m, cost, true);
        assertEquals(0.2, m.getDouble(a), 1e-9);
        assertEquals(0.0, m.getDouble(b), 1e-9);
        assertEquals(0.0, m.getDouble(c), 1e-9);
    }
}
