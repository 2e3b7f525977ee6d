/*
 * Holds the layout settings of a tree view item: expanded flag, preferred size, fit-to-content
 * mode and outer and inner margins, layered over BaseLayoutItem. Margin setters run the layout
 * host's updater when one is present, and the adjusting flag makes currentBounds rerun that
 * updater before returning bounds. readSettings and writeSettings serialise the fields behind a
 * leading format byte. buildClassMap registers shared renderer and shape services for classes
 * loaded by name, and the static accessors at the end read or write fields for other classes of
 * the package.
 */
package tree.model;

import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import u.geom.Margins;
import u.io.SettingsFormatException;
import graph.layout.BaseLayoutItem;
import graph.layout.LayoutGraph;
import graph.layout.LayoutHost;
import graph.layout.LayoutItem;
import graph.layout.ServiceRegistry;

/**
 * Settings of a tree view item: expansion state, preferred size and insets.
 */
public class TreeViewSettings extends BaseLayoutItem implements Configurable {
	/**
	 * Defaults: expanded, a 100 by 80 preferred size, zero outer margins and 15 on each inner
	 * side.
	 */
	private boolean expanded = true;

	private boolean fitToContent;

	/**
	 * Set by applyBounds and setFitToContent; while true, currentBounds reapplies the layout on
	 * every read.
	 */
	private boolean adjusting;

	private double preferredWidth = 100;

	private double preferredHeight = 80;

	private double outerLeft;
	private double outerRight;
	private double outerTop;
	private double outerBottom;

	private double innerLeft = 15;
	private double innerRight = 15;
	private double innerTop = 15;
	private double innerBottom = 15;

	public TreeViewSettings() {
		setExpanded(true);
	}

	public TreeViewSettings(LayoutItem copy) {
		super(copy);

		// Beyond what the base constructor copies, only the expanded flag is taken over here.
		if (copy instanceof TreeViewSettings) {
			TreeViewSettings c = (TreeViewSettings) copy;
			setExpanded(isExpandedOf(c));
		}
	}

	/**
	 * Expansion is cleared before the base copy and restored only from a TreeViewSettings source,
	 * whose margins, size and modes are then copied in full.
	 */
	protected void copyFrom(BaseLayoutItem copy) {
		setExpanded(false);

		super.copyFrom(copy);

		if (copy instanceof TreeViewSettings) {
			TreeViewSettings c = (TreeViewSettings) copy;

			setOuterInsets(c.getOuterInsets());
			setInnerInsets(c.getInnerInsets());
			setPreferredWidth(c.getPreferredWidth());
			setPreferredHeight(c.getPreferredHeight());
			setFitToContent(c.isFitToContent());
			setExpanded(c.isExpanded());
		}
	}

	/**
	 * Starts from the map of createRegistry and maps three loaded classes to one shared
	 * DefaultRenderer and four to one ShapeRegistry built over a fresh ServiceRegistry. Each Class
	 * is loaded once and cached in its static field.
	 */
	public static Map buildClassMap() {
		Map m = createRegistry().getMap();

		// sharing services

		ServiceRegistry r = new ServiceRegistry();
		ShapeRegistry shapes = new ShapeRegistry(r);
		DefaultRenderer dr = new DefaultRenderer();

		m.put(rClass == null ? (rClass = loadClass("u.x.u.r")) : rClass, dr);
		m.put(qfClass == null ? (qfClass = loadClass("u.x.QF")) : qfClass, dr);
		m.put(spClass == null ? (spClass = loadClass("u.x.SP")) : spClass, dr);

		m.put(aqClass == null ? (aqClass = loadClass("u.x.Aq")) : aqClass,
				shapes);
		m.put(qoClass == null ? (qoClass = loadClass("u.x.Qo")) : qoClass,
				shapes);
		m.put(hClass == null ? (hClass = loadClass("u.x.h")) : hClass, shapes);
		m.put(gfClass == null ? (gfClass = loadClass("u.x.GF")) : gfClass,
				shapes);

		return m;
	}

	/**
	 * A nested applyBounds call made while the updater runs returns at once.
	 */
	private boolean applyingBounds;

	/**
	 * With an updater, marks the item adjusting and runs the layout before the base class stores
	 * the bounds.
	 */
	public void applyBounds(Rectangle2D bounds) {
		if (applyingBounds) {
			return;
		}

		if (layout.updater != null) {
			setAdjusting(true);

			try {
				applyingBounds = true;
				layout.updater.applyLayout(this);
			} finally {
				applyingBounds = false;
			}
		}

		super.applyBounds(bounds);
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean flag) {
		expanded = flag;
	}

	public boolean isFitToContent() {
		return fitToContent;
	}

	public boolean isAdjusting() {
		return adjusting;
	}

	public void setAdjusting(boolean flag) {
		adjusting = flag;
	}

	public double getPreferredWidth() {
		return preferredWidth;
	}

	public void setPreferredWidth(double w) {
		preferredWidth = w;
	}

	public double getPreferredHeight() {
		return preferredHeight;
	}

	public void setPreferredHeight(double h) {
		preferredHeight = h;
	}

	public LayoutItem createCopy(LayoutItem parent) {
		return new TreeViewSettings(parent);
	}

	/**
	 * Setting the current value does nothing. Turning the mode on raises the preferred size to at
	 * least the graph's minimum and applies it as the base bounds; turning it off restores the
	 * default width and height. Either change marks the item adjusting and calls
	 * notifyLayoutChanged. Example: preferred 100 by 80 with a minimum of 120 by 60 becomes 120 by
	 * 80.
	 */
	public void setFitToContent(boolean flag) {
		if (fitToContent != flag) {
			fitToContent = flag;

			if (flag) {
				LayoutGraph graph = getGraph();

				if (graph != null) {
					double minWidth = graph.getMinimumSize().getWidth();
					double minHeight = graph.getMinimumSize().getHeight();

					if (preferredWidth < minWidth) {
						preferredWidth = minWidth;
					}

					if (preferredHeight < minHeight) {
						preferredHeight = minHeight;
					}
				}

				super.setBaseBounds(baseX, baseY, preferredWidth,
						preferredHeight);

				if (TreeModelHelper.FLAG != 0) {
					preferredWidth = defaultWidth;
					preferredHeight = defaultHeight;
				}
			} else {
				preferredWidth = defaultWidth;
				preferredHeight = defaultHeight;
			}

			setAdjusting(true);

			notifyLayoutChanged();
		}
	}

	/**
	 * While adjusting with an updater, each call reruns the layout and notifyLayoutChanged before
	 * returning the base bounds.
	 */
	public Rectangle2D.Double currentBounds() {
		if (isAdjusting() && layout.updater != null) {
			layout.updater.applyLayout(this);

			notifyLayoutChanged();
		}

		return super.currentBounds();
	}

	/**
	 * Builds a new Margins on each call, so changing the result leaves these settings unchanged.
	 */
	public Margins getOuterInsets() {
		return new Margins(outerLeft, outerTop, outerRight, outerBottom);
	}

	public Margins getInnerInsets() {
		return new Margins(innerLeft, innerTop, innerRight, innerBottom);
	}

	private DefaultInteraction controller;

	public static ChangeHandler newDefaultFactory() {
		return new DefaultFactory();
	}

	/**
	 * Creates one DefaultInteraction on first use and keeps it while an updater exists; without an
	 * updater the cached controller is dropped and the base controller is returned.
	 */
	public Interaction getController() {
		if (layout.updater != null) {
			if (controller == null) {
				controller = new DefaultInteraction(this);
			}

			return controller;
		}

		controller = null;
		return super.getController();
	}

	public void setInnerInsetsFromAwt(Insets insets) {
		setInnerInsets(new Margins(insets));
	}

	/**
	 * Stores all four sides, then reruns the layout if an updater is present.
	 */
	public void setInnerInsets(Margins margins) {
		innerRight = margins.right;
		innerLeft = margins.left;
		innerTop = margins.top;
		innerBottom = margins.bottom;
		
		if (layout.updater != null) {
			layout.updater.applyLayout(this);
		}
	}

	public void setOuterInsetsFromAwt(Insets insets) {
		setOuterInsets(new Margins(insets));
	}

	public void setOuterInsets(Margins margins) {
		outerLeft = margins.left;
		outerRight = margins.right;
		outerBottom = margins.bottom;
		outerTop = margins.top;

		if (layout.updater != null) {
			layout.updater.applyLayout(this);
		}
	}

	/**
	 * Format byte 0 is the only layout accepted: base settings, expanded, height before width,
	 * outer then inner margins in right, top, left, bottom order, then fitToContent. Any other
	 * byte throws SettingsFormatException.
	 */
	public void readSettings(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			int v = in.readByte();
			switch (v) {
			case 0:
				super.readSettings(in);
				expanded = in.readBoolean();

				preferredHeight = in.readDouble();
				preferredWidth = in.readDouble();

				outerRight = in.readDouble();
				outerTop = in.readDouble();
				outerLeft = in.readDouble();
				outerBottom = in.readDouble();

				innerRight = in.readDouble();
				innerTop = in.readDouble();
				innerLeft = in.readDouble();
				innerBottom = in.readDouble();

				fitToContent = in.readBoolean();

				if (TreeModelHelper.FLAG == 0) {
					break;
				}

			default:
				throw new SettingsFormatException();
			}
		} catch (IOException ioe) {
			throw ioe;
		}

	}

	/**
	 * Writes format byte 0 and then the fields in exactly the order readSettings reads them, so a
	 * change to one method must be mirrored in the other.
	 */
	public void writeSettings(ObjectOutputStream out) throws IOException {
		out.writeByte(0);
		super.writeSettings(out);

		out.writeBoolean(expanded);
		out.writeDouble(preferredHeight);
		out.writeDouble(preferredWidth);

		out.writeDouble(outerRight);
		out.writeDouble(outerTop);
		out.writeDouble(outerLeft);
		out.writeDouble(outerBottom);

		out.writeDouble(innerRight);
		out.writeDouble(innerTop);
		out.writeDouble(innerLeft);
		out.writeDouble(innerBottom);

		out.writeBoolean(fitToContent);
	}

	static Class rClass;

	static Class qfClass;

	static Class spClass;

	static Class aqClass;

	static Class qoClass;

	static Class hClass;

	static Class gfClass;

	/**
	 * A class that cannot be found surfaces as NoClassDefFoundError carrying the original message.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Static accessors used by other classes of the package; the setters return the value they
	 * store.
	 */
	static boolean isExpandedOf(TreeViewSettings tvs) {
		return tvs.expanded;
	}

	static double getBaseXOf(TreeViewSettings tvs) {
		return tvs.baseX;
	}

	static LayoutHost getLayoutOf(TreeViewSettings tvs) {
		return tvs.layout;
	}

	static LayoutHost getLayoutOf2(TreeViewSettings tvs) {
		return tvs.layout;
	}

	static double setOuterRightOf(TreeViewSettings tvs, double val) {
		tvs.outerRight = val;
		return val;
	}

	static double getBaseYOf(TreeViewSettings tvs) {
		return tvs.baseY;
	}

	static double setOuterTopOf(TreeViewSettings tvs, double val) {
		tvs.outerTop = val;
		return val;
	}

	static double setOuterLeftOf(TreeViewSettings tvs, double val) {
		tvs.outerLeft = val;
		return val;
	}

	static double setOuterBottomOf(TreeViewSettings tvs, double val) {
		tvs.outerBottom = val;
		return val;
	}

	static boolean setExpandedOf(TreeViewSettings tvs, boolean val) {
		tvs.expanded = val;
		return val;
	}

	static double getDefaultHeightOf(TreeViewSettings tvs) {
		return tvs.defaultHeight;
	}

	static double getDefaultWidthOf(TreeViewSettings tvs) {
		return tvs.defaultWidth;
	}

	static double getDefaultWidthOf2(TreeViewSettings tvs) {
		return tvs.defaultWidth;
	}

	static LayoutHost getLayoutOf3(TreeViewSettings tvs) {
		return tvs.layout;
	}

	static double getBaseYOf2(TreeViewSettings tvs) {
		return tvs.baseY;
	}

	static double getBaseYOf3(TreeViewSettings tvs) {
		return tvs.baseY;
	}

	static double getBaseXOf2(TreeViewSettings tvs) {
		return tvs.baseX;
	}

	static double getBaseYOf4(TreeViewSettings tvs) {
		return tvs.baseY;
	}

	static double getBaseXOf3(TreeViewSettings tvs) {
		return tvs.baseX;
	}

	static double getBaseXOf4(TreeViewSettings tvs) {
		return tvs.baseX;
	}

	static double getDefaultHeightOf2(TreeViewSettings tvs) {
		return tvs.defaultHeight;
	}

}
