package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import androidx.appcompat.widget.AppCompatImageView
import app.ui.pager.RecyclerPagerHelper
import app.product.card.item.ProductImageItem
import app.product.card.delegates.ProductBlock
import com.yarolegovich.discretescrollview.DiscreteScrollView
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductImageBinder
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductImageInflater
import ru.pelvelor.eldo.presentation.product.productcard.adapter.ProductImagePredicate
import ru.pelvelor.eldo.scrollingpagerindicator.ScrollingPagerIndicator
import v0.i.a.e
import v0.i.a.f.a
import v0.i.a.f.b

/**
 * Builds an image slider in the holder; action is passed on to each image's binder.
 */
class ImagesBinding(
  private val action: (Any) -> Unit
) : (a<*>) -> Unit {
  override fun invoke(holder: a<*>) {

    // This adapter is filled later from the block below, after the slider is set up.
    val innerAdapter = e<List<Any>>(
      b(R.layout.item_product_image, ProductImagePredicate, ProductImageBinder(action), ProductImageInflater)
    )

    holder.itemView.findViewById<DiscreteScrollView>(R.id.productImageRecyclerView).apply {
      adapter = innerAdapter
    }
    // The indicator follows the same scroll view that shows the images.
    holder.itemView.findViewById<ScrollingPagerIndicator>(R.id.productImageSliderIndicator).apply {
      b(
        holder.itemView.findViewById<DiscreteScrollView>(R.id.productImageRecyclerView), RecyclerPagerHelper()
      )
    }

    holder.x {
      val productImages = (holder.A() as ProductBlock.ImagesBlock)
      // True when images is null or empty; the placeholder then replaces both the slider and the
      // indicator.
      val hasNoImage = productImages.images?.map { it.imageUrl }.isNullOrEmpty()

      holder.itemView.findViewById<AppCompatImageView>(R.id.noImage).setVisibility(hasNoImage)
      holder.itemView.findViewById<DiscreteScrollView>(R.id.productImageRecyclerView)
        .setVisibility(!hasNoImage)
      holder.itemView.findViewById<ScrollingPagerIndicator>(R.id.productImageSliderIndicator)
        .setVisibility(!hasNoImage)

      (holder.A() as ProductBlock.ImagesBlock).images?.let { images ->
        innerAdapter.e = images.map { ProductImageItem(it) }
        // The whole list is replaced, so a full refresh is needed. A null list leaves the adapter
        // as it was, while the slider stays hidden.
        innerAdapter.notifyDataSetChanged()
      }
    }
  }
}
