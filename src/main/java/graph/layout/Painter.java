package graph.layout;

import java.awt.Graphics2D;

/**
 * Painter protocol for diagram elements.
 */
public interface Painter {

    /**
     * General painting operation for diagram elements.
     * 
     * @param o
     *            The element to paint.
     * @param g
     *            Target surface.
     */
    void paint(Node o, Graphics2D g);

    /**
     * Paint selection markers for the given diagram element.
     * 
     * @param o
     *            The element to paint selection for.
     * @param g
     *            The surface to paint over.
     */
    void paintSelection(Node o, Graphics2D g, double hotSpotX, double hotSpotY,
            double hotSpotWidth, double hotSpotHeight);

    /**
     * Paint the outline of the given diagram element.
     * 
     * @param o
     *            Diagram object.
     * @param g
     *            Target surface.
     */
    void paintOutline(Node o, Graphics2D g, double insetsLeft, double insetsTop,
            double insetsRight, double insetsBottom);

    /**
     * Accesses the given object's enclosing bounds.
     * 
     * @param o
     *            The diagram item of interest.
     */
    graph.geom.Box getBounds(Node o);

    /**
     * Obtain the geometric shape of the provided object.
     * 
     * @param o
     *            The diagram item of interest.
     */
    graph.geom.Box getShape(Node o);
}
