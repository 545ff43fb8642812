/*
 * Declares the contract for a product card screen's view model in an event-in, effect-out style.
 * The UI sends ProductCardEvent instances, receives one-shot ProductCardEffect instances, and
 * reads ongoing state through the LiveData getters at the end. ProductCardState is an immutable
 * snapshot of the loaded card data, and a change produces a new instance through its masked
 * constructor or its static copy. PriceState, LoadError, the effects and the events are small
 * class hierarchies. Argument-free variants are shared through an INSTANCE singleton, while
 * variants that carry data compare by value.
 */
package app.product.card.observers;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Objects;

import app.base.presentation.MviViewModel;
import app.brand.BrandCategory;
import app.compare.CompareItem;
import app.mvi.annotations.Reducer;
import app.product.ProductAccessories;
import app.product.ProductAvailability;
import app.product.ProductServices;
import app.product.card.delegates.ProductBlock;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;
import ru.pelvelor.eldo.domain.model.product.ProductDescription;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;
import ru.pelvelor.eldo.domain.model.product.ProductReviews;

/**
 * Both type arguments of MviViewModel are nested in this interface, so an implementer receives
 * ProductCardEvent values and emits ProductCardEffect values. The state is not a type argument and
 * is exposed only through the LiveData getters.
 */
public interface ProductCardViewModel2 extends MviViewModel<ProductCardViewModel2.ProductCardEvent, ProductCardViewModel2.ProductCardEffect> {

	/**
	 * All ten fields are final, so an update always means building a new instance. Any of the
	 * eight reference fields may hold null. equals and hashCode both cover every field, so two
	 * snapshots with equal contents are interchangeable as map keys or for change detection.
	 */
	final class ProductCardState {
		public final ProductDetails productDetails;
		public final ProductDescription productDescription;
		public final ProductReviews productReviews;
		public final ProductAccessories productAccessories;
		public final ProductServices productServices;
		public final List<BrandCategory> brandCategories;
		public final List<ProductAvailability> productAvailability;
		public final CategoryListing brandProducts;
		public final boolean presentInCart;
		public final boolean loadCompleted;
		/**
		 * 1023 is 1111111111 in binary, which sets all ten mask bits from 1 to 512. The masked
		 * constructor therefore replaces every argument, and the result has eight nulls and both
		 * flags false.
		 */
		public ProductCardState() {
			this(null, null, null, null, null, null, null, null, false, false, 1023);
		}
		/**
		 * Stores each argument as given, with no null checks. The two lists are assigned directly,
		 * so later changes the caller makes to those list objects show up through this state.
		 */
		public ProductCardState(ProductDetails productDetails, ProductDescription productDescription, ProductReviews productReviews,
								ProductAccessories productAccessories, ProductServices productServices, List<BrandCategory> brandCategories,
								List<ProductAvailability> productAvailability, CategoryListing brandProducts, boolean presentInCart, boolean loadCompleted) {
			this.productDetails = productDetails;
			this.productDescription = productDescription;
			this.productReviews = productReviews;
			this.productAccessories = productAccessories;
			this.productServices = productServices;
			this.brandCategories = brandCategories;
			this.productAvailability = productAvailability;
			this.brandProducts = brandProducts;
			this.presentInCart = presentInCart;
			this.loadCompleted = loadCompleted;
		}

		// Each set bit of mask replaces the matching argument with its default value.
		public ProductCardState(ProductDetails productDetails, ProductDescription productDescription, ProductReviews productReviews,
								ProductAccessories productAccessories, ProductServices productServices, List brandCategories,
								List productAvailability, CategoryListing brandProducts, boolean presentInCart, boolean loadCompleted, int mask) {
			// The bits follow the parameter order, one power of two per parameter, from 1 for
			// productDetails to 512 for loadCompleted. With mask 0 every argument passes through
			// unchanged. With mask 768 (256 + 512) the eight references are kept and both flags
			// become false. The last line tests == 0 with its branches swapped, so it behaves the
			// same as the others.
			this((mask & 1) != 0 ? null : productDetails,
					(mask & 2) != 0 ? null : productDescription,
					(mask & 4) != 0 ? null : productReviews,
					(mask & 8) != 0 ? null : productAccessories,
					(mask & 16) != 0 ? null : productServices,
					(mask & 32) != 0 ? null : brandCategories,
					(mask & 64) != 0 ? null : productAvailability,
					(mask & 128) != 0 ? null : brandProducts,
					(mask & 256) != 0 ? false : presentInCart,
					(mask & 512) == 0 ? loadCompleted : false);
		}

		/**
		 * The mask has the opposite sense to the constructor's: a set bit keeps the field from
		 * productCardState, and a clear bit takes the argument. Example: to change only
		 * loadCompleted, pass mask 511 (bits 1 through 256) and loadCompleted true. Every other
		 * field is then copied from the old state, and the arguments in those slots are ignored.
		 */
		public static ProductCardState copy(ProductCardState productCardState, ProductDetails productDetails, ProductDescription productDescription,
											ProductReviews productReviews, ProductAccessories productAccessories,
											ProductServices productServices, List brandCategories, List productAvailability, CategoryListing brandProducts, boolean presentInCart, boolean loadCompleted, int mask) {
			ProductDetails details = (mask & 1) != 0 ? productCardState.productDetails : productDetails;
			ProductDescription description = (mask & 2) != 0 ? productCardState.productDescription : productDescription;
			ProductReviews reviews = (mask & 4) != 0 ? productCardState.productReviews : productReviews;
			ProductAccessories accessories = (mask & 8) != 0 ? productCardState.productAccessories : productAccessories;
			ProductServices services = (mask & 16) != 0 ? productCardState.productServices : productServices;
			List categories = (mask & 32) != 0 ? productCardState.brandCategories : brandCategories;
			List availability = (mask & 64) != 0 ? productCardState.productAvailability : productAvailability;
			CategoryListing products = (mask & 128) != 0 ? productCardState.brandProducts : brandProducts;
			boolean inCart = (mask & 256) != 0 ? productCardState.presentInCart : presentInCart;
			boolean completed = (mask & 512) != 0 ? productCardState.loadCompleted : loadCompleted;
			Objects.requireNonNull(productCardState);
			// Returns a fresh instance and leaves productCardState untouched, so holders of the
			// old snapshot never see the change.
			return new ProductCardState(details, description, reviews, accessories, services, categories, availability, products, inCart, completed);
		}

		/**
		 * Returns true at once for the same reference and false for any other type. Otherwise it
		 * compares the references null-safely with Intrinsics.areEqual (two nulls count as equal)
		 * and the flags with ==, stopping at the first difference.
		 */
		@Override
		public boolean equals(Object other) {
			if (this != other) {
				if (!(other instanceof ProductCardState)) {
					return false;
				}
				ProductCardState productCardState = (ProductCardState) other;
				if (!Intrinsics.areEqual(this.productDetails, productCardState.productDetails) || !Intrinsics.areEqual(this.productDescription, productCardState.productDescription) || !Intrinsics.areEqual(this.productReviews, productCardState.productReviews) || !Intrinsics.areEqual(this.productAccessories, productCardState.productAccessories) || !Intrinsics.areEqual(this.productServices, productCardState.productServices) || !Intrinsics.areEqual(this.brandCategories, productCardState.brandCategories) || !Intrinsics.areEqual(this.productAvailability, productCardState.productAvailability) || !Intrinsics.areEqual(this.brandProducts, productCardState.brandProducts) || this.presentInCart != productCardState.presentInCart || this.loadCompleted != productCardState.loadCompleted) {
					return false;
				}
			}
			return true;
		}

		/**
		 * Folds the fields in declaration order as hash = (hash + fieldHash) * 31, with null
		 * contributing 0. int overflow wraps silently. For example, all nulls with both flags
		 * false gives 0, only presentInCart true gives 31, and only loadCompleted true gives 1.
		 */
		@Override
		public int hashCode() {
			ProductDetails productDetails = this.productDetails;
			int brandProductsHash = 0;
			int withDetails = (productDetails != null ? productDetails.hashCode() : 0) * 31;
			ProductDescription productDescription = this.productDescription;
			int withDescription = (withDetails + (productDescription != null ? productDescription.hashCode() : 0)) * 31;
			ProductReviews productReviews = this.productReviews;
			int withReviews = (withDescription + (productReviews != null ? productReviews.hashCode() : 0)) * 31;
			ProductAccessories productAccessories = this.productAccessories;
			int withAccessories = (withReviews + (productAccessories != null ? productAccessories.hashCode() : 0)) * 31;
			ProductServices productServices = this.productServices;
			int withServices = (withAccessories + (productServices != null ? productServices.hashCode() : 0)) * 31;
			List<BrandCategory> brandCategories = this.brandCategories;
			int withCategories = (withServices + (brandCategories != null ? brandCategories.hashCode() : 0)) * 31;
			List<ProductAvailability> productAvailability = this.productAvailability;
			int withAvailability = (withCategories + (productAvailability != null ? productAvailability.hashCode() : 0)) * 31;
			CategoryListing brandProducts = this.brandProducts;
			if (brandProducts != null) {
				brandProductsHash = brandProducts.hashCode();
			}
			int withBrandProducts = (withAvailability + brandProductsHash) * 31;
			boolean presentInCart = this.presentInCart;
			int inCartHash = presentInCart ? 1 : 0;
			int withInCart = (withBrandProducts + inCartHash) * 31;
			boolean loadCompleted = this.loadCompleted;
			// Both returns add 1 when loadCompleted is true and 0 otherwise, so the branch does
			// not change the result.
			if (!loadCompleted) {
				return withInCart + (loadCompleted ? 1 : 0);
			}
			return withInCart + 1;
		}

		@Override
		public String toString() {
			// The output starts with "CardInfo(" rather than the class name, so any log search
			// must use that prefix. The fields follow in declaration order.
			StringBuilder builder = new StringBuilder("CardInfo(productDetails=");
			builder.append(this.productDetails);
			builder.append(", productDescription=");
			builder.append(this.productDescription);
			builder.append(", productReviews=");
			builder.append(this.productReviews);
			builder.append(", productAccessories=");
			builder.append(this.productAccessories);
			builder.append(", productServices=");
			builder.append(this.productServices);
			builder.append(", brandCategories=");
			builder.append(this.brandCategories);
			builder.append(", productAvailability=");
			builder.append(this.productAvailability);
			builder.append(", brandProducts=");
			builder.append(this.brandProducts);
			builder.append(", presentInCart=");
			builder.append(this.presentInCart);
			builder.append(", loadCompleted=");
			return builder.append(this.loadCompleted).append(")").toString();
		}
	}

	/**
	 * Two variants: Error with a flag, and NoError as a singleton. NoError does not override
	 * equals, so it compares by identity. Code that tests for it should use INSTANCE or instanceof
	 * rather than a freshly constructed NoError.
	 */
	abstract class LoadError {

		/**
		 * The single boolean is the whole identity of the value: two Error objects with the same
		 * flag are equal.
		 */
		public static final class Error extends LoadError {
			public final boolean isInternalError;
			public Error(boolean isInternalError) {
				super(null);
				this.isInternalError = isInternalError;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof Error) && this.isInternalError == ((Error) other).isInternalError;
				}
				return true;
			}

			@Override
			public int hashCode() {
				// Yields 1 for true and 0 for false on both paths, matching the boolean-based
				// equals.
				boolean isInternalError = this.isInternalError;
				if (isInternalError) {
					return 1;
				}
				return isInternalError ? 1 : 0;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("Error(isInternalError=");
				return builder.append(this.isInternalError).append(")").toString();
			}
		}

		public static final class NoError extends LoadError {
			public static final NoError INSTANCE = new NoError();
			public NoError() {
				super(null);
			}
		}

		public LoadError() {
		}

		/**
		 * The marker argument is ignored. Every subclass here calls this constructor with null.
		 */
		public LoadError(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}

	/**
	 * Five variants: Loading, Hidden, Unavailable, Price and InCart. Only Price carries data. The
	 * others are singletons without an equals override, so they compare by identity and should be
	 * matched with INSTANCE or instanceof.
	 */
	abstract class PriceState {

		public static final class Loading extends PriceState {
			public static final Loading INSTANCE = new Loading();
			public Loading() {
				super(null);
			}
		}

		public static final class Hidden extends PriceState {
			public static final Hidden INSTANCE = new Hidden();
			public Hidden() {
				super(null);
			}
		}

		public static final class Unavailable extends PriceState {
			public static final Unavailable INSTANCE = new Unavailable();
			public Unavailable() {
				super(null);
			}
		}

		public static final class Price extends PriceState {
			/**
			 * Stored without any range check, so zero and negative values are accepted. hashCode
			 * returns the value itself, so equal prices hash equally.
			 */
			public final int price;
			public Price(int price) {
				super(null);
				this.price = price;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof Price) && this.price == ((Price) other).price;
				}
				return true;
			}

			@Override
			public int hashCode() {
				return this.price;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("Price(price=");
				return builder.append(this.price).append(")").toString();
			}
		}

		// The product is in the cart already.

		public static final class InCart extends PriceState {
			public static final InCart INSTANCE = new InCart();
			public InCart() {
				super(null);
			}
		}

		public PriceState() {
		}

		/**
		 * Like the other hierarchies here, every variant reaches this constructor through
		 * super(null).
		 */
		public PriceState(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}

	/**
	 * One-shot outputs to the UI. The data variants below compare by value; Dismiss and OpenCart
	 * are singletons that compare by identity.
	 */
	abstract class ProductCardEffect {

		/**
		 * None of the three fields is null-checked, so item and ex may be null. equals and
		 * hashCode treat null as an ordinary value through Intrinsics.areEqual and a hash
		 * contribution of 0.
		 */
		public static final class CompareStateChanged extends ProductCardEffect {
			public final boolean isCompared;
			public final CompareItem item;
			public final Throwable ex;

			public CompareStateChanged(boolean isCompared, CompareItem item, Throwable ex) {
				super(null);
				this.isCompared = isCompared;
				this.item = item;
				this.ex = ex;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					if (!(other instanceof CompareStateChanged)) {
						return false;
					}
					CompareStateChanged compareStateChanged = (CompareStateChanged) other;
					if (this.isCompared != compareStateChanged.isCompared || !Intrinsics.areEqual(this.item, compareStateChanged.item) || !Intrinsics.areEqual(this.ex, compareStateChanged.ex)) {
						return false;
					}
				}
				return true;
			}

			@Override
			public int hashCode() {
				boolean isCompared = this.isCompared;
				// Same 31-fold as the state hash. For example, isCompared true with a null item
				// and a null ex gives (1 * 31 + 0) * 31 + 0 = 961.
				int comparedHash = (isCompared ? 1 : 0) * 31;
				CompareItem item = this.item;
				int exHash = 0;
				int withItem = (comparedHash + (item != null ? item.hashCode() : 0)) * 31;
				Throwable ex = this.ex;
				if (ex != null) {
					exHash = ex.hashCode();
				}
				return withItem + exHash;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("CompareStateChanged(isCompared=");
				builder.append(this.isCompared);
				builder.append(", item=");
				builder.append(this.item);
				builder.append(", ex=");
				builder.append(this.ex);
				builder.append(")");
				return builder.toString();
			}
		}

		public static final class Dismiss extends ProductCardEffect {
			public static final Dismiss INSTANCE = new Dismiss();
			public Dismiss() {
				super(null);
			}
		}

		/**
		 * limit is stored unchecked and is also the hash code.
		 */
		public static final class CompareLimitError extends ProductCardEffect {
			public final int limit;
			public CompareLimitError(int limit) {
				super(null);
				this.limit = limit;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof CompareLimitError) && this.limit == ((CompareLimitError) other).limit;
				}
				return true;
			}

			@Override
			public int hashCode() {
				return this.limit;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("CompareLimitError(limit=");
				return builder.append(this.limit).append(")").toString();
			}
		}

		/**
		 * position has no bounds check, so whoever handles the effect must cope with any int.
		 */
		public static final class ScrollCardTo extends ProductCardEffect {
			public final int position;
			public ScrollCardTo(int position) {
				super(null);
				this.position = position;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof ScrollCardTo) && this.position == ((ScrollCardTo) other).position;
				}
				return true;
			}

			@Override
			public int hashCode() {
				return this.position;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("ScrollCardTo(position=");
				return builder.append(this.position).append(")").toString();
			}
		}

		/**
		 * Same simple name as ProductCardEvent.CopyArticle, but a distinct type. Each equals tests
		 * instanceof its own class, so an event and an effect with the same article are never
		 * equal.
		 */
		public static final class CopyArticle extends ProductCardEffect {
			public final String article;
			public CopyArticle(String article) {
				super(null);
				// checkNotNullParameter throws on a null article, so for instances built through
				// this constructor the null branch in hashCode is not reached.
				Intrinsics.checkNotNullParameter(article, "article");
				this.article = article;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof CopyArticle) && Intrinsics.areEqual(this.article, ((CopyArticle) other).article);
				}
				return true;
			}

			@Override
			public int hashCode() {
				String article = this.article;
				if (article != null) {
					return article.hashCode();
				}
				return 0;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("CopyArticle(article=");
				return builder.append(this.article).append(")").toString();
			}
		}

		public static final class ShareProductCard extends ProductCardEffect {
			public final String shareLink;
			public ShareProductCard(String shareLink) {
				super(null);
				// Rejects a null link at construction. An empty string still passes.
				Intrinsics.checkNotNullParameter(shareLink, "shareLink");
				this.shareLink = shareLink;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof ShareProductCard) && Intrinsics.areEqual(this.shareLink, ((ShareProductCard) other).shareLink);
				}
				return true;
			}

			@Override
			public int hashCode() {
				String shareLink = this.shareLink;
				if (shareLink != null) {
					return shareLink.hashCode();
				}
				return 0;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("ShareProductCard(shareLink=");
				return builder.append(this.shareLink).append(")").toString();
			}
		}

		/**
		 * details is not null-checked, unlike the String-carrying effects, so it may be null and
		 * hashes to 0 in that case.
		 */
		public static final class FavoritesProductClicked extends ProductCardEffect {
			public final ProductDetails details;
			public FavoritesProductClicked(ProductDetails details) {
				super(null);
				this.details = details;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof FavoritesProductClicked) && Intrinsics.areEqual(this.details, ((FavoritesProductClicked) other).details);
				}
				return true;
			}

			@Override
			public int hashCode() {
				ProductDetails details = this.details;
				if (details != null) {
					return details.hashCode();
				}
				return 0;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("FavoritesProductClicked(details=");
				builder.append(this.details);
				builder.append(")");
				return builder.toString();
			}
		}

		public ProductCardEffect() {
		}

		// Sent when the product is already in the cart: the card switches to the cart.

		public static final class OpenCart extends ProductCardEffect {
			public static final OpenCart INSTANCE = new OpenCart();
			public OpenCart() {
				super(null);
			}
		}

		public ProductCardEffect(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}

	/**
	 * Inputs from the UI. Argument-free events are shared singletons; events with data compare by
	 * their fields, and the constructors with a non-null check throw on null at construction.
	 */
	abstract class ProductCardEvent {

		public static final class Retry extends ProductCardEvent {
			public static final Retry INSTANCE = new Retry();
			public Retry() {
				super(null);
			}
		}

		public static final class Refresh extends ProductCardEvent {
			public static final Refresh INSTANCE = new Refresh();
			public Refresh() {
				super(null);
			}
		}

		public static final class ShowPrice extends ProductCardEvent {
			public static final ShowPrice INSTANCE = new ShowPrice();
			public ShowPrice() {
				super(null);
			}
		}

		/**
		 * One of eight events carrying the Reducer annotation. The others are ShowCart,
		 * ChatMenuItemClicked, ShowReviews, ShowServices, ShowAccessories, ShowBrandCategories and
		 * ShowQuestions.
		 */
		@Reducer
		public static final class ShowCompare extends ProductCardEvent {
			public static final ShowCompare INSTANCE = new ShowCompare();
			public ShowCompare() {
				super(null);
			}
		}

		@Reducer
		public static final class ShowCart extends ProductCardEvent {

			public static final ShowCart INSTANCE = new ShowCart();
			public ShowCart() {
				super(null);
			}
		}

		public static final class ShowSharing extends ProductCardEvent {
			public static final ShowSharing INSTANCE = new ShowSharing();
			public ShowSharing() {
				super(null);
			}
		}

		public static final class ShowBrandProducts extends ProductCardEvent {
			public static final ShowBrandProducts INSTANCE = new ShowBrandProducts();
			public ShowBrandProducts() {
				super(null);
			}
		}

		public static final class BrandCategoryClicked extends ProductCardEvent {

			public final BrandCategory category;
			public BrandCategoryClicked(BrandCategory category) {
				super(null);
				// A null category fails here at construction instead of later, when the event is
				// handled.
				Intrinsics.checkNotNullParameter(category, "category");
				this.category = category;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof BrandCategoryClicked) && Intrinsics.areEqual(this.category, ((BrandCategoryClicked) other).category);
				}
				return true;
			}

			@Override
			public int hashCode() {
				BrandCategory category = this.category;
				if (category != null) {
					return category.hashCode();
				}
				return 0;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("BrandCategoryClicked(category=");
				builder.append(this.category);
				builder.append(")");
				return builder.toString();
			}
		}

		public static final class LabelClicked extends ProductCardEvent {
			public final ProductDetails.Shield label;
			/**
			 * Takes a ProductDetails.Shield, so the label is one that belongs to the product
			 * details type. A null label is rejected.
			 */
			public LabelClicked(ProductDetails.Shield label) {
				super(null);
				Intrinsics.checkNotNullParameter(label, "label");
				this.label = label;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof LabelClicked) && Intrinsics.areEqual(this.label, ((LabelClicked) other).label);
				}
				return true;
			}

			@Override
			public int hashCode() {
				ProductDetails.Shield shield = this.label;
				if (shield != null) {
					return shield.hashCode();
				}
				return 0;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("LabelClicked(label=");
				builder.append(this.label);
				builder.append(")");
				return builder.toString();
			}
		}

		public static final class ReadAllDescriptionClicked extends ProductCardEvent {

			public final String dialogTitle;
			/**
			 * The title is supplied by the sender of the event instead of being looked up from the
			 * state, so it must be non-null when the event is built.
			 */
			public ReadAllDescriptionClicked(String dialogTitle) {
				super(null);
				Intrinsics.checkNotNullParameter(dialogTitle, "dialogTitle");
				this.dialogTitle = dialogTitle;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof ReadAllDescriptionClicked) && Intrinsics.areEqual(this.dialogTitle, ((ReadAllDescriptionClicked) other).dialogTitle);
				}
				return true;
			}

			@Override
			public int hashCode() {
				String dialogTitle = this.dialogTitle;
				if (dialogTitle != null) {
					return dialogTitle.hashCode();
				}
				return 0;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("ReadAllDescriptionClicked(dialogTitle=");
				return builder.append(this.dialogTitle).append(")").toString();
			}
		}

		/**
		 * The event counterpart of ProductCardEffect.CopyArticle, with the same null check and
		 * value equality. Both types carry an article string.
		 */
		public static final class CopyArticle extends ProductCardEvent {
			public final String article;
			public CopyArticle(String article) {
				super(null);
				Intrinsics.checkNotNullParameter(article, "article");
				this.article = article;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof CopyArticle) && Intrinsics.areEqual(this.article, ((CopyArticle) other).article);
				}
				return true;
			}

			@Override
			public int hashCode() {
				String article = this.article;
				if (article != null) {
					return article.hashCode();
				}
				return 0;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("CopyArticle(article=");
				return builder.append(this.article).append(")").toString();
			}
		}

		public static final class ShowFavorites extends ProductCardEvent {
			public static final ShowFavorites INSTANCE = new ShowFavorites();
			public ShowFavorites() {
				super(null);
			}
		}

		public static final class Back extends ProductCardEvent {
			public static final Back INSTANCE = new Back();
			public Back() {
				super(null);
			}
		}

		public static final class ShowLabels extends ProductCardEvent {
			public static final ShowLabels INSTANCE = new ShowLabels();
			public ShowLabels() {
				super(null);
			}
		}

		public static final class AccessoryClicked extends ProductCardEvent {
			/**
			 * AccessoryClicked, BrandProductClicked and ServiceClicked all identify their target
			 * by a long productId and do not validate it.
			 */
			public final long productId;
			public AccessoryClicked(long productId) {
				super(null);
				this.productId = productId;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof AccessoryClicked) && this.productId == ((AccessoryClicked) other).productId;
				}
				return true;
			}

			@Override
			public int hashCode() {
				// Long.hashCode folds the high and low 32 bits together with XOR. For example,
				// productId 5 hashes to 5, and productId 4294967296 (2^32) hashes to 1.
				return Long.hashCode(this.productId);
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("AccessoryClicked(productId=");
				return builder.append(this.productId).append(")").toString();
			}
		}

		public static final class BrandProductClicked extends ProductCardEvent {
			public final long productId;
			public BrandProductClicked(long productId) {
				super(null);
				this.productId = productId;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof BrandProductClicked) && this.productId == ((BrandProductClicked) other).productId;
				}
				return true;
			}

			@Override
			public int hashCode() {
				return Long.hashCode(this.productId);
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("BrandProductClicked(productId=");
				return builder.append(this.productId).append(")").toString();
			}
		}

		public static final class ServiceClicked extends ProductCardEvent {
			public final long productId;
			public ServiceClicked(long productId) {
				super(null);
				this.productId = productId;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof ServiceClicked) && this.productId == ((ServiceClicked) other).productId;
				}
				return true;
			}

			@Override
			public int hashCode() {
				return Long.hashCode(this.productId);
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("ServiceClicked(productId=");
				return builder.append(this.productId).append(")").toString();
			}
		}

		public static final class SaveAsRecentlyViewed extends ProductCardEvent {

			/**
			 * Carries only the product type, not the full details, and rejects null.
			 */
			public final ProductDetails.ProductType productType;
			public SaveAsRecentlyViewed(ProductDetails.ProductType productType) {
				super(null);
				Intrinsics.checkNotNullParameter(productType, "productType");
				this.productType = productType;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof SaveAsRecentlyViewed) && Intrinsics.areEqual(this.productType, ((SaveAsRecentlyViewed) other).productType);
				}
				return true;
			}

			@Override
			public int hashCode() {
				ProductDetails.ProductType productType = this.productType;
				if (productType != null) {
					return productType.hashCode();
				}
				return 0;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("SaveAsRecentlyViewed(productType=");
				builder.append(this.productType);
				builder.append(")");
				return builder.toString();
			}
		}

		public static final class ReviewClicked extends ProductCardEvent {
			public final int position;

			// Bit 1 of mask selects the default position 0.
			public ReviewClicked(int position, int mask) {
				super(null);
				this.position = (mask & 1) != 0 ? 0 : position;
			}

			/**
			 * Delegates with mask 1, so the result has position 0 and equals new ReviewClicked(0).
			 */
			public ReviewClicked() {
				this(0, 1);
			}

			/**
			 * Sets position directly, without the mask path. Any int is accepted.
			 */
			public ReviewClicked(int position) {
				super(null);
				this.position = position;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof ReviewClicked) && this.position == ((ReviewClicked) other).position;
				}
				return true;
			}

			@Override
			public int hashCode() {
				return this.position;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("ReviewClicked(position=");
				return builder.append(this.position).append(")").toString();
			}
		}

		public static final class ProductGalleryClicked extends ProductCardEvent {
			/**
			 * imagePosition is not range-checked against the gallery, so the handler must check
			 * it.
			 */
			public final int imagePosition;
			public ProductGalleryClicked(int imagePosition) {
				super(null);
				this.imagePosition = imagePosition;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof ProductGalleryClicked) && this.imagePosition == ((ProductGalleryClicked) other).imagePosition;
				}
				return true;
			}

			@Override
			public int hashCode() {
				return this.imagePosition;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("ProductGalleryClicked(imagePosition=");
				return builder.append(this.imagePosition).append(")").toString();
			}
		}

		public static final class AvailabilityPickupClicked extends ProductCardEvent {

			/**
			 * Carries the whole availability pickup block rather than an id, so equality depends
			 * on that block's own equals.
			 */
			public final ProductBlock.AvailabilityPickupBlock item;
			public AvailabilityPickupClicked(ProductBlock.AvailabilityPickupBlock item) {
				super(null);
				Intrinsics.checkNotNullParameter(item, "item");
				this.item = item;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof AvailabilityPickupClicked) && Intrinsics.areEqual(this.item, ((AvailabilityPickupClicked) other).item);
				}
				return true;
			}

			@Override
			public int hashCode() {
				ProductBlock.AvailabilityPickupBlock item = this.item;
				if (item != null) {
					return item.hashCode();
				}
				return 0;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("AvailabilityPickupClicked(item=");
				builder.append(this.item);
				builder.append(")");
				return builder.toString();
			}
		}

		public static final class AvailabilityDeliveryClicked extends ProductCardEvent {

			/**
			 * The delivery counterpart of AvailabilityPickupClicked, with the same null check and
			 * equality through the block.
			 */
			public final ProductBlock.AvailabilityDeliveryBlock item;
			public AvailabilityDeliveryClicked(ProductBlock.AvailabilityDeliveryBlock item) {
				super(null);
				Intrinsics.checkNotNullParameter(item, "item");
				this.item = item;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					return (other instanceof AvailabilityDeliveryClicked) && Intrinsics.areEqual(this.item, ((AvailabilityDeliveryClicked) other).item);
				}
				return true;
			}

			@Override
			public int hashCode() {
				ProductBlock.AvailabilityDeliveryBlock item = this.item;
				if (item != null) {
					return item.hashCode();
				}
				return 0;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("AvailabilityDeliveryClicked(item=");
				builder.append(this.item);
				builder.append(")");
				return builder.toString();
			}
		}

		@Reducer
		public static final class ChatMenuItemClicked extends ProductCardEvent {
			public final String os;
			public final String deviceId;
			/**
			 * Both strings are required, and each null check runs before any field is assigned.
			 * Empty strings pass.
			 */
			public ChatMenuItemClicked(String os, String deviceId) {
				super(null);
				Intrinsics.checkNotNullParameter(os, "os");
				Intrinsics.checkNotNullParameter(deviceId, "deviceId");
				this.os = os;
				this.deviceId = deviceId;
			}

			/**
			 * Uses early returns instead of the nested form used elsewhere, but compares the same
			 * way: identity first, then type, then both strings.
			 */
			@Override
			public boolean equals(Object other) {
				if (this == other) {
					return true;
				}
				if (!(other instanceof ChatMenuItemClicked)) {
					return false;
				}
				ChatMenuItemClicked chatMenuItemClicked = (ChatMenuItemClicked) other;
				return Intrinsics.areEqual(this.os, chatMenuItemClicked.os) && Intrinsics.areEqual(this.deviceId, chatMenuItemClicked.deviceId);
			}

			@Override
			public int hashCode() {
				String os = this.os;
				int deviceIdHash = 0;
				// hash = osHash * 31 + deviceIdHash. Swapping the two values generally changes the
				// result, so the order of the fields matters.
				int osHash = (os != null ? os.hashCode() : 0) * 31;
				String deviceId = this.deviceId;
				if (deviceId != null) {
					deviceIdHash = deviceId.hashCode();
				}
				return osHash + deviceIdHash;
			}

			@Override
			public String toString() {
				StringBuilder builder = new StringBuilder("ChatMenuItemClicked(os=");
				builder.append(this.os);
				builder.append(", deviceId=");
				return builder.append(this.deviceId).append(")").toString();
			}
		}

		public static final class ShowAvailability extends ProductCardEvent {
			public static final ShowAvailability INSTANCE = new ShowAvailability();
			public ShowAvailability() {
				super(null);
			}
		}

		@Reducer
		public static final class ShowReviews extends ProductCardEvent {
			public static final ShowReviews INSTANCE = new ShowReviews();
			public ShowReviews() {
				super(null);
			}
		}

		public static final class ShowDescription extends ProductCardEvent {
			public static final ShowDescription INSTANCE = new ShowDescription();
			public ShowDescription() {
				super(null);
			}
		}

		@Reducer
		public static final class ShowServices extends ProductCardEvent {
			public static final ShowServices INSTANCE = new ShowServices();
			public ShowServices() {
				super(null);
			}
		}

		@Reducer
		public static final class ShowAccessories extends ProductCardEvent {
			public static final ShowAccessories INSTANCE = new ShowAccessories();
			public ShowAccessories() {
				super(null);
			}
		}

		@Reducer
		public static final class ShowBrandCategories extends ProductCardEvent {
			public static final ShowBrandCategories INSTANCE = new ShowBrandCategories();
			public ShowBrandCategories() {
				super(null);
			}
		}

		@Reducer
		public static final class ShowQuestions extends ProductCardEvent {
			public static final ShowQuestions INSTANCE = new ShowQuestions();
			public ShowQuestions() {
				super(null);
			}
		}

		public static final class ShowRecentlyViewed extends ProductCardEvent {
			public static final ShowRecentlyViewed INSTANCE = new ShowRecentlyViewed();
			public ShowRecentlyViewed() {
				super(null);
			}
		}

		public static final class Close extends ProductCardEvent {
			public static final Close INSTANCE = new Close();
			public Close() {
				super(null);
			}
		}

		// Events the card's view model handles (ProductCardViewModel).

		public static final class AllAccessoriesClicked extends ProductCardEvent {
			/**
			 * A singleton with no fields. Like the other argument-free events, it is matched by
			 * identity or instanceof.
			 */
			public static final AllAccessoriesClicked INSTANCE = new AllAccessoriesClicked();
			public AllAccessoriesClicked() {
				super(null);
			}
		}

		public static final class AllPropertiesClicked extends ProductCardEvent {
			public static final AllPropertiesClicked INSTANCE = new AllPropertiesClicked();
			public AllPropertiesClicked() {
				super(null);
			}
		}

		public static final class AllServicesClicked extends ProductCardEvent {
			public static final AllServicesClicked INSTANCE = new AllServicesClicked();
			public AllServicesClicked() {
				super(null);
			}
		}

		public static final class CategoryClicked extends ProductCardEvent {
			public static final CategoryClicked INSTANCE = new CategoryClicked();
			public CategoryClicked() {
				super(null);
			}
		}

		public static final class CompareClicked extends ProductCardEvent {
			public static final CompareClicked INSTANCE = new CompareClicked();
			public CompareClicked() {
				super(null);
			}
		}

		public static final class DescriptionClicked extends ProductCardEvent {
			public static final DescriptionClicked INSTANCE = new DescriptionClicked();
			public DescriptionClicked() {
				super(null);
			}
		}

		public static final class InfoClicked extends ProductCardEvent {
			public static final InfoClicked INSTANCE = new InfoClicked();
			public InfoClicked() {
				super(null);
			}
		}

		// The price guarantee label: the competitors' prices and the best-price request.
		public static final class PriceGuaranteeClicked extends ProductCardEvent {
			/**
			 * A singleton event that carries no price data. Whatever it needs must come from
			 * elsewhere when it is handled.
			 */
			public static final PriceGuaranteeClicked INSTANCE = new PriceGuaranteeClicked();
			public PriceGuaranteeClicked() {
				super(null);
			}
		}

		/**
		 * An argument-free trigger. Repeated sends are indistinguishable because every send uses
		 * the same INSTANCE.
		 */
		public static final class LoadProductDetails extends ProductCardEvent {
			public static final LoadProductDetails INSTANCE = new LoadProductDetails();
			public LoadProductDetails() {
				super(null);
			}
		}

		public static final class PurchaseReturnInfoClicked extends ProductCardEvent {
			public static final PurchaseReturnInfoClicked INSTANCE = new PurchaseReturnInfoClicked();
			public PurchaseReturnInfoClicked() {
				super(null);
			}
		}

		public static final class QuestionsClicked extends ProductCardEvent {
			public static final QuestionsClicked INSTANCE = new QuestionsClicked();
			public QuestionsClicked() {
				super(null);
			}
		}

		public static final class RatingClicked extends ProductCardEvent {
			public static final RatingClicked INSTANCE = new RatingClicked();
			public RatingClicked() {
				super(null);
			}
		}

		public static final class ShareClicked extends ProductCardEvent {
			public static final ShareClicked INSTANCE = new ShareClicked();
			public ShareClicked() {
				super(null);
			}
		}

		/**
		 * SubscribeCartPresence, SubscribeCompareState and SubscribeWishList carry no parameters,
		 * so the handler can tell repeats apart only by when they arrive.
		 */
		public static final class SubscribeCartPresence extends ProductCardEvent {
			public static final SubscribeCartPresence INSTANCE = new SubscribeCartPresence();
			public SubscribeCartPresence() {
				super(null);
			}
		}

		public static final class SubscribeCompareState extends ProductCardEvent {
			public static final SubscribeCompareState INSTANCE = new SubscribeCompareState();
			public SubscribeCompareState() {
				super(null);
			}
		}

		public static final class SubscribeWishList extends ProductCardEvent {
			public static final SubscribeWishList INSTANCE = new SubscribeWishList();
			public SubscribeWishList() {
				super(null);
			}
		}

		public static final class ToCartClicked extends ProductCardEvent {
			public static final ToCartClicked INSTANCE = new ToCartClicked();
			public ToCartClicked() {
				super(null);
			}
		}

		public static final class WriteReviewClicked extends ProductCardEvent {
			public static final WriteReviewClicked INSTANCE = new WriteReviewClicked();
			public WriteReviewClicked() {
				super(null);
			}
		}

		/**
		 * Subclasses here do not use this no-argument constructor; they go through the marker
		 * constructor below.
		 */
		public ProductCardEvent() {
		}

		public ProductCardEvent(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}

	/**
	 * Observers receive one of the five PriceState variants. LiveData passes the latest value to
	 * each active observer, so a late subscriber still sees the current price state.
	 */
	LiveData<PriceState> getPrice();

	/**
	 * Exposes whether comparing is currently enabled. This is separate from the per-item result
	 * carried by CompareStateChanged.
	 */
	LiveData<Boolean> isCompareEnabled();

	LiveData<Boolean> isLoading();

	/**
	 * Comparing a value against NoError should use NoError.INSTANCE or instanceof, because NoError
	 * has no value equality.
	 */
	LiveData<LoadError> getError();

	/**
	 * An observable counterpart to the loadCompleted field of ProductCardState. Both are declared
	 * here, but nothing in this interface links the two.
	 */
	LiveData<Boolean> isLoadCompleted();

	/**
	 * Emits ProductBlock items, a different type from the CategoryListing stored in
	 * ProductCardState.brandProducts.
	 */
	LiveData<List<ProductBlock>> getBrandProducts();

	/**
	 * Exposes the same ProductDetails.ProductType type that SaveAsRecentlyViewed carries.
	 */
	LiveData<ProductDetails.ProductType> getProductType();
}
