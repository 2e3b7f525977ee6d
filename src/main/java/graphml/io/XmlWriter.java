/*
 * Streams a section/attribute document as text: openElement and closeElement bracket sections, the
 * write methods emit typed attributes inside the open one, and depth drives both indentation and
 * flushing. The constructor writes the XML declaration at once, so calls must come in document
 * order.
 */
package graphml.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Writes a section/attribute document in UTF-8: an element is a
 * &lt;section name="..."&gt;, each attribute a child
 * &lt;attribute key="..." type="..."&gt;value&lt;/attribute&gt;. The first
 * element opened is the root; closing it ends the document.
 */
public class XmlWriter
{
	private final Writer out;
	
	private int depth;
	
	public XmlWriter(final OutputStream os) throws IOException
	{
		out=new OutputStreamWriter(os,StandardCharsets.UTF_8);
		out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
	}
	
	public void openElement(final String name) throws IOException
	{
		indent();
		out.write("<section name=\""+escape(name)+"\">\n");
		depth++;
	}
	
	public void closeElement() throws IOException
	{
		// Decrementing before indenting lines the closing tag up with its opening tag.
		depth--;
		indent();
		out.write("</section>\n");
		if(depth==0){
			// The OutputStreamWriter buffers, so output is only sure to reach the stream at this
			// flush when the root closes; the stream itself is not closed.
			out.flush();
		}
	}
	
	public void writeTextAttribute(final String key,final String value) throws IOException
	{
		write(key,"string",value);
	}
	
	public void writeAttribute(final String key,final int value) throws IOException
	{
		write(key,"int",String.valueOf(value));
	}
	
	public void writeAttribute(final String key,final double value) throws IOException
	{
		write(key,"double",String.valueOf(value));
	}
	
	public void writeAttribute(final String key,final boolean value) throws IOException
	{
		write(key,"boolean",String.valueOf(value));
	}
	
	private void write(final String key,final String type,final String value) throws IOException
	{
		indent();
		// Key and value are escaped; the type is one of the fixed literals, so it is not.
		out.write("<attribute key=\""+escape(key)+"\" type=\""+type+"\">"+escape(value)+"</attribute>\n");
	}
	
	private void indent() throws IOException
	{
		for(int i=0;i<depth;i++){
			out.write("  ");
		}
	}
	
	static String escape(final String s)
	{
		final StringBuffer b=new StringBuffer(s.length());
		for(int i=0;i<s.length();i++){
			final char c=s.charAt(i);
			switch(c){
				case '&': b.append("&amp;"); break;
				case '<': b.append("&lt;"); break;
				case '>': b.append("&gt;"); break;
				case '"': b.append("&quot;"); break;
				// A raw carriage return would be normalised to a line feed when parsed; the
				// character reference keeps it.
				case '\r': b.append("&#13;"); break;
				default: b.append(c);
			}
		}
		return b.toString();
	}
}
