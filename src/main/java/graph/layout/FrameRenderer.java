package graph.layout;

import java.awt.Component;
import java.awt.Graphics2D;

/** Paints the content of a component into a graphics, for a frame of an animation. */
public interface FrameRenderer {
    void render(Graphics2D g, Component c);
}
