/*
 * Defines the feed screen's contract: the intents a feed view model takes, the effects it can
 * emit, and four LiveData streams for content, loading, region and user. Intents come in two
 * kinds: data-free ones used through a shared static INSTANCE, and ones that carry a single value
 * and compare by that value. Every nested type except EldoSaleClicked reaches its abstract base
 * through super(null), a marker constructor that just chains to the no-argument one. UserObserver
 * in this package sends RefreshRequested, RetryRequested and BackPressed after each user it
 * receives.
 */
package app.feed.observers;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.base.presentation.MviViewModel;
import app.user.account.Order;
import app.feed.FeedProduct;
import app.product.ProductDay;
import app.feed.adapter.TubeContentItem;
import app.feed.adapter.HomeBlock;

import ru.pelvelor.eldo.domain.model.content.Banner;
import ru.pelvelor.eldo.domain.model.content.EvleLio;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.model.user.User;


/**
 * The interface parameterizes MviViewModel with FeedIntent as the intent type and FeedEffect as
 * the effect type, and adds the four LiveData getters at its end.
 */
public interface FeedContract extends MviViewModel<FeedContract.FeedIntent, FeedContract.FeedEffect> {

    /**
     * Base of the effects this contract can emit; OpenScreenEffect is the only subclass declared
     * here.
     */
    public static abstract class FeedEffect {

        public static final class OpenScreenEffect extends FeedEffect {
            /**
             * OpenScreenEffect holds no data, so one shared INSTANCE serves every use; without an
             * equals override it matches only itself.
             */
            public static final OpenScreenEffect INSTANCE = new OpenScreenEffect();

            public OpenScreenEffect() {
                // Passing null selects the marker constructor of FeedEffect; the marker's value is
                // never read.
                super(null);
            }
        }

        public FeedEffect() {
        }

        /**
         * Takes a DefaultConstructorMarker only to give subclasses a second constructor signature;
         * the argument is ignored and construction runs through the no-argument constructor.
         */
        public FeedEffect(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Base of every intent the feed screen can send. Data-free intents are singletons reached
     * through INSTANCE; intents with a value keep it in one field and base equals, hashCode and
     * toString on it, and all but EldoSaleClicked reject null in their constructor.
     */
    public static abstract class FeedIntent {

        /**
         * BackClicked and the other data-free intents carry no state and do not override equals,
         * so they match only by identity; using INSTANCE everywhere keeps such comparisons true.
         */
        public static final class BackClicked extends FeedIntent {
            public static final BackClicked INSTANCE = new BackClicked();

            public BackClicked() {
                super(null);
            }
        }

        /**
         * UserObserver sends this intent third, after RefreshRequested and RetryRequested, every
         * time a user is emitted.
         */
        public static final class BackPressed extends FeedIntent {
            public static final BackPressed INSTANCE = new BackPressed();

            public BackPressed() {
                super(null);
            }
        }

        public static final class BannerClicked extends FeedIntent {
            /**
             * Non-null after construction, since the constructor checks it, and final, so the
             * intent's equality never changes.
             */
            public final Banner banner;

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                // The identity check comes first, so comparing an instance with itself returns
                // true without reading banner.
                if (this != obj) {
                    if (obj instanceof BannerClicked) {
                        BannerClicked bannerClicked = (BannerClicked) obj;
                        // Intrinsics.areEqual returns true for two nulls and otherwise delegates
                        // to Banner's equals.
                        if (Intrinsics.areEqual(this.banner, bannerClicked.banner)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Banner banner2 = this.banner;
                // Equal banners yield equal hashes, keeping hashCode consistent with equals; the 0
                // for a null banner is not reachable through the constructor.
                if (banner2 != null) {
                    return banner2.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                // Produces text such as BannerClicked(banner=...) with the banner's own toString
                // in place of the dots.
                StringBuilder builder = new StringBuilder("BannerClicked(banner=");
                builder.append(this.banner);
                builder.append(")");
                return builder.toString();
            }

            public BannerClicked(Banner banner2) {
                super(null);
                // Intrinsics.checkNotNullParameter throws at once on a null banner, naming
                // "banner" in the message, so a bad call fails here rather than when the banner is
                // first used.
                Intrinsics.checkNotNullParameter(banner2, "banner");
                this.banner = banner2;
            }
        }

        public static final class CartClicked extends FeedIntent {
            public static final CartClicked INSTANCE = new CartClicked();

            public CartClicked() {
                super(null);
            }
        }

        public static final class CatalogClicked extends FeedIntent {
            public static final CatalogClicked INSTANCE = new CatalogClicked();

            public CatalogClicked() {
                super(null);
            }
        }

        public static final class ContactsClicked extends FeedIntent {
            public static final ContactsClicked INSTANCE = new ContactsClicked();

            public ContactsClicked() {
                super(null);
            }
        }

        public static final class EvleLioClicked extends FeedIntent {
            /**
             * The blog being clicked; the constructor rejects null and the field is final.
             */
            public final EvleLio blog;

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this != obj) {
                    // Only another EvleLioClicked can match. The class is final, so no subclass
                    // can take part.
                    if (obj instanceof EvleLioClicked) {
                        EvleLioClicked evleLioClicked = (EvleLioClicked) obj;
                        // Same null handling as BannerClicked: two null blogs would compare equal,
                        // though the constructor never lets blog be null.
                        if (Intrinsics.areEqual(this.blog, evleLioClicked.blog)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                EvleLio evleLio = this.blog;
                if (evleLio != null) {
                    return evleLio.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                // Prints as EvleLioClicked(blog=...), using the field label blog rather than the
                // type name.
                StringBuilder builder = new StringBuilder("EvleLioClicked(blog=");
                builder.append(this.blog);
                builder.append(")");
                return builder.toString();
            }

            public EvleLioClicked(EvleLio evleLio) {
                super(null);
                // Rejects a null blog with an exception naming "blog".
                Intrinsics.checkNotNullParameter(evleLio, "blog");
                this.blog = evleLio;
            }
        }

        /**
         * Unlike the other value intents, this one declares no constructor, so it is built through
         * the implicit no-argument one, which calls FeedIntent() directly, and product starts
         * null.
         */
        public static final class EldoSaleClicked extends FeedIntent {
            /**
             * Not final and not null-checked: it must be assigned after construction, and it feeds
             * equals and hashCode, so changing it while the intent sits in a hash-based collection
             * changes its hash.
             */
            public FeedProduct product;

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof EldoSaleClicked) {
                        EldoSaleClicked eldoSaleClicked = (EldoSaleClicked) obj;
                        // Two instances whose product is still null compare equal here, since
                        // areEqual treats two nulls as equal.
                        if (Intrinsics.areEqual(this.product, eldoSaleClicked.product)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                FeedProduct feedProduct = this.product;
                // Returns 0 while product is unset, so all such instances share one hash.
                if (feedProduct != null) {
                    return feedProduct.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                // Prints EldoSaleClicked(product=null) until product is assigned.
                StringBuilder builder = new StringBuilder("EldoSaleClicked(product=");
                builder.append(this.product);
                builder.append(")");
                return builder.toString();
            }
        }

        public static final class EldoVideoItemClicked extends FeedIntent {
            /**
             * The tapped video entry, a TubeContentItem.VideoItem; final and checked non-null in
             * the constructor.
             */
            public final TubeContentItem.VideoItem item;

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof EldoVideoItemClicked) {
                        EldoVideoItemClicked eldoVideoItemClicked = (EldoVideoItemClicked) obj;
                        // Equality rests on VideoItem's own equals through areEqual, so two
                        // intents for equal items compare equal and hash alike.
                        if (Intrinsics.areEqual(this.item, eldoVideoItemClicked.item)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                TubeContentItem.VideoItem eldoItem = this.item;
                if (eldoItem != null) {
                    return eldoItem.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("EldoVideoItemClicked(item=");
                builder.append(this.item);
                builder.append(")");
                return builder.toString();
            }

            public EldoVideoItemClicked(TubeContentItem.VideoItem eldoItem) {
                super(null);
                // A null item fails here with an exception naming "item".
                Intrinsics.checkNotNullParameter(eldoItem, "item");
                this.item = eldoItem;
            }
        }

        public static final class ErrorShown extends FeedIntent {
            public static final ErrorShown INSTANCE = new ErrorShown();

            public ErrorShown() {
                super(null);
            }
        }

        public static final class FilterApplied extends FeedIntent {
            public static final FilterApplied INSTANCE = new FilterApplied();

            public FilterApplied() {
                super(null);
            }
        }

        public static final class FilterReset extends FeedIntent {
            public static final FilterReset INSTANCE = new FilterReset();

            public FilterReset() {
                super(null);
            }
        }

        public static final class HitClicked extends FeedIntent {
            /**
             * Same field type as EldoSaleClicked, a FeedProduct, but final and checked in the
             * constructor, so product is never null once an instance exists.
             */
            public final FeedProduct product;

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof HitClicked) {
                        HitClicked hitClicked = (HitClicked) obj;
                        if (Intrinsics.areEqual(this.product, hitClicked.product)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                FeedProduct feedProduct = this.product;
                if (feedProduct != null) {
                    return feedProduct.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                // Prints HitClicked(product=...) using FeedProduct's toString.
                StringBuilder builder = new StringBuilder("HitClicked(product=");
                builder.append(this.product);
                builder.append(")");
                return builder.toString();
            }

            public HitClicked(FeedProduct feedProduct) {
                super(null);
                // Rejects a null product, naming "product" in the exception.
                Intrinsics.checkNotNullParameter(feedProduct, "product");
                this.product = feedProduct;
            }
        }

        public static final class LoginClicked extends FeedIntent {
            public static final LoginClicked INSTANCE = new LoginClicked();

            public LoginClicked() {
                super(null);
            }
        }

        public static final class NotificationsClicked extends FeedIntent {
            public static final NotificationsClicked INSTANCE = new NotificationsClicked();

            public NotificationsClicked() {
                super(null);
            }
        }

        public static final class OrderEventClicked extends FeedIntent {
            /**
             * The order behind the tapped event, an Order from app.user.account; final and
             * non-null once built.
             */
            public final Order order;

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof OrderEventClicked) {
                        OrderEventClicked orderEventClicked = (OrderEventClicked) obj;
                        // Equal orders make equal intents, and hashCode below returns the order's
                        // hash, so the two stay consistent.
                        if (Intrinsics.areEqual(this.order, orderEventClicked.order)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Order order2 = this.order;
                if (order2 != null) {
                    return order2.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder("OrderEventClicked(order=");
                builder.append(this.order);
                builder.append(")");
                return builder.toString();
            }

            public OrderEventClicked(Order order2) {
                super(null);
                // Fails at once on a null order, naming "order".
                Intrinsics.checkNotNullParameter(order2, "order");
                this.order = order2;
            }
        }

        public static final class OrdersClicked extends FeedIntent {
            public static final OrdersClicked INSTANCE = new OrdersClicked();

            public OrdersClicked() {
                super(null);
            }
        }

        public static final class PageOpened extends FeedIntent {
            public static final PageOpened INSTANCE = new PageOpened();

            public PageOpened() {
                super(null);
            }
        }

        public static final class ProductOfTheDayClicked extends FeedIntent {
            /**
             * The ProductDay that was tapped; final and checked non-null by the constructor.
             */
            public final ProductDay productDay;

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof ProductOfTheDayClicked) {
                        ProductOfTheDayClicked productOfTheDayClicked = (ProductOfTheDayClicked) obj;
                        // Compared with areEqual like the other value intents, so equality follows
                        // ProductDay's equals.
                        if (Intrinsics.areEqual(this.productDay, productOfTheDayClicked.productDay)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                ProductDay productDay2 = this.productDay;
                if (productDay2 != null) {
                    return productDay2.hashCode();
                }
                return 0;
            }

            @Override
            public String toString() {
                // The label uses the field name productDay, for example
                // ProductOfTheDayClicked(productDay=...).
                StringBuilder builder = new StringBuilder("ProductOfTheDayClicked(productDay=");
                builder.append(this.productDay);
                builder.append(")");
                return builder.toString();
            }

            public ProductOfTheDayClicked(ProductDay productDay2) {
                super(null);
                // Rejects null with an exception naming "productDay".
                Intrinsics.checkNotNullParameter(productDay2, "productDay");
                this.productDay = productDay2;
            }
        }

        public static final class ProfileClicked extends FeedIntent {
            public static final ProfileClicked INSTANCE = new ProfileClicked();

            public ProfileClicked() {
                super(null);
            }
        }

        public static final class RefreshClicked extends FeedIntent {
            public static final RefreshClicked INSTANCE = new RefreshClicked();

            public RefreshClicked() {
                super(null);
            }
        }

        /**
         * Sent first by UserObserver on each emitted user, before RetryRequested and BackPressed.
         */
        public static final class RefreshRequested extends FeedIntent {
            public static final RefreshRequested INSTANCE = new RefreshRequested();

            public RefreshRequested() {
                super(null);
            }
        }

        /**
         * Sent second by UserObserver on each emitted user, between RefreshRequested and
         * BackPressed.
         */
        public static final class RetryRequested extends FeedIntent {
            public static final RetryRequested INSTANCE = new RetryRequested();

            public RetryRequested() {
                super(null);
            }
        }

        public static final class ScreenStarted extends FeedIntent {
            public static final ScreenStarted INSTANCE = new ScreenStarted();

            public ScreenStarted() {
                super(null);
            }
        }

        public static final class ScreenStopped extends FeedIntent {
            public static final ScreenStopped INSTANCE = new ScreenStopped();

            public ScreenStopped() {
                super(null);
            }
        }

        public static final class ScrollEnded extends FeedIntent {
            public static final ScrollEnded INSTANCE = new ScrollEnded();

            public ScrollEnded() {
                super(null);
            }
        }

        public static final class SearchClosed extends FeedIntent {
            public static final SearchClosed INSTANCE = new SearchClosed();

            public SearchClosed() {
                super(null);
            }
        }

        public static final class SearchOpened extends FeedIntent {
            public static final SearchOpened INSTANCE = new SearchOpened();

            public SearchOpened() {
                super(null);
            }
        }

        public static final class SearchSubmitted extends FeedIntent {
            public static final SearchSubmitted INSTANCE = new SearchSubmitted();

            public SearchSubmitted() {
                super(null);
            }
        }

        public static final class SettingsClicked extends FeedIntent {
            public static final SettingsClicked INSTANCE = new SettingsClicked();

            public SettingsClicked() {
                super(null);
            }
        }

        public static final class SortChanged extends FeedIntent {
            public static final SortChanged INSTANCE = new SortChanged();

            public SortChanged() {
                super(null);
            }
        }

        public static final class ToolbarClicked extends FeedIntent {
            public static final ToolbarClicked INSTANCE = new ToolbarClicked();

            public ToolbarClicked() {
                super(null);
            }
        }

        public static final class ViewCreated extends FeedIntent {
            public static final ViewCreated INSTANCE = new ViewCreated();

            public ViewCreated() {
                super(null);
            }
        }

        public static final class ViewDestroyed extends FeedIntent {
            public static final ViewDestroyed INSTANCE = new ViewDestroyed();

            public ViewDestroyed() {
                super(null);
            }
        }

        public static final class WishlistClicked extends FeedIntent {
            public static final WishlistClicked INSTANCE = new WishlistClicked();

            public WishlistClicked() {
                super(null);
            }
        }

        /**
         * Loads the blog block; sent with the loads that ScreenStarted fans out.
         */
        public static final class EvleLioRequested extends FeedIntent {
            public static final EvleLioRequested INSTANCE = new EvleLioRequested();

            public EvleLioRequested() {
                super(null);
            }
        }

        /**
         * Sent by the view model itself on creation to start following the region.
         */
        public static final class RegionLoadRequested extends FeedIntent {
            public static final RegionLoadRequested INSTANCE = new RegionLoadRequested();

            public RegionLoadRequested() {
                super(null);
            }
        }

        /**
         * A tap on the search block: opens the main search.
         */
        public static final class ReloadRequested extends FeedIntent {
            public static final ReloadRequested INSTANCE = new ReloadRequested();

            public ReloadRequested() {
                super(null);
            }
        }

        /**
         * Sent by the view model itself on creation to start following the user.
         */
        public static final class UserLoadRequested extends FeedIntent {
            public static final UserLoadRequested INSTANCE = new UserLoadRequested();

            public UserLoadRequested() {
                super(null);
            }
        }

        /**
         * Used by the implicit constructor of EldoSaleClicked; the other subclasses come in
         * through the marker constructor below.
         */
        public FeedIntent() {
        }

        /**
         * The marker argument is ignored; passing null from subclasses just selects this overload,
         * which chains to the no-argument constructor.
         */
        public FeedIntent(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Stream of the feed's blocks as a list of HomeBlock values.
     */
    LiveData<List<HomeBlock>> getContent();

    /**
     * As with any LiveData, its value may be null until one is first set or posted, so readers
     * should not assume a Boolean is present.
     */
    LiveData<Boolean> isLoading();

    LiveData<Region> getRegion();

    LiveData<User> getUser();
}
