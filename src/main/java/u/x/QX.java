package u.x;

/** A component slot of a configurable node realizer. */
public interface QX {
}
