/*
 * Turns a view click into a back press on the owner fragment's activity; requireActivity throws if
 * the fragment is detached.
 */
package app.checkout.contact.delivery;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class BackPressClickListener implements View.OnClickListener {
    public final Fragment owner;

    public BackPressClickListener(Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        this.owner.requireActivity().onBackPressed();
    }
}
