/*
 * Node renderer that forwards every painting, bounds, shape, hit-test and visibility call
 * unchanged to a BasicRenderer it creates itself, so one object can serve as Painter,
 * BoundsCalculator and HitTestable.
 */
package graph.layout;

import graph.geom.Box;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

public class CompositeRenderer implements Painter, BoundsCalculator, HitTestable {
  /**
   * Created per instance, so visibility set through setVisible applies to this renderer's own
   * delegate only.
   */
  private final BasicRenderer delegate = new BasicRenderer();

  public CompositeRenderer() {
  }

  public void renderBounds(Node node, Rectangle2D rectangle) {
    delegate.renderBounds(node, rectangle);
  }

  public void paint(Node node, Graphics2D g) {
    delegate.paint(node, g);
  }

  public void paintSelection(Node node, Graphics2D g,
      double hotSpotX, double hotSpotY,
      double hotSpotWidth, double hotSpotHeight) {
    delegate.paintSelection(node, g, hotSpotX, hotSpotY, hotSpotWidth, hotSpotHeight);
  }
  public void paintOutline(Node node, Graphics2D g,
      double insetsLeft, double insetsTop,
      double insetsRight, double insetsBottom) {
    delegate.paintOutline(node, g, insetsLeft, insetsTop, insetsRight, insetsBottom);
  }

  public Box getBounds(Node node) {
    return delegate.getBounds(node);
  }

  public Box getShape(Node node) {
    return delegate.getShape(node);
  }

  public void setContext(Node node, FontRenderContext frc) {
    delegate.setContext(node, frc);
  }

  public boolean contains(Node node, double x, double y) {
    return delegate.contains(node, x, y);
  }

  public boolean isVisible() {
    return delegate.isVisible();
  }

  public void setVisible(boolean visible) {
    delegate.setVisible(visible);
  }
}
