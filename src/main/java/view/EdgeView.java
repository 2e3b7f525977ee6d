/*
 * Holds the drawing state of one edge, and subclasses add the data of their own shape. The edge is
 * fixed at construction. Style, colour, arrows and the reversed-rendering flag are plain settable
 * fields, and bends are kept in the order they were added.
 */
package view;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import graph.base.Edge;

/**
 * The drawn form of one edge: line style, fill colour, the arrows at both
 * ends and the bends from source to target.
 */
public abstract class EdgeView
{
	private final Edge edge;
	
	private final List bends=new ArrayList();
	
	/**
	 * Starts as a width-1 plain line, which is type 0 in LineStyle's coding; fillColor stays null
	 * until it is set.
	 */
	private LineStyle lineStyle=new LineStyle(1.0F,(byte)0);
	
	private Color fillColor;
	
	private Arrow sourceArrow=Arrow.NONE;
	
	private Arrow targetArrow=Arrow.NONE;
	
	private boolean reversedPathRendering;
	
	protected EdgeView(final Edge edge)
	{
		this.edge=edge;
	}
	
	public Edge getEdge()
	{
		return edge;
	}
	
	public LineStyle getLineStyle()
	{
		return lineStyle;
	}
	
	public void setLineStyle(final LineStyle ls)
	{
		lineStyle=ls;
	}
	
	public Color getFillColor()
	{
		return fillColor;
	}
	
	public void setFillColor(final Color c)
	{
		fillColor=c;
	}
	
	public Arrow getSourceArrow()
	{
		return sourceArrow;
	}
	
	public void setSourceArrow(final Arrow a)
	{
		sourceArrow=a;
	}
	
	public Arrow getTargetArrow()
	{
		return targetArrow;
	}
	
	public void setTargetArrow(final Arrow a)
	{
		targetArrow=a;
	}
	
	public boolean isReversedPathRendering()
	{
		return reversedPathRendering;
	}
	
	public void setReversedPathRendering(final boolean b)
	{
		reversedPathRendering=b;
	}
	
	/** Adds a bend after the last one. */
	public void addBend(final double x,final double y)
	{
		bends.add(new Point2D.Double(x,y));
	}
	
	public int bendCount()
	{
		return bends.size();
	}
	
	public BendCursor bends()
	{
		// The cursor reads the live bend list, so bends added during a walk are still reached.
		// Call current() only while ok() is true: past the end, ArrayList.get throws
		// IndexOutOfBoundsException.
		return new BendCursor(){
			private int i;
			
			public boolean ok()
			{
				return i<bends.size();
			}
			
			public void next()
			{
				i++;
			}
			
			public Point2D current()
			{
				return (Point2D)bends.get(i);
			}
		};
	}
}
