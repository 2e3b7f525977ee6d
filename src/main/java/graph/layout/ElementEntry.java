/*
 * Pairs a Swing text element with a name; only this class can construct it.
 */
package graph.layout;

import javax.swing.text.Element;

final class ElementEntry {
    Element element;

    String name;

    private ElementEntry() {
    }
}
