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
import kotlin.jvm.internal.Intrinsics;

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
     * Binds one wish list entry into a recycled row. The view itself must be the SwipeLayout root,
     * or the cast below throws ClassCastException.
     */
    public static final void prepareWishListProduct(ProductSelected wishListItem, View view, q itemAction, l favsAction) {
        boolean z;
        MoneyFormatter moneyService = MoneyFormatter.INSTANCE;
        WishListEntryDetails wishListItem2 = wishListItem.entryDetails;

        SwipeLayout swipeLayout = (SwipeLayout) view;


        // Runs only when the swipe layout's j field is set; otherwise the three calls that follow
        // are skipped.
        if (swipeLayout.j != null) {
            swipeLayout.c();
            swipeLayout.g.a();
            swipeLayout.e(null, -swipeLayout.j.getLeft());
        }

        Number number = null;

        ImageView imageView = (ImageView) view.findViewById(R.id.goodsImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.goodsImage");
        WishListEntryDetails.Image image = wishListItem2.image;
        // A missing image passes a null URL, leaving only the ic_no_icon placeholder.
        ViewExtensionsKt.loadImageWithPlaceholder(imageView, image != null ? image.url : null, R.drawable.ic_no_icon, null, 4);


        Integer rating = wishListItem2.rating;

        RatingBar ratingBar = (MaterialRatingBar) view.findViewById(R.id.ratingBar);
        Intrinsics.checkNotNullExpressionValue(ratingBar, "itemView.ratingBar");
        // The rating bar and the comment count show only for a rating above zero. The no-rating
        // container uses the exact opposite test, so exactly one of the two states is visible.
        ViewExtensionsKt.setVisibility(ratingBar, rating != null && rating.intValue() > 0, 0, 2);
        TextView textView = (TextView) view.findViewById(R.id.comments);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.comments");
        ViewExtensionsKt.setVisibility(textView, rating != null && rating.intValue() > 0, 0, 2);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.noRatingContainer);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "itemView.noRatingContainer");
        ViewExtensionsKt.setVisibility(linearLayout, rating == null || rating.intValue() <= 0, 0, 2);
        // A zero or negative rating is still written into the hidden bar. A null rating leaves the
        // bar's previous value untouched.
        if (rating != null) {


            RatingBar ratingBar2 = (MaterialRatingBar) view.findViewById(R.id.ratingBar);
            Intrinsics.checkNotNullExpressionValue(ratingBar2, "itemView.ratingBar");
            ratingBar2.setRating(rating.intValue());
        }

        Number comments = wishListItem2.numOfComment;
        if (comments != null) {


            TextView textView2 = (TextView) view.findViewById(R.id.comments);
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.comments");
            textView2.setText(String.valueOf(wishListItem2.numOfComment));
        }
        TextView textView3 = (TextView) view.findViewById(R.id.goodsName);
        Intrinsics.checkNotNullExpressionValue(textView3, "itemView.goodsName");
        textView3.setText(wishListItem2.name);
        number = wishListItem2.price;

        // Prices are cut to whole units by intValue before formatting, e.g. 1999.9 becomes 1999.
        if (number != null) {


            TextView textView4 = (TextView) view.findViewById(R.id.goodsPrice);
            Intrinsics.checkNotNullExpressionValue(textView4, "itemView.goodsPrice");
            textView4.setText(swipeLayout.getContext().getString(R.string.price_format, moneyService.formatNumber(Integer.valueOf(number.intValue()))));
            TextView textView5 = (TextView) view.findViewById(R.id.goodsPrice);
            Intrinsics.checkNotNullExpressionValue(textView5, "itemView.goodsPrice");
            ViewExtensionsKt.setVisibility(textView5, true, 0, 2);
        } else {

            TextView textView6 = (TextView) view.findViewById(R.id.goodsPrice);
            Intrinsics.checkNotNullExpressionValue(textView6, "itemView.goodsPrice");
            ViewExtensionsKt.setInvisible(textView6, false, 4);
        }


        number = wishListItem2.oldPrice;

        // The old price is formatted the same way and hidden when absent.
        if (number != null) {


            TextView textView7 = (TextView) view.findViewById(R.id.goodsPriceOld);
            Intrinsics.checkNotNullExpressionValue(textView7, "itemView.goodsPriceOld");
            textView7.setText(swipeLayout.getContext().getString(R.string.price_format, moneyService.formatNumber(Integer.valueOf(number.intValue()))));
            TextView textView8 = (TextView) view.findViewById(R.id.goodsPriceOld);
            Intrinsics.checkNotNullExpressionValue(textView8, "itemView.goodsPriceOld");
            ViewExtensionsKt.setVisibility(textView8, true, 0, 2);
        } else {

            TextView textView9 = (TextView) view.findViewById(R.id.goodsPriceOld);
            Intrinsics.checkNotNullExpressionValue(textView9, "itemView.goodsPriceOld");
            ViewExtensionsKt.setVisibility(textView9, false, 0, 2);
        }
        // Wish list rows never show a promo price, whatever the entry holds.
        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.promoPriceContainer);
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "itemView.promoPriceContainer");
        ViewExtensionsKt.setVisibility(linearLayout2, false, 0, 2);
        Long categoryId = wishListItem2.categoryId;
        String categoryName = wishListItem2.categoryName;
        // Comparing needs both category id and name, and services are never comparable.
        if (categoryId != null && categoryName != null && wishListItem2.type != ProductDetails.ProductType.SERVICE) {
            z = true;
        } else {
            z = false;
        }
        // The compare action is bound only when comparable, but its visibility is set either way
        // below. A hidden button may therefore still hold a binding from an earlier row.
        if (z) {
            ((CompareSmartImageView) view.findViewById(R.id.comparingAction)).bindCompareItem(new CompareItem(categoryId, categoryName, wishListItem2.productId), new WishListAdapterKt$prepareWishListProduct$$inlined$with$lambda$1(view, itemAction, wishListItem, favsAction));
        }
        CompareSmartImageView compareSmartImageView = (CompareSmartImageView) view.findViewById(R.id.comparingAction);
        Intrinsics.checkNotNullExpressionValue(compareSmartImageView, "itemView.comparingAction");
        ViewExtensionsKt.setVisibility(compareSmartImageView, z, 0, 2);


        FavoritesSmartImageView favoritesSmartImageView = (FavoritesSmartImageView) view.findViewById(R.id.favAction);


        WishListEntryDetails toFavoritesSmartItem = wishListItem.entryDetails;
        Intrinsics.checkNotNullParameter(toFavoritesSmartItem, "$this$toFavoritesSmartItem");

        // The favourite toggle is built from the same entry details as the row rather than from
        // the displayed text.
        FavoritesItem favoritesItem = new FavoritesItem(toFavoritesSmartItem.productId, 0L, toFavoritesSmartItem.name, toFavoritesSmartItem.price, toFavoritesSmartItem.oldPrice, toFavoritesSmartItem.rating, toFavoritesSmartItem.numOfComment, (image = toFavoritesSmartItem.image) != null ? image.url : null, 2);

        favoritesSmartImageView.bind(favoritesItem, new WishListAdapterKt$prepareWishListProduct$$inlined$with$lambda$2(view, itemAction, wishListItem, favsAction));


    }

    // bindSquareTileProduct (and BrandProductViewData) moved into the build as
    // ru/pelvelor/eldo/presentation/common/adapterdelegates/SquareTileProductAdapterDelegate.kt.

    /**
     * Builds the adapter with two delegates, one inflating item_cart_store_goods and one
     * item_cart_store_goods_ellipsize. A list from mapToGoodsItems can therefore hold goods
     * entries and an ellipsize entry.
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
        // Only the arguments selected by the mask are replaced; the others keep what the caller
        // passed.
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
     * Never returns null: a null string becomes an empty SpannableString.
     */
    public static final Spanned toSpanned(String str) {
        if (str == null) {
            return new SpannableString("");
        }
        // On API 24 and later flag 0, the legacy HTML mode, is passed explicitly.
        if (Build.VERSION.SDK_INT >= 24) {
            Spanned fromHtml = Html.fromHtml(str, 0);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "Html.fromHtml(\n        t…OM_HTML_MODE_LEGACY\n    )");
            return fromHtml;
        }
        // Reached only below API 24, so only the one-argument fromHtml runs here.
        Spanned fromHtml2 = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(str, 0) : Html.fromHtml(str);
        Intrinsics.checkNotNullExpressionValue(fromHtml2, "HtmlCompat.fromHtml(this…at.FROM_HTML_MODE_LEGACY)");
        return fromHtml2;
    }

    /**
     * Turns store positions into cart goods items that carry only the image URL and quantity.
     */
    public static final List<StoreItem> mapToGoodsItems(List<StorePosition> list, int limit) {
        Intrinsics.checkNotNullParameter(list, "$this$mapToGoodsItems");
        Iterable iterable = i1.n.h.X(list, limit);
        Collection<StoreItem> arrayList = new ArrayList<>(g1.c.c0.a.D(iterable, 10));
        for (StorePosition storePosition : (Iterable<StorePosition>) iterable) {
            arrayList.add(new StoreItem.StoreGoodsItem(storePosition.imageUrl, storePosition.qty));
        }
        i1.x.h sequence = i1.n.h.d(arrayList);
        // This is the number of positions past the limit, e.g. 7 positions with limit 5 gives 2.
        // Zero or less means no ellipsize item.
        Integer valueOf = Integer.valueOf(list.size() - limit);
        if (!(valueOf.intValue() > 0)) {
            valueOf = null;
        }
        // When nothing exceeds the limit, a null ellipsize item is handed to the sequence calls.
        return SequencesKt___SequencesKt.m(SequencesKt___SequencesKt.d(SequencesKt___SequencesKt.k(sequence, valueOf != null ? new StoreItem.EllipsizeItem(valueOf.intValue()) : null)));
    }

    // Bit 0 of mask selects the default prefetch distance, bit 1 the default page size.
    public static d1.u.i.e buildPagedListConfig$default(int prefetchDistance, int pageSize, int mask) {
        // With both mask bits set, the page size is 20 and the prefetch distance is 5.
        if ((mask & 1) != 0) {
            prefetchDistance = 5;
        }
        if ((mask & 2) != 0) {
            pageSize = 20;
        }
        // A page size below 1 throws before anything else is checked.
        if (pageSize < 1) {
            throw new IllegalArgumentException("Page size must be a positive number");
        } else if (prefetchDistance < 0) {
            // A negative prefetch distance falls back to the page size, e.g. -1 with page size 20
            // becomes 20.
            prefetchDistance = pageSize;
        }
        // pageSize is at least 1 here, so the initial load size always equals the page size.
        int initialLoadSize = pageSize < 0 ? pageSize * 3 : pageSize;
        // Placeholders are passed as disabled below, so a prefetch distance of exactly zero could
        // never load more data and is rejected.
        if (prefetchDistance == 0) {
            throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.");
        }
        d1.u.i.e build = new d1.u.i.e(pageSize, prefetchDistance, false, initialLoadSize, Integer.MAX_VALUE);
        Intrinsics.checkNotNullExpressionValue(build, "PagedList.Config.Builder…ze(pageSize)\n    .build()");
        return build;
    }

    /**
     * Wraps the handler in an ExceptionHandlerContext and hands it to the executor together with
     * the scope and dispatcher.
     */
    public static final CoroutineExecutor coroutineExecutor(a0 scope, y dispatcher, p<? super i1.p.e, ? super Throwable, m> handler) {
        Intrinsics.checkNotNullParameter(scope, "$this$coroutineExecutor");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(handler, "handler");
        int handlerKey = CoroutineExceptionHandler.d;
        return new CoroutineExecutor(scope, new ExceptionHandlerContext(handler, CoroutineExceptionHandler.a.a), dispatcher);
    }
}
