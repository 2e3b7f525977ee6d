/*
 * Paints bend lines first, then snap lines over them.
 */
package graph.layout;

import java.awt.Graphics2D;

class BendPainterWithSnap extends AbstractBendPainter {
  void drawBends(Graphics2D g) {
    paintBendLines(g);
    paintSnapLines(g);
  }
}
