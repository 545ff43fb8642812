package app.cart.summary

import app.cart.usecase.StorePosition
import app.checkout.storeitem.StoreItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.checkout.store.adapter.CartStoreEllipsizeCreateView
import ru.pelvelor.eldo.presentation.checkout.store.adapter.CartStoreEllipsizeDelegateInit
import ru.pelvelor.eldo.presentation.checkout.store.adapter.CartStoreEllipsizeIsForViewType
import ru.pelvelor.eldo.presentation.checkout.store.adapter.CartStoreGoodsCreateView
import ru.pelvelor.eldo.presentation.checkout.store.adapter.CartStoreGoodsDelegateInit
import ru.pelvelor.eldo.presentation.checkout.store.adapter.CartStoreGoodsIsForViewType

/**
 * The goods of a store row: a picture per position (item_cart_store_goods) and the "+N" entry
 * for the positions past the limit (item_cart_store_goods_ellipsize), as [toGoodsItems] makes them.
 */
fun cartStoreGoodsDelegates(): ListDelegationAdapter<List<StoreItem>> = ListDelegationAdapter(
    adapterDelegateLayoutContainer<StoreItem.StoreGoodsItem, StoreItem>(
        R.layout.item_cart_store_goods, CartStoreGoodsIsForViewType, CartStoreGoodsCreateView, CartStoreGoodsDelegateInit
    ),
    adapterDelegateLayoutContainer<StoreItem.EllipsizeItem, StoreItem>(
        R.layout.item_cart_store_goods_ellipsize, CartStoreEllipsizeIsForViewType, CartStoreEllipsizeCreateView, CartStoreEllipsizeDelegateInit
    )
)

/**
 * The first [limit] positions as goods items, then one ellipsize item with the number of the
 * positions past the limit (none when nothing exceeds it): 7 positions with limit 5 give 5 + "+2".
 */
fun List<StorePosition>.toGoodsItems(limit: Int): List<StoreItem> =
    (take(limit).map { StoreItem.StoreGoodsItem(it.imageUrl, it.qty) }.asSequence() +
        (size - limit).takeIf { it > 0 }?.let { StoreItem.EllipsizeItem(it) })
        .filterNotNull().toList()
