package graph.layout;

import java.util.ArrayList;

import com.intellij.openapi.graph.view.BendList;

/** The ordered bends (Vertex) of an edge path. */
public class op extends ArrayList implements BendList {
}
