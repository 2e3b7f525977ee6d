package graph.layout;

import java.util.ArrayList;
import java.util.List;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Where an item is laid out: its content graph, the updater that lays it out, its listeners. */
public class LayoutHost {
  /** Lays items out again; null means there is no automatic layout. */
  public Updater updater;
  /** The content of the item; null when there is none. */
  public LayoutGraph graph;
  /** The ChangeListeners told of each layout change; the event's source is the item. */
  public final List listeners = new ArrayList();

  void fireLayoutChanged(LayoutItem item) {
    ChangeEvent e = new ChangeEvent(item);
    for (int i = 0; i < listeners.size(); i++) {
      ((ChangeListener) listeners.get(i)).stateChanged(e);
    }
  }

  /** Lays an item out again. */
  public interface Updater {
    void applyLayout(LayoutItem item);
  }
}
