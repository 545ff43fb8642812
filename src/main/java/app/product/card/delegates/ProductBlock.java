/*
 * Models each row of a product card as a nested subclass of the abstract ProductBlock, whose data
 * is set by its constructor and read through public final fields. Blocks that carry data override
 * equals, hashCode and toString over exactly those fields, so blocks built separately from equal
 * data compare equal and hash alike. Blocks without data expose a shared INSTANCE and keep
 * Object's identity equality, so comparisons work only against that INSTANCE. A consumer tells the
 * kinds apart with instanceof and reads the fields directly; VendorCodeClickListener, for one,
 * casts the clicked item to VendorCodeBlock to read its code.
 */
package app.product.card.delegates;

import java.util.List;
import java.util.Objects;

import app.brand.BrandCategory;
import app.product.ProductAccessory;
import app.product.ProductAvailabilityDelivery;
import app.product.ProductAvailabilityPickup;
import app.product.ProductService;
import app.product.card.item.ProductLabel;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;
import ru.pelvelor.eldo.domain.model.product.DeliveryType;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;
import ru.pelvelor.eldo.domain.model.product.ProductReviews;

/**
 * Блоки PDP
 */
public abstract class ProductBlock {
    /**
     * Takes no arguments and sets no state. Every subclass in this file calls it and keeps all of
     * its data in its own fields.
     */
    public ProductBlock() {
    }

    /**
     * Заголовок товара
     */
    public static final class ProductTitleBlock extends ProductBlock {

        /**
         * Stored as given and may be null. This one field is the block's entire state for
         * equality, hashing and text.
         */
        public final ProductDetails productDetails;

        /**
         * There is no argument check: a null details object is accepted, and toString later prints
         * it as null.
         */
        public ProductTitleBlock(ProductDetails productDetails) {
            super();
            this.productDetails = productDetails;
        }

        /**
         * Returns true for the same object. Otherwise instanceof rejects null and every other
         * block type, and because the class is final only another ProductTitleBlock reaches the
         * field check, where Objects.equals counts two nulls as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ProductTitleBlock) {
                    ProductTitleBlock that = (ProductTitleBlock) other;
                    if (Objects.equals(this.productDetails, that.productDetails)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null gives 0, and anything else gives its own hashCode. This keeps the contract with
            // equals: two equal blocks hold equal or both-null details, so they share a hash.
            return productDetails != null ? productDetails.hashCode() : 0;
        }

        @Override
        public String toString() {
            // The text drops the Block suffix, so a log shows ProductTitle(...) rather than the
            // class name. Several blocks below shorten their printed name the same way.
            return "ProductTitle(productDetails=" + productDetails + ")";
        }
    }

    /**
     * Заголовок услуги
     */
    public static final class ServiceTitleBlock extends ProductBlock {
        /**
         * This is the same field as in ProductTitleBlock, yet a ServiceTitleBlock never equals a
         * ProductTitleBlock holding the same details, because equals demands the exact type.
         */
        public final ProductDetails productDetails;

        public ServiceTitleBlock(ProductDetails productDetails) {
            super();
            this.productDetails = productDetails;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ServiceTitleBlock) {
                    ServiceTitleBlock that = (ServiceTitleBlock) other;
                    if (Objects.equals(this.productDetails, that.productDetails)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return productDetails != null ? productDetails.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Prints ServiceTitle, which tells this block apart from ProductTitle in logs even
            // when the details are identical.
            return "ServiceTitle(productDetails=" + productDetails + ")";
        }
    }

    /**
     * Список лейблов товара
     */
    public static final class LabelsBlock extends ProductBlock {
        /**
         * Kept by reference, not copied. Adding or removing labels in the passed list later also
         * changes this block's equals and hashCode results.
         */
        public final List<ProductLabel> productLabelItems;

        @SuppressWarnings("unchecked")
        public LabelsBlock(List<? extends ProductLabel> productLabelItems_) {
            super();
            // The unchecked cast lets callers pass a list of any ProductLabel subtype. Generic
            // types are erased, so nothing is checked at run time, and the same list object is
            // stored.
            this.productLabelItems = (List<ProductLabel>) productLabelItems_;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LabelsBlock) {
                    LabelsBlock that = (LabelsBlock) other;
                    // List equality compares element by element in order, so labels [a, b] and [b,
                    // a] make two different blocks.
                    if (Objects.equals(this.productLabelItems, that.productLabelItems)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Follows List.hashCode, so an empty list hashes to 1 while a null list hashes to 0,
            // and the two never compare equal.
            return productLabelItems != null ? productLabelItems.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Labels(productLabelItems=" + productLabelItems + ")";
        }
    }

    /**
     * Артикул товара
     */
    public static final class VendorCodeBlock extends ProductBlock {
        /**
         * A primitive long, so it is never null and is compared with ==. VendorCodeClickListener
         * casts the clicked item to this type and copies this value.
         */
        public final long code;

        public VendorCodeBlock(long code) {
            super();
            this.code = code;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof VendorCodeBlock) {
                    VendorCodeBlock that = (VendorCodeBlock) other;
                    if (this.code == that.code) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high 32 bits into the low ones. For example, code 5 hashes to
            // 5, while code -1 hashes to 0 because its two halves cancel.
            return Long.hashCode(code);
        }

        @Override
        public String toString() {
            return "VendorCode(code=" + code + ")";
        }
    }

    /**
     * Блок изображений товара
     */
    public static final class ImagesBlock extends ProductBlock {

        /**
         * The list passed in is the one stored. Images are compared by position, so reordering the
         * same images yields a different block.
         */
        public final List<ProductDetails.Image> images;

        public ImagesBlock(List<ProductDetails.Image> images) {
            super();
            this.images = images;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ImagesBlock) {
                    ImagesBlock that = (ImagesBlock) other;
                    if (Objects.equals(this.images, that.images)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return images != null ? images.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Images(images=" + images + ")";
        }
    }

    /**
     * Блок цены
     */
    public static abstract class PriceBlock extends ProductBlock {
        /**
         * Takes no arguments. PriceBlock adds no fields or equality of its own, so the subclasses
         * below define everything, and a consumer can match any price row with a single instanceof
         * PriceBlock check.
         */
        public PriceBlock() {
            super();
        }

        /**
         * Блок цены товара
         */
        public static final class ProductPriceBlock extends PriceBlock {
            /**
             * Price and credit together decide equality. Either may be null, and a null field
             * matches only another null in the same field.
             */
            public final ProductDetails.Price price;
            public final ProductDetails.Credit credit;

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ProductPriceBlock) {
                        ProductPriceBlock that = (ProductPriceBlock) other;
                        if (Objects.equals(this.price, that.price) && Objects.equals(this.credit, that.credit)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Computes price*31 + credit, counting nulls as 0. For example, hashes 2 and 5
                // give 2*31+5 = 67; large hashes overflow int and wrap around without error.
                int result = (price != null ? price.hashCode() : 0) * 31;
                return result + (credit != null ? credit.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "ProductPrice(price=" + price + ", credit=" + credit + ")";
            }

            /**
             * Both arguments are stored without checks, so a block with a price and no credit is
             * valid and simply holds null.
             */
            public ProductPriceBlock(ProductDetails.Price price, ProductDetails.Credit credit) {
                super();
                this.price = price;
                this.credit = credit;
            }
        }

        /**
         * Блок цены услуги
         */
        public static final class ServicePriceBlock extends PriceBlock {
            /**
             * Holds only a price. It never equals a ProductPriceBlock even when the prices match,
             * because equals requires this exact type.
             */
            public final ProductDetails.Price price;

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof ServicePriceBlock) {
                        ServicePriceBlock that = (ServicePriceBlock) other;
                        if (Objects.equals(this.price, that.price)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Follows the same null rule as the other single-field blocks: a null price hashes
                // to 0.
                return price != null ? price.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "ServicePrice(price=" + price + ")";
            }

            public ServicePriceBlock(ProductDetails.Price price) {
                super();
                this.price = price;
            }
        }
    }

    /**
     * Wraps BonusData so that this block's equality and hash follow BonusData's own equals and
     * hashCode. Null bonus data is allowed and hashes to 0.
     */
    public static final class BonusesBlock extends ProductBlock {
        public final ProductDetails.BonusData bonusData;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof BonusesBlock) {
                    BonusesBlock that = (BonusesBlock) other;
                    if (Objects.equals(this.bonusData, that.bonusData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return bonusData != null ? bonusData.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Bonuses(bonusData=" + bonusData + ")";
        }

        public BonusesBlock(ProductDetails.BonusData bonusData) {
            super();
            this.bonusData = bonusData;
        }
    }

    /**
     * Carries the accessory list for a slider row, kept by reference. Equality needs the same
     * accessories in the same order, and an empty list differs from null.
     */
    public static final class AccessoriesSlider extends ProductBlock {
        public final List<ProductAccessory> accessories;

        public AccessoriesSlider(List<ProductAccessory> accessories) {
            super();
            this.accessories = accessories;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AccessoriesSlider) {
                    AccessoriesSlider that = (AccessoriesSlider) other;
                    if (Objects.equals(this.accessories, that.accessories)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return accessories != null ? accessories.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "AccessoriesSlider(accessories=" + accessories + ")";
        }
    }

    /**
     * Блок заголовка свойств
     */
    public static final class PropertiesBlockTitle extends ProductBlock {
        /**
         * An int compared with ==, so two titles are equal exactly when the numbers match. Zero is
         * an ordinary value here.
         */
        public final int title;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PropertiesBlockTitle) {
                    PropertiesBlockTitle that = (PropertiesBlockTitle) other;
                    if (this.title == that.title) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The int itself is the hash, so title 42 hashes to 42, and two different titles never
            // collide.
            return title;
        }

        @Override
        public String toString() {
            return "PropertiesBlockTitle(title=" + title + ")";
        }

        public PropertiesBlockTitle(int title) {
            super();
            this.title = title;
        }
    }

    /**
     * Блок свойства товара
     */
    public static final class ProductPropertyValueBlock extends ProductBlock {
        /**
         * Equality goes through PropertyValue.equals via Objects.equals, so two blocks built
         * separately from equal values are equal.
         */
        public final ProductDetails.PropertyGroup.PropertyValue property;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ProductPropertyValueBlock) {
                    ProductPropertyValueBlock that = (ProductPropertyValueBlock) other;
                    if (Objects.equals(this.property, that.property)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return property != null ? property.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ProductPropertyValue(property=" + property + ")";
        }

        public ProductPropertyValueBlock(ProductDetails.PropertyGroup.PropertyValue property) {
            super();
            this.property = property;
        }
    }

    /**
     * Блок свойства услуги
     */
    public static final class ServicePropertyValueBlock extends ProductBlock {
        /**
         * The field type matches ProductPropertyValueBlock, but the exact-type check in equals
         * keeps a service property row from ever equalling a product property row.
         */
        public final ProductDetails.PropertyGroup.PropertyValue property;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ServicePropertyValueBlock) {
                    ServicePropertyValueBlock that = (ServicePropertyValueBlock) other;
                    if (Objects.equals(this.property, that.property)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return property != null ? property.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ServicePropertyValue(property=" + property + ")";
        }

        public ServicePropertyValueBlock(ProductDetails.PropertyGroup.PropertyValue property) {
            super();
            this.property = property;
        }
    }

    /**
     * The review list for a slider row, stored as passed. Equality and hash follow List.equals and
     * List.hashCode over the reviews in order.
     */
    public static final class ReviewsSlider extends ProductBlock {
        public final List<ProductReviews.Review> reviews;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ReviewsSlider) {
                    ReviewsSlider that = (ReviewsSlider) other;
                    if (Objects.equals(this.reviews, that.reviews)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return reviews != null ? reviews.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ReviewsSlider(reviews=" + reviews + ")";
        }

        public ReviewsSlider(List<ProductReviews.Review> reviews) {
            super();
            this.reviews = reviews;
        }
    }

    /**
     * Блок заголовка отзывов
     */
    public static final class ReviewsBlockTitle extends ProductBlock {
        /**
         * A count, not the reviews themselves: two titles with the same number are equal whatever
         * reviews they stand for. No range is enforced, so zero or negative counts are stored as
         * given.
         */
        public final int reviewsCount;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ReviewsBlockTitle) {
                    ReviewsBlockTitle that = (ReviewsBlockTitle) other;
                    if (this.reviewsCount == that.reviewsCount) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The count is its own hash, so 7 reviews hash to 7.
            return reviewsCount;
        }

        @Override
        public String toString() {
            return "ReviewsBlockTitle(reviewsCount=" + reviewsCount + ")";
        }

        public ReviewsBlockTitle(int reviewsCount) {
            super();
            this.reviewsCount = reviewsCount;
        }
    }

    public static final class ServicesSlider extends ProductBlock {

        /**
         * The service list for a slider row. As with the other list blocks, changing the passed
         * list after construction changes this block's equality.
         */
        public final List<ProductService> services;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ServicesSlider) {
                    ServicesSlider that = (ServicesSlider) other;
                    if (Objects.equals(this.services, that.services)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return services != null ? services.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ServicesSlider(services=" + services + ")";
        }

        public ServicesSlider(List<ProductService> services) {
            super();
            this.services = services;
        }
    }

    public static final class DescriptionBlockTitle extends ProductBlock {
        /**
         * This flag is the whole state, so the block has just two distinct values: all true blocks
         * are equal to each other, and all false blocks are equal to each other.
         */
        public final boolean hasInstructionOrCert;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DescriptionBlockTitle) {
                    DescriptionBlockTitle that = (DescriptionBlockTitle) other;
                    if (this.hasInstructionOrCert == that.hasInstructionOrCert) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // true hashes to 1 and false to 0, which stays consistent with equals comparing only
            // the flag.
            return hasInstructionOrCert ? 1 : 0;
        }

        @Override
        public String toString() {
            return "DescriptionBlockTitle(hasInstructionOrCert=" + hasInstructionOrCert + ")";
        }

        public DescriptionBlockTitle(boolean hasInstructionOrCert_) {
            super();
            this.hasInstructionOrCert = hasInstructionOrCert_;
        }
    }

    public static final class DescriptionBlockDescription extends ProductBlock {

        /**
         * Compared with String.equals, so the text must match exactly, with case and whitespace
         * included. Null is allowed and hashes to 0.
         */
        public final String description;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DescriptionBlockDescription) {
                    DescriptionBlockDescription that = (DescriptionBlockDescription) other;
                    if (Objects.equals(this.description, that.description)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return description != null ? description.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "DescriptionBlockDescription(description=" + description + ")";
        }

        public DescriptionBlockDescription(String description) {
            super();
            this.description = description;
        }
    }

    public static final class BrandCategoriesBlock extends ProductBlock {

        public final String brandTitle;
        public final List<BrandCategory> categories;

        public BrandCategoriesBlock(String brandTitle_, List<BrandCategory> categories_) {
            super();
            this.brandTitle = brandTitle_;
            this.categories = categories_;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof BrandCategoriesBlock) {
                    BrandCategoriesBlock that = (BrandCategoriesBlock) other;
                    // Both the title and the category list must match, so the same categories
                    // under another brand title form a different block.
                    if (Objects.equals(this.brandTitle, that.brandTitle) &&
                            Objects.equals(this.categories, that.categories)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes brandTitle*31 + categories, counting nulls as 0. For example, hashes 3 and
            // 4 give 3*31+4 = 97.
            int result = (brandTitle != null ? brandTitle.hashCode() : 0) * 31;
            return result + (categories != null ? categories.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "BrandCategoriesBlock(brandTitle=" + brandTitle + ", categories=" + categories + ")";
        }
    }

    public static final class BrandProductsBlock extends ProductBlock {

        public final String brandTitle;
        public final CategoryListing listing;
        /**
         * Stored without a range check, so zero or negative values are accepted. It takes part in
         * equality and hashing like the other two fields.
         */
        public final int pdpSliderCount;

        public BrandProductsBlock(String brandTitle_, CategoryListing listing_, int pdpSliderCount_) {
            super();
            this.brandTitle = brandTitle_;
            this.listing = listing_;
            this.pdpSliderCount = pdpSliderCount_;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof BrandProductsBlock) {
                    BrandProductsBlock that = (BrandProductsBlock) other;
                    if (Objects.equals(this.brandTitle, that.brandTitle) &&
                            Objects.equals(this.listing, that.listing) &&
                            this.pdpSliderCount == that.pdpSliderCount) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = (brandTitle != null ? brandTitle.hashCode() : 0) * 31;
            // Applies the factor 31 twice. For example, title hash 1, listing hash 2 and count 3
            // give (1*31+2)*31+3 = 1026.
            return (result + (listing != null ? listing.hashCode() : 0)) * 31 + pdpSliderCount;
        }

        @Override
        public String toString() {
            return "BrandProductsBlock(brandTitle=" + brandTitle + ", listing=" + listing
                    + ", pdpSliderCount=" + pdpSliderCount + ")";
        }
    }

    public static final class AvailabilityPickupBlock extends ProductBlock {
        /**
         * Equality and hash come from ProductAvailabilityPickup's own methods, and a null pickup
         * hashes to 0.
         */
        public final ProductAvailabilityPickup pickup;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AvailabilityPickupBlock) {
                    AvailabilityPickupBlock that = (AvailabilityPickupBlock) other;
                    if (Objects.equals(this.pickup, that.pickup)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return pickup != null ? pickup.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "AvailabilityPickupBlock(pickup=" + pickup + ")";
        }

        public AvailabilityPickupBlock(ProductAvailabilityPickup pickup) {
            super();
            this.pickup = pickup;
        }
    }

    public static final class AvailabilityDeliveryBlock extends ProductBlock {
        public final DeliveryType deliveryType;
        /**
         * Together with deliveryType, this decides equality, so the same delivery data under
         * another delivery type makes a different block.
         */
        public final ProductAvailabilityDelivery delivery;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AvailabilityDeliveryBlock) {
                    AvailabilityDeliveryBlock that = (AvailabilityDeliveryBlock) other;
                    if (Objects.equals(this.deliveryType, that.deliveryType) &&
                            Objects.equals(this.delivery, that.delivery)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes deliveryType*31 + delivery, counting nulls as 0, the same pattern as the
            // other two-field blocks.
            int result = (deliveryType != null ? deliveryType.hashCode() : 0) * 31;
            return result + (delivery != null ? delivery.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "AvailabilityDeliveryBlock(deliveryType=" + deliveryType + ", delivery=" + delivery + ")";
        }

        public AvailabilityDeliveryBlock(DeliveryType deliveryType, ProductAvailabilityDelivery delivery) {
            super();
            this.deliveryType = deliveryType;
            this.delivery = delivery;
        }
    }

    /**
     * Has no fields, yet unlike the singleton markers below it overrides equals and hashCode. Any
     * two instances therefore compare equal and all hash to 0, so code may create new ones without
     * breaking comparisons.
     */
    public static final class AvailabilityEmptyBlock extends ProductBlock {

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof AvailabilityEmptyBlock)) {
                    return false;
                }
                Objects.requireNonNull((AvailabilityEmptyBlock) other);
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            // The text is fixed for every instance and does not name the class, so logs show
            // Availability rather than AvailabilityEmptyBlock.
            return "Availability(storeCount=0)";
        }
    }

    /**
     * A marker with no fields and no equals override, so comparison is by identity. The implicit
     * public constructor could make another EmptyBlock, but that object would not equal INSTANCE.
     */
    public static final class EmptyBlock extends ProductBlock {
        /**
         * Created once when the class initialises and then shared. Every marker below follows this
         * same pattern.
         */
        public static final EmptyBlock INSTANCE = new EmptyBlock();
    }

    public static final class PropertiesShowAll extends ProductBlock {
        /**
         * Carries no data of its own. A consumer recognises it by type or by comparing it with
         * this INSTANCE.
         */
        public static final PropertiesShowAll INSTANCE = new PropertiesShowAll();
    }

    public static final class RatingBlock extends ProductBlock {
        /**
         * Carries no rating value, so anything shown for this row has to come from outside this
         * block.
         */
        public static final RatingBlock INSTANCE = new RatingBlock();
    }

    public static final class ReviewsShowAll extends ProductBlock {
        /**
         * Overrides nothing, so toString is Object's default of class name plus identity hash,
         * unlike the data blocks above.
         */
        public static final ReviewsShowAll INSTANCE = new ReviewsShowAll();
    }

    public static final class AccessoriesBlockTitle extends ProductBlock {
        /**
         * Because equality is identity, two lists that hold this marker at the same position
         * compare equal only when both hold this INSTANCE.
         */
        public static final AccessoriesBlockTitle INSTANCE = new AccessoriesBlockTitle();
    }

    public static final class AccessoriesShowAll extends ProductBlock {
        /**
         * Like every marker here, its hashCode is Object's identity hash. That hash stays fixed
         * for the life of the process but can differ between runs.
         */
        public static final AccessoriesShowAll INSTANCE = new AccessoriesShowAll();
    }

    public static final class ServicesBlockTitle extends ProductBlock {
        /**
         * A title marker with no count, unlike ReviewsBlockTitle, so every services title is the
         * same object.
         */
        public static final ServicesBlockTitle INSTANCE = new ServicesBlockTitle();
    }

    public static final class ServicesShowAll extends ProductBlock {
        public static final ServicesShowAll INSTANCE = new ServicesShowAll();
    }

    public static final class InstructionBlock extends ProductBlock {
        /**
         * Marks a row without carrying any instruction data.
         */
        public static final InstructionBlock INSTANCE = new InstructionBlock();
    }

    public static final class QualityCertificate extends ProductBlock {
        /**
         * No certificate data is held; the marker's presence in a list is its only information.
         */
        public static final QualityCertificate INSTANCE = new QualityCertificate();
    }

    public static final class ViewedProducts extends ProductBlock {
        /**
         * No product list is held, unlike BrandProductsBlock, so the viewed products must come
         * from somewhere other than this block.
         */
        public static final ViewedProducts INSTANCE = new ViewedProducts();
    }

    public static final class AvailabilityTitle extends ProductBlock {
        public static final AvailabilityTitle INSTANCE = new AvailabilityTitle();
    }

    /** No reviews yet: the placeholder with the write-a-review button. */
    public static final class ReviewsAbsentBlock extends ProductBlock {
        public static final ReviewsAbsentBlock INSTANCE = new ReviewsAbsentBlock();
    }

    /** No description text, but an instruction or certificate to show. */
    public static final class NoDescriptionBlock extends ProductBlock {
        /**
         * A shared marker that, having no fields, cannot say which of the instruction or
         * certificate exists.
         */
        public static final NoDescriptionBlock INSTANCE = new NoDescriptionBlock();
    }

    /** The purchase returns note, between the availability and the brand blocks. */
    public static final class Divider extends ProductBlock {
        public static final Divider INSTANCE = new Divider();
    }

    /** The title of the brand blocks (the card shows WhatElseBlock there). */
    public static final class BrandTitle extends ProductBlock {
        public static final BrandTitle INSTANCE = new BrandTitle();
    }

    /** The "what else" title of the brand blocks. */
    public static final class WhatElseBlock extends ProductBlock {
        public static final WhatElseBlock INSTANCE = new WhatElseBlock();
    }
}
