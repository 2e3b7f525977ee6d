/*
 * Keyboard handler for an overview: when the overview's client property allows it, the keypad
 * minus and plus keys divide or multiply the view's zoom by 1.25, and the arrow keys move the view
 * center by half the visible canvas. Key typed and key released do nothing.
 */
package graph.layout;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

/**
 * Keyboard navigation for the overview: arrow keys scroll the view, plus and
 * minus zoom it.
 */
class OverviewKeyListener implements KeyListener {
	private final Overview overview;

	OverviewKeyListener(final Overview overview) {
		this.overview = overview;
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
		boolean breakLoops = NodeView.breakLoops;
		// Only Boolean.TRUE enables navigation; an absent or false property leaves every key
		// unhandled.
		if (!Boolean.TRUE.equals(overview
				.getClientProperty("Overview.AllowKeyboardNavigation"))) {
			return;
		}
		switch (e.getKeyCode()) {
		case KeyEvent.VK_SUBTRACT:
			// Example: a zoom of 2.0 becomes 1.6 here and 2.5 under the add key.
			overview.view
					.setZoom(overview.view.getZoom() / 1.25f);
			overview.view.updateView();
			if (!breakLoops) {
				return;
			}
		case KeyEvent.VK_ADD:
			overview.view
					.setZoom(overview.view.getZoom() * 1.25f);
			overview.view.updateView();
			if (!breakLoops) {
				return;
			}
		case KeyEvent.VK_LEFT:
		{
			final Point2D center = overview.view.getCenter();
			// The step is half the canvas width turned from screen pixels into view units by
			// dividing by zoom; an 800 pixel wide canvas at zoom 2 moves the center 200 units
			// left.
			overview.moveViewTo(center.getX()
					- overview.view.getCanvasComponent()
							.getWidth() * 0.5d
					/ overview.view.getZoom(), center.getY(), 0.5f);
			if (!breakLoops) {
				return;
			}
		}
		case KeyEvent.VK_RIGHT:
			{
				final Point2D center = overview.view.getCenter();
				overview.moveViewTo(center.getX()
						+ overview.view.getCanvasComponent()
								.getWidth() * 0.5d
						/ overview.view.getZoom(), center.getY(), 0.5f);
				if (!breakLoops) {
					return;
				}
			}
		case KeyEvent.VK_UP:
			{
				final Point2D center = overview.view.getCenter();
				overview.moveViewTo(center.getX(), center.getY()
						- overview.view.getCanvasComponent()
								.getHeight() * 0.5d
						/ overview.view.getZoom(), 0.5f);
				if (!breakLoops) {
					return;
				}
			}
		case KeyEvent.VK_DOWN:
			{
				final Point2D center = overview.view.getCenter();
				overview.moveViewTo(center.getX(), center.getY()
						+ overview.view.getCanvasComponent()
								.getHeight() * 0.5d
						/ overview.view.getZoom(), 0.5f);
			}
			break;
		default:
			return;
		}
	}
}
