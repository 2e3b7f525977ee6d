/*
 * Runs two demonstrations that print to standard output. First it writes an XML edge element for a
 * quad-curve edge with a diamond target arrow and bends (50,0) and (100,50). Then it prints the
 * segments of an edge path from (0,0) to (100,100) through (100,0). That path is printed once as
 * it is and once after the item is bound to a configuration whose path calculator rounds bends.
 */
package example;

import graph.base.Edge;
import graph.base.Node;
import graph.layout.ConfiguredItem;
import graph.layout.DefaultPathCalculator;
import graph.layout.DiagramGraph;
import graph.layout.LayoutRegistry;
import graph.layout.PathCalculator;
import graph.layout.SmoothBendsPathCalculator;
import graphml.io.GraphMLWriter;
import graphml.io.XmlWriter;
import java.awt.geom.PathIterator;
import java.util.Map;
import view.Arrow;
import view.QuadCurveEdgeView;
import view.ViewGraph;

/**
 * The library as a caller uses it: an edge with two bends written as a section/attribute
 * document, then an edge path that a registered configuration draws with rounded bends.
 */
public class Example {
    public static void main(final String[] args) throws Exception {
        ViewGraph g = new ViewGraph();
        Node a = g.createNode();
        Node b = g.createNode();
        g.getNodeView(a).setCenter(0, 0);
        g.getNodeView(b).setCenter(100, 100);
        QuadCurveEdgeView v = new QuadCurveEdgeView(g.createEdge(a, b), 0.5);
        v.setTargetArrow(Arrow.DIAMOND);
        v.addBend(50, 0);
        v.addBend(100, 50);
        XmlWriter w = new XmlWriter(System.out);
        w.openElement("edge");
        new GraphMLWriter().writeEdge(v, w);
        // Ends the element opened above, around what writeEdge wrote.
        w.closeElement();
        System.out.println();

        DiagramGraph d = new DiagramGraph();
        Edge e = d.createEdge(d.createNode(), d.createNode());
        ConfiguredItem item = new ConfiguredItem(e);
        item.setEnds(0, 0, 100, 100);
        item.insertBend(100, 0);
        print("straight", item);
        LayoutRegistry registry = ConfiguredItem.getRegistry();
        Map map = registry.createDefaultClassMap();
        // Replaces only the PathCalculator entry of the default map. register stores the map under
        // "rounded", and bind then attaches that name to the item.
        map.put(PathCalculator.class, new SmoothBendsPathCalculator(new DefaultPathCalculator()));
        registry.register("rounded", map);
        registry.bind(item, "rounded");
        print("rounded", item);
    }

    private static void print(final String name, final ConfiguredItem item) {
        System.out.print(name + ":");
        // Six slots hold up to three points, as a cubic segment needs.
        double[] c = new double[6];
        for (PathIterator it = item.getPath().getPathIterator(null); !it.isDone(); it.next()) {
            int type = it.currentSegment(c);
            // Number of points to print: a quad gives 2 (control and end), a cubic 3, any other
            // type 1. For example, SEG_LINETO prints only (c[0],c[1]).
            int n = type == PathIterator.SEG_QUADTO ? 2 : type == PathIterator.SEG_CUBICTO ? 3 : 1;
            System.out.print(type == PathIterator.SEG_MOVETO ? " move" : type == PathIterator.SEG_LINETO
                    ? " line" : " curve");
            for (int i = 0; i < n; i++) {
                System.out.print(" (" + c[2 * i] + "," + c[2 * i + 1] + ")");
            }
        }
        System.out.println();
    }
}
