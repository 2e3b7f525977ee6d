package graph.layout;

/** A piece of work on the diagram that runs when executed. */
public interface Command {
    void execute();
}
