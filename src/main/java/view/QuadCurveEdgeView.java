package view;

import graph.base.Edge;

/** An edge drawn as quadratic curves; straightness tells how close to straight lines. */
public class QuadCurveEdgeView extends EdgeView
{
	private final double straightness;
	
	public QuadCurveEdgeView(final Edge edge,final double straightness)
	{
		super(edge);
		this.straightness=straightness;
	}
	
	public double getStraightness()
	{
		return straightness;
	}
}
