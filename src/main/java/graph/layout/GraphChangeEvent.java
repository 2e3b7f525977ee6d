package graph.layout;

import java.beans.PropertyChangeEvent;

/**
 * A property change whose source is the ViewGraph, plus a separate data payload.
 */
public class GraphChangeEvent extends PropertyChangeEvent
{
    private Object data;
    
    public GraphChangeEvent(final ViewGraph graph, final Object data, final String s, final Object o, final Object o2) {
        super(graph, s, o, o2);
        this.data = data;
    }
    
    public ViewGraph getSourceNode() {
        // The cast holds because the constructor only accepts a ViewGraph as source.
        return (ViewGraph)this.getSource();
    }
    
    public Object getData() {
        return this.data;
    }
    
    public String getPropertyName() {
        return super.getPropertyName();
    }
}
