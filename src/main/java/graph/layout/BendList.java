package graph.layout;

import java.util.ArrayList;

/** The ordered bends (Vertex) of an edge path. */
public class BendList extends ArrayList implements com.intellij.openapi.graph.view.BendList {
}
