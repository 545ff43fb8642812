package app.checkout.contact.delivery;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final OnViewCreatedCallback owner;

    public BackPressClickListener(OnViewCreatedCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        // Delegates to the activity so the button behaves like the system back key.
        this.owner.this$0.requireActivity().onBackPressed();
    }
}
