package graph.layout;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The view of a diagram: a Swing panel that shows it at a zoom. The view point is the world
 * point at the top left corner of the canvas; a world x is drawn at (x - viewX) * zoom.
 */
public class Navigator extends JPanel {
    private double zoom = 1.0;

    private double viewX;

    private double viewY;

    /** What is drawn over the diagram, in the order added. */
    private final List drawables = new ArrayList();

    public Navigator() {
        setFocusable(true);
    }

    public double getZoom() {
        return zoom;
    }

    /** Stores the zoom and tells the "zoom" property listeners. */
    public void setZoom(final double zoom) {
        double old = this.zoom;
        this.zoom = zoom;
        firePropertyChange("zoom", old, zoom);
    }

    public Point2D getViewPoint() {
        return new Point2D.Double(viewX, viewY);
    }

    public void setViewPoint(final double x, final double y) {
        viewX = x;
        viewY = y;
    }

    /** The world point at the middle of the canvas. */
    public Point2D getCenter() {
        JComponent c = getCanvasComponent();
        return new Point2D.Double(viewX + c.getWidth() / (2 * zoom), viewY + c.getHeight() / (2 * zoom));
    }

    /** The component the diagram is drawn on; it gets the mouse and key events. */
    public JComponent getCanvasComponent() {
        return this;
    }

    /** Shows the current zoom and view point. */
    public void updateView() {
        getCanvasComponent().repaint();
    }

    public void addDrawable(final Drawable d) {
        drawables.add(d);
    }

    public void removeDrawable(final Drawable d) {
        drawables.remove(d);
    }

    /** Draws the drawables at the zoom, with the view point at the top left corner. */
    protected void paintComponent(final Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g.create();
        g2.scale(zoom, zoom);
        g2.translate(-viewX, -viewY);
        for (int i = 0; i < drawables.size(); i++) {
            ((Drawable) drawables.get(i)).paint(g2);
        }
        g2.dispose();
    }
}
