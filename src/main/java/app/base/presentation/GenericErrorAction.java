/*
 * Click listener whose onClick is empty, shared through its single INSTANCE field.
 */
package app.base.presentation;

import android.view.View;

public final class GenericErrorAction implements View.OnClickListener {
    public static final GenericErrorAction INSTANCE = new GenericErrorAction();

    @Override
    public final void onClick(View view) {
    }
}
