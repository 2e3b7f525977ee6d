/*
 * Drives view interaction modes with synthetic events and checks their effect on the view:
 * auto-scroll ticks, a one-shot key hook, overview keyboard zoom and pan, zoom slider sync, inline
 * cell editing, deferred task cancelling and actions built from command factories. press sends a
 * key press and release straight to each registered listener, without focus or the event queue.
 */
package graph.layout;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.*;
import javax.swing.*;
import org.junit.Test;

public class ViewInteractionTest {
    private static void press(Component c, int code) {
        KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
        KeyListener[] l = c.getKeyListeners();
        // getKeyListeners returns an array, so a listener that removes itself on the press still
        // gets the release and does not upset the loop.
        for (int i = 0; i < l.length; i++) {
            l[i].keyPressed(e);
            l[i].keyReleased(e);
        }
    }

    @Test
    public void autoScrollTickMovesViewAndDragsAgain() throws Exception {
        // on the event thread, so the mode's own timer cannot tick between the drag and the check
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                Navigator v = new Navigator();
                v.setSize(200, 100);
                v.setZoom(2);
                AutoScrollMode m = new AutoScrollMode(v);
                final MouseEvent[] seen = new MouseEvent[1];
                v.addMouseMotionListener(new MouseMotionAdapter() {
                    public void mouseDragged(MouseEvent e) {
                        seen[0] = e;
                    }
                });
                v.dispatchEvent(
                        new MouseEvent(v, MouseEvent.MOUSE_DRAGGED, 0, 0, 250, 5, 1, false, 1));
                seen[0] = null;
                // Calling the timer's action directly runs one tick: it scrolls the view and sends
                // the last drag again, which seen, cleared above, catches.
                m.scroller.actionPerformed(new ActionEvent(v, 0, null));
                // overshoot 60 and -5 over 3 * zoom 2
                assertEquals(10.0, v.getViewPoint().getX(), 1e-9);
                assertEquals(-5 / 6.0, v.getViewPoint().getY(), 1e-6);
                assertEquals(250, seen[0].getX());
                m.mouseReleased(null);
            }
        });
    }

    @Test
    public void keyHookRunsOnceAndDetaches() {
        Navigator v = new Navigator();
        final int[] runs = {0};
        KeyHookMode m = new KeyHookMode(v);
        m.armHook(KeyEvent.VK_SHIFT, new Runnable() {
            public void run() {
                runs[0]++;
            }
        });
        // A key other than the armed one leaves the hook attached, and a disabled hook ignores
        // even shift.
        press(v, KeyEvent.VK_A);
        assertEquals(0, runs[0]);
        assertEquals(1, v.getKeyListeners().length);
        m.setHookDisabled(true);
        press(v, KeyEvent.VK_SHIFT);
        assertEquals(0, runs[0]);
        assertEquals(1, v.getKeyListeners().length);
        m.setHookDisabled(false);
        press(v, KeyEvent.VK_SHIFT);
        // The enabled hook runs once and removes its only listener from the view.
        assertEquals(1, runs[0]);
        assertEquals(0, v.getKeyListeners().length);
    }

    @Test
    public void overviewKeysZoomAndMove() {
        Navigator v = new Navigator();
        v.setSize(800, 400);
        v.setZoom(2);
        Overview o = new Overview(v);
        // The overview ignores keys until its client property allows keyboard navigation.
        press(o, KeyEvent.VK_SUBTRACT);
        assertEquals(2.0, v.getZoom(), 0);
        o.putClientProperty("Overview.AllowKeyboardNavigation", Boolean.TRUE);
        press(o, KeyEvent.VK_SUBTRACT);
        // Minus takes zoom 2 to 1.6 and plus takes it back to 2.0.
        assertEquals(1.6, v.getZoom(), 1e-6);
        press(o, KeyEvent.VK_ADD);
        assertEquals(2.0, v.getZoom(), 1e-6);
        press(o, KeyEvent.VK_LEFT);
        press(o, KeyEvent.VK_DOWN);
        assertEquals(0.0, v.getCenter().getX(), 1e-6);
        assertEquals(200.0, v.getCenter().getY(), 1e-6);
    }

    @Test
    public void zoomSliderSetsZoomWithoutEcho() {
        Navigator v = new Navigator();
        ZoomSliderPanel p = new ZoomSliderPanel(v);
        // Slider value 100 gives zoom 10, and zoom 2.0 moves the slider to 30 without writing a
        // rounded zoom back.
        p.slider.setValue(100);
        assertEquals(10.0, v.getZoom(), 1e-9);
        v.setZoom(2.0);
        assertEquals(30, p.slider.getValue());
        assertEquals(2.0, v.getZoom(), 0);
        v.setZoom(500);
        assertEquals(200, new ZoomSliderPanel(v).slider.getValue());
    }

    static class TextEditor extends DefaultCellEditor implements NodeCellEditor {
        TextEditor() {
            super(new JTextField());
        }

        public JComponent getNodeCellEditorComponent(Navigator n, NodeView node, Object value, boolean sel) {
            // delegate is the DefaultCellEditor helper, which puts the value into the text field.
            delegate.setValue(value);
            return (JComponent) getComponent();
        }
    }

    @Test
    public void cellEditingReachesHost() {
        Navigator v = new Navigator();
        EditorHost h = new EditorHost(v);
        TextEditor e = new TextEditor();
        h.startEditing(e, new NodeView(), "a");
        // Starting an edit adds the editor to the view with a nonzero width.
        assertEquals(1, v.getComponentCount());
        assertTrue(e.getComponent().getWidth() > 0);
        ((JTextField) e.getComponent()).setText("x");
        e.cancelCellEditing();
        assertEquals(0, v.getComponentCount());
        // Cancel removes the editor and keeps "a", while stop commits the typed "y".
        assertEquals("a", h.getValue());
        h.startEditing(e, new NodeView(), "b");
        ((JTextField) e.getComponent()).setText("y");
        e.stopCellEditing();
        assertEquals(0, v.getComponentCount());
        assertEquals("y", h.getValue());
    }

    @Test
    public void deferredCancelStopsRunningTaskOnly() throws Exception {
        final int[] cancels = {0};
        final boolean[] running = {true};
        TaskController.Task t = new TaskController.Task() {
            public boolean isRunning() {
                return running[0];
            }

            public void cancel() {
                cancels[0]++;
                running[0] = false;
            }
        };
        TaskController c = new TaskController();
        Runnable flush = new Runnable() {
            public void run() {
            }
        };
        c.cancelLater();
        // Waiting on an empty runnable through invokeAndWait lets the queued cancel run first;
        // with no task set, nothing happens.
        SwingUtilities.invokeAndWait(flush);
        c.setTask(t);
        c.cancelLater();
        SwingUtilities.invokeAndWait(flush);
        assertEquals(1, cancels[0]);
        assertNull(TaskController.getPendingTask(c));
        c.setTask(t);
        c.cancelLater();
        SwingUtilities.invokeAndWait(flush);
        // The task is no longer running, so it is not cancelled again and stays pending.
        assertEquals(1, cancels[0]);
        assertSame(t, TaskController.getPendingTask(c));
    }

    @Test
    public void actionRunsFactoryCommand() {
        final ActionEvent[] got = new ActionEvent[1];
        final int[] runs = {0};
        ActionEvent ev = new ActionEvent(this, 0, "go");
        // The action must pass its own event to createCommand and execute the returned command
        // once.
        new CommandFactory() {
            public Command createCommand(final ActionEvent e) {
                got[0] = e;
                return new Command() {
                    public void execute() {
                        runs[0]++;
                    }
                };
            }
        }.createAction().actionPerformed(ev);
        assertSame(ev, got[0]);
        assertEquals(1, runs[0]);
    }
}
