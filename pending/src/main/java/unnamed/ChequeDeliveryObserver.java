package unnamed;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import app.checkout.chequedelivery.contract.ChequeDeliveryContract;
import app.mvi.input.BundleViewModel;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.extension.FragmentExtensionsKt$postResult$1;
import ru.pelvelor.eldo.presentation.checkout.chequedelivery.ChequeDeliveryBottomSheetFragment;
import ru.pelvelor.eldo.presentation.checkout.chequedelivery.ChequeDeliveryBottomSheetFragment$handleLoading$1;
import ru.pelvelor.eldo.presentation.checkout.chequedelivery.ChequeDeliveryBottomSheetFragment$postSharedData$$inlined$activityViewModels$1;
import ru.pelvelor.eldo.presentation.checkout.chequedelivery.ChequeDeliveryBottomSheetFragment$postSharedData$$inlined$activityViewModels$2;
import ru.pelvelor.eldo.uikit.presentation.widgets.CellItem;

/**
 * Kind 0 expects a Result, kind 1 a Boolean and kind 2 a ChequeDeliveryType. target is always the
 * bottom sheet.
 */
public final class ChequeDeliveryObserver<T> implements Observer<T> {
    // Selects which of the bottom sheet's observers this instance acts as.
    public final int kind;
    public final Object target;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T t) {
        d1.q.i0 viewModelLazy;
        switch (this.kind) {
            case 0:
                ChequeDeliveryContract.Result result = (ChequeDeliveryContract.Result) t;
                ChequeDeliveryBottomSheetFragment chequeDeliveryBottomSheetFragment = (ChequeDeliveryBottomSheetFragment) this.target;
                // Only PostResult is forwarded; other results are dropped.
                if (result instanceof ChequeDeliveryContract.Result.PostResult) {
                    Boolean isSuccess = ((ChequeDeliveryContract.Result.PostResult) result).isSuccess;
                    // isSuccess is a Boolean object that may be null, and it is posted unchanged
                    // under this key. Readers must use the same key string.
                    FragmentExtensionsKt$postResult$1 fragmentExtensionsKt$postResult$1 = new FragmentExtensionsKt$postResult$1("key_cheque_type_chosen", isSuccess);
                    // Hands the result to the activity-scoped shared view model.
                    viewModelLazy = (d1.q.i0) d1.j.b.f.w(chequeDeliveryBottomSheetFragment, i1.s.b.q.a(BundleViewModel.class), new ChequeDeliveryBottomSheetFragment$postSharedData$$inlined$activityViewModels$1(chequeDeliveryBottomSheetFragment), new ChequeDeliveryBottomSheetFragment$postSharedData$$inlined$activityViewModels$2(chequeDeliveryBottomSheetFragment));
                    fragmentExtensionsKt$postResult$1.invoke(viewModelLazy.getValue());
                    return;
                }
                return;
            case 1:
                Boolean isLoading = (Boolean) t;
                ChequeDeliveryBottomSheetFragment chequeDeliveryBottomSheetFragment2 = (ChequeDeliveryBottomSheetFragment) this.target;
                AppCompatButton appCompatButton = (AppCompatButton) chequeDeliveryBottomSheetFragment2.findCachedViewById(R.id.submit);
                // The submit button stays disabled for the whole loading period, so it cannot be
                // pressed again. A null Boolean throws NullPointerException here.
                appCompatButton.setEnabled(!isLoading.booleanValue());
                // The loading branch returns early, so the steps below run only once loading is
                // false.
                if (isLoading.booleanValue()) {
                    AppCompatButton appCompatButton2 = (AppCompatButton) chequeDeliveryBottomSheetFragment2.findCachedViewById(R.id.submit);
                    v0.f.a.a.e.b(appCompatButton2, ChequeDeliveryBottomSheetFragment$handleLoading$1.INSTANCE);
                    return;
                }
                AppCompatButton appCompatButton3 = (AppCompatButton) chequeDeliveryBottomSheetFragment2.findCachedViewById(R.id.submit);
                String string = chequeDeliveryBottomSheetFragment2.getString(R.string.auth_login);
                v0.f.a.a.e.a(appCompatButton3, string);
                return;
            case 2:
                Cart.ChequeDeliveryType chequeDeliveryType = (Cart.ChequeDeliveryType) t;
                ChequeDeliveryBottomSheetFragment chequeDeliveryBottomSheetFragment3 = (ChequeDeliveryBottomSheetFragment) this.target;
                CellItem cellItem = (CellItem) chequeDeliveryBottomSheetFragment3.findCachedViewById(R.id.emailChequeType);
                // EMAIL activates only the email cell and SMS only the phone cell. Any other
                // value, including null, leaves both inactive.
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
