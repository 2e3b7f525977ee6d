/*
 * Cancels the owner's pending task if it is still running and then clears it; a missing or stopped
 * task is left untouched.
 */
package graph.layout;

class DeferredCancelTask implements Runnable
{
    private final TaskController owner;
    
    DeferredCancelTask(final TaskController owner) {
        this.owner = owner;
    }
    
    public void run() {
        if (TaskController.getPendingTask(this.owner) == null || !TaskController.getPendingTask(this.owner).isRunning()) {
            return;
        }
        TaskController.getPendingTask(this.owner).cancel();
        TaskController.setPendingTask(this.owner, null);
    }
}
