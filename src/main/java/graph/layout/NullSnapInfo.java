package graph.layout;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/** Feedback that shows nothing. */
public class NullSnapInfo implements SnapInfo {
  public void paint(Graphics2D g) {
    // shows nothing
  }

  public Rectangle getBounds() {
    return new Rectangle();
  }
}
