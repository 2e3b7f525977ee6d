package tree.model;

/** Receives the changes of the nested graph. */
public interface ChangeHandler {
	void handleEvent(TreeChange change);
}
