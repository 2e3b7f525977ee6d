/*
 * Turns a slider position into the view's zoom on a logarithmic scale and updates the view. The
 * panel's adjusting flag guards against re-entry.
 */
package graph.layout;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ZoomSliderListener implements ChangeListener
{
    private final ZoomSliderPanel owner;
    
    private ZoomSliderListener(final ZoomSliderPanel owner) {
        this.owner = owner;
    }
    
    public void stateChanged(final ChangeEvent changeEvent) {
        // Returns at once while the panel is adjusting, so changes fired during an update do not
        // trigger another zoom change.
        if (ZoomSliderPanel.isAdjusting(this.owner)) {
            return;
        }
        ZoomSliderPanel.setAdjusting(this.owner, true);
        // The zoom is ten to the power of value/100: a value of 0 gives 1.0, 100 gives 10.0, and
        // -100 gives 0.1.
        this.owner.view.setZoom(Math.pow(10.0, ((JSlider)changeEvent.getSource()).getValue() / 100.0));
        this.owner.view.updateView();
        ZoomSliderPanel.setAdjusting(this.owner, false);
    }
    
    ZoomSliderListener(final ZoomSliderPanel panel, final SliderAccess access) {
        this(panel);
    }
}
