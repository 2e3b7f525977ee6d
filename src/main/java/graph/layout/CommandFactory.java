package graph.layout;

import java.awt.event.ActionEvent;

/** Builds the command for an action event; null when there is nothing to do. */
public interface CommandFactory {
    Command createCommand(ActionEvent event);
}
