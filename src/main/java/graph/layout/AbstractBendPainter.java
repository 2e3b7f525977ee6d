package graph.layout;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;

/** Paints the feedback of a bend drag: the segments at the moved bend and the snap lines. */
abstract class AbstractBendPainter {
  /** The edge segments next to the moved bend (Shapes). */
  final List bendLines = new ArrayList();
  /** The snap lines of the move (SnapInfos). */
  final List snapLines = new ArrayList();
  Color bendColor = Color.black;
  Color snapColor = Color.red;

  void paintBendLines(Graphics2D g) {
    g.setColor(bendColor);
    for (int i = 0; i < bendLines.size(); i++) {
      g.draw((Shape) bendLines.get(i));
    }
  }

  void paintSnapLines(Graphics2D g) {
    g.setColor(snapColor);
    for (int i = 0; i < snapLines.size(); i++) {
      ((SnapInfo) snapLines.get(i)).paint(g);
    }
  }

  abstract void drawBends(Graphics2D g);
}
