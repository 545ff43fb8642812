/*
 * Builds the product image slider for a holder and refreshes it on each bind. Each invoke creates
 * its own nested ListDelegationAdapter with one image delegate wired to the given action, sets it
 * on the DiscreteScrollView and attaches the pager indicator to that view. The bind block then
 * switches between the placeholder image and the slider, and swaps the nested adapter's items for
 * ProductImageItem wrappers.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import androidx.appcompat.widget.AppCompatImageView
import app.ui.pager.RecyclerPagerHelper
import app.product.card.item.ProductImageItem
import app.product.card.delegates.ProductBlock
import com.yarolegovich.discretescrollview.DiscreteScrollView
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductImageHolderInit
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductImageHolderCreator
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductImageCheck
import ru.pelvelor.eldo.scrollingpagerindicator.ScrollingPagerIndicator
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as e
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

/**
 * action is handed only to ProductImageHolderInit, the setup block of the nested image delegate.
 */
class ImagesBinding(
  private val action: ProductCardAdapterDelegate
) : (a<*>) -> Unit {
  override fun invoke(holder: a<*>) {

    // This adapter is captured by the bind closure below, so each bind of this holder refreshes
    // the same instance.
    val innerAdapter = e<List<Any>>(
      adapterDelegateLayoutContainer<Any, Any>(R.layout.item_product_image, ProductImageCheck, ProductImageHolderCreator, ProductImageHolderInit(action))
    )

    holder.findViewById<DiscreteScrollView>(R.id.productImageRecyclerView).apply {
      adapter = innerAdapter
    }
    holder.findViewById<ScrollingPagerIndicator>(R.id.productImageSliderIndicator).apply {
      attachToPager(
        holder.findViewById<DiscreteScrollView>(R.id.productImageRecyclerView), RecyclerPagerHelper()
      )
    }

    holder.bind {
      val productImages = (holder.item as ProductBlock.ImagesBlock)
      // True when images is null or empty; mapping to imageUrl keeps the count, so the URL values
      // are not checked.
      val hasNoImage = productImages.images?.map { it.imageUrl }.isNullOrEmpty()

      // The placeholder is visible exactly when the slider and its indicator are hidden.
      holder.findViewById<AppCompatImageView>(R.id.noImage).setVisibility(hasNoImage)
      holder.findViewById<DiscreteScrollView>(R.id.productImageRecyclerView)
        .setVisibility(!hasNoImage)
      holder.findViewById<ScrollingPagerIndicator>(R.id.productImageSliderIndicator)
        .setVisibility(!hasNoImage)

      (holder.item as ProductBlock.ImagesBlock).images?.let { images ->
        innerAdapter.items = images.map { ProductImageItem(it) }
        // The item list is replaced wholesale, so the adapter is told to redraw everything; a null
        // images list skips this and keeps the old items.
        innerAdapter.notifyDataSetChanged()
      }
    }
  }
}
