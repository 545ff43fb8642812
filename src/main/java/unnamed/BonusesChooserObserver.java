/*
 * Provides two observers for BonusesChooserFragment. Kind 0 reacts to effects: SendResultToCart
 * posts its Boolean result under the bonuses key, and Empty puts an error message on the bonuses
 * input layout. Kind 1 writes an observed number into the bonuses field as text. Any other effect,
 * and any kind other than 0 or 1, has no handler. An unknown kind throws NullPointerException.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.lifecycle.Observer;
import app.cart.bonuses.chooser.BonusesChooserContract;
import app.profile.orders.items.KeyboardUtils;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.FragmentExtensionsKt;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.cart.bonuseschooser.BonusesChooserFragment;

public final class BonusesChooserObserver<T> implements Observer<T> {
    // Selects which of the fragment's observers this instance acts as.
    public final int kind;
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        switch (this.kind) {
            case 0:
                BonusesChooserContract.Effect effect = (BonusesChooserContract.Effect) t;
                BonusesChooserFragment bonusesChooserFragment = (BonusesChooserFragment) this.target;
                if (effect instanceof BonusesChooserContract.Effect.SendResultToCart) {
                    // Kept as a boxed Boolean and passed on unchanged, with no unboxing here.
                    Boolean success = ((BonusesChooserContract.Effect.SendResultToCart) effect).getResult();
                    // Hands the result to the activity-scoped shared view model.
                    FragmentExtensionsKt.postResult(bonusesChooserFragment, "key_arrange_bonuses_applied", success);
                    return;
                } else if (effect instanceof BonusesChooserContract.Effect.Empty) {
                    // Only the error text on the layout changes. The text already in the bonuses
                    // field is left as it is.
                    TextInputLayout textInputLayout = (TextInputLayout) bonusesChooserFragment.findCachedViewById(R.id.bonusesInputLayout);
                    ViewExtensionsKt.setErrorText(textInputLayout, bonusesChooserFragment.getString(R.string.cart_bonuses_empty_input_message));
                    return;
                } else {
                    return;
                }
            case 1:
                // The cast to Number accepts any numeric type, and intValue() truncates it.
                // Example: 1500 becomes the text "1500", and 2.7 would become "2".
                int intValue = ((Number) t).intValue();
                BonusesChooserFragment bonusesChooserFragment2 = (BonusesChooserFragment) this.target;
                TextInputEditText textInputEditText = (TextInputEditText) bonusesChooserFragment2.findCachedViewById(R.id.bonuses);
                // Text is set through KeyboardUtils rather than directly on the field.
                KeyboardUtils.setText(textInputEditText, String.valueOf(intValue));
                return;
            default:
                // throw null raises NullPointerException for any kind other than 0 or 1.
                throw null;
        }
    }

    public BonusesChooserObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
