/*
 * Pairs a product with the insurances offered for it as one list row. Equality and hashing use
 * both fields, so two rows match only when both the product and the insurances are equal. The
 * constructor rejects null for either field.
 */
package app.insurance.productchooser;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.cart.ProductInsurances;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public final class ProductForInsuranceItem {
    public final ProductDetails product;

    public final ProductInsurances insurances;

    public ProductForInsuranceItem(ProductDetails product, ProductInsurances insurances) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(insurances, "insurances");
        this.product = product;
        this.insurances = insurances;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ProductForInsuranceItem) {
                ProductForInsuranceItem other = (ProductForInsuranceItem)object;
                if (Intrinsics.areEqual(this.product, other.product) && Intrinsics.areEqual(this.insurances, other.insurances)) {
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
        ProductDetails product = this.product;
        int insurancesHash = 0;
        // For example, a product hash of 3 and an insurances hash of 4 give 3 * 31 + 4 = 97;
        // because both fields are checked non-null, the zero fallbacks are never used.
        int result = (product != null ? product.hashCode() : 0) * 31;
        ProductInsurances insurances = this.insurances;
        if (insurances != null) {
            insurancesHash = insurances.hashCode();
        }

        return result + insurancesHash;
    }

    @Override
    public String toString() {
        return new StringBuilder("ProductForInsuranceItem(product=").append(this.product).append(", insurances=").append(this.insurances)
                .append(")").toString();
    }
}
