package view;

import graph.base.Edge;

/** An edge drawn as a polyline, with its corners rounded where smoothBends is set. */
public class SmoothableEdgeView extends EdgeView
{
	private final boolean smoothBends;
	
	public SmoothableEdgeView(final Edge edge,final boolean smoothBends)
	{
		super(edge);
		this.smoothBends=smoothBends;
	}
	
	public boolean isSmoothBends()
	{
		return smoothBends;
	}
}
