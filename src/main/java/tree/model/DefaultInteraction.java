package tree.model;

/** The controller of a tree view item that is laid out by an updater. */
class DefaultInteraction extends Interaction {
	DefaultInteraction(TreeViewSettings settings) {
	}
}
