package tree.model;

/** The bridge between the nested graph and its tree model. */
public class TreeModelHelper {
    /** Debug switch read by the tree model; it stays 0. */
    public static int FLAG;
}
