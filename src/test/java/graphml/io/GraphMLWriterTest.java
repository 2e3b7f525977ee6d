/*
 * Writes edge views through GraphMLWriter into an XmlWriter, parses the bytes back with DOM and
 * compares a compact summary. It also reads nested section and attribute XML into registered
 * Section objects, round-trips style properties through a PropertyMap, and checks arrow, line type
 * and size mode names. summary writes each attribute element as " key=t:text", with t the first
 * letter of its type, and each other element as " name{...}" around its children.
 */
package graphml.io;

import static org.junit.Assert.*;

import graph.base.Edge;
import graph.base.Node;
import java.awt.Color;
import java.io.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.w3c.dom.Element;
import view.*;

public class GraphMLWriterTest {
	/**
	 * The public no-arg constructor lets Externalizable reading rebuild an Ext, and equals
	 * compares v so a copy read back equals the one written.
	 */
	public static class Ext implements Externalizable {
		int v;
		public Ext() {}
		Ext(int v) { this.v = v; }
		public void writeExternal(ObjectOutput o) throws IOException { o.writeInt(v); }
		public void readExternal(ObjectInput i) throws IOException { v = i.readInt(); }
		public boolean equals(Object o) { return o instanceof Ext && ((Ext) o).v == v; }
	}

	/**
	 * The node centers (1,2) and (9,8) become the first and last points of the written line.
	 */
	static Edge edge() {
		ViewGraph g = new ViewGraph();
		Node s = g.createNode(), t = g.createNode();
		g.getNodeView(s).setCenter(1, 2);
		g.getNodeView(t).setCenter(9, 8);
		return g.createEdge(s, t);
	}

	static CustomEdgeView custom(Edge e) {
		// The name holds <, & and ", and the summary must show them unchanged after parsing.
		CustomEdgeView c = new CustomEdgeView(e, "c<&\"f", "data");
		c.setProperty("n", Integer.valueOf(3));
		c.setProperty("x", new Ext(5));
		return c;
	}

	static byte[] write(String root, EdgeView[] vs) throws IOException {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		XmlWriter w = new XmlWriter(bo);
		w.openElement(root);
		for (int i = 0; i < vs.length; i++) {
			// With several views each gets its own edge element; a single view writes straight
			// into the root.
			if (vs.length > 1) w.openElement("edge");
			new GraphMLWriter().writeEdge(vs[i], w);
			if (vs.length > 1) w.closeElement();
		}
		w.closeElement();
		return bo.toByteArray();
	}

	static String summary(Element el) {
		if (el.getTagName().equals("attribute")) {
			return " " + el.getAttribute("key") + "=" + el.getAttribute("type").charAt(0) + ":" + el.getTextContent();
		}
		String s = " " + el.getAttribute("name") + "{";
		for (org.w3c.dom.Node c = el.getFirstChild(); c != null; c = c.getNextSibling())
			if (c instanceof Element) s += summary((Element) c);
		return s + "}";
	}

	@Test
	public void writesEdgeKindsStylesAndPaths() throws Exception {
		Edge e = edge();
		EdgeView[] vs = {new QuadCurveEdgeView(e, 0.25), new ArcEdgeView(e, (byte) 0, 7, 0.5),
			new SmoothableEdgeView(e, true), custom(e), new SmoothableEdgeView(e, false)};
		// Only the first four get style and bends; the fifth, a non-smooth default view, is
		// expected to write nothing, giving " edge{}".
		for (int i = 0; i < 4; i++) {
			vs[i].setLineStyle(new LineStyle(3, (byte) 2));
			vs[i].setFillColor(new Color(0, 255, 0, 128));
			vs[i].setSourceArrow(Arrow.DIAMOND);
			vs[i].setTargetArrow(Arrow.CROWS_FOOT_MANY);
			vs[i].addBend(3, 4);
			vs[i].addBend(5, 6);
			vs[i].setReversedPathRendering(true);
		}
		Element doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(new ByteArrayInputStream(write("edges", vs))).getDocumentElement();
		// Width 3 and line type 2 give dotted, and green with alpha 128 is written as RGBA hex
		// #00FF0080.
		String common = " width=i:3 style=s:dotted fill=s:#00FF0080 sourceArrow=s:diamond"
			+ " targetArrow=s:crows_foot_many reversedPathRendering=b:true";
		String line = " Line{ point{ x=d:1.0 y=d:2.0} point{ x=d:3.0 y=d:4.0}"
			+ " point{ x=d:5.0 y=d:6.0} point{ x=d:9.0 y=d:8.0}}";
		assertEquals(" edges{"
			+ " edge{ type=s:quadCurve quadCurveStraightness=d:0.25" + common + line + "}"
			+ " edge{ type=s:arc" + common + " arcType=s:fixedHeight arcHeight=d:7.0"
			+ " arcRatio=d:0.5" + line + "}"
			+ " edge{ smoothBends=b:true" + common + line + "}"
			+ " edge{ customconfiguration=s:c<&\"f userdataclass=s:"
			+ BinaryCodec.encodeText("java.lang.String") + " userdata=s:data styleproperties{"
			+ " property{ name=s:n valueClass=s:" + BinaryCodec.encodeText("java.lang.Integer") + " value=s:3}"
			+ " property{ name=s:x binaryValue=s:" + BinaryCodec.getInstance().encode(new Ext(5), null) + "}}"
			+ common + line + "}"
			+ " edge{}}", summary(doc));
	}

	@Test
	public void readsSectionTree() throws Exception {
		// Section z is not registered, so its n is dropped; int "x" reads as 0, double 2 as 2.0,
		// and a missing key as "".
		String doc = "<section name='r'><section name='a'><attribute key='n' type='int'>5</attribute>"
			+ "<attribute key='d' type='double'>2</attribute><attribute key='s'>x &amp; y</attribute>"
			+ "<attribute key='bad' type='int'>x</attribute><section name='b'><attribute key='n' type='int'>6"
			+ "</attribute></section></section><section name='z'><attribute key='n' type='int'>9</attribute>"
			+ "</section></section>";
		Section root = new Section(), a = new Section(), b = new Section();
		root.registerSection("a", a);
		a.registerSection("b", b);
		new GraphMLReader().read(new ByteArrayInputStream(doc.getBytes()), root);
		assertEquals("", root.getAttribute("n"));
		assertEquals("5|2.0|x & y|0||6", a.getAttribute("n") + "|" + a.getAttribute("d") + "|"
			+ a.getAttribute("s") + "|" + a.getAttribute("bad") + "|" + a.getAttribute("none") + "|"
			+ b.getAttribute("n"));
		try {
			// An unknown element makes read throw.
			new GraphMLReader().read(new ByteArrayInputStream("<section name='r'><foo/></section>".getBytes()), root);
			fail();
		} catch (RuntimeException expected) {
		}
	}

	@Test
	public void stylePropertiesRoundTrip() throws Exception {
		CustomEdgeView c = custom(edge());
		c.setProperty("none", null);
		GraphMLReader r = new GraphMLReader();
		PropertyMap pm = r.createPropertyMap();
		Section root = new Section();
		root.registerSection("styleproperties", pm);
		r.read(new ByteArrayInputStream(write("edge", new EdgeView[] {c})), root);
		CustomEdgeView d = new CustomEdgeView(c.getEdge(), "conf", null);
		pm.writeEntries(d);
		assertEquals(c.getStyleProperties(), d.getStyleProperties());
		// A second writeEntries on a fresh view gives nothing, so the first call consumes the
		// entries.
		d = new CustomEdgeView(c.getEdge(), "conf", null);
		pm.writeEntries(d);
		assertTrue(d.getStyleProperties().isEmpty());
	}

	@Test
	public void staticNames() {
		assertEquals("crows_foot_one", GraphMLWriter.getArrowName(Arrow.CROWS_FOOT_ONE));
		assertEquals("mine", GraphMLWriter.getArrowName(new Arrow(0, "mine")));
		// A known arrow and an arrow of type 0 give their own names; type 40 gives "standard".
		assertEquals("standard", GraphMLWriter.getArrowName(new Arrow(40, "other")));
		String s = "";
		// Bytes 0 to 4 give line, dashed, dotted, dashed_dotted, line as line types; size mode 0
		// is fixedHeight and the rest fixedRatio.
		for (byte b = 0; b < 5; b++) s += GraphMLWriter.getLineTypeName(b) + GraphMLWriter.getSizeModeName(b) + " ";
		assertEquals("linefixedHeight dashedfixedRatio dottedfixedRatio dashed_dottedfixedRatio linefixedRatio ", s);
	}
}
