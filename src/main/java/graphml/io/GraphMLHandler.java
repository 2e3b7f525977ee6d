/*
 * Turns a SAX stream of nested section and attribute elements into calls on a ValueSink. Section
 * names are kept on a stack, and only sections nested inside the outermost one are forwarded to
 * openSection and closeSection. Attribute text collects in one shared buffer and is passed to put
 * as an Integer, Double or String, chosen by the element's type attribute.
 */
package graphml.io;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

final class GraphMLHandler implements ContentHandler
{
	public GraphMLHandler(final ValueSink s)
	{
		target=s;
		buffer=new StringBuffer(1024);
	}
	
	public void characters(final char[] ch,final int start,final int count) throws SAXException
	{
		// SAX may split one text node across several calls, so the chunks are appended; the buffer
		// is cleared at each element start.
		buffer.append(ch,start,count);
	}
	
	public void endDocument() throws SAXException
	{
		state=0;
	}
	
	public void endElement(final String namespaceURI,final String localName,final String qName) throws SAXException
	{
		if("section".equals(qName)){
			// The stack is popped before the size test, so the root section, whose pop leaves the
			// stack empty, gets no closeSection.
			String s=(String)sectionStack.remove(sectionStack.size()-1);
			if(sectionStack.size()>0){
				target.closeSection(s);
			}
		}else if("attribute".equals(qName)){
			switch(valueType){
				case TYPE_INT:{
					// An unparseable or empty number falls back to zero rather than aborting the
					// parse, and the finally block clears the key and buffer even if put throws.
					try{
						target.put(currentKey,new Integer(buffer.toString()));
					}catch(final NumberFormatException f){
						target.put(currentKey,new Integer(0));
					}finally{
						currentKey=null;
						buffer.setLength(0);
					}
				}
				break;
			
				case TYPE_DOUBLE:{
					try{
						target.put(currentKey,new Double(buffer.toString()));
					}catch(final NumberFormatException f){
						target.put(currentKey,new Double(0));
					}finally{
						currentKey=null;
						buffer.setLength(0);
					}
				}
				break;
			
				case TYPE_STRING:{
					try{
						target.put(currentKey,buffer.toString());
					}finally{
						currentKey=null;
						buffer.setLength(0);
					}
				}
				break;
			}
		}
	}
	
	public void endPrefixMapping(final String prefix) throws SAXException
	{
		
	}
	
	public void ignorableWhitespace(final char[] ch,final int start,final int length) throws SAXException
	{
		
	}
	
	public void processingInstruction(final String target,final String data) throws SAXException
	{
		
	}
	
	public void setDocumentLocator(final Locator locator)
	{
		
	}
	
	public void skippedEntity(final String name) throws SAXException
	{
		
	}
	
	public void startDocument() throws SAXException
	{
		state=1;
	}
	
	public void startElement(final String namespaceURI,final String localName,final String qName,final Attributes atts) throws SAXException
	{
		if("section".equals(qName)){
			// Attributes.getValue gives null for a missing name, so null is pushed and forwarded.
			final String sn=atts.getValue("name");
			sectionStack.add(sn);
			buffer.setLength(0);
			if(sectionStack.size()>1){
				target.openSection(sn);
			}
		}else if("attribute".equals(qName)){
			currentKey=atts.getValue("key");
			final String type=atts.getValue("type");
			buffer.setLength(0);
			// Any other type value, including a missing type, is read as a string.
			if("double".equals(type)){
				valueType=TYPE_DOUBLE;
			}else if("int".equals(type)){
				valueType=TYPE_INT;
			}else{
				valueType=TYPE_STRING;
			}
		}else{
			// Any element other than section or attribute stops the parse with an unchecked
			// exception.
			throw new RuntimeException("Unexpected element "+qName);
		}
	}
	
	public void startPrefixMapping(final String prefix,final String uri) throws SAXException
	{
		
	}
	
	private int state;
	
	private String currentKey;
	
	private StringBuffer buffer;
	
	private List sectionStack=new ArrayList();
	
	private int valueType;
	
	private ValueSink target;
	
	private final static int TYPE_STRING=1;
	
	private final static int TYPE_DOUBLE=2;
	
	private final static int TYPE_INT=3;
	
}
