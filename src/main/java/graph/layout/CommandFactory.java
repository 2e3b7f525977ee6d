package graph.layout;

import java.awt.event.ActionEvent;
import javax.swing.Action;

/** Builds the command for an action event; null when there is nothing to do. */
public abstract class CommandFactory {
    public abstract Command createCommand(ActionEvent event);

    /** An action that runs the command this factory builds for each event. */
    public Action createAction() {
        return new EdgeActionAdapter(this);
    }
}
