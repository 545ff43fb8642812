/*
 * Immutable value holder for a non-null list of addresses, with value-based equality, hashing and
 * a readable string form; two instances are equal when their lists are equal element by element.
 */
package app.checkout.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.pelvelor.eldo.domain.model.cart.KladrAddress;

public final class AddressSuggestions {
    public final List<KladrAddress> addresses;

    public AddressSuggestions(List<KladrAddress> addresses) {
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        this.addresses = addresses;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Equality defers to the list's own equals, which under the List contract also
            // requires the same order, so the same addresses in a different order do not match.
            return (obj instanceof AddressSuggestions) && Intrinsics.areEqual(this.addresses, ((AddressSuggestions) obj).addresses);
        }
        return true;
    }

    public int hashCode() {
        List<KladrAddress> list = this.addresses;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AddressSuggestions(addresses=");
        sb.append(this.addresses);
        sb.append(")");
        return sb.toString();
    }
}
