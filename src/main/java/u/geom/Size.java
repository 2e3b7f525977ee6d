package u.geom;

/** The size of a label, as a label model is asked to place it. */
public class Size {
}
