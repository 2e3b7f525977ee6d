package graph.layout;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.JPanel;
import javax.swing.JSlider;

/**
 * A slider for the zoom of a view: the value is 100 times the base-10 log of the zoom. The
 * slider follows the view's zoom; the adjusting flag keeps either side from echoing the other.
 */
public class ZoomSliderPanel extends JPanel implements PropertyChangeListener {
    final Navigator view;

    final JSlider slider;

    private boolean adjusting;

    public ZoomSliderPanel(final Navigator view) {
        this.view = view;
        slider = new JSlider(-200, 200, 0);
        // setValue keeps a zoom out of the slider's range at its nearest end.
        slider.setValue(toValue(view.getZoom()));
        slider.addChangeListener(new ZoomSliderListener(this, null));
        add(slider);
        view.addPropertyChangeListener("zoom", this);
    }

    static boolean isAdjusting(final ZoomSliderPanel p) {
        return p.adjusting;
    }

    static void setAdjusting(final ZoomSliderPanel p, final boolean adjusting) {
        p.adjusting = adjusting;
    }

    private static int toValue(final double zoom) {
        return (int) Math.round(100 * Math.log(zoom) / Math.log(10));
    }

    /** Moves the slider to the view's new zoom. */
    public void propertyChange(final PropertyChangeEvent e) {
        if (adjusting) {
            return;
        }
        adjusting = true;
        slider.setValue(toValue(view.getZoom()));
        adjusting = false;
    }
}
