/*
 * Connects an InsuranceChooserFragment's observed streams to its UI and to the cart. Mode 0 shows
 * the arrowProgress view for a true loading flag and sets it GONE for false. Mode 1 replaces the
 * adapter's items with the delivered list and refreshes the whole list. Mode 2 forwards an
 * insurance choice to the caller through a keyed result.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

import app.insurance.chooser.contract.InsuranceChooserContract;
import androidx.lifecycle.Observer;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.FragmentExtensionsKt;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.insurance.insurancechooser.InsuranceChooserFragment;
import ru.pelvelor.eldo.presentation.widgets.CircleProgress;

/**
 * One class serves three streams. The mode given at construction fixes the branch a() takes. The
 * target must match that branch's cast: InsuranceChooserFragment for modes 0 and 2, v0.i.a.e for
 * mode 1 (a ListDelegationAdapter).
 */
public final class InsuranceChooserObserver<T> implements Observer<T> {
    public final int mode;
    public final Object target;

    public InsuranceChooserObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    // mode picks which observed stream this instance handles
    @Override
    public final void onChanged(T t) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                } else if (((InsuranceChooserContract.Effect) t) instanceof InsuranceChooserContract.Effect.SendResultToCart) {
                    InsuranceChooserFragment insuranceChooserFragment = (InsuranceChooserFragment) this.target;
                    int defaultValue = InsuranceChooserFragment.DEFAULT_VALUE;
                    InsuranceChooserContract.Effect.SendResultToCart sendResultToCart = (InsuranceChooserContract.Effect.SendResultToCart) t;
                    // Product id and chosen insurance travel as one Pair, so whoever reads
                    // key_arrange_insurance_added gets both together: first the product id, then
                    // the insurance.
                    Pair pair = new Pair<>(sendResultToCart.productId, sendResultToCart.insurance);
                    FragmentExtensionsKt.postResult(insuranceChooserFragment, "key_arrange_insurance_added", pair);
                }
            } else {
                ListDelegationAdapter adapter = (ListDelegationAdapter) this.target;
                adapter.setItems((List) t);
                adapter.notifyDataSetChanged();
            }
        } else {
            boolean booleanValue = ((Boolean) t).booleanValue();
            InsuranceChooserFragment insuranceChooserFragment2 = (InsuranceChooserFragment) this.target;
            int defaultValue = InsuranceChooserFragment.DEFAULT_VALUE;
            // requireView throws IllegalStateException when the fragment has no view, so this
            // branch must only run while the view exists.
            CircleProgress circleProgress = (CircleProgress) insuranceChooserFragment2.requireView().findViewById(R.id.arrowProgress);
            ViewExtensionsKt.setVisibility(circleProgress, booleanValue, android.view.View.GONE);
        }
    }
}
