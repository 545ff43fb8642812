/*
 * Click listener holding a _onViewCreated$1 instance; each click calls onBackPressed() on whatever
 * r0() returns from that instance's this$0.
 */
package app.checkout.locationsearch;

import android.view.View;

public final class LocationBackPressListener implements android.view.View.OnClickListener {
    public final _onViewCreated$1 fragment;

    public LocationBackPressListener(_onViewCreated$1 anonymousClass1) {
        this.fragment = anonymousClass1;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.this$0.r0().onBackPressed();
    }
}
