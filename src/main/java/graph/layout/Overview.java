package graph.layout;

import javax.swing.JComponent;

/**
 * A component over a view that navigates it. Keyboard navigation is on when the client
 * property "Overview.AllowKeyboardNavigation" is Boolean.TRUE.
 */
public class Overview extends JComponent {
    final Navigator view;

    public Overview(final Navigator view) {
        this.view = view;
        setFocusable(true);
        addKeyListener(new OverviewKeyListener(this));
    }

    /**
     * Centres the view on (x, y) in world units and shows it. The move is made at once; the
     * time it may take is not used.
     */
    void moveViewTo(final double x, final double y, final float time) {
        double zoom = view.getZoom();
        JComponent c = view.getCanvasComponent();
        view.setViewPoint(x - c.getWidth() / (2 * zoom), y - c.getHeight() / (2 * zoom));
        view.updateView();
    }
}
