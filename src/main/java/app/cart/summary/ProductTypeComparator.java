/*
 * Orders SummaryItem.Position rows by the natural order of their details' product type. A row with
 * no details or no type counts as null and sorts before any typed row. Both arguments are cast to
 * SummaryItem.Position.
 */
package app.cart.summary;

import java.util.Comparator;

import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public final class ProductTypeComparator<T> implements Comparator<T> {
  @Override // java.util.Comparator
  public final int compare(T t, T t2) {
    ProductDetails productDetails = ((SummaryItem.Position) t).details;
    ProductDetails.ProductType otherType = null;
    ProductDetails.ProductType type = productDetails != null ? productDetails.getProductType() : null;
    ProductDetails productDetails2 = ((SummaryItem.Position) t2).details;
    if (productDetails2 != null) {
      otherType = productDetails2.getProductType();
    }
    return kotlin.comparisons.ComparisonsKt.compareValues(type, otherType);
  }
}
