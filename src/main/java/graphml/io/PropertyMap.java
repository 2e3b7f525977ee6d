/*
 * A Section that collects named properties from its child sections, decoding each value from the
 * item's attributes, and later copies them into a PropertyHolder. writeEntries clears the map
 * afterwards, so each batch is delivered once.
 */
package graphml.io;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import view.PropertyHolder;

class PropertyMap extends Section
{
	private final GraphMLReader r;
	
	private PropertyMap(GraphMLReader reader)
	{
		this.r=reader;
		values=new HashMap();
	}
	
	// lets the reader create instances
	PropertyMap(GraphMLReader reader,AccessTag tag)
	{
		this(reader);
	}
	
	/**
	 * A fresh plain Section is registered under every child name before it is opened.
	 */
	public void openSection(final String name)
	{
		super.registerSection(name,new Section());
		super.openSection(name);
	}
	
	public void readEntry(final Section item)
	{
		super.readEntry(item);
		final String name=item.getAttribute("name");
		final String bvalue=item.getAttribute("binaryValue");
		// A non-empty binaryValue wins over valueClass and value; if the value class cannot be
		// found, a stack trace is printed and the name is left out of the map.
		if(bvalue.length()>0){
			values.put(name,BinaryCodec.getInstance().decode(bvalue));
		}else{
			final String vclass=item.getAttribute("valueClass");
			final String value=item.getAttribute("value");
			if(vclass.length()>0){
				try{
					values.put(name,r.decodeValue(value,vclass));
				}catch(final ClassNotFoundException e){
					e.printStackTrace(System.err);
				}
			}else{
				// without a value class only the key is kept
				values.put(name,null);
			}
		}
	}
	
	public void writeEntries(PropertyHolder out)
	{
		for(final Iterator iter=values.entrySet().iterator();iter.hasNext();){
			final Map.Entry e=(Map.Entry)iter.next();
			out.setProperty((String)e.getKey(),e.getValue());
		}
		values.clear();
	}
	
	private Map values;
	
}
