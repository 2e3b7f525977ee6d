/*
 * Parses a section/attribute document with a SAX parser whose GraphMLHandler passes the content on
 * to the given ValueSink, and decodes attribute values by their recorded class. It also creates
 * PropertyMaps, passing them the single AccessTag it holds.
 */
package graphml.io;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import util.SerializerRegistry;

/** Reads section/attribute documents into a ValueSink. */
public class GraphMLReader
{
	private static final AccessTag TAG=new AccessTag();
	
	public void read(final InputStream in,final ValueSink sink) throws IOException
	{
		try{
			final XMLReader xr=SAXParserFactory.newInstance().newSAXParser().getXMLReader();
			xr.setContentHandler(new GraphMLHandler(sink));
			xr.parse(new InputSource(in));
		}catch(final ParserConfigurationException e){
			// Parser setup and parse errors are rethrown as IOException carrying the original
			// exception's text, so read declares one checked exception.
			throw new IOException(e.toString());
		}catch(final SAXException e){
			throw new IOException(e.toString());
		}
	}
	
	PropertyMap createPropertyMap()
	{
		return new PropertyMap(this,TAG);
	}
	
	/** Decodes a value written as text by the serializer of its class. */
	Object decodeValue(final String value,final String encodedClassName) throws ClassNotFoundException
	{
		// The class name arrives as encodeText output; an unknown class throws
		// ClassNotFoundException to the caller.
		final Class c=Class.forName(BinaryCodec.decodeText(encodedClassName));
		return SerializerRegistry.getInstance().getSerializer(c).deserialize(value,c);
	}
}
