package graph.layout;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import tree.model.Interaction;

/** An item with base bounds, laid out in a host. */
public abstract class BaseLayoutItem implements LayoutItem {
  protected LayoutHost layout = new LayoutHost();
  protected double defaultWidth = 100;
  protected double defaultHeight = 80;
  protected double baseX;
  protected double baseY;
  private double baseWidth = defaultWidth;
  private double baseHeight = defaultHeight;
  private Interaction controller;

  protected BaseLayoutItem() {
  }

  /** Copies the other item's own base settings when it is a BaseLayoutItem. */
  protected BaseLayoutItem(LayoutItem copy) {
    if (copy instanceof BaseLayoutItem) {
      BaseLayoutItem c = (BaseLayoutItem) copy;
      defaultWidth = c.defaultWidth;
      defaultHeight = c.defaultHeight;
      baseX = c.baseX;
      baseY = c.baseY;
      baseWidth = c.baseWidth;
      baseHeight = c.baseHeight;
    }
  }

  /** A registry whose map is new and empty, to add services to. */
  protected static ServiceRegistry createRegistry() {
    return new ServiceRegistry();
  }

  protected void copyFrom(BaseLayoutItem copy) {
    defaultWidth = copy.defaultWidth;
    defaultHeight = copy.defaultHeight;
    setBaseBounds(copy.baseX, copy.baseY, copy.baseWidth, copy.baseHeight);
  }

  public void applyBounds(Rectangle2D bounds) {
    setBaseBounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
  }

  public Rectangle2D.Double currentBounds() {
    return new Rectangle2D.Double(baseX, baseY, baseWidth, baseHeight);
  }

  /** The plain controller of this item, the same one on every call. */
  public Interaction getController() {
    if (controller == null) {
      controller = new Interaction();
    }
    return controller;
  }

  public LayoutGraph getGraph() {
    return layout.graph;
  }

  protected void setBaseBounds(double x, double y, double w, double h) {
    baseX = x;
    baseY = y;
    baseWidth = w;
    baseHeight = h;
  }

  /** Tells the host's listeners that this item's layout changed. */
  protected void notifyLayoutChanged() {
    layout.fireLayoutChanged(this);
  }

  /** Reads the base bounds that writeSettings wrote. */
  public void readSettings(ObjectInputStream in) throws IOException, ClassNotFoundException {
    setBaseBounds(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
  }

  public void writeSettings(ObjectOutputStream out) throws IOException {
    out.writeDouble(baseX);
    out.writeDouble(baseY);
    out.writeDouble(baseWidth);
    out.writeDouble(baseHeight);
  }
}
