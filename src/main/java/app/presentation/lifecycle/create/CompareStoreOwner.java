/*
 * Exposes a CompareStore through one getter, letting callers reach the store without knowing the
 * owner's concrete type.
 */
package app.presentation.lifecycle.create;

import app.presentation.category.CompareStore;

public interface CompareStoreOwner {
    CompareStore getStore();
}
