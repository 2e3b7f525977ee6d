/*
 * Callback receiving one graph event per visit call.
 */
package graph.layout;

public interface EventVisitor
{
    void visit(final GraphEvent event);
}
