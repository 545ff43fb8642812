/*
 * Pairs a pay type with whether it is the selected one, as a value object for a payment type list.
 * Two items are equal only when both the pay type and the flag match.
 */
package app.feature.payment.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.cart.Cart;

public final class PayTypeItem {

    public final Cart.PayType payType;
    public final boolean selected;

    public PayTypeItem(@NonNull Cart.PayType payType, boolean selected) {
        this.payType = payType;
        this.selected = selected;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof PayTypeItem) {
                PayTypeItem pti = (PayTypeItem) o;
                // Intrinsics.areEqual compares the pay types with equals and treats two nulls as
                // equal.
                if (Intrinsics.areEqual(payType, pti.payType)) {
                    if (selected == pti.selected) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        if (payType != null) {
            hash = payType.hashCode();
        }
        // Combines both fields. For example, a pay type that hashes to 7 gives 7 * 31 + 1 = 218
        // when selected and 217 when not.
        return (hash * 31) + (selected ? 1 : 0);
    }

    @NonNull
    public String toString() {
        return "PayTypeItem(payType=" + payType + ", selected=" + selected + ")";
    }

}
