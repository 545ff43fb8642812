package ru.pelvelor.eldo.presentation.checkout.store;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The store choice screen's arguments: isCheckout tells whether it was opened from checkout
 * (absent means false).
 */
public class SelectStoreFragmentArgs implements NavArgs {
    private final boolean isCheckout;

    private SelectStoreFragmentArgs(boolean isCheckout) {
        this.isCheckout = isCheckout;
    }

    public static SelectStoreFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SelectStoreFragmentArgs.class.getClassLoader());
        return new SelectStoreFragmentArgs(bundle.getBoolean("isCheckout", false));
    }

    public boolean isCheckout() {
        return isCheckout;
    }
}
