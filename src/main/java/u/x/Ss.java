package u.x;

/** A component slot of a configurable realizer. */
public interface Ss {
}
