/*
 * Paints only the bend lines, without any snap lines.
 */
package graph.layout;

import java.awt.Graphics2D;

class BendPainter extends AbstractBendPainter {
  void drawBends(Graphics2D g) {
    paintBendLines(g);
  }
}
