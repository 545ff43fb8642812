package app.ui.shape;

import android.graphics.Path;

import androidx.annotation.NonNull;

/**
 * Outline drawn as a Path; implementations rebuild it for a given view size.
 */
public abstract class PathShape {

    /*
    * Returns the reusable path object
    * */

    abstract public @NonNull Path getPath();


    /*
     * Creates the path with given view dimensions
     * @param width
     * @param height
     * @return Path calculated path for this view
     * */

    public abstract @NonNull Path createPath(int width, int height);

}
