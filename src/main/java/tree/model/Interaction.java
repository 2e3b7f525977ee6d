package tree.model;

/** The controller of the user's interaction with one item. */
public class Interaction {
}
