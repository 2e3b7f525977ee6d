package graph.layout;

import java.awt.image.BufferedImageOp;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.awt.image.RescaleOp;

/**
 * The frames of the image transition, from the first (the picture as it is) to the last: each
 * row fades the picture (alpha 1 down to 0), then blurs it with a growing box.
 */
final class TransitionOps {
    static final int COUNT = 11;

    public static final BufferedImageOp[][] FRAMES = new BufferedImageOp[COUNT][];

    static {
        for (int i = 0; i < COUNT; i++) {
            float alpha = 1f - i / (float) (COUNT - 1);
            int size = 1 + 2 * (i / 2);
            float[] box = new float[size * size];
            for (int k = 0; k < box.length; k++) {
                box[k] = 1f / box.length;
            }
            FRAMES[i] = new BufferedImageOp[] {
                    new RescaleOp(new float[] {1f, 1f, 1f, alpha}, new float[4], null),
                    new ConvolveOp(new Kernel(size, size, box), ConvolveOp.EDGE_NO_OP, null)};
        }
    }

    private TransitionOps() {
    }
}
