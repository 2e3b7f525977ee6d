package u.graph;

import java.util.ArrayList;

import com.intellij.openapi.graph.base.YList;

/** A list of items, such as the candidate placements of a label. */
public class ItemList extends ArrayList implements YList {
}
