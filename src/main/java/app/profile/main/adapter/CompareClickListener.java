/*
 * Turns a click on any view into the Compare action and passes it to the supplied callback; the
 * clicked view is ignored.
 */
package app.profile.main.adapter;

import android.view.View;

import app.profile.main.state.ProfileMainState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompareClickListener implements View.OnClickListener {
    /**
     * Receives every click's action; its Unit result is discarded.
     */
    public final Function1<? super ProfileMainState.Action, Unit> delegate;

    public CompareClickListener(Function1<? super ProfileMainState.Action, Unit> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        delegate.invoke(ProfileMainState.Action.Compare.INSTANCE);
    }
}
