/*
 * Maps a Cart into the SummaryItem rows of a checkout summary: a discount row, insurance rows, a
 * payment type row and product position rows. Only positions whose ids appear in the cart's
 * checkout positions feed the insurance and position rows. The mapper keeps no state beyond its
 * shared INSTANCE, so its methods can be called in any order.
 */
package app.cart.summary;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public final class CartSummaryMapper {
  public static final CartSummaryMapper INSTANCE = new CartSummaryMapper();

  /**
   * Returns null only when the total, action and promo discounts are all null; otherwise any
   * missing one stays null in the row. For example, total null, action 100.0 and promo null give
   * DiscountAmount(null, 100.0, null).
   */
  public final SummaryItem buildDiscountAmount(Cart cart) {
    Cart.Properties properties = cart.getProperties();
    Double d = properties.getTotalDiscount();
    if (d == null && properties.getActionDiscount() == null && properties.getPromoDiscount() == null) {
      return null;
    }
    return new SummaryItem.DiscountAmount(d, properties.getActionDiscount(), properties.getPromoDiscount());
  }

  public final List<SummaryItem> buildInsurance(Cart cart) {
    ArrayList arrayList = new ArrayList();
    for (Object next : cart.getPositions()) {
      // Same checkout positions filter as buildPositions; keep the two in step so insurance rows match
      // the listed positions.
      if (cart.getProperties().getCheckoutPositions().contains(((Cart.Position) next).getPositionId())) {
        arrayList.add(next);
      }
    }
    ArrayList arrayList3 = new ArrayList();
    Iterator it = arrayList.iterator();
    while (it.hasNext()) {
      List<Cart.Position.LinkedPosition> list = ((Cart.Position) it.next()).getLinkedPositions();
      if (list != null) {
        arrayList3.add(list);
      }
    }
    // Positions whose linked list is null were skipped above. So a checkout position with two
    // linked entries and one with none yield two Insurance rows, in cart order.
    List flattened = CollectionsKt.flatten(arrayList3);
    ArrayList arrayList4 = new ArrayList(flattened.size());
    Iterator it2 = flattened.iterator();
    while (it2.hasNext()) {
      arrayList4.add(new SummaryItem.Insurance((Cart.Position.LinkedPosition) it2.next()));
    }
    return arrayList4;
  }

  public final SummaryItem.PaymentType buildPaymentType(Cart.Properties properties) {
    List<Cart.PayType> list = properties.getAvailablePaymentTypes();
    // True when the available pay types are null or holds 0 or 1 entries; 2 or more gives false.
    return new SummaryItem.PaymentType(properties.getPayType(), (list != null ? list.size() : 0) <= 1);
  }

  public final List<SummaryItem> buildPositions(Cart cart, List<ProductDetails> list) {
    ArrayList filtered = new ArrayList();
    for (Object next : cart.getPositions()) {
      if (cart.getProperties().getCheckoutPositions().contains(((Cart.Position) next).getPositionId())) {
        filtered.add(next);
      }
    }
    ArrayList arrayList = new ArrayList();
    Iterator it = filtered.iterator();
    while (it.hasNext()) {
      Cart.Position position = (Cart.Position) it.next();
      Iterator<ProductDetails> it2 = list.iterator();
      ProductDetails productDetails = null;
      while (it2.hasNext()) {
        ProductDetails candidate = it2.next();
        // Picks the first detail whose product id, turned into text, equals the material number;
        // for example, id 12345 matches "12345". With no match the row keeps null details.
        if (Intrinsics.areEqual(String.valueOf(candidate.getProductId()), position.getMaterialNumber())) {
          productDetails = candidate;
          break;
        }
      }
      Cart.Position.Price price = position.getPrice();
      // A position without a price yields no row at all.
      SummaryItem.Position position2 = price != null ? new SummaryItem.Position(price, productDetails) : null;
      if (position2 != null) {
        arrayList.add(position2);
      }
    }
    // Sorted by product type through ProductTypeComparator. The sort is stable, so rows of equal
    // type keep their cart order.
    return CollectionsKt.sortedWith(arrayList, new ProductTypeComparator<>());
  }
}
