/*
 * Checks the view-level wrappers around a layout snap line and around a bend handler used as a
 * snap result, reading each value back through the wrapper. The shared line lies at y 40 from x 10
 * to 90, with weight 2.5 and tag "t".
 */
package com.intellij.openapi.graph.impl.view;

import static org.junit.Assert.*;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.SnapLine;
import com.intellij.openapi.graph.view.SnapResult;
import graph.geom.Location;
import graph.layout.BendHandler;
import graph.layout.MoveContext;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class SnapAdapterTest {
  final graph.layout.SnapLine line = new graph.layout.SnapLine(new Location(0, 40), BendHandler.HORIZONTAL, (byte) 4, 10, 90, 2.5, "t");

  @Test
  public void snapLine() {
    SnapLine l = (SnapLine) GraphBase.wrap(line, SnapLine.class);
    assertEquals(2.5, l.getWeight(), 0);
    assertEquals(new Location(0, 40), l.getCoordinates());
    assertEquals(1, l.getOrientation());
    assertEquals(4, l.getSnapType());
    assertEquals("t", l.getTag());
    l.setFrom(20);
    assertEquals(90, l.getTo(), 0);
    l.setTo(80);
    assertEquals(20, l.getFrom(), 0);
    // Setting one end leaves the other unchanged. The bounds span 20 to 80 inclusive, so they are
    // 61 pixels wide and 1 high.
    assertEquals(new Rectangle(20, 40, 61, 1), l.getBounds());
    BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
    l.paint(img.createGraphics());
    // A new TYPE_INT_RGB image is black, so -1, which is opaque white, shows the line was painted
    // there.
    assertEquals(-1, img.getRGB(50, 40));
  }

  @Test
  public void snapResult() {
    SnapResult r = (SnapResult) GraphBase.wrap(BendHandler.create(2, line, false, 10, "u"), SnapResult.class);
    Point2D.Double c = new Point2D.Double(12, 27);
    // The 10 given to create rounds (12, 27) to (10, 30), the nearest multiples of 10.
    assertEquals(3, r.snap(new Location(12, 27), c, (byte) 0));
    assertEquals(new Point2D.Double(10, 30), c);
    assertTrue(r.isSnapped(null, new Location(10, 30), (byte) 0));
    assertFalse(r.isSnapped(null, new Location(11, 30), (byte) 0));
    assertEquals(2, r.getWeight(), 0);
    assertEquals("u", r.getTag());
    Object other = GraphBase.wrap(BendHandler.create(5, null, false, 0), SnapResult.class);
    // The handler with weight 2 sorts before the one with weight 5.
    assertEquals(-1, r.compareTo(other));
    assertSame(line, r.getDrawable(new MoveContext(new Location(0, 0)), new Location(1, 1)));
  }
}
