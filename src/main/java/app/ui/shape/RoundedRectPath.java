/*
 * Rounded-rectangle PathShape that reuses one Path. createPath resets it and adds a round rect of
 * the given size with per-corner radii, and getPath returns the same object.
 */
package app.ui.shape;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

public final class RoundedRectPath extends PathShape {

    public final Path path = new Path();
    public final float[] radii = new float[8];

    // each set bit in flat zeroes the matching corner radius
    public RoundedRectPath(float tl, float tr, float br, float bl, int flat) {
        // Each corner takes an x and y radius pair in addRoundRect's order: top-left, top-right,
        // bottom-right, bottom-left. For example, flat 5 (bits 1 and 4) squares the top-left and
        // bottom-right corners.
        radii[0] = radii[1] = (flat & 1) != 0 ? 0f : tl;
        radii[2] = radii[3] = (flat & 2) != 0 ? 0f : tr;
        radii[4] = radii[5] = (flat & 4) != 0 ? 0f : br;
        radii[6] = radii[7] = (flat & 8) != 0 ? 0f : bl;
    }

    @Override
    public @NonNull Path getPath() {
        return path;
    }

    @Override
    public @NonNull Path createPath(int width, int height) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        path.close();
        return path;
    }
}
