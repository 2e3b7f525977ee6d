package graph.layout;

/**
 * Token that prints as its text.
 */
final class NamedToken {
    /**
     * Equality is by identity, so tokens with the same text are distinct.
     */
    private final String text;

    NamedToken(final String s) {
        text = s;
    }

    public String toString() {
        return text;
    }
}
