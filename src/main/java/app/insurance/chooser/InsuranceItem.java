/*
 * Wraps one ProductInsurances.Insurance as a list row item. equals, hashCode and toString all
 * delegate to that insurance, so two items that hold equal insurances count as the same row even
 * when they are different objects.
 */
package app.insurance.chooser;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.cart.ProductInsurances;

public final class InsuranceItem {
    public final ProductInsurances.Insurance insurance;

    public InsuranceItem(ProductInsurances.Insurance insurance) {
        // Throws on null, so insurance is always set afterwards and the zero branch in hashCode is
        // never taken.
        Intrinsics.checkNotNullParameter(insurance, "insurance");
        this.insurance = insurance;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof InsuranceItem) {
                InsuranceItem other = (InsuranceItem)object;
                if (Intrinsics.areEqual(this.insurance, other.insurance)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ProductInsurances.Insurance insurance = this.insurance;
        return insurance != null ? insurance.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("InsuranceItem(insurance=").append(this.insurance).append(")").toString();
    }
}
