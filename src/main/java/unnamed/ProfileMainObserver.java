package unnamed;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import android.view.View;
import androidx.lifecycle.Observer;
import java.util.List;


import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.profile.main.ProfileMainFragment;
import ru.pelvelor.eldo.presentation.widgets.CircleProgress;

/**
 * kind 0 expects a List with a ListDelegationAdapter owner, and kind 1 expects a Boolean with a
 * ProfileMainFragment owner.
 */
public final class ProfileMainObserver<T> implements Observer<T> {
    // Selects which of the profile screen observers this instance acts as.
    public final int kind;
    public final Object owner;

    public ProfileMainObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(T t) {
        int kind = this.kind;
        if (kind == 0) {
            List list = (List) t;
            ListDelegationAdapter adapter = (ListDelegationAdapter) this.owner;
            // Replace the adapter items and notify its observers
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        } else if (kind == 1) {
            boolean booleanValue = ((Boolean) t).booleanValue();
            ProfileMainFragment profileMainFragment = (ProfileMainFragment) this.owner;
            int defaultIndex = ProfileMainFragment.defaultIndex;
            CircleProgress circleProgress = (CircleProgress) profileMainFragment.findCachedView(R.id.arrowProgress);
            // The flag shows or hides arrowProgress, and a null Boolean fails when unboxed.
            ViewExtensionsKt.setVisibility(circleProgress, booleanValue, View.GONE);
        } else {
            // Any kind other than 0 or 1 throws NullPointerException.
            throw null;
        }
    }
}
