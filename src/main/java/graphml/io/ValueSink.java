package graphml.io;

/**
 * Receives what a section/attribute document holds below its root: the
 * sections as they open and close and the attributes in between.
 */
public interface ValueSink
{
	void openSection(String name);
	
	void closeSection(String name);
	
	void put(String key,Object value);
}
