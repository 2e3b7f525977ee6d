package view;

import java.util.HashMap;
import java.util.Map;

import graph.base.Graph;
import graph.base.Node;

/** A graph whose every node has a NodeView. */
public class ViewGraph extends Graph
{
	private final Map views=new HashMap();
	
	/** The view of n, made the first time it is asked for. */
	public NodeView getNodeView(final Node n)
	{
		NodeView v=(NodeView)views.get(n);
		if(v==null){
			v=new NodeView();
			views.put(n,v);
		}
		return v;
	}
}
