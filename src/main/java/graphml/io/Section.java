package graphml.io;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A node of a section tree. Children of a name go to the section registered
 * for that name; a child of an unregistered name is read into a throw-away
 * section, so nothing registered receives its subtree.
 */
public class Section implements ValueSink
{
	private final Map sections=new HashMap();
	
	private final Map attributes=new HashMap();
	
	private final List entries=new ArrayList();
	
	private Section open;
	
	/** Registers the section that receives the children named name. */
	public void registerSection(final String name,final Section child)
	{
		sections.put(name,child);
	}
	
	public void openSection(final String name)
	{
		if(open!=null){
			open.openSection(name);
			return;
		}
		Section s=(Section)sections.get(name);
		if(s==null){
			s=new Section();
		}
		open=s;
	}
	
	public void closeSection(final String name)
	{
		if(open.open!=null){
			open.closeSection(name);
			return;
		}
		final Section s=open;
		open=null;
		readEntry(s);
	}
	
	public void put(final String key,final Object value)
	{
		if(open!=null){
			open.put(key,value);
		}else{
			attributes.put(key,value);
		}
	}
	
	/** Takes a finished child into this section's entries. */
	public void readEntry(final Section item)
	{
		entries.add(item);
	}
	
	/** The attribute as text, "" where there is none. */
	public String getAttribute(final String key)
	{
		final Object v=attributes.get(key);
		return v==null ? "" : v.toString();
	}
}
