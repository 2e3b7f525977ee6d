package graph.layout;

import java.awt.Dimension;
import java.awt.geom.Dimension2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/** The content of an item: the items laid out inside it. */
public class LayoutGraph {
  public final List items = new ArrayList();

  /** The size of the union of the items' bounds; 0 by 0 when there are none. */
  public Dimension2D getMinimumSize() {
    Rectangle2D r = null;
    for (int i = 0; i < items.size(); i++) {
      Rectangle2D b = ((LayoutItem) items.get(i)).currentBounds();
      r = (r == null) ? b : r.createUnion(b);
    }
    Dimension d = new Dimension();
    if (r != null) {
      d.setSize(r.getWidth(), r.getHeight());
    }
    return d;
  }
}
