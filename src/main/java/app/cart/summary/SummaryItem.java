/*
 * Defines the row kinds a checkout summary shows, each a final nested subclass of SummaryItem
 * holding the values for one row: contact data, delivery date, region, price and time, discounts,
 * insurance, payment type, product position, store and submit button. There are also two rows
 * without fields, Empty and Loading. Every row with fields defines equals, hashCode and toString
 * from all its fields, so two rows of the same kind with equal values compare equal. Empty and
 * Loading keep identity equality and expose shared INSTANCE objects. Insurance and Position reject
 * a null position or price at construction; the other constructors accept null values.
 */
package app.cart.summary;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.model.region.ShopDetails;

public abstract class SummaryItem {
  public SummaryItem() {
  }

  /**
   * Row holding one subtitle string; a null subtitle hashes to 0.
   */
  public static final class ContactData extends SummaryItem {
    public final String subtitle;

    public ContactData(String str) {
      super(null);
      this.subtitle = str;
    }

    /**
     * True for the same instance, or for another ContactData whose subtitle matches by null-safe
     * equals. A row of a different kind is never equal, even with the same value; each row kind
     * below follows this same scheme.
     */
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof ContactData) {
          ContactData contactData = (ContactData) obj;
          if (Intrinsics.areEqual(this.subtitle, contactData.subtitle)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      String str = this.subtitle;
      if (str != null) {
        return str.hashCode();
      }
      return 0;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("ContactData(subtitle=");
      return builder.append(this.subtitle).append(")").toString();
    }
  }

  /**
   * Holds the delivery date as unparsed text, so equal texts give equal rows.
   */
  public static final class DeliveryDate extends SummaryItem {
    public final String deliveryDate;

    public DeliveryDate(String str) {
      super(null);
      this.deliveryDate = str;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof DeliveryDate) {
          DeliveryDate deliveryDate2 = (DeliveryDate) obj;
          if (Intrinsics.areEqual(this.deliveryDate, deliveryDate2.deliveryDate)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      String str = this.deliveryDate;
      if (str != null) {
        return str.hashCode();
      }
      return 0;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("DeliveryDate(deliveryDate=");
      return builder.append(this.deliveryDate).append(")").toString();
    }
  }

  /**
   * The delivery region row; equality covers the region alone.
   */
  public static final class DeliveryInfo extends SummaryItem {
    /**
     * May be null; hashCode then gives 0, and toString prints region=null.
     */
    public final Region deliveryRegion;

    public DeliveryInfo(Region deliveryRegion) {
      this.deliveryRegion = deliveryRegion;
    }

    @Override
    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof DeliveryInfo) {
          if (Intrinsics.areEqual(this.deliveryRegion, ((DeliveryInfo) obj).deliveryRegion)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return deliveryRegion != null ? deliveryRegion.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "DeliveryInfo(region=" + deliveryRegion + ")";
    }
  }

  /**
   * The price is a boxed Double compared with Double.equals, so 0.0 and -0.0 count as different
   * rows, while NaN equals NaN.
   */
  public static final class DeliveryPrice extends SummaryItem {
    public final Double deliveryPrice;

    public DeliveryPrice(Double d) {
      super(null);
      this.deliveryPrice = d;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof DeliveryPrice) {
          DeliveryPrice deliveryPrice2 = (DeliveryPrice) obj;
          if (Intrinsics.areEqual(this.deliveryPrice, deliveryPrice2.deliveryPrice)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      Double d = this.deliveryPrice;
      if (d != null) {
        return d.hashCode();
      }
      return 0;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("DeliveryPrice(deliveryPrice=");
      builder.append(this.deliveryPrice);
      builder.append(")");
      return builder.toString();
    }
  }

  /**
   * Holds the delivery time as text, with the same equality scheme as DeliveryDate.
   */
  public static final class DeliveryTime extends SummaryItem {
    public final String deliveryTime;

    public DeliveryTime(String str) {
      super(null);
      this.deliveryTime = str;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof DeliveryTime) {
          DeliveryTime deliveryTime2 = (DeliveryTime) obj;
          if (Intrinsics.areEqual(this.deliveryTime, deliveryTime2.deliveryTime)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      String str = this.deliveryTime;
      if (str != null) {
        return str.hashCode();
      }
      return 0;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("DeliveryTime(deliveryTime=");
      return builder.append(this.deliveryTime).append(")").toString();
    }
  }

  public static final class DiscountAmount extends SummaryItem {
    public final Double promoDiscount;
    public final Double actionDiscount;
    public final Double totalDiscount;

    /**
     * Arguments come in the order total, action, promo, which is the reverse of the field
     * declarations. buildDiscountAmount passes them in that order.
     */
    public DiscountAmount(Double d, Double d2, Double d3) {
      super(null);
      this.totalDiscount = d;
      this.actionDiscount = d2;
      this.promoDiscount = d3;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof DiscountAmount) {
          DiscountAmount discountAmount = (DiscountAmount) obj;
          // All three amounts must match. A row with only the total set to 50.0 differs from one
          // with only promo set to 50.0.
          if (Intrinsics.areEqual(this.totalDiscount, discountAmount.totalDiscount) && Intrinsics.areEqual(this.actionDiscount, discountAmount.actionDiscount) && Intrinsics.areEqual(this.promoDiscount, discountAmount.promoDiscount)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * Computes (total * 31 + action) * 31 + promo, counting each null amount as 0, so three null
     * amounts hash to 0.
     */
    public int hashCode() {
      Double d = this.totalDiscount;
      int i = 0;
      int hashCode = (d != null ? d.hashCode() : 0) * 31;
      Double d2 = this.actionDiscount;
      int hashCode2 = (hashCode + (d2 != null ? d2.hashCode() : 0)) * 31;
      Double d3 = this.promoDiscount;
      if (d3 != null) {
        i = d3.hashCode();
      }
      return hashCode2 + i;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("DiscountAmount(totalDiscount=");
      builder.append(this.totalDiscount);
      builder.append(", actionDiscount=");
      builder.append(this.actionDiscount);
      builder.append(", promoDiscount=");
      builder.append(this.promoDiscount);
      builder.append(")");
      return builder.toString();
    }
  }

  /**
   * Placeholder row without fields. Since it does not override equals, two separately built
   * instances are unequal, and only a comparison against INSTANCE itself matches INSTANCE.
   */
  public static final class Empty extends SummaryItem {
    public static final Empty INSTANCE = new Empty();

    public Empty() {
      super(null);
    }
  }

  /**
   * Wraps one linked position of a cart position; buildInsurance creates one of these for each
   * linked entry.
   */
  public static final class Insurance extends SummaryItem {
    public final Cart.Position.LinkedPosition position;

    public Insurance(Cart.Position.LinkedPosition linkedPosition) {
      super(null);
      // Fails at once on null, naming the parameter "position" in the error.
      Intrinsics.checkNotNullParameter(linkedPosition, "position");
      this.position = linkedPosition;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof Insurance) {
          Insurance insurance = (Insurance) obj;
          if (Intrinsics.areEqual(this.position, insurance.position)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      Cart.Position.LinkedPosition linkedPosition = this.position;
      if (linkedPosition != null) {
        return linkedPosition.hashCode();
      }
      return 0;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("Insurance(position=");
      builder.append(this.position);
      builder.append(")");
      return builder.toString();
    }
  }

  /**
   * Row without fields, with a shared INSTANCE; like Empty, it compares by identity.
   */
  public static final class Loading extends SummaryItem {
    public static final Loading INSTANCE = new Loading();

    public Loading() {
      super(null);
    }
  }

  /**
   * Selected pay type, plus a flag that buildPaymentType sets when at most one pay type is
   * available.
   */
  public static final class PaymentType extends SummaryItem {
    public final boolean payTypeSingleItem;
    public final Cart.PayType payType;

    public PaymentType(Cart.PayType payType2, boolean singleItem) {
      super(null);
      this.payType = payType2;
      this.payTypeSingleItem = singleItem;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof PaymentType) {
          PaymentType paymentType = (PaymentType) obj;
          // Both the pay type and the flag must match, so the same pay type with a different flag
          // gives a different row.
          if (Intrinsics.areEqual(this.payType, paymentType.payType) && this.payTypeSingleItem == paymentType.payTypeSingleItem) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * Returns the pay type hash times 31, plus 1 when the flag is set and 0 otherwise. For
     * example, a null pay type with the flag set hashes to 1.
     */
    public int hashCode() {
      Cart.PayType payType2 = this.payType;
      int hashCode = (payType2 != null ? payType2.hashCode() : 0) * 31;
      boolean singleItem = this.payTypeSingleItem;
      if (singleItem) {
        singleItem = true;
      }
      return hashCode + (singleItem ? 1 : 0);
    }

    /**
     * Labels the pay type selectedType in the output, not by its field name.
     */
    public String toString() {
      StringBuilder builder = new StringBuilder("PaymentType(selectedType=");
      builder.append(this.payType);
      builder.append(", payTypeSingleItem=");
      return builder.append(this.payTypeSingleItem).append(")").toString();
    }
  }

  /**
   * One product row: the required price, and the matched product details, which are null when no
   * detail matched in buildPositions.
   */
  public static final class Position extends SummaryItem {
    public final ProductDetails details;
    public final Cart.Position.Price price;

    public Position(Cart.Position.Price price2, ProductDetails productDetails) {
      super(null);
      // A null price fails here; buildPositions skips positions without a price before
      // constructing this row.
      Intrinsics.checkNotNullParameter(price2, "price");
      this.price = price2;
      this.details = productDetails;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof Position) {
          Position position = (Position) obj;
          if (Intrinsics.areEqual(this.price, position.price) && Intrinsics.areEqual(this.details, position.details)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    /**
     * Returns the price hash times 31, plus the details hash, which counts as 0 when details are
     * null.
     */
    public int hashCode() {
      Cart.Position.Price price2 = this.price;
      int i = 0;
      int hashCode = (price2 != null ? price2.hashCode() : 0) * 31;
      ProductDetails productDetails = this.details;
      if (productDetails != null) {
        i = productDetails.hashCode();
      }
      return hashCode + i;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("Position(price=");
      builder.append(this.price);
      builder.append(", details=");
      builder.append(this.details);
      builder.append(")");
      return builder.toString();
    }
  }

  /**
   * Row for a shop's details, compared and hashed by the ShopDetails value, with a hash of 0 when
   * it is null.
   */
  public static final class StoreInfo extends SummaryItem {
    public final ShopDetails shopDetails;

    public StoreInfo(ShopDetails shopDetails2) {
      super(null);
      this.shopDetails = shopDetails2;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof StoreInfo) {
          StoreInfo storeInfo = (StoreInfo) obj;
          if (Intrinsics.areEqual(this.shopDetails, storeInfo.shopDetails)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      ShopDetails shopDetails2 = this.shopDetails;
      if (shopDetails2 != null) {
        return shopDetails2.hashCode();
      }
      return 0;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("StoreInfo(shopDetails=");
      builder.append(this.shopDetails);
      builder.append(")");
      return builder.toString();
    }
  }

  /**
   * Carries a total sum that may be null; equality follows Double.equals, as in DeliveryPrice.
   */
  public static final class SubmitButton extends SummaryItem {
    public final Double totalSum;

    public SubmitButton(Double d) {
      super(null);
      this.totalSum = d;
    }

    public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof SubmitButton) {
          SubmitButton submitButton = (SubmitButton) obj;
          if (Intrinsics.areEqual(this.totalSum, submitButton.totalSum)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    public int hashCode() {
      Double d = this.totalSum;
      if (d != null) {
        return d.hashCode();
      }
      return 0;
    }

    public String toString() {
      StringBuilder builder = new StringBuilder("SubmitButton(totalSum=");
      builder.append(this.totalSum);
      builder.append(")");
      return builder.toString();
    }
  }

  /**
   * Ignores its argument and does nothing. The subclasses' super(null) calls resolve to this
   * constructor, while DeliveryInfo implicitly uses the no-argument one.
   */
  public SummaryItem(DefaultConstructorMarker mVar) {
  }
}
