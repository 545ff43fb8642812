/*
 * Binds product data into list item views and supplies small helpers for those lists.
 * prepareWishListProduct fills a swipe-row view from a wish-list entry, and bindSquareTileProduct
 * fills a tile view from brand product data. Both show or hide the rating, price and compare views
 * based on that data, and both wire the compare and favorites controls to callbacks the caller
 * supplies. mapToGoodsItems turns store positions into StoreItem values, and
 * cartStoreGoodsDelegates builds a two-layout delegate set over List<StoreItem>. The remaining
 * methods convert HTML strings to Spanned, build a paging configuration with checked defaults, and
 * build a CoroutineExecutor whose handler is wrapped as an exception-handler context.
 */
package app.cart.summary;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import i1.m;
import i1.s.a.l;
import i1.s.a.p;
import i1.s.a.q;
import i1.s.b.o;

import j1.a.a0;
import j1.a.k0;
import j1.a.y;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.sequences.SequencesKt___SequencesKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import app.cart.usecase.StorePosition;
import app.compare.CompareItem;
import favorites.wishlist.model.WishListEntryDetails;
import app.checkout.storeitem.StoreItem;
import app.shop.core.presentation.common.coroutine.ExceptionHandlerContext;
import app.compare.format.MoneyFormatter;
import app.shop.core.presentation.common.product.BrandProductViewData;
import app.presentation.category.CompareStoreAction;
import app.shop.core.presentation.favorites.list.contract.FavoritesContract;
import p1.b.a.g.j.wishlist.ProductSelected;
import app.favorites.ui.state.FavoritesItem;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.checkout.store.adapter.GoodsListingAdapterKt$cartStoreGoodsAdapterDelegate$$inlined$adapterDelegateLayoutContainer$1;
import ru.pelvelor.eldo.presentation.checkout.store.adapter.GoodsListingAdapterKt$cartStoreGoodsAdapterDelegate$$inlined$adapterDelegateLayoutContainer$2;
import ru.pelvelor.eldo.presentation.checkout.store.adapter.GoodsListingAdapterKt$cartStoreGoodsAdapterDelegate$1;
import ru.pelvelor.eldo.presentation.checkout.store.adapter.GoodsListingAdapterKt$cartStoreGoodsEllipsizeAdapterDelegate$$inlined$adapterDelegateLayoutContainer$1;
import ru.pelvelor.eldo.presentation.checkout.store.adapter.GoodsListingAdapterKt$cartStoreGoodsEllipsizeAdapterDelegate$$inlined$adapterDelegateLayoutContainer$2;
import ru.pelvelor.eldo.presentation.checkout.store.adapter.GoodsListingAdapterKt$cartStoreGoodsEllipsizeAdapterDelegate$1;
import ru.pelvelor.eldo.presentation.common.adapterdelegates.SquareTileProductAdapterDelegateKt$bindSquareTileProduct$$inlined$let$lambda$1;
import ru.pelvelor.eldo.presentation.common.adapterdelegates.SquareTileProductAdapterDelegateKt$bindSquareTileProduct$2;
import ru.pelvelor.eldo.presentation.common.recycler.CoroutineExecutor;
import ru.pelvelor.eldo.presentation.common.recycler.CoroutineExecutorKt$coroutineExecutor$1;
import ru.pelvelor.eldo.presentation.favorites.wishlist.WishListAdapterKt$prepareWishListProduct$$inlined$with$lambda$1;
import ru.pelvelor.eldo.presentation.favorites.wishlist.WishListAdapterKt$prepareWishListProduct$$inlined$with$lambda$2;
import ru.pelvelor.eldo.presentation.widgets.compareimage.CompareSmartImageView;
import ru.pelvelor.eldo.presentation.widgets.favorites.FavoritesSmartImageView;
import ru.rambler.libs.swipe_layout.SwipeLayout;

public final class GoodsListingKt {
    /**
     * The view is cast to SwipeLayout at once, so any other view type throws ClassCastException.
     * Both controls bound at the end receive the same view, itemAction, wishListItem and
     * favsAction, so their callbacks see the row and entry they were bound with.
     */
    public static final void prepareWishListProduct(ProductSelected wishListItem, View view, q itemAction, l favsAction) {
        boolean z;
        MoneyFormatter moneyService = MoneyFormatter.INSTANCE;
        WishListEntryDetails wishListItem2 = wishListItem.entryDetails;

        SwipeLayout swipeLayout = (SwipeLayout) view;


        if (swipeLayout.j != null) {
            swipeLayout.c();
            swipeLayout.g.a();
            swipeLayout.e(null, -swipeLayout.j.getLeft());
        }

        Number number = null;

        ImageView imageView = (ImageView) view.findViewById(R.id.goodsImage);
        o.d(imageView, "itemView.goodsImage");
        WishListEntryDetails.Image image = wishListItem2.image;
        ViewExtensionsKt.loadImageWithPlaceholder(imageView, image != null ? image.url : null, R.drawable.ic_no_icon, null, 4);


        Integer rating = wishListItem2.rating;

        RatingBar ratingBar = (MaterialRatingBar) view.findViewById(R.id.ratingBar);
        o.d(ratingBar, "itemView.ratingBar");
        // Only a positive rating shows the rating bar and the comment count. A null or zero rating
        // hides both and shows noRatingContainer instead, so for any rating value exactly one of
        // the two groups is visible.
        ViewExtensionsKt.setVisibility(ratingBar, rating != null && rating.intValue() > 0, 0, 2);
        TextView textView = (TextView) view.findViewById(R.id.comments);
        o.d(textView, "itemView.comments");
        ViewExtensionsKt.setVisibility(textView, rating != null && rating.intValue() > 0, 0, 2);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.noRatingContainer);
        o.d(linearLayout, "itemView.noRatingContainer");
        ViewExtensionsKt.setVisibility(linearLayout, rating == null || rating.intValue() <= 0, 0, 2);
        // A non-null rating is written even when it is zero or negative, so the hidden bar still
        // holds that value. A null rating leaves the bar's earlier value in place.
        if (rating != null) {


            RatingBar ratingBar2 = (MaterialRatingBar) view.findViewById(R.id.ratingBar);
            o.d(ratingBar2, "itemView.ratingBar");
            ratingBar2.setRating(rating.intValue());
        }

        Number comments = wishListItem2.numOfComment;
        // A null comment count leaves the comments text as it was; it is not cleared.
        if (comments != null) {


            TextView textView2 = (TextView) view.findViewById(R.id.comments);
            o.d(textView2, "itemView.comments");
            textView2.setText(String.valueOf(wishListItem2.numOfComment));
        }
        TextView textView3 = (TextView) view.findViewById(R.id.goodsName);
        o.d(textView3, "itemView.goodsName");
        textView3.setText(wishListItem2.name);
        number = wishListItem2.price;

        if (number != null) {


            TextView textView4 = (TextView) view.findViewById(R.id.goodsPrice);
            o.d(textView4, "itemView.goodsPrice");
            // Number.intValue drops any fractional part before formatting, so a price of 1999.9 is
            // formatted from 1999. The result is then inserted into price_format.
            textView4.setText(swipeLayout.getContext().getString(R.string.price_format, moneyService.formatNumber(Integer.valueOf(number.intValue()))));
            TextView textView5 = (TextView) view.findViewById(R.id.goodsPrice);
            o.d(textView5, "itemView.goodsPrice");
            ViewExtensionsKt.setVisibility(textView5, true, 0, 2);
        } else {

            TextView textView6 = (TextView) view.findViewById(R.id.goodsPrice);
            o.d(textView6, "itemView.goodsPrice");
            // A missing current price goes through setInvisible, while a missing old price below
            // goes through setVisibility, so the two absent cases use different helpers.
            ViewExtensionsKt.setInvisible(textView6, false, 4);
        }


        number = wishListItem2.oldPrice;

        if (number != null) {


            TextView textView7 = (TextView) view.findViewById(R.id.goodsPriceOld);
            o.d(textView7, "itemView.goodsPriceOld");
            textView7.setText(swipeLayout.getContext().getString(R.string.price_format, moneyService.formatNumber(Integer.valueOf(number.intValue()))));
            TextView textView8 = (TextView) view.findViewById(R.id.goodsPriceOld);
            o.d(textView8, "itemView.goodsPriceOld");
            ViewExtensionsKt.setVisibility(textView8, true, 0, 2);
        } else {

            TextView textView9 = (TextView) view.findViewById(R.id.goodsPriceOld);
            o.d(textView9, "itemView.goodsPriceOld");
            ViewExtensionsKt.setVisibility(textView9, false, 0, 2);
        }
        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.promoPriceContainer);
        o.d(linearLayout2, "itemView.promoPriceContainer");
        // The promo price block is hidden on every call; nothing in this binding shows it.
        ViewExtensionsKt.setVisibility(linearLayout2, false, 0, 2);
        Long categoryId = wishListItem2.categoryId;
        String categoryName = wishListItem2.categoryName;
        // Comparing needs both category fields and a product that is not a service. For example, a
        // SERVICE entry with both category fields set still gets z false and a hidden compare
        // control.
        if (categoryId != null && categoryName != null && wishListItem2.type != ProductDetails.ProductType.SERVICE) {
            z = true;
        } else {
            z = false;
        }
        // bindCompareItem runs only when z is true, so a hidden compare control keeps whatever
        // binding it had before.
        if (z) {
            ((CompareSmartImageView) view.findViewById(R.id.comparingAction)).bindCompareItem(new CompareItem(categoryId, categoryName, wishListItem2.productId), new WishListAdapterKt$prepareWishListProduct$$inlined$with$lambda$1(view, itemAction, wishListItem, favsAction));
        }
        CompareSmartImageView compareSmartImageView = (CompareSmartImageView) view.findViewById(R.id.comparingAction);
        o.d(compareSmartImageView, "itemView.comparingAction");
        ViewExtensionsKt.setVisibility(compareSmartImageView, z, 0, 2);


        FavoritesSmartImageView favoritesSmartImageView = (FavoritesSmartImageView) view.findViewById(R.id.favAction);


        // Reads entryDetails again, which is the same object already held in wishListItem2, and
        // maps it into a FavoritesItem for the favorites control.
        WishListEntryDetails toFavoritesSmartItem = wishListItem.entryDetails;
        o.e(toFavoritesSmartItem, "$this$toFavoritesSmartItem");

        // The assignment inside the argument list reuses the image local declared above. Price,
        // oldPrice, rating and numOfComment pass through from the entry unchanged.
        FavoritesItem favoritesItem = new FavoritesItem(toFavoritesSmartItem.productId, 0L, toFavoritesSmartItem.name, toFavoritesSmartItem.price, toFavoritesSmartItem.oldPrice, toFavoritesSmartItem.rating, toFavoritesSmartItem.numOfComment, (image = toFavoritesSmartItem.image) != null ? image.url : null, 2);

        // Unlike the compare control, the favorites control is bound on every call.
        favoritesSmartImageView.bind(favoritesItem, new WishListAdapterKt$prepareWishListProduct$$inlined$with$lambda$2(view, itemAction, wishListItem, favsAction));


    }

    /**
     * All four arguments are checked first, then each view of the tile is set from the product.
     * Only two things can carry over from an earlier binding: the old-price text when oldPrice is
     * not positive, and the compare binding when that control is hidden.
     */
    public static final void bindSquareTileProduct(View view, BrandProductViewData brandProductViewData, l<? super FavoritesContract.FavoritesEvent, Boolean> favsAction, l<? super CompareStoreAction, Boolean> compareAction) {
        boolean z;
        Object[] objArr;
        o.e(view, "$this$bindSquareTileProduct");
        o.e(brandProductViewData, "product");
        o.e(favsAction, "favsAction");
        o.e(compareAction, "compareAction");
        ImageView goodsImage = (ImageView) view.findViewById(R.id.goodsImage);
        o.d(goodsImage, "goodsImage");
        ViewExtensionsKt.setVisibility(goodsImage, true, 0, 2);
        ImageView goodsImageView = (ImageView) view.findViewById(R.id.goodsImage);
        ViewExtensionsKt.loadImageWithPlaceholder(goodsImageView, brandProductViewData.image, R.drawable.ic_no_icon, null, 4);
        ViewExtensionsKt.setTransparentBackground(goodsImageView);

        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.ratingBarContainer);
        o.d(frameLayout, "ratingBarContainer");
        // Visibility depends on numOfComment, not on rating. A count above zero shows the rating
        // container and the count, exactly zero shows noReviewLabel, and a negative count such as
        // -1 hides all three.
        ViewExtensionsKt.setVisibility(frameLayout, brandProductViewData.numOfComment > 0, 0, 2);
        TextView textView = (TextView) view.findViewById(R.id.comments);
        o.d(textView, "comments");
        ViewExtensionsKt.setVisibility(textView, brandProductViewData.numOfComment > 0, 0, 2);
        TextView textView2 = (TextView) view.findViewById(R.id.noReviewLabel);
        o.d(textView2, "noReviewLabel");
        ViewExtensionsKt.setVisibility(textView2, brandProductViewData.numOfComment == 0, 0, 2);
        RatingBar ratingBar = (MaterialRatingBar) view.findViewById(R.id.ratingBar);
        o.d(ratingBar, "ratingBar");
        // The rating is set whatever the visibility, so a tile with no comments still carries its
        // rating value in the hidden bar.
        ratingBar.setRating(brandProductViewData.rating);
        TextView textView3 = (TextView) view.findViewById(R.id.comments);
        o.d(textView3, "comments");
        textView3.setText(String.valueOf(brandProductViewData.numOfComment));
        TextView textView4 = (TextView) view.findViewById(R.id.goodsName);
        o.d(textView4, "goodsName");
        textView4.setText(brandProductViewData.name);
        TextView textView5 = (TextView) view.findViewById(R.id.goodsPrice);
        o.d(textView5, "goodsPrice");
        Context context = view.getContext();
        objArr = new Object[1];
        MoneyFormatter moneyFormatter = MoneyFormatter.INSTANCE;
        objArr[0] = moneyFormatter.formatNumber(brandProductViewData.price);
        // The price is always formatted, inserted into price_format and shown, even when it is
        // zero.
        textView5.setText(context.getString(R.string.price_format, objArr));
        TextView textView6 = (TextView) view.findViewById(R.id.goodsPriceOld);
        o.d(textView6, "goodsPriceOld");
        // The old price appears only when it is strictly above zero. At zero the view is hidden
        // and its text is left untouched.
        ViewExtensionsKt.setVisibility(textView6, brandProductViewData.oldPrice > ((double) 0), 0, 2);
        if (brandProductViewData.oldPrice > ((double) 0)) {
            TextView textView7 = (TextView) view.findViewById(R.id.goodsPriceOld);
            o.d(textView7, "goodsPriceOld");
            textView7.setText(view.getContext().getString(R.string.price_format, moneyFormatter.formatNumber(Double.valueOf(brandProductViewData.oldPrice))));
        }


        CompareSmartImageView compareSmartImageView = (CompareSmartImageView) view.findViewById(R.id.comparingAction);
        o.d(compareSmartImageView, "comparingAction");
        // Unlike the wish-list row, no product type is checked here; the two category fields alone
        // decide.
        z = brandProductViewData.categoryId != null && brandProductViewData.categoryName != null;
        ViewExtensionsKt.setVisibility(compareSmartImageView, z, 0, 2);
        if (z) {
            ((CompareSmartImageView) view.findViewById(R.id.comparingAction)).bindCompareItem(new CompareItem(brandProductViewData.categoryId, brandProductViewData.categoryName, brandProductViewData.productId), new SquareTileProductAdapterDelegateKt$bindSquareTileProduct$2(compareAction));
        }

        // The int casts drop fractions, so an oldPrice of 1299.99 becomes 1299 in the
        // FavoritesItem, while the tile text above is formatted from the full double.
        FavoritesItem favoritesItem = new FavoritesItem(brandProductViewData.productId, 0L, brandProductViewData.name,
                (int) brandProductViewData.price, (int) brandProductViewData.oldPrice, brandProductViewData.rating,
                brandProductViewData.numOfComment, brandProductViewData.image, 2);


        ((FavoritesSmartImageView) view.findViewById(R.id.favAction)).bind(favoritesItem,
                new SquareTileProductAdapterDelegateKt$bindSquareTileProduct$$inlined$let$lambda$1(view, favsAction));

    }

    /**
     * Builds the delegate set over List<StoreItem> from two entries. The first uses layout
     * item_cart_store_goods and the second uses item_cart_store_goods_ellipsize; each is assembled
     * from the h members of the three classes named after it.
     */
    public static final v0.i.a.e<List<StoreItem>> cartStoreGoodsDelegates() {
        return new v0.i.a.e<>(new v0.i.a.c[]{new v0.i.a.f.b(R.layout.item_cart_store_goods,
                GoodsListingAdapterKt$cartStoreGoodsAdapterDelegate$$inlined$adapterDelegateLayoutContainer$1.h,

                GoodsListingAdapterKt$cartStoreGoodsAdapterDelegate$1.h,
                GoodsListingAdapterKt$cartStoreGoodsAdapterDelegate$$inlined$adapterDelegateLayoutContainer$2.h)

               , new v0.i.a.f.b(R.layout.item_cart_store_goods_ellipsize,
                GoodsListingAdapterKt$cartStoreGoodsEllipsizeAdapterDelegate$$inlined$adapterDelegateLayoutContainer$1.h,

                GoodsListingAdapterKt$cartStoreGoodsEllipsizeAdapterDelegate$1.h,
                GoodsListingAdapterKt$cartStoreGoodsEllipsizeAdapterDelegate$$inlined$adapterDelegateLayoutContainer$2.h)
        });
    }

    // Bit 0 of mask selects the default dispatcher, bit 1 the default handler.
    public static CoroutineExecutor coroutineExecutor$default(a0 scope, y dispatcher, p handler, int mask) {
        // Arguments whose bit is clear pass through unchanged. For example, mask 2 keeps the
        // caller's dispatcher and replaces only the handler, and mask 3 ignores both passed
        // values.
        y dispatcher2 = dispatcher;
        p handler2 = handler;
        if ((mask & 1) != 0) {
            dispatcher2 = k0.c;
        }
        if ((mask & 2) != 0) {
            handler2 = CoroutineExecutorKt$coroutineExecutor$1.h;
        }
        return coroutineExecutor(scope, dispatcher2, handler2);
    }

    /**
     * Converts possibly-null HTML text to styled text; a null string yields an empty
     * SpannableString rather than throwing.
     */
    public static final Spanned toSpanned(String str) {
        if (str == null) {
            return new SpannableString("");
        }
        if (Build.VERSION.SDK_INT >= 24) {
            // Flag 0 is Html.FROM_HTML_MODE_LEGACY, and this two-argument overload exists from API
            // 24.
            Spanned fromHtml = Html.fromHtml(str, 0);
            o.d(fromHtml, "Html.fromHtml(\n        t…OM_HTML_MODE_LEGACY\n    )");
            return fromHtml;
        }
        // This line is reached only below API 24, so the condition is always false here and the
        // single-argument fromHtml is the call made.
        Spanned fromHtml2 = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(str, 0) : Html.fromHtml(str);
        o.d(fromHtml2, "HtmlCompat.fromHtml(this…at.FROM_HTML_MODE_LEGACY)");
        return fromHtml2;
    }

    /**
     * Each position kept becomes a StoreGoodsItem holding only its imageUrl and qty. The count of
     * positions beyond limit is taken from the size of the full list.
     */
    public static final List<StoreItem> mapToGoodsItems(List<StorePosition> list, int limit) {
        o.e(list, "$this$mapToGoodsItems");
        Iterable iterable = i1.n.h.X(list, limit);
        Collection<StoreItem> arrayList = new ArrayList<>(g1.c.c0.a.D(iterable, 10));
        for (StorePosition storePosition : (Iterable<StorePosition>) iterable) {
            arrayList.add(new StoreItem.StoreGoodsItem(storePosition.imageUrl, storePosition.qty));
        }
        i1.x.h sequence = i1.n.h.d(arrayList);
        // Example: 7 positions with limit 4 give 3, so EllipsizeItem(3) is built. 3 positions with
        // limit 4 give -1, which becomes null, so no EllipsizeItem is built.
        Integer valueOf = Integer.valueOf(list.size() - limit);
        if (!(valueOf.intValue() > 0)) {
            valueOf = null;
        }
        return SequencesKt___SequencesKt.m(SequencesKt___SequencesKt.d(SequencesKt___SequencesKt.k(sequence, valueOf != null ? new StoreItem.EllipsizeItem(valueOf.intValue()) : null)));
    }

    // Bit 0 of mask selects the default prefetch distance, bit 1 the default page size.
    public static d1.u.i.e buildPagedListConfig$default(int prefetchDistance, int pageSize, int mask) {
        // With mask 3 the result uses prefetch distance 5 and page size 20, which gives an initial
        // load size of 20.
        if ((mask & 1) != 0) {
            prefetchDistance = 5;
        }
        if ((mask & 2) != 0) {
            pageSize = 20;
        }
        // Page size is validated before prefetch distance is adjusted. A page size of 0 throws
        // here, and a negative prefetch distance is replaced by the page size, so -1 with page
        // size 20 becomes 20.
        if (pageSize < 1) {
            throw new IllegalArgumentException("Page size must be a positive number");
        } else if (prefetchDistance < 0) {
            prefetchDistance = pageSize;
        }
        // Page size is at least 1 by this point, so the condition is false and the initial load
        // size always equals the page size.
        int initialLoadSize = pageSize < 0 ? pageSize * 3 : pageSize;
        // Only a prefetch distance of exactly 0 can fail here, since negative values were replaced
        // above.
        if (prefetchDistance == 0) {
            throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.");
        }
        d1.u.i.e build = new d1.u.i.e(pageSize, prefetchDistance, false, initialLoadSize, Integer.MAX_VALUE);
        o.d(build, "PagedList.Config.Builder…ze(pageSize)\n    .build()");
        return build;
    }

    /**
     * All three arguments are checked first. The handler is wrapped in an ExceptionHandlerContext
     * and passed to CoroutineExecutor between the scope and the dispatcher.
     */
    public static final CoroutineExecutor coroutineExecutor(a0 scope, y dispatcher, p<? super i1.p.e, ? super Throwable, m> handler) {
        o.e(scope, "$this$coroutineExecutor");
        o.e(dispatcher, "dispatcher");
        o.e(handler, "handler");
        int handlerKey = CoroutineExceptionHandler.d;
        return new CoroutineExecutor(scope, new ExceptionHandlerContext(handler, CoroutineExceptionHandler.a.a), dispatcher);
    }
}
