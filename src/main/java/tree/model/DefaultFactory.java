package tree.model;

import java.util.HashMap;
import java.util.Map;

/** Makes the default settings for each item inserted and drops them when it is removed. */
class DefaultFactory implements ChangeHandler {
	private final Map settings = new HashMap();

	public void handleEvent(TreeChange change) {
		if (change.getKind() == 0) {
			settings.put(change.getPayload(), new TreeViewSettings());
		} else if (change.getKind() == 1) {
			settings.remove(change.getPayload());
		}
	}
}
