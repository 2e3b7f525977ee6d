package graph.layout;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Handles key release events: runs the owner's key hook on release of its key
 * and removes itself once the hook is no longer armed.
 */
class KeyReleaseHandler implements KeyListener {
    private final KeyHookMode owner;

    KeyReleaseHandler(final KeyHookMode owner) {
        this.owner = owner;
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
        // The hook runs only when it is not disabled, is armed, and the released key is the hook
        // key.
        if (!KeyHookMode.isHookDisabled(owner)) {
            if (KeyHookMode.isHookArmed(owner)
                    && e.getKeyCode() == KeyHookMode.getHookKeyCode(owner)) {
                owner.runHook();
            }
        }
        // This is checked after the hook runs, so a hook left unarmed also detaches this handler
        // during the same event.
        if (!KeyHookMode.isHookArmed(owner)) {
            owner.view.removeKeyListener(this);
            KeyHookMode.setReleaseHandler(owner, null);
        }
    }
}
