package graph.layout;

/** A piece of a queue's pending work. */
interface Step {
    /** Does some of the work; true when the step is done, false to run it again later. */
    boolean execute();
}
