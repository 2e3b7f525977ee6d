package u.x.u;

/** A component slot of a configurable node realizer. */
public interface r {
}
