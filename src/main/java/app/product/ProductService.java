/*
 * Holds one product-offer record and an optional nested image value, and gives both types
 * field-by-field equality, hashing and text. The outer constructor stores its seventeen arguments
 * as given and rejects only a null type, so every other reference field may be null. equals and
 * hashCode cover the same fields, so records that compare equal also hash alike. The nested image
 * takes part in both through its own equals and hashCode. ProductServices keeps a list of these
 * records, so list equality there relies on the equals defined here.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.product.ProductDetails;

import util.text.builder.support.LayoutContainerInflater;

public final class ProductService {

    /**
     * Pairs an image name with a url; either may be null, and both decide equality.
     */
    public static final class ProductImage {
        public final String name;
        public final String url;

        public ProductImage(String name, String url) {
            this.name = name;
            this.url = url;
        }

        /**
         * The same instance is equal at once. Otherwise the other object must be a ProductImage
         * whose name and url both match under Intrinsics.areEqual, which treats two nulls as
         * equal, so two images with null name and null url compare equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProductImage) {
                    ProductImage productImage = (ProductImage) obj;
                    if (Intrinsics.areEqual(this.name, productImage.name) && Intrinsics.areEqual(this.url, productImage.url)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the fields as name hash times 31 plus url hash, with a null counting as 0; for
         * example, a null name and a url whose hash is 5 give 0 * 31 + 5 = 5.
         */
        public int hashCode() {
            String name = this.name;
            int urlHash = 0;
            int hashCode = (name != null ? name.hashCode() : 0) * 31;
            String url = this.url;
            if (url != null) {
                urlHash = url.hashCode();
            }
            return hashCode + urlHash;
        }

        /**
         * Starts the text with the label "Image(name=" and appends the name and the url label,
         * then passes the url and the closing parenthesis to the finishing helper.
         */
        public String toString() {
            StringBuilder builder = LayoutContainerInflater.newBuilder("Image(name=");
            builder.append(this.name);
            builder.append(", url=");
            return LayoutContainerInflater.finishWithString(builder, this.url, ")");
        }
    }

    /**
     * The nullable id is kept apart from the primitive productId below; both take part in
     * equality, so two records that differ only in id are unequal.
     */
    public final Long id;
    public final String name;
    public final String code;
    public final long productId;
    public final Long categoryId;
    public final String categoryName;
    /**
     * price and oldPrice are boxed and may be null; equals compares them by value, so a null price
     * differs from a price of 0.
     */
    public final Integer price;
    public final Integer oldPrice;
    public final ProductDetails.ProductType type;
    /**
     * available is the only primitive flag. Each of the six Boolean flags after it may be null,
     * and null is a separate state from false: it hashes as 0, while false goes through
     * Boolean.hashCode.
     */
    public final boolean available;
    public final Boolean pickupLocal;
    public final Boolean pickupRemote;
    public final Boolean deliveryAvailable;
    public final Boolean onOrderAvailable;
    public final Boolean hidePrice;
    public final Boolean hideBuy;
    public final ProductImage image;

    /**
     * Only type is checked for null, and the check throws before any field is set. All other
     * arguments are stored as passed, with no validation and no copying.
     */
    public ProductService(Long id, String name, String code, long productId, Long categoryId, String categoryName, Integer price, Integer oldPrice, ProductDetails.ProductType type, boolean available, Boolean pickupLocal, Boolean pickupRemote, Boolean deliveryAvailable, Boolean onOrderAvailable, Boolean hidePrice, Boolean hideBuy, ProductImage image) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.code = code;
        this.productId = productId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.price = price;
        this.oldPrice = oldPrice;
        this.type = type;
        this.available = available;
        this.pickupLocal = pickupLocal;
        this.pickupRemote = pickupRemote;
        this.deliveryAvailable = deliveryAvailable;
        this.onOrderAvailable = onOrderAvailable;
        this.hidePrice = hidePrice;
        this.hideBuy = hideBuy;
        this.image = image;
    }

    /**
     * For a different instance, the other object must be a ProductService and all seventeen fields
     * must match. They are checked in declaration order and the check stops at the first mismatch.
     * Primitives are compared with == and references with Intrinsics.areEqual, so the image is
     * compared through ProductImage.equals.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductService) {
                ProductService productService = (ProductService) obj;
                if (Intrinsics.areEqual(this.id, productService.id) && Intrinsics.areEqual(this.name, productService.name) && Intrinsics.areEqual(this.code, productService.code)) {
                    if ((this.productId == productService.productId) && Intrinsics.areEqual(this.categoryId, productService.categoryId) && Intrinsics.areEqual(this.categoryName, productService.categoryName) && Intrinsics.areEqual(this.price, productService.price) && Intrinsics.areEqual(this.oldPrice, productService.oldPrice) && Intrinsics.areEqual(this.type, productService.type)) {
                        if (!(this.available != productService.available) && Intrinsics.areEqual(this.pickupLocal, productService.pickupLocal) && Intrinsics.areEqual(this.pickupRemote, productService.pickupRemote) && Intrinsics.areEqual(this.deliveryAvailable, productService.deliveryAvailable) && Intrinsics.areEqual(this.onOrderAvailable, productService.onOrderAvailable) && Intrinsics.areEqual(this.hidePrice, productService.hidePrice) && Intrinsics.areEqual(this.hideBuy, productService.hideBuy) && Intrinsics.areEqual(this.image, productService.image)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the seventeen fields in declaration order. Each step adds a field's hash to the
     * running value and multiplies by 31, and the image hash is added last without a multiply. A
     * null field adds 0, and available adds 1 or 0.
     */
    public int hashCode() {
        Long id = this.id;
        int imageHash = 0;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String code = this.code;
        // Adds the code hash and multiplies by 31, then adds the productId hash and multiplies
        // again, which keeps code ahead of productId as in the field order. For productId 42,
        // Long.hashCode gives 42 because the upper 32 bits are zero.
        result = (Long.valueOf(this.productId).hashCode() + ((result + (code != null ? code.hashCode() : 0)) * 31)) * 31;
        Long categoryId = this.categoryId;
        result = (result + (categoryId != null ? categoryId.hashCode() : 0)) * 31;
        String categoryName = this.categoryName;
        result = (result + (categoryName != null ? categoryName.hashCode() : 0)) * 31;
        Integer price = this.price;
        result = (result + (price != null ? price.hashCode() : 0)) * 31;
        Integer oldPrice = this.oldPrice;
        result = (result + (oldPrice != null ? oldPrice.hashCode() : 0)) * 31;
        ProductDetails.ProductType type = this.type;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        boolean available = this.available;
        if (available) {
            available = true;
        }
        result = (result + (available ? 1 : 0)) * 31;
        Boolean pickupLocal = this.pickupLocal;
        result = (result + (pickupLocal != null ? pickupLocal.hashCode() : 0)) * 31;
        Boolean pickupRemote = this.pickupRemote;
        result = (result + (pickupRemote != null ? pickupRemote.hashCode() : 0)) * 31;
        Boolean deliveryAvailable = this.deliveryAvailable;
        result = (result + (deliveryAvailable != null ? deliveryAvailable.hashCode() : 0)) * 31;
        Boolean onOrderAvailable = this.onOrderAvailable;
        result = (result + (onOrderAvailable != null ? onOrderAvailable.hashCode() : 0)) * 31;
        Boolean hidePrice = this.hidePrice;
        result = (result + (hidePrice != null ? hidePrice.hashCode() : 0)) * 31;
        Boolean hideBuy = this.hideBuy;
        result = (result + (hideBuy != null ? hideBuy.hashCode() : 0)) * 31;
        ProductImage image = this.image;
        if (image != null) {
            imageHash = image.hashCode();
        }
        return result + imageHash;
    }

    /**
     * Writes every field after its own label in declaration order, so adding a field means adding
     * its label here too; the image is rendered through ProductImage.toString.
     */
    public String toString() {
        StringBuilder builder = LayoutContainerInflater.newBuilder("ProductService(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", categoryId=");
        builder.append(this.categoryId);
        builder.append(", categoryName=");
        builder.append(this.categoryName);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", oldPrice=");
        builder.append(this.oldPrice);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", available=");
        builder.append(this.available);
        builder.append(", pickupLocal=");
        builder.append(this.pickupLocal);
        builder.append(", pickupRemote=");
        builder.append(this.pickupRemote);
        builder.append(", deliveryAvailable=");
        builder.append(this.deliveryAvailable);
        builder.append(", onOrderAvailable=");
        builder.append(this.onOrderAvailable);
        builder.append(", hidePrice=");
        builder.append(this.hidePrice);
        builder.append(", hideBuy=");
        builder.append(this.hideBuy);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(")");
        return builder.toString();
    }
}
