package layout;

import graph.base.Edge;
import graph.base.EdgeCursor;
import graph.base.Graph;

/**
 * Shortest paths over a graph.base.Graph. Rows and columns follow nodes(),
 * so a node's slot is its index(). The boolean {@code directed} follows each
 * edge from source to target only when true, and both ways when false.
 * Unreachable nodes get positive infinity.
 */
class ShortestPaths {
    /** Least total costs between all pairs; cost[k] belongs to the k-th edge of edges(). */
    static void allPairs(final Graph g, final boolean directed, final double[] cost,
            final double[][] dist) {
        int n = g.nodeCount();
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                dist[i][j] = i == j ? 0.0 : Double.POSITIVE_INFINITY;
            }
        }
        int k = 0;
        for (EdgeCursor ec = g.edges(); ec.valid(); ec.next(), k++) {
            Edge e = ec.edge();
            int s = e.source().index();
            int t = e.target().index();
            if (cost[k] < dist[s][t]) {
                dist[s][t] = cost[k];
            }
            if (!directed && cost[k] < dist[t][s]) {
                dist[t][s] = cost[k];
            }
        }
        for (int m = 0; m < n; m++) {
            for (int i = 0; i < n; i++) {
                for (int j = 0; j < n; j++) {
                    if (dist[i][m] + dist[m][j] < dist[i][j]) {
                        dist[i][j] = dist[i][m] + dist[m][j];
                    }
                }
            }
        }
    }

    /** Number of edges on a shortest path from the node to each node; every slot is written. */
    static void singleSource(final Graph g, final graph.base.Node node, final boolean directed,
            final double[] dist) {
        int n = g.nodeCount();
        for (int i = 0; i < n; i++) {
            dist[i] = Double.POSITIVE_INFINITY;
        }
        dist[node.index()] = 0.0;
        int[] queue = new int[n];
        int head = 0;
        int tail = 0;
        queue[tail++] = node.index();
        while (head < tail) {
            int v = queue[head++];
            for (EdgeCursor ec = g.edges(); ec.valid(); ec.next()) {
                Edge e = ec.edge();
                int w = -1;
                if (e.source().index() == v) {
                    w = e.target().index();
                } else if (!directed && e.target().index() == v) {
                    w = e.source().index();
                }
                if (w >= 0 && dist[w] == Double.POSITIVE_INFINITY) {
                    dist[w] = dist[v] + 1;
                    queue[tail++] = w;
                }
            }
        }
    }
}
