/*
 * A property change event whose source is a ViewGraph and which carries an extra data object
 * alongside the property name and the old and new values.
 */
package graph.layout;

import java.beans.PropertyChangeEvent;

public class GraphChangeEvent extends PropertyChangeEvent
{
    private Object data;
    
    public GraphChangeEvent(final ViewGraph graph, final Object data, final String propertyName, final Object oldValue, final Object newValue) {
        super(graph, propertyName, oldValue, newValue);
        this.data = data;
    }
    
    public ViewGraph getSourceNode() {
        // The cast holds because the constructor only accepts a ViewGraph as the source.
        return (ViewGraph)this.getSource();
    }
    
    public Object getData() {
        return this.data;
    }
    
    public String getPropertyName() {
        return super.getPropertyName();
    }
}
