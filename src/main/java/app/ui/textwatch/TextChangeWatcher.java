/*
 * Adapts up to three optional Kotlin callbacks into an Android TextWatcher, invoking each one only
 * if it is non-null. A bit mask in the constructor nulls out individual callbacks, so one class
 * can serve callers that care only about some of the three text-change events.
 */
package app.ui.textwatch;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public class TextChangeWatcher implements TextWatcher {

    public final Function1<Editable, Unit> afterCallback;

    public final Function4<CharSequence, Integer, Integer, Integer, Unit> beforeCallback;

    public final Function4<CharSequence, Integer, Integer, Integer, Unit> onChangedCallback;

    /**
     * Mask bit 1 drops before, bit 2 drops after and bit 4 drops onChanged, whatever value was
     * passed; for example, mask 3 leaves only onChanged.
     */
    public TextChangeWatcher(Function4 before, Function1 after, Function4 onChanged, int mask) {
        before = (mask & 1) != 0 ? null : before;
        after = (mask & 2) != 0 ? null : after;
        onChanged = (mask & 4) != 0 ? null : onChanged;
        // the before-change callback is kept unless masked out
        this.beforeCallback = before;
        this.afterCallback = after;
        this.onChangedCallback = onChanged;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Function1<Editable, Unit> callback = this.afterCallback;
        if (callback != null) {
            // The Editable is passed as is, so the callback may edit the text directly; its Unit
            // result is discarded.
            Unit invoke = callback.invoke(editable);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No caller passes a before-change callback.
        // Because this field is null, the callback body never runs.
        Function4<CharSequence, Integer, Integer, Integer, Unit> callback = this.beforeCallback;
        if (callback != null) {
            // The three ints are boxed to fit Function4's Integer parameters, and the Unit result
            // is ignored.
            Unit invoke = callback.invoke(s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Function4<CharSequence, Integer, Integer, Integer, Unit> callback = this.onChangedCallback;
        if (callback != null) {
            // The callback receives a String made from the text rather than the live CharSequence,
            // and a null sequence arrives as the text null.
            Unit invoke = callback.invoke(String.valueOf(s), Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
        }
    }

}
