/*
 * Tests TreeViewSettings: round-tripping its settings through an object stream, AWT inset
 * conversion, fit-to-content sizing, layout updates and its controller, copies, and the class map
 * and shape registry used for hit testing. Several tests install a LayoutHost.Updater on the
 * settings' layout to count how often a layout is applied.
 */
package tree.model;

import static org.junit.Assert.*;

import graph.layout.ConfigurableNodeRealizer;
import graph.layout.ItemShape;
import graph.layout.LayoutGraph;
import graph.layout.LayoutHost;
import graph.layout.LayoutItem;
import graph.layout.NodeRealizerRegistry;
import graph.layout.ServiceRegistry;
import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import u.geom.Margins;
import u.io.SettingsFormatException;
import org.junit.Test;

public class TreeViewSettingsTest {
  final TreeViewSettings s = new TreeViewSettings();
  /**
   * Counts applyLayout calls made by the updater from countApplies.
   */
  int applied;

  void countApplies(final boolean reenter) {
    TreeViewSettings.getLayoutOf(s).updater = new LayoutHost.Updater() {
      public void applyLayout(LayoutItem item) {
        applied++;
        if (reenter) {
          // Calls back into applyBounds while a layout is still being applied, so a test can check
          // that this nested call starts no second layout.
          s.applyBounds(new Rectangle2D.Double(9, 9, 9, 9));
        }
        s.setAdjusting(false);
      }
    };
  }

  /**
   * With a settings object the version argument is ignored and the real settings are written; with
   * null only the single version byte is written, to feed readSettings a stream it must refuse.
   */
  static ObjectInputStream roundTrip(Configurable c, int version) throws Exception {
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(b);
    if (c != null) {
      c.writeSettings(out);
    } else {
      out.writeByte(version);
    }
    out.close();
    return new ObjectInputStream(new ByteArrayInputStream(b.toByteArray()));
  }

  static void assertMargins(double l, double t, double r, double b, Margins m) {
    // Compares left, top, right and bottom exactly, with zero tolerance.
    assertArrayEquals(new double[] {l, t, r, b}, new double[] {m.left, m.top, m.right, m.bottom}, 0);
  }

  @Test
  public void settingsRoundTrip() throws Exception {
    s.setExpanded(false);
    s.setPreferredWidth(130);
    s.setOuterInsets(new Margins(1, 2, 3, 4));
    s.setInnerInsets(new Margins(5, 6, 7, 8));
    s.setFitToContent(true);
    s.applyBounds(new Rectangle2D.Double(3, 4, 50, 60));
    TreeViewSettings t = new TreeViewSettings();
    t.readSettings(roundTrip(s, 0));
    assertFalse(t.isExpanded());
    assertTrue(t.isFitToContent());
    assertEquals(130, t.getPreferredWidth(), 0);
    // The height was never set directly; 80 comes from the state written with fit-to-content on
    // and bounds of height 60.
    assertEquals(80, t.getPreferredHeight(), 0);
    assertMargins(1, 2, 3, 4, t.getOuterInsets());
    assertMargins(5, 6, 7, 8, t.getInnerInsets());
    assertEquals(new Rectangle2D.Double(3, 4, 50, 60), t.currentBounds());
    try {
      // A stream holding only the version byte 1 must make readSettings throw
      // SettingsFormatException.
      t.readSettings(roundTrip(null, 1));
      fail();
    } catch (SettingsFormatException e) {
      // refused
    }
  }

  @Test
  public void insets() {
    countApplies(false);
    s.setInnerInsetsFromAwt(new Insets(1, 2, 3, 4));
    s.setOuterInsetsFromAwt(new Insets(5, 6, 7, 8));
    // AWT Insets take top, left, bottom, right, so Insets(1, 2, 3, 4) becomes left 2, top 1, right
    // 4, bottom 3.
    assertMargins(2, 1, 4, 3, s.getInnerInsets());
    assertMargins(6, 5, 8, 7, s.getOuterInsets());
    s.setOuterInsets(new Margins(0, 0, 0, 0));
    // Each of the three inset setters triggers exactly one layout.
    assertEquals(3, applied);
  }

  @Test
  public void fitToContent() {
    LayoutGraph g = new LayoutGraph();
    TreeViewSettings content = new TreeViewSettings();
    content.applyBounds(new Rectangle2D.Double(0, 0, 120, 60));
    g.items.add(content);
    TreeViewSettings.getLayoutOf(s).graph = g;
    s.setFitToContent(true);
    assertEquals(120, s.getPreferredWidth(), 0);
    assertEquals(80, s.getPreferredHeight(), 0);
    // The 120 by 60 content gives preferred width 120 and height 80, and the bounds take that size
    // at the origin.
    assertEquals(new Rectangle2D.Double(0, 0, 120, 80), s.currentBounds());
    s.setFitToContent(false);
    assertEquals(100, s.getPreferredWidth(), 0);
  }

  @Test
  public void layoutAndController() {
    Interaction base = s.getController();
    countApplies(true);
    s.applyBounds(new Rectangle2D.Double(1, 2, 3, 4));
    assertEquals(1, applied);
    // The nested applyBounds(9, 9, 9, 9) inside the updater neither counts a second layout nor
    // replaces these bounds.
    assertEquals(new Rectangle2D.Double(1, 2, 3, 4), s.currentBounds());
    assertTrue(s.getController() instanceof DefaultInteraction);
    assertSame(s.getController(), s.getController());
    TreeViewSettings.getLayoutOf(s).updater = null;
    // Clearing the updater brings back the controller that was in use before the updater was set.
    assertSame(base, s.getController());
  }

  @Test
  public void copyKeepsExpansion() {
    s.setExpanded(false);
    assertFalse(new TreeViewSettings(s).isExpanded());
    assertFalse(((TreeViewSettings) s.createCopy(s)).isExpanded());
  }

  @Test
  public void classMapInRealizerRegistry() {
    NodeRealizerRegistry r = ConfigurableNodeRealizer.getRegistry();
    r.register("tree", TreeViewSettings.buildClassMap());
    ShapeRegistry shapes = (ShapeRegistry) r.lookupValue("tree", TreeViewSettings.loadClass("u.x.Aq"));
    String[] k = {"u.x.Qo", "u.x.h", "u.x.GF", "u.x.u.r", "u.x.QF", "u.x.SP"};
    Object renderer = r.lookupValue("tree", TreeViewSettings.loadClass(k[3]));
    for (int i = 0; i < k.length; i++) {
      // The first three classes resolve to the same ShapeRegistry found for "u.x.Aq", and the last
      // three to the same renderer.
      assertSame(i < 3 ? shapes : renderer, r.lookupValue("tree", TreeViewSettings.loadClass(k[i])));
    }
    assertTrue(renderer instanceof DefaultRenderer);
    ConfigurableNodeRealizer nr = new ConfigurableNodeRealizer();
    r.setRealizer(nr, "tree");
    assertSame(ItemShape.RECTANGLE, shapes.kindOf(nr));
  }

  @Test
  public void hitsRegisteredShape() {
    ShapeRegistry reg = new ShapeRegistry(new ServiceRegistry());
    reg.register(s, ItemShape.ELLIPSE);
    ShapeHitTool tool = new ShapeHitTool(reg, s, ItemShape.ELLIPSE);
    // With s registered as an ellipse, the test expects (50, 40) to hit and (3, 3) to miss.
    assertTrue(tool.hitTest(s, 50, 40));
    assertFalse(tool.hitTest(s, 3, 3));
  }
}
