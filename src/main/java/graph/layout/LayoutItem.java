package graph.layout;

import java.awt.geom.Rectangle2D;

/** An item that a layout places: it has bounds and can be copied. */
public interface LayoutItem {
  Rectangle2D.Double currentBounds();

  LayoutItem createCopy(LayoutItem parent);
}
