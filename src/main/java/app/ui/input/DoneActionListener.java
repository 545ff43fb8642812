/*
 * Editor-action handler that runs onDone when the keyboard reports a search or done action, or
 * when a key event carries the Enter key code, and reports whether it handled the event.
 */
package app.ui.input;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final Function0<Unit> onDone;

    public DoneActionListener(Function0<Unit> onDone) {
        this.onDone = onDone;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        // keyEvent can be null for soft-keyboard actions, so it is checked before its code is
        // read; for example, IME_ACTION_NEXT with a null event returns false and onDone is not
        // called.
        if (actionId != EditorInfo.IME_ACTION_SEARCH
                && actionId != EditorInfo.IME_ACTION_DONE
                && (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            handled = false;
        } else {
            onDone.invoke();
            handled = true;
        }
        return handled;
    }
}
