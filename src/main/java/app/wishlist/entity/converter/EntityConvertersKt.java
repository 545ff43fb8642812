/*
 * Maps stored strings to enum constants and back by exact constant name.
 */
package app.wishlist.entity.converter;

import kotlin.jvm.internal.Intrinsics;
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public final class EntityConvertersKt {

    public static final CachedEntityState toCachedEntityState(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // valueOf matches the name exactly, case included, and throws IllegalArgumentException for
        // any other text, so stored values must be names like those returned by toStateName.
        CachedEntityState valueOf = CachedEntityState.valueOf(value);
        return valueOf;
    }

    public static final String toStateName(CachedEntityState cachedEntityState) {
        Intrinsics.checkNotNullParameter(cachedEntityState, "cachedEntityState");
        String name = cachedEntityState.name();
        return name;
    }

    public static final ProductDetails.ProductType toProductType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The same exact-name rule applies: an unknown type name throws instead of yielding null.
        ProductDetails.ProductType valueOf = ProductDetails.ProductType.valueOf(value);
        return valueOf;
    }
}
