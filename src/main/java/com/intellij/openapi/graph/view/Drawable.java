package com.intellij.openapi.graph.view;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/** Something the view paints. */
public interface Drawable {
  void paint(Graphics2D g);

  Rectangle getBounds();
}
