package graph.layout;

import javax.swing.SwingUtilities;

/** Holds one pending background task and cancels it later on the event thread. */
public class TaskController {
    /** A background task that can be stopped. */
    public interface Task {
        boolean isRunning();

        void cancel();
    }

    private Task pendingTask;

    static Task getPendingTask(final TaskController c) {
        return c.pendingTask;
    }

    static void setPendingTask(final TaskController c, final Task t) {
        c.pendingTask = t;
    }

    public void setTask(final Task t) {
        pendingTask = t;
    }

    /** Cancels the pending task, if it still runs, once the events queued now are done. */
    public void cancelLater() {
        SwingUtilities.invokeLater(new DeferredCancelTask(this));
    }
}
