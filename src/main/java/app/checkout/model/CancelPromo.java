/*
 * Immutable value describing a promotion to cancel: a required promo type, an optional identifier
 * string and an optional list of integer positions, all compared and hashed field by field.
 */
package app.checkout.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.pelvelor.eldo.domain.model.cart.Cart;

public final class CancelPromo {
    public final Cart.Promotion.PromoType promoType;
    public final String uuid;
    public final List<Integer> validPositions;

    /**
     * Only promoType is checked for null; uuid and validPositions may be null and are kept as
     * given, and the list reference is stored directly rather than copied.
     */
    public CancelPromo(Cart.Promotion.PromoType promoType, String uuid, List<Integer> validPositions) {
        Intrinsics.checkNotNullParameter(promoType, "promoType");
        this.promoType = promoType;
        this.uuid = uuid;
        this.validPositions = validPositions;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CancelPromo) {
                CancelPromo cancelPromo = (CancelPromo) obj;
                if (Intrinsics.areEqual(this.promoType, cancelPromo.promoType) && Intrinsics.areEqual(this.uuid, cancelPromo.uuid) && Intrinsics.areEqual(this.validPositions, cancelPromo.validPositions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Cart.Promotion.PromoType promoType = this.promoType;
        int i = 0;
        // The hash folds the three fields in declaration order as acc * 31 + fieldHash, with null
        // counting as 0; with uuid and validPositions null the result is promoType.hashCode() *
        // 961.
        int hashCode = (promoType != null ? promoType.hashCode() : 0) * 31;
        String uuid = this.uuid;
        int hashCode2 = (hashCode + (uuid != null ? uuid.hashCode() : 0)) * 31;
        List<Integer> list = this.validPositions;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CancelPromo(promoType=");
        sb.append(this.promoType);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", validPositions=");
        sb.append(this.validPositions);
        sb.append(")");
        return sb.toString();
    }
}
