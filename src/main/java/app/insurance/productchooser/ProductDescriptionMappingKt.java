package app.insurance.productchooser;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import app.product.card.delegates.ProductBlock;

import ru.pelvelor.eldo.domain.model.product.ProductDescription;

public final class ProductDescriptionMappingKt {
    /**
     * Returns a title and a description when description is non-null and StringsKt.isBlank(description) is
     * false. Otherwise returns NoDescriptionBlock only if the product is without documents, else
     * an empty list.
     */
    public static final List<ProductBlock> toDescriptionItems(ProductDescription productDescription) {
        Intrinsics.checkNotNullParameter(productDescription, "productDescription");
        List<ProductBlock> data = new ArrayList<>();
        boolean hasDescription = true;
        String description = productDescription.getProductDescription();
        if (description == null || StringsKt.isBlank(description)) {
            hasDescription = false;
        }

        if (hasDescription) {
            data.add(new ProductBlock.DescriptionBlockTitle(productDescription.isWithoutDocuments()));
            data.add(new ProductBlock.DescriptionBlockDescription(description));
        } else if (productDescription.isWithoutDocuments()) {
            data.add(ProductBlock.NoDescriptionBlock.INSTANCE);
        }

        return data;
    }
}
