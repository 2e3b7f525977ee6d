package graphml.io;

import java.io.IOException;

/** Writes one edge into the element the caller has opened. */
public interface EdgeWriter
{
	void writeEdge(Object edge,XmlWriter w) throws IOException;
}
