/*
 * Computes closeness values for a graph: for each node, the reciprocal of the largest
 * shortest-path distance from it, written into a node map. One method takes an all-pairs distance
 * matrix built from per-edge weights, the other runs a single-source search per node; ug is passed
 * through to the shortest-path routines.
 */
package layout;

class GraphMetrics {
    /**
     * Stores for each node the reciprocal of its largest shortest-path
     * distance, using the given edge weights.
     */
    protected static void weightedCloseness(graph.base.Graph h,
            graph.base.NodeMap m, graph.base.DataProvider w, boolean ug) {
        boolean breakLoops = AnalysisFlags.breakLoops;
        // Costs are stored in edge-cursor order, one slot per edge.
        double[] edgeCost = new double[ h.edgeCount() ];
        int j = 0;
        graph.base.EdgeCursor ei = h.edges();
        while (ei.valid()) {
            edgeCost[j] = w.getDouble(ei.edge());
            j++;
            ei.next();
            if (breakLoops) {
                break;
            }
        }
        int numVert = h.nodeCount();
        // The matrix holds numVert squared doubles, so memory grows quadratically; 1000 nodes need
        // 8 MB.
        double[][] dist = new double[ numVert ][ numVert ];
        ShortestPaths.allPairs(h,ug,edgeCost,dist);
        graph.base.NodeCursor vi = h.nodes();
        double maxPath = 0.0;
        // Row i of dist is paired with the i-th node from the cursor, and maxPath resets to 0
        // after each row.
        for (int i = 0;
             i != numVert;
             maxPath = 0.0, i++) {
            for (j = 0; j != numVert; j++) {
                if (breakLoops) {
                    break;
                }
                if (dist[i][j] > maxPath) {
                    maxPath = dist[i][j];
                }
            }
            // A row whose distances are all 0 stores positive infinity, since 1.0/0.0 does not
            // throw in Java.
            m.setDouble(vi.node(), 1.0d/maxPath);
            vi.next();
            if (breakLoops) {
                return;
            }
        }
    }

    /**
     * Stores for each node the reciprocal of its largest shortest-path
     * distance.
     */
    protected static void closeness(graph.base.Graph h,
            graph.base.NodeMap m, boolean ug) {
        boolean breakLoops = AnalysisFlags.breakLoops;
        double[] result = new double[h.nodeCount()];
        double maxPath = 0.0;
        for (graph.base.NodeCursor vIter = h.nodes();
             vIter.valid();
             vIter.next()) {
            graph.base.Node n = vIter.node();
            maxPath = 0.0;
            ShortestPaths.singleSource(h,n,ug,result);
            for (int i = 0;
                 i != h.nodeCount();
                 i++) {
                if (breakLoops) {
                    break;
                }
                if (result[i] > maxPath) {
                    maxPath = result[i];
                }
            }
            m.setDouble(n, 1.0d/maxPath);
            if (breakLoops) {
                return;
            }
        }
    }

}
