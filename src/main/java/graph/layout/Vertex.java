package graph.layout;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

import graph.base.Edge;

/**
 * Diagram vertex. This class keeps a vertex position and notifies its owner
 * when the position changes.
 */
public class Vertex implements com.intellij.openapi.graph.view.Bend {
    /**
     * Current position.
     */
    double posX;

    double posY;

    /**
     * The diagram element that contains this vertex.
     */
    private EdgePath owner;

    /**
     * Tells if this vertex is selected.
     */
    private boolean selected;

    /**
     * Requires an owner. Returns the edge of the owning path.
     */
    public Edge getModel() {
        return owner.getEdge();
    }

    public EdgePath getGraph() {
        return owner;
    }

    /**
     * Sets the vertex position. The procedure notifies the owner.
     */
    public void setPosition(double x, double y) {
        // The old position is kept so the owner learns where the vertex came from. The owner is
        // notified before the path is invalidated.
        final double oldX = posX;
        final double oldY = posY;
        posX = x;
        posY = y;
        owner.vertexMoved(this, oldX, oldY);
        owner.invalidatePath();
    }

    /**
     * Translates the vertex position with delta parameters.
     */
    public void translate(double dx, double dy) {
        posX += dx;
        posY += dy;
        // The old position is rebuilt as new minus delta, which can differ from the stored value
        // by floating-point rounding.
        owner.vertexMoved(this, posX - dx, posY - dy);
        owner.invalidatePath();
    }

    public double getX() {
        return posX;
    }

    public double getY() {
        return posY;
    }

    public boolean isSelected() {
        return selected;
    }

    graph.geom.Point getPoint() {
        return new graph.geom.Point(getX(), getY());
    }

    /**
     * Set the selection state for this vertex. The owner's graph is notified
     * only if the selection state has changed.
     * 
     * @param selected
     *            true if the vertex becomes selected. Otherwise the vertex is
     *            set to deselected.
     */
    public void setSelected(boolean selected) {
        // Nothing happens when the state is unchanged. Without a diagram the state still changes,
        // but no one is notified.
        if (selected != this.selected) {
            this.selected = selected;
            final DiagramGraph g = owner.getDiagram();
            if (g != null) {
                g.vertexSelectionChanged(this);
            }
        }
    }

    /**
     * Tests if the given point lies closer than 5 units to this vertex.
     * 
     * @param px
     *            x hit coordinate.
     * @param py
     *            y hit coordinate.
     */
    public boolean isNear(double px, double py) {
        // Compares squared distance with 25 to avoid a square root. An offset of (3, 4) is exactly
        // 5 away and is not near.
        return (posX - px) * (posX - px)
                + (py - posY) * (py - posY) < 25.0;
    }

    /**
     * Returns true only if this vertex is found in the given rectangle.
     * 
     * @param x
     *            rectangle left coordinate.
     * @param y
     *            rectangle top coordinate.
     * @param width
     *            rectangle horizontal size.
     * @param height
     *            rectangle vertical size.
     */
    public boolean isInside(double x, double y, double width, double height) {
        // Points on the edges count as inside. A negative width or height makes the test always
        // false.
        return posX <= x + width && posX >= x && posY <= y + height
                && posY >= y; 
    }

    /**
     * Draws the black marker for this vertex at its current position.
     * 
     * @param g
     *            The rendering context used for rendering the vertex.
     */
    public void draw(Graphics2D g) {
        drawMarkerColor(g, posX, posY, Color.black);
    }

    /**
     * Draws a black marker for a point: four small filled squares around the
     * given point.
     * 
     * @param g
     *            Target surface.
     * @param x
     *            Coordinate of the middle of the marker.
     * @param y
     *            Coordinate of the middle of the marker.
     */
    public static void drawMarker(Graphics2D g, double x, double y) {
        drawMarkerColor(g, x, y, Color.black);
    }

    /**
     * Draws a marker for a point using the given color: four small filled
     * squares around the given point. The color and stroke of the surface are
     * restored afterwards.
     * 
     * @param g
     *            Target surface.
     * @param x
     *            Coordinate of the middle of the marker.
     * @param y
     *            Coordinate of the middle of the marker.
     */
    public static void drawMarkerColor(Graphics2D g, double x, double y,
            Color c) {
        final Color oldColor = g.getColor();
        // The rectangle is a shared instance and is overwritten here. After return it holds the
        // last square.
        final Rectangle2D.Double hit = SharedShapes.getInstance().rect;
        hit.height = 4.0d;
        hit.width = 4.0d;
        final Stroke oldStroke = g.getStroke();
        g.setStroke(Strokes.PLAIN);
        g.setColor(c);
        // Four 4x4 squares at offsets -5 and +1 cover x-5..x-1 and x+1..x+5, leaving a 2-unit gap
        // through the point. The marker is 10 units wide and high.
        hit.x = x - 5.0d;
        hit.y = y - 5.0d;
        g.fill(hit);
        hit.x = x + 1.0d;
        hit.y = y + 1.0d;
        g.fill(hit);
        hit.x = x - 5.0d;
        hit.y = y + 1.0d;
        g.fill(hit);
        hit.x = x + 1.0d;
        hit.y = y - 5.0d;
        g.fill(hit);
        // Color and stroke are restored so the caller's surface keeps them.
        g.setColor(oldColor);
        g.setStroke(oldStroke);
    }

    /**
     * Builds a vertex with the given owner and position.
     * 
     * @param owner
     *            the element this vertex belongs to. The vertex notifies it
     *            of position changes.
     * @param x
     *            The initial x position of the vertex.
     * @param y
     *            The initial y position of the vertex.
     */
    protected Vertex(final EdgePath owner, double x, double y) {
        this.owner = owner;
        posX = x;
        posY = y;
    }

    /**
     * Formats as "(x y)", e.g. "(1.5 2.0)".
     */
    public String toString() {
        return new StringBuffer().append("(").append(posX).append(' ').append(
                posY).append(')').toString();
    }
}
