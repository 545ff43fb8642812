/*
 * Acts as one of three observers for ChequeDeliveryBottomSheetFragment, picked by kind. Kind 0
 * posts a PostResult's success flag under the cheque key. Kind 1 ties the submit button's enabled
 * state and progress indicator to a loading flag. Kind 2 marks which cheque delivery cell is
 * active. Target is always the bottom sheet fragment, while the observed value's type changes with
 * kind. An unknown kind throws NullPointerException through throw null.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import app.checkout.chequedelivery.contract.ChequeDeliveryContract;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import ru.pelvelor.eldo.extension.FragmentExtensionsKt;
import ru.pelvelor.eldo.presentation.checkout.chequedelivery.ChequeDeliveryBottomSheetFragment;
import ru.pelvelor.eldo.presentation.checkout.chequedelivery.HandleLoadingReset;
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem;

public final class ChequeDeliveryObserver<T> implements Observer<T> {
    // Selects which of the bottom sheet's observers this instance acts as.
    public final int kind;
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        switch (this.kind) {
            case 0:
                ChequeDeliveryContract.Result result = (ChequeDeliveryContract.Result) t;
                ChequeDeliveryBottomSheetFragment chequeDeliveryBottomSheetFragment = (ChequeDeliveryBottomSheetFragment) this.target;
                if (result instanceof ChequeDeliveryContract.Result.PostResult) {
                    // Other Result types fall through and return with nothing posted.
                    boolean isSuccess = ((ChequeDeliveryContract.Result.PostResult) result).isSuccess;
                    // Posted under this key through the activity-scoped shared view model. Readers must use
                    // the same key string.
                    FragmentExtensionsKt.postResult(chequeDeliveryBottomSheetFragment, "key_cheque_type_chosen", isSuccess);
                    return;
                }
                return;
            case 1:
                Boolean isLoading = (Boolean) t;
                ChequeDeliveryBottomSheetFragment chequeDeliveryBottomSheetFragment2 = (ChequeDeliveryBottomSheetFragment) this.target;
                AppCompatButton appCompatButton = (AppCompatButton) chequeDeliveryBottomSheetFragment2.findCachedViewById(R.id.submit);
                // Enabled is the inverse of the flag, so the button cannot be pressed while
                // loading. A null Boolean would throw NullPointerException when unboxed here.
                appCompatButton.setEnabled(!isLoading.booleanValue());
                if (isLoading.booleanValue()) {
                    AppCompatButton appCompatButton2 = (AppCompatButton) chequeDeliveryBottomSheetFragment2.findCachedViewById(R.id.submit);
                    // Shows the progress drawable configured by HandleLoadingReset.INSTANCE while
                    // loading is true.
                    DrawableButtonExtensionsKt.showProgress(appCompatButton2, HandleLoadingReset.INSTANCE);
                    return;
                }
                // When loading ends, the button text is restored from the
                // checkout_button_submit_cheque string, because hideProgress takes the label to
                // show again.
                AppCompatButton appCompatButton3 = (AppCompatButton) chequeDeliveryBottomSheetFragment2.findCachedViewById(R.id.submit);
                String string = chequeDeliveryBottomSheetFragment2.getString(R.string.checkout_button_submit_cheque);
                DrawableButtonExtensionsKt.hideProgress(appCompatButton3, string);
                return;
            case 2:
                Cart.ChequeDeliveryType chequeDeliveryType = (Cart.ChequeDeliveryType) t;
                ChequeDeliveryBottomSheetFragment chequeDeliveryBottomSheetFragment3 = (ChequeDeliveryBottomSheetFragment) this.target;
                CellItem cellItem = (CellItem) chequeDeliveryBottomSheetFragment3.findCachedViewById(R.id.emailChequeType);
                // The comparisons use ==, so a null value is safe here. EMAIL activates only the
                // email cell, SMS activates only the phone cell, and null or any other type leaves
                // both inactive.
                cellItem.setActivated(chequeDeliveryType == Cart.ChequeDeliveryType.EMAIL);
                CellItem cellItem2 = (CellItem) chequeDeliveryBottomSheetFragment3.findCachedViewById(R.id.phoneChequeType);
                cellItem2.setActivated(chequeDeliveryType == Cart.ChequeDeliveryType.SMS);
                return;
            default:
                throw null;
        }
    }

    public ChequeDeliveryObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
