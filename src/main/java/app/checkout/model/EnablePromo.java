/*
 * Immutable value describing a promotion to apply: an optional code and identifier, a required
 * promo type, an optional list of integer positions and an optional discount. Equality and hashing
 * cover all five fields.
 */
package app.checkout.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.pelvelor.eldo.domain.model.cart.Cart;

public final class EnablePromo {
    public final String code;
    public final Double discount;
    public final Cart.Promotion.PromoType promoType;
    public final String uuid;
    public final List<Integer> validPositions;

    /**
     * Parameters arrive as code, uuid, promoType, validPositions, discount; only promoType is
     * null-checked, and the list reference is stored as passed.
     */
    public EnablePromo(String code, String uuid, Cart.Promotion.PromoType promoType, List<Integer> validPositions, Double discount) {
        Intrinsics.checkNotNullParameter(promoType, "promoType");
        this.code = code;
        this.uuid = uuid;
        this.promoType = promoType;
        this.validPositions = validPositions;
        this.discount = discount;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EnablePromo) {
                EnablePromo enablePromo = (EnablePromo) obj;
                // The discount is a boxed Double compared through equals, so NaN equals NaN and
                // 0.0 differs from -0.0, unlike primitive ==; fields are checked in order and the
                // check stops at the first mismatch.
                if (!Intrinsics.areEqual(this.code, enablePromo.code) || !Intrinsics.areEqual(this.uuid, enablePromo.uuid) || !Intrinsics.areEqual(this.promoType, enablePromo.promoType) || !Intrinsics.areEqual(this.validPositions, enablePromo.validPositions) || !Intrinsics.areEqual(this.discount, enablePromo.discount)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String code = this.code;
        int i = 0;
        // Each field is folded in declaration order as acc * 31 + fieldHash, with null counting as
        // 0. For example, if only promoType is set, the code and uuid steps contribute 0 and the
        // result is promoType.hashCode() * 31 * 31.
        int hashCode = (code != null ? code.hashCode() : 0) * 31;
        String uuid = this.uuid;
        int hashCode2 = (hashCode + (uuid != null ? uuid.hashCode() : 0)) * 31;
        Cart.Promotion.PromoType promoType = this.promoType;
        int hashCode3 = (hashCode2 + (promoType != null ? promoType.hashCode() : 0)) * 31;
        List<Integer> list = this.validPositions;
        int hashCode4 = (hashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        Double discount = this.discount;
        if (discount != null) {
            i = discount.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EnablePromo(code=");
        sb.append(this.code);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", promoType=");
        sb.append(this.promoType);
        sb.append(", validPositions=");
        sb.append(this.validPositions);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(")");
        return sb.toString();
    }
}
