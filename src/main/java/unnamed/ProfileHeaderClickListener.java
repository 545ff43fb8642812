/*
 * Sends a profile screen action to the function held as owner when a header view is clicked: kind
 * 0 sends Notifications, while kinds 1 and 2 both send Help.
 */
package unnamed;

import android.view.View;

import app.profile.main.state.ProfileMainState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileHeaderClickListener implements View.OnClickListener {
    // Selects which click action this instance performs.
    public final int kind;
    /**
     * Must be a Function1 that accepts ProfileMainState.Action; the generic part of the cast is
     * unchecked, so a wrong argument type shows up only when invoke runs.
     */
    public final Object owner;

    public ProfileHeaderClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Help is read once before the branch because two kinds send it.
        ProfileMainState.Action.Help help = ProfileMainState.Action.Help.INSTANCE;
        int kind = this.kind;
        if (kind == 0) {
            ((Function1<? super ProfileMainState.Action, Unit>) this.owner).invoke(ProfileMainState.Action.Notifications.INSTANCE);
        } else if (kind == 1) {
            ((Function1<? super ProfileMainState.Action, Unit>) this.owner).invoke(help);
        } else if (kind == 2) {
            ((Function1<? super ProfileMainState.Action, Unit>) this.owner).invoke(help);
        } else {
            // Any other kind throws a NullPointerException.
            throw null;
        }
    }
}
