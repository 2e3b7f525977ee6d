package view;

import graph.base.Edge;

/** An edge drawn as a spline through its bends. */
public class SplineEdgeView extends EdgeView
{
	public SplineEdgeView(final Edge edge)
	{
		super(edge);
	}
}
