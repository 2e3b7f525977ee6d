package graph.layout;

import javax.swing.JPanel;

/** The view of a diagram: a Swing panel that shows it at a zoom. */
public class Navigator extends JPanel {
    private double zoom = 1.0;

    public double getZoom() {
        return zoom;
    }

    public void setZoom(final double zoom) {
        this.zoom = zoom;
    }
}
