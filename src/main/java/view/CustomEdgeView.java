package view;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import graph.base.Edge;

/** An edge drawn by a named configuration, with user data and style properties. */
public class CustomEdgeView extends EdgeView implements PropertyHolder
{
	private final String configuration;
	
	private final Object userData;
	
	private final Map properties=new LinkedHashMap();
	
	public CustomEdgeView(final Edge edge,final String configuration,final Object userData)
	{
		super(edge);
		this.configuration=configuration;
		this.userData=userData;
	}
	
	public String getConfiguration()
	{
		return configuration;
	}
	
	public Object getUserData()
	{
		return userData;
	}
	
	/** The style properties as entries of name to value. */
	public Set getStyleProperties()
	{
		return properties.entrySet();
	}
	
	public void setProperty(final String key,final Object value)
	{
		properties.put(key,value);
	}
}
