/*
 * Action that turns each ActionEvent into a Command by delegating to the owning CommandFactory.
 */
package graph.layout;

import java.awt.event.ActionEvent;

class EdgeActionAdapter extends CommandAction {
  private final CommandFactory owner;

  EdgeActionAdapter(CommandFactory owner) {
    this.owner = owner;
  }

  protected Command handleAction(ActionEvent event) {
    return owner.createCommand(event);
  }
}
