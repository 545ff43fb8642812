/*
 * Declares a single-method interface, so a lambda taking an Android View and a float can implement
 * it.
 */
package ui.effect;

import android.view.View;

public interface ViewProgressListener
{
    void onProgress(View view, float v  );
}
