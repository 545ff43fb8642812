/*
 * Forwards a click to the callback with the action stored in the bound list row, so one listener
 * class can serve any simple row, each sending its own action.
 */
package app.profile.main.adapter;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;
import app.profile.main.state.ProfileMainState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ElementClickListener implements View.OnClickListener {
    public final Function1<? super ProfileMainState.Action, Unit> delegate;
    /**
     * The holder is read at click time, not at construction, so the action sent follows whichever
     * item the holder is bound to when tapped.
     */
    public final AdapterDelegateLayoutContainerViewHolder<ProfileMainItem> state;

    public ElementClickListener(Function1<? super ProfileMainState.Action, Unit> delegate,
                                AdapterDelegateLayoutContainerViewHolder<ProfileMainItem> state) {
        this.delegate = delegate;
        this.state = state;
    }

    @Override
    public final void onClick(View v) {
        // Whatever state.getItem() returns must be a SimpleElement, or this cast throws
        // ClassCastException.
        delegate.invoke(((ProfileMainItem.SimpleElement) state.getItem()).event);
    }
}
