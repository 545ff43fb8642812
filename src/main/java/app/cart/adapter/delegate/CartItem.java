/*
 * Defines the set of row models a cart list is built from: available and disabled product
 * positions, insurance rows, promo rows grouped under PromoItem, and blocks for accessories,
 * services, future bonuses, handover type and store choice. Each subclass with fields compares,
 * hashes and prints by those fields, so two rows built from equal data are equal. The field-less
 * rows are shared INSTANCE singletons that keep Object identity equality. CartPositionItem lets
 * callers read the DetailedCartPosition of either product row kind. Constructors reject null for
 * required fields, but a disabled row's price, a bonuses promo's available count and a pickup
 * row's shop may be null.
 */
package app.cart.adapter.delegate;

import java.util.List;

import app.product.ProductAccessory;
import app.product.ProductService;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.model.cart.DetailedCartPosition;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;
import ru.pelvelor.eldo.domain.model.region.ShopDetails;

public abstract class CartItem {

    /**
     * Row carrying a whole list of accessories. Equality goes through List.equals, so two blocks
     * are equal when their lists hold equal elements in the same order.
     */
    public static final class AccessoriesBlock extends CartItem {
        public final List<ProductAccessory> accessories;

        public AccessoriesBlock(List<ProductAccessory> list) {
            super(null);
            Intrinsics.checkNotNullParameter(list, "accessories");
            this.accessories = list;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof AccessoriesBlock) && Intrinsics.areEqual(this.accessories, ((AccessoriesBlock) obj).accessories);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            List<ProductAccessory> list = this.accessories;
            if (list != null) {
                // List.hashCode combines the element hashes in order, so reordering the
                // accessories usually changes the hash.
                return list.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("AccessoriesBlock(accessories=");
            sb.append(this.accessories);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Row for an available cart position together with its price. It implements CartPositionItem
     * so the position can be read without knowing the row kind.
     */
    public static final class CartProductItem extends CartItem implements CartPositionItem {
        public final DetailedCartPosition cartItem;
        public final Cart.Position.Price price;

        public CartProductItem(DetailedCartPosition detailedCartPosition, Cart.Position.Price price) {
            super(null);
            Intrinsics.checkNotNullParameter(detailedCartPosition, "cartItem");
            Intrinsics.checkNotNullParameter(price, "price");
            this.cartItem = detailedCartPosition;
            this.price = price;
        }

        @Override // app.cart.adapter.delegate.CartItem.CartPositionItem
        public DetailedCartPosition getCartItem() {
            return this.cartItem;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CartProductItem) {
                    CartProductItem cartProductItem = (CartProductItem) obj;
                    // Both fields must match. The instanceof check is by this exact class, so a
                    // CartProductItem never equals a DisabledCartProductItem, even for the same
                    // position.
                    if (Intrinsics.areEqual(this.cartItem, cartProductItem.cartItem) && Intrinsics.areEqual(this.price, cartProductItem.price)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            DetailedCartPosition detailedCartPosition = this.cartItem;
            int i = 0;
            // Two-field hash: the first field's hash times 31 plus the second field's hash, with
            // null counting as 0. For example, a position hash of 2 and a price hash of 5 give
            // 2*31+5 = 67, and int overflow simply wraps.
            int hashCode = (detailedCartPosition != null ? detailedCartPosition.hashCode() : 0) * 31;
            Cart.Position.Price price = this.price;
            if (price != null) {
                i = price.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("CartProductItem(cartItem=");
            sb.append(this.cartItem);
            sb.append(", price=");
            sb.append(this.price);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Common view of both product row kinds that exposes only the DetailedCartPosition.
     */
    public interface CartPositionItem {
        DetailedCartPosition getCartItem();
    }

    /**
     * Row for a position shown as disabled. Unlike CartProductItem, its price is a nullable Double
     * rather than a Cart.Position.Price.
     */
    public static final class DisabledCartProductItem extends CartItem implements CartPositionItem {
        public final DetailedCartPosition cartItem;
        public final Double price;

        public DisabledCartProductItem(DetailedCartPosition detailedCartPosition, Double d) {
            super(null);
            Intrinsics.checkNotNullParameter(detailedCartPosition, "cartItem");
            this.cartItem = detailedCartPosition;
            // The price has no null check; a null price is kept, counts as 0 in hashCode and
            // prints as null.
            this.price = d;
        }

        @Override // app.cart.adapter.delegate.CartItem.CartPositionItem
        public DetailedCartPosition getCartItem() {
            return this.cartItem;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DisabledCartProductItem) {
                    DisabledCartProductItem disabledCartProductItem = (DisabledCartProductItem) obj;
                    // areEqual on Doubles uses Double.equals, so NaN equals NaN and 0.0 differs
                    // from -0.0, unlike the == operator.
                    if (Intrinsics.areEqual(this.cartItem, disabledCartProductItem.cartItem) && Intrinsics.areEqual(this.price, disabledCartProductItem.price)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            DetailedCartPosition detailedCartPosition = this.cartItem;
            int i = 0;
            int hashCode = (detailedCartPosition != null ? detailedCartPosition.hashCode() : 0) * 31;
            Double d = this.price;
            if (d != null) {
                i = d.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DisabledCartProductItem(cartItem=");
            sb.append(this.cartItem);
            sb.append(", price=");
            sb.append(this.price);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Row that shows a bonus count. The count is a primitive int, so it cannot be null.
     */
    public static final class FutureBonusesBlock extends CartItem {
        public final int bonusesCount;

        public FutureBonusesBlock(int i) {
            super(null);
            this.bonusesCount = i;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof FutureBonusesBlock) && this.bonusesCount == ((FutureBonusesBlock) obj).bonusesCount;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The count itself is the hash; for example, 150 bonuses hash to 150, and equal counts
            // always hash alike.
            return this.bonusesCount;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FutureBonusesBlock(bonusesCount=");
            sb.append(this.bonusesCount);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Row for the selected handover type. It is compared through Cart.HandoverType's own equals.
     */
    public static final class HandoverTypeBlock extends CartItem {
        public final Cart.HandoverType handoverType;

        public HandoverTypeBlock(Cart.HandoverType handoverType) {
            super(null);
            // The null check and toString both use the label selectedHandoverType, not the field
            // name handoverType.
            Intrinsics.checkNotNullParameter(handoverType, "selectedHandoverType");
            this.handoverType = handoverType;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof HandoverTypeBlock) && Intrinsics.areEqual(this.handoverType, ((HandoverTypeBlock) obj).handoverType);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            Cart.HandoverType handoverType = this.handoverType;
            if (handoverType != null) {
                return handoverType.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("HandoverTypeBlock(selectedHandoverType=");
            sb.append(this.handoverType);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Field-less row without an equals override, so equality is by identity. Only the shared
     * INSTANCE is equal to itself, and a separately constructed instance never equals it.
     */
    public static final class InsuranceAdditionItem extends CartItem {
        public static final InsuranceAdditionItem INSTANCE = new InsuranceAdditionItem();

        public InsuranceAdditionItem() {
            super(null);
        }
    }

    /**
     * Row for an insurance linked to a product. It pairs the product details with the
     * LinkedPosition so a click handler can send both.
     */
    public static final class InsuranceItem extends CartItem {
        public final DetailedCartPosition.LinkedPosition insurance;
        public final ProductDetails productDetails;

        public InsuranceItem(ProductDetails productDetails, DetailedCartPosition.LinkedPosition linkedPosition) {
            super(null);
            // The checks run with productDetails first, so when both arguments are null the error
            // names productDetails.
            Intrinsics.checkNotNullParameter(productDetails, "productDetails");
            Intrinsics.checkNotNullParameter(linkedPosition, "insurance");
            this.productDetails = productDetails;
            this.insurance = linkedPosition;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof InsuranceItem) {
                    InsuranceItem insuranceItem = (InsuranceItem) obj;
                    if (Intrinsics.areEqual(this.productDetails, insuranceItem.productDetails) && Intrinsics.areEqual(this.insurance, insuranceItem.insurance)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            ProductDetails productDetails = this.productDetails;
            int i = 0;
            // Uses the same 31-multiplier scheme as the product rows, with productDetails as the
            // first field and the insurance as the second.
            int hashCode = (productDetails != null ? productDetails.hashCode() : 0) * 31;
            DetailedCartPosition.LinkedPosition linkedPosition = this.insurance;
            if (linkedPosition != null) {
                i = linkedPosition.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("InsuranceItem(productDetails=");
            sb.append(this.productDetails);
            sb.append(", insurance=");
            sb.append(this.insurance);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Store chooser row for pickup. shopDetails has no null check; when it is null the row hashes
     * to 0 and equals only another pickup row whose shopDetails is also null.
     */
    public static final class PickupStoreChooserItem extends CartItem {
        public final ShopDetails shopDetails;

        public PickupStoreChooserItem(ShopDetails shopDetails) {
            super(null);
            this.shopDetails = shopDetails;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof PickupStoreChooserItem) && Intrinsics.areEqual(this.shopDetails, ((PickupStoreChooserItem) obj).shopDetails);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            ShopDetails shopDetails = this.shopDetails;
            if (shopDetails != null) {
                return shopDetails.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PickupStoreChooser(shopDetails=");
            sb.append(this.shopDetails);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Base for the promo rows nested here, so code can test for PromoItem to handle those kinds
     * together.
     */
    public static abstract class PromoItem extends CartItem {

        /**
         * Promo row for bonuses with an optional available count. Equality needs both the
         * promotion and the count to match, and two null counts count as equal.
         */
        public static final class Bonuses extends PromoItem {
            public final Integer available;
            public final Cart.Promotion promotion;

            public Bonuses(Cart.Promotion promotion, Integer num) {
                super(null);
                Intrinsics.checkNotNullParameter(promotion, "promotion");
                this.promotion = promotion;
                this.available = num;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Bonuses) {
                        Bonuses bonuses = (Bonuses) obj;
                        if (Intrinsics.areEqual(this.promotion, bonuses.promotion) && Intrinsics.areEqual(this.available, bonuses.available)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                Cart.Promotion promotion = this.promotion;
                int i = 0;
                // The promotion hash times 31 plus the count's hash, where Integer.hashCode is the
                // value itself. For example, promotion hash 3 and 40 available give 3*31+40 = 133,
                // and a null count adds 0.
                int hashCode = (promotion != null ? promotion.hashCode() : 0) * 31;
                Integer num = this.available;
                if (num != null) {
                    i = num.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Bonuses(promotion=");
                sb.append(this.promotion);
                sb.append(", available=");
                sb.append(this.available);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Credit promo row. Its equality, hash and text depend only on the promotion.
         */
        public static final class Credit extends PromoItem {
            public final Cart.Promotion promotion;

            public Credit(Cart.Promotion promotion) {
                super(null);
                Intrinsics.checkNotNullParameter(promotion, "promotion");
                this.promotion = promotion;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof Credit) && Intrinsics.areEqual(this.promotion, ((Credit) obj).promotion);
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                Cart.Promotion promotion = this.promotion;
                if (promotion != null) {
                    return promotion.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Credit(promotion=");
                sb.append(this.promotion);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Field-less promo row held as a shared INSTANCE; it keeps identity equality, so reuse
         * INSTANCE.
         */
        public static final class PromoPlaceholderItem extends PromoItem {
            public static final PromoPlaceholderItem INSTANCE = new PromoPlaceholderItem();

            public PromoPlaceholderItem() {
                super(null);
            }
        }

        /**
         * Field-less promo row held as a shared INSTANCE, with identity equality like the other
         * singletons.
         */
        public static final class PromoBonusesEmptyItem extends PromoItem {
            public static final PromoBonusesEmptyItem INSTANCE = new PromoBonusesEmptyItem();

            public PromoBonusesEmptyItem() {
                super(null);
            }
        }

        /**
         * Promo code row whose equality, hash and text come only from its promotion.
         */
        public static final class PromoCode extends PromoItem {
            public final Cart.Promotion promotion;

            public PromoCode(Cart.Promotion promotion) {
                super(null);
                Intrinsics.checkNotNullParameter(promotion, "promotion");
                this.promotion = promotion;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof PromoCode) && Intrinsics.areEqual(this.promotion, ((PromoCode) obj).promotion);
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                Cart.Promotion promotion = this.promotion;
                if (promotion != null) {
                    return promotion.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("PromoCode(promotion=");
                sb.append(this.promotion);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Utilization promo row keyed only by its promotion. Its click handler sends an action
         * only while the promotion has remaining valid positions.
         */
        public static final class Utilization extends PromoItem {
            public final Cart.Promotion promotion;

            public Utilization(Cart.Promotion promotion) {
                super(null);
                Intrinsics.checkNotNullParameter(promotion, "promotion");
                this.promotion = promotion;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this != obj) {
                    return (obj instanceof Utilization) && Intrinsics.areEqual(this.promotion, ((Utilization) obj).promotion);
                }
                return true;
            }

            @Override // java.lang.Object
            public int hashCode() {
                Cart.Promotion promotion = this.promotion;
                if (promotion != null) {
                    return promotion.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("Utilization(promotion=");
                sb.append(this.promotion);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Both PromoItem constructors pass null to CartItem's marker constructor, which only calls
         * the no-argument one.
         */
        public PromoItem(DefaultConstructorMarker defaultConstructorMarker) {
            super(null);
        }

        public PromoItem() {
            super(null);
        }
    }

    /**
     * This row extends CartItem directly, not PromoItem, so a check for PromoItem does not match
     * it.
     */
    public static final class PromoBonusesUnauthorizedItem extends CartItem {
        public static final PromoBonusesUnauthorizedItem INSTANCE = new PromoBonusesUnauthorizedItem();

        public PromoBonusesUnauthorizedItem() {
            super(null);
        }
    }

    /**
     * Row holding the list of product services. Equality and hash follow List semantics, so
     * element order matters.
     */
    public static final class ServicesBlock extends CartItem {
        public final List<ProductService> services;

        public ServicesBlock(List<ProductService> list) {
            super(null);
            Intrinsics.checkNotNullParameter(list, "services");
            this.services = list;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof ServicesBlock) && Intrinsics.areEqual(this.services, ((ServicesBlock) obj).services);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            List<ProductService> list = this.services;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ServicesBlock(services=");
            sb.append(this.services);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Field-less store chooser row with no shop details, unlike PickupStoreChooserItem. Equality
     * is by identity, so use the shared INSTANCE.
     */
    public static final class StoreChooserItem extends CartItem {
        public static final StoreChooserItem INSTANCE = new StoreChooserItem();

        public StoreChooserItem() {
            super(null);
        }
    }

    public CartItem() {
    }

    /**
     * The marker argument is ignored; this constructor only lets subclasses call super(null).
     */
    public CartItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
