/*
 * Tests bend handlers: the standard ones from BendHandler.create, grid and target snapping, a snap
 * line under fixed transforms, and the painting of bends and snap lines. move() sets the requested
 * point into p and asks the handler to move the bend from B (12, 27) there. The test then checks
 * the returned byte and the adjusted p.
 */
package graph.layout;

import static org.junit.Assert.*;

import graph.geom.Location;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class BendHandlerTest {
  static final Location B = new Location(12, 27);

  static byte move(BendHandler h, double x, double y, int o, Point2D.Double p) {
    p.setLocation(x, y);
    return h.moveBend(B, p, (byte) o);
  }

  @Test
  public void standardHandlers() {
    SnapInfo si = new NullSnapInfo();
    BendHandler h = BendHandler.create(2, si, false, 0, "d");
    BendHandler free = BendHandler.create(1, null, false, 0);
    assertEquals("d", h.getUserData());
    assertSame(si, h.getSnapInfo(null, null));
    // A handler created with null snap info falls back to the snap info of IDENTITY.
    assertSame(BendHandler.IDENTITY.getSnapInfo(null, null), free.getSnapInfo(null, null));
    List l = new ArrayList(Arrays.asList(new Object[] {h, BendHandler.create(3, si, true, 0), free}));
    Collections.sort(l);
    // Sorting puts the handlers in the order of the first number given to create: 1, 2, 3.
    assertEquals(Arrays.asList(new Object[] {free, h, l.get(2)}), l);
    Point2D.Double p = new Point2D.Double();
    assertEquals(3, move((BendHandler) l.get(2), 5, 5, 0, p));
    // The handler created with true ignores the request to (5, 5) and leaves the bend at B.
    assertEquals(B, new Location(p.x, p.y));
    assertEquals(3, move(BendHandler.create(0, si, false, 10), 12, 27, 0, p));
    // A last number of 10 rounds (12, 27) to (10, 30), as a grid of 10 would.
    assertEquals(new Point2D.Double(10, 30), p);
    assertEquals(2, move(free, 12, 27, 2, p));
    assertEquals(2, move(BendHandler.IDENTITY, 5, 5, 2, p));
    // IDENTITY returns the byte it was given and leaves the point as requested.
    assertEquals(new Point2D.Double(5, 5), p);
    assertFalse(BendHandler.IDENTITY.isBendValid(B, B, (byte) 0));
  }

  @Test
  public void gridSnap() {
    BendHandler h = new BendSnapHandler(new GridEditMode(new GridEditMode.Grid(10)), 0);
    Point2D.Double p = new Point2D.Double();
    assertEquals(2, move(h, 10, 27, 0, p));
    assertEquals(new Point2D.Double(10, 30), p);
    assertEquals(1, move(h, 10, 30, 1, p));
  }

  @Test
  public void targetSnap() {
    Navigator view = new Navigator();
    view.setZoom(2);
    BendSnapper s = new BendSnapper(view, 10);
    s.snapTargets.add(new Location(100, 50));
    BendHandler o = new OrthogonalBendHandler(s, 0);
    Point2D.Double p = new Point2D.Double();
    assertEquals(3, o.moveBend(new Location(102, 49), p, (byte) 0));
    assertEquals(new Point2D.Double(100, 50), p);
    assertEquals(2, o.moveBend(new Location(200, 200), p, (byte) 2));
    assertTrue(o.isBendValid(new Location(102, 49), new Location(100, 50), (byte) 0));
    assertFalse(o.isBendValid(new Location(102, 49), new Location(101, 50), (byte) 0));
    BendHandler f = new FreeBendHandler(s, 0, null, new Location(90, 40), new BendInfo(false));
    assertEquals(3, move(f, 104, 50, 2, p));
    assertEquals(new Point2D.Double(100, 50), p);
    // At x 104, 4 off the target, the bend snaps to it; at 106, 6 off, it stays put and the call
    // returns 0. The snapper's 10 divided by the zoom of 2 gives 5, which lies between the two.
    assertEquals(0, move(f, 106, 50, 2, p));
    assertEquals(106, p.x, 0);
    assertTrue(f.isBendValid(B, new Location(100, 50), (byte) 0));
    assertFalse(f.isBendValid(B, new Location(103, 50), (byte) 0));
    f = new FreeBendHandler(s, 0, null, new Location(0, 45), new BendInfo(true));
    assertEquals(3, move(f, 96, 44, 0, p));
    // With BendInfo(true), only x is taken from the target, so (96, 44) becomes (100, 44).
    assertEquals(new Point2D.Double(100, 44), p);
  }

  @Test
  public void fixedSnapLine() {
    SnapLineSupport t = new SnapLineSupport(new SnapLineSupport.Transform(2, 0, 1, 7),
        new SnapLineSupport.Transform(1, -1, 1, 0));
    SnapLine line = new BoundedSnapLine(new Location(0, 0), BendHandler.HORIZONTAL, (byte) 0, 0, 1, 1, null);
    BendHandler h = new FixedSnapHandler(t, 0, null, false, 0, null, line);
    SnapInfo si = h.getSnapInfo(new MoveContext(new Location(0, 0)), new Location(4, 1));
    assertEquals(new java.awt.Rectangle(3, 8, 6, 1), si.getBounds());
  }

  @Test
  public void bendPainting() {
    BufferedImage img = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
    AbstractBendPainter[] ps = {new BendPainter(), new BendPainterWithSnap()};
    for (int i = 0; i < 2; i++) {
      ps[i].bendLines.add(new Line2D.Double(0, 20, 39, 20));
      ps[i].snapLines.add(new SnapLine(new Location(0, 20), BendHandler.HORIZONTAL, (byte) 0, 10, 30, 0, null));
      Graphics2D g = img.createGraphics();
      g.setColor(Color.white);
      g.fillRect(0, 0, 40, 40);
      ps[i].drawBends(g);
      assertEquals(Color.black.getRGB(), img.getRGB(5, 20));
      // At x 20, inside the snap line's span from 10 to 30, the painter with snap shows red over
      // the black bend line. At x 5, outside that span, both painters show black.
      assertEquals(i == 0 ? Color.black.getRGB() : Color.red.getRGB(), img.getRGB(20, 20));
    }
  }
}
