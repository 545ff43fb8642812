package ru.pelvelor.eldo.presentation.favorites.wishlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.compare.CompareItem
import app.compare.format.MoneyFormatter
import app.favorites.ui.state.FavoritesContract
import p1.b.a.g.j.wishlist.WishListEvent
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.loadImage
import ru.pelvelor.eldo.presentation.widgets.compareimage.CompareSmartImageView
import ru.pelvelor.eldo.presentation.widgets.favorites.FavoritesSmartImageView

/**
 * Binds a wish list entry to its row: name, price, image, and the compare and favorite widgets,
 * whose results go to [onResult] and [onSuccess].
 */
internal fun bindCartStoreGoodsItem(
    product: WishListEvent.ProductSelected,
    view: View,
    onResult: (success: Boolean, data: CompareItem, error: Throwable?) -> Unit,
    onSuccess: ((FavoritesContract.FavoritesItem) -> Unit)?,
) {
    val entry = product.entryDetails
    view.findViewById<TextView>(R.id.name).text = entry.name
    view.findViewById<TextView>(R.id.price).text =
        entry.price?.let { view.context.getString(R.string.price_format, MoneyFormatter.INSTANCE.formatNumber(it)) }.orEmpty()
    view.findViewById<ImageView>(R.id.image).let { it.loadImage(entry.image?.url).into(it) }
    val resultCallback = WishListProductResultCallback(view, onResult, product, onSuccess)
    view.findViewById<CompareSmartImageView>(R.id.compareAction).bindCompareItem(
        CompareItem(entry.categoryId, entry.categoryName, entry.productId)
    ) { success, data, error -> if (data != null) resultCallback(success, data, error) }
    view.findViewById<FavoritesSmartImageView>(R.id.favAction).bind(
        FavoritesContract.FavoritesItem(
            entry.productId, entry.wishListEntryId, entry.name, entry.price, entry.oldPrice,
            entry.rating, entry.numOfComment, entry.image?.url, 0
        ),
        WishListProductSuccessCallback(view, onResult, product, onSuccess)
    )
}

/** The placeholder row shown while the list's entries load. */
fun wishListPlaceholderDelegateAdapter() =
    com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer<WishListEvent.Empty, WishListEvent>(
        R.layout.item_wish_list_placeholder,
        PlaceholderItemPredicate,
        PlaceholderHolderFactory,
        PlaceholderBinder
    )

/** One row per wish list entry, with its swipe actions (edit, basket, remove). */
fun wishListProductDelegateAdapter(
    onFavoriteToggle: (favorites.wishlist.model.WishList.WishListEntryDetails) -> Unit,
    onItemClick: (favorites.wishlist.model.WishList.WishListEntryDetails) -> Unit,
    onBasketClick: (favorites.wishlist.model.WishList.WishListEntryDetails) -> Unit,
    onEditClick: (favorites.wishlist.model.WishList.WishListEntryDetails) -> Unit,
    onRemoveClick: (favorites.wishlist.model.WishList.WishListEntryDetails) -> Unit,
    onAddToCart: (success: Boolean, data: CompareItem, error: Throwable?) -> Unit
) = com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer<WishListEvent.ProductSelected, WishListEvent>(
    R.layout.item_wish_list_product,
    WishListProductPredicate,
    WishListProductHolderFactory,
    WishListProductBinder(onFavoriteToggle, onItemClick, onBasketClick, onEditClick, onRemoveClick, onAddToCart)
)

/** The header row of a shared wish list: whose list it is. */
fun externalWishListUserNameDelegateAdapter() =
    com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer<WishListEvent.UserName, WishListEvent>(
        R.layout.item_external_wish_list_user_name,
        ExternalWishListUserNamePredicate,
        ExternalWishListUserNameHolderFactory,
        ExternalWishListUserNameBinder
    )

/**
 * One row per entry of a shared wish list: no edit or remove, only opening the product, the
 * compare toggle and the favorites heart. A swipe reports the entry's id to [swipeListener].
 */
fun externalWishListProductDelegateAdapter(
    swipeListener: (Long) -> Unit,
    productClickListener: (favorites.wishlist.model.WishList.WishListEntryDetails) -> Unit,
    itemBasketClickListener: (favorites.wishlist.model.WishList.WishListEntryDetails) -> Unit,
    compareStateChangeListener: (success: Boolean, data: CompareItem, error: Throwable?) -> Unit,
    favoritesStateChangeListener: (FavoritesContract.FavoritesItem) -> Unit
) = com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer<WishListEvent.ProductSelected, WishListEvent>(
    R.layout.item_wish_list_product,
    ExternalWishListProductPredicate,
    ExternalWishListProductHolderFactory,
    ExternalWishListProductBinder(
        { swipeListener(it.wishListEntryId) },
        productClickListener,
        itemBasketClickListener,
        compareStateChangeListener,
        favoritesStateChangeListener
    )
)
