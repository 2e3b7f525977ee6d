package graph.layout;

import java.awt.event.ActionEvent;
import javax.swing.AbstractAction;

/** An action that runs the command its handleAction gives for the event. */
public abstract class CommandAction extends AbstractAction {
    protected abstract Command handleAction(ActionEvent event);

    public void actionPerformed(final ActionEvent e) {
        Command c = handleAction(e);
        if (c != null) {
            c.execute();
        }
    }
}
