/*
 * Writes one edge view's settings as attributes and child elements on an XmlWriter, in a fixed
 * order: first the edge kind and its kind-specific settings, then line style, fill, arrows, path
 * direction and arc geometry, and last a point path when bends exist. Custom edges also carry
 * serialized user data and a styleproperties element. Each style property is written through a
 * registered ValueSerializer, or as binary if the value is Externalizable and has no serializer.
 * The static helpers map arc size modes, arrows and line types to the names written out. Default
 * values, such as width 1, line type 0 and absent arrows, are left out.
 */
package graphml.io;

import java.io.Externalizable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import graph.base.Edge;
import graphml.ColorCodec;
import util.Log;
import util.SerializerRegistry;
import util.ValueSerializer;
import view.ArcEdgeView;
import view.Arrow;
import view.BendCursor;
import view.BezierEdgeView;
import view.CustomEdgeView;
import view.EdgeView;
import view.LineStyle;
import view.NodeView;
import view.QuadCurveEdgeView;
import view.SmoothableEdgeView;
import view.SplineEdgeView;
import view.ViewGraph;

public class GraphMLWriter implements EdgeWriter
{
	public void writeEdge(final Object edge,final XmlWriter w) throws IOException
	{
		EdgeView r=(EdgeView)edge;
		Edge spec=r.getEdge();
		// The graph is cast to ViewGraph so the end node views can be looked up, and their centers
		// frame the bend path below.
		ViewGraph g=(ViewGraph) spec.getGraph();
		final NodeView source=g.getNodeView(spec.source());
		final NodeView target=g.getNodeView(spec.target());
		// Only the first matching branch of this chain runs, so a view that matches several of
		// these types gets only that branch's settings.
		if(r instanceof ArcEdgeView){
			w.writeTextAttribute("type","arc");
		}else if(r instanceof SplineEdgeView){
			w.writeTextAttribute("type","spline");
		}else if(r instanceof BezierEdgeView){
			w.writeTextAttribute("type","bezier");
		}else if(r instanceof QuadCurveEdgeView){
			w.writeTextAttribute("type","quadCurve");
			QuadCurveEdgeView qcr=(QuadCurveEdgeView)r;
			w.writeAttribute("quadCurveStraightness",qcr.getStraightness());
		}else if(r instanceof CustomEdgeView){
			CustomEdgeView cr=(CustomEdgeView)r;
			w.writeTextAttribute("customconfiguration",cr.getConfiguration());
			Object ud=cr.getUserData();
			//write userdata, if any
			if(ud!=null){
				// serialize runs before either attribute is written, so a failure is logged and
				// neither userdataclass nor userdata appears.
				try{
					String serialized=SerializerRegistry.getInstance().serialize(ud,ud.getClass());
					w.writeTextAttribute("userdataclass",encode(ud.getClass().getName()));
					w.writeTextAttribute("userdata",serialized);
				}catch(final Exception ex){
					Log.warn("Could not write userdata "+ud+" "+ex);
				}
			}
			Set props=cr.getStyleProperties();
			if(props.size()>0){
				w.openElement("styleproperties");
				// Each entry needs a String key; a null value leaves a property element with only
				// a name, as does a value with no serializer that is not Externalizable.
				for(final Iterator iter=props.iterator();iter.hasNext();){
					w.openElement("property");
					Map.Entry me=(Map.Entry)iter.next();
					w.writeTextAttribute("name",(String)me.getKey());
					Object value=me.getValue();
					if(value!=null){
						ValueSerializer serializer=SerializerRegistry.getInstance().getSerializer(value.getClass());
						if(serializer!=null){
							w.writeTextAttribute("valueClass",encode(value.getClass().getName()));
							w.writeTextAttribute("value",serializer.serialize(value,value.getClass()));
						}else if(value instanceof Externalizable){
							w.writeTextAttribute("binaryValue",BinaryCodec.getInstance().encode(value,value.getClass()));
						}else{
							Log.warn("Could not write style properties "+value);
						}
					}
					w.closeElement();
				}
				w.closeElement();
			}
		}else if(r instanceof SmoothableEdgeView){
			SmoothableEdgeView smoothable=(SmoothableEdgeView)r;
			if(smoothable.isSmoothBends()) {
				w.writeAttribute("smoothBends",true);
			}
		}
		LineStyle ls=r.getLineStyle();
		if(ls.getLineWidth()!=1.0F){
			// A whole width such as 2.0 is written as the int 2, while 1.5 stays a float.
			if(ls.getLineWidth()==(int)ls.getLineWidth()){
				w.writeAttribute("width",(int)ls.getLineWidth());
			}else{
				w.writeAttribute("width",ls.getLineWidth());
			}
		}
		if(ls.getLineType()!=0){
			w.writeTextAttribute("style",getLineTypeName(ls.getLineType()));
		}
		if(r.getFillColor()!=null){
			w.writeTextAttribute("fill",ColorCodec.encode(r.getFillColor()));
		}
		Arrow arrow=r.getSourceArrow();
		// Arrow.NONE is the default and is omitted, even though the name table also maps it.
		if(arrow!=Arrow.NONE){
			w.writeTextAttribute("sourceArrow",getArrowName(arrow));
		}
		arrow=r.getTargetArrow();
		if(arrow!=Arrow.NONE){
			w.writeTextAttribute("targetArrow",getArrowName(arrow));
		}
		if(r.isReversedPathRendering()){
			w.writeAttribute("reversedPathRendering",true);
		}
		if(r instanceof ArcEdgeView){
			ArcEdgeView arcr=(ArcEdgeView)r;
			w.writeTextAttribute("arcType",getSizeModeName(arcr.getArcType()));
			w.writeAttribute("arcHeight",arcr.getArcHeight());
			w.writeAttribute("arcRatio",arcr.getArcRatio());
		}
		// The path starts at the source center, lists the bends in cursor order and ends at the
		// target center, so two bends give four points.
		if(r.bendCount()>0){
			//emit path
			w.openElement("Line");
			w.openElement("point");
			w.writeAttribute("x",source.getCenterX());
			w.writeAttribute("y",source.getCenterY());
			w.closeElement();
			BendCursor it=r.bends();
			while(it.ok()){
				w.openElement("point");
				w.writeAttribute("x",it.current().getX());
				w.writeAttribute("y",it.current().getY());
				w.closeElement();
				it.next();
			}
			w.openElement("point");
			w.writeAttribute("x",target.getCenterX());
			w.writeAttribute("y",target.getCenterY());
			w.closeElement();
			w.closeElement();
		}
	}
	
	protected String encode(final String text)
	{
		return BinaryCodec.encodeText(text);
	}
	
	/**
	 * Only mode 0 maps to fixedHeight; every other byte gives fixedRatio.
	 */
	public static String getSizeModeName(final byte mode)
	{
		String w="fixedRatio";
		if(mode==0){
			w="fixedHeight";
		}
		return w;
	}
	
	static Map arrowNames;
	static{
		arrowNames=new HashMap();
		arrowNames.put(Arrow.DELTA,"delta");
		arrowNames.put(Arrow.STANDARD,"standard");
		arrowNames.put(Arrow.DIAMOND,"diamond");
		arrowNames.put(Arrow.SHORT,"short");
		arrowNames.put(Arrow.WHITE_DELTA,"white_delta");
		arrowNames.put(Arrow.WHITE_DIAMOND,"white_diamond");
		arrowNames.put(Arrow.NONE,"none");
		arrowNames.put(Arrow.PLAIN,"plain");
		arrowNames.put(Arrow.CONCAVE,"concave");
		arrowNames.put(Arrow.CONVEX,"convex");
		arrowNames.put(Arrow.CIRCLE,"circle");
		arrowNames.put(Arrow.TRANSPARENT_CIRCLE,"transparent_circle");
		arrowNames.put(Arrow.DASH,"dash");
		arrowNames.put(Arrow.SKEWED_DASH,"skewed_dash");
		arrowNames.put(Arrow.T_SHAPE,"t_shape");
		arrowNames.put(Arrow.CROWS_FOOT_ONE_OPTIONAL,"crows_foot_one_optional");
		arrowNames.put(Arrow.CROWS_FOOT_MANY_OPTIONAL,"crows_foot_many_optional");
		arrowNames.put(Arrow.CROWS_FOOT_ONE_MANDATORY,"crows_foot_one_mandatory");
		arrowNames.put(Arrow.CROWS_FOOT_MANY_MANDATORY,"crows_foot_many_mandatory");
		arrowNames.put(Arrow.CROWS_FOOT_ONE,"crows_foot_one");
		arrowNames.put(Arrow.CROWS_FOOT_MANY,"crows_foot_many");
		arrowNames.put(Arrow.CROWS_FOOT_OPTIONAL,"crows_foot_optional");
	}
	
	/**
	 * Registered arrows use the table name; an unregistered arrow of type 0 uses its own name, and
	 * any other unregistered arrow is written as standard.
	 */
	public static String getArrowName(final Arrow arrow)
	{
		String s="standard";
		Object value=arrowNames.get(arrow);
		if(value!=null){
			s=value.toString();
		}else{
			if(arrow.getType()==0){
				s=arrow.getName();
			}
		}
		return s;
	}
	
	public static String getLineTypeName(final byte type)
	{
		switch(type){
			// default falls through to case 0, so an unknown type such as 7 is written as line.
			default:
			case 0:
				return "line";
				
			case 1:
				return "dashed";
				
			case 2:
				return "dotted";
				
			case 3:
				return "dashed_dotted";
		}
	}
	
}
