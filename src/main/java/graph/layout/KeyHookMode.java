package graph.layout;

/**
 * Arms a hook on a key of a view: releasing that key runs the hook once. The release handler
 * sits on the view while the hook is armed.
 */
public class KeyHookMode {
    final Navigator view;

    private Runnable hook;

    private int hookKeyCode;

    private boolean hookArmed;

    private boolean hookDisabled;

    private KeyReleaseHandler releaseHandler;

    public KeyHookMode(final Navigator view) {
        this.view = view;
    }

    static boolean isHookDisabled(final KeyHookMode m) {
        return m.hookDisabled;
    }

    static boolean isHookArmed(final KeyHookMode m) {
        return m.hookArmed;
    }

    static int getHookKeyCode(final KeyHookMode m) {
        return m.hookKeyCode;
    }

    static void setReleaseHandler(final KeyHookMode m, final KeyReleaseHandler h) {
        m.releaseHandler = h;
    }

    public void setHookDisabled(final boolean disabled) {
        hookDisabled = disabled;
    }

    /** Runs hook when keyCode is next released on the view. */
    public void armHook(final int keyCode, final Runnable hook) {
        this.hook = hook;
        hookKeyCode = keyCode;
        hookArmed = true;
        if (releaseHandler == null) {
            releaseHandler = new KeyReleaseHandler(this);
            view.addKeyListener(releaseHandler);
        }
    }

    /** Disarms the hook and runs it. */
    void runHook() {
        hookArmed = false;
        hook.run();
    }
}
