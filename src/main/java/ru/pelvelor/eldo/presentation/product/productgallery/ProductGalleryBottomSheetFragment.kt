/*
 * Shows a product's images in a bottom sheet as a snapping pager that opens at the image position
 * passed in the arguments. The adapter uses the gallery matcher, view creator and binder to turn
 * each image into a page. The indicator follows the same recycler. In onViewCreated the adapter is
 * attached before items are filled and the list is scrolled, and onDestroyView detaches it again.
 */
package ru.pelvelor.eldo.presentation.product.productgallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.presentation.empty.EmptyViewModel
import app.product.gallery.ProductGalleryBottomSheetFragmentArgs
import app.product.gallery.ProductImageItem
import app.ui.pager.RecyclerPagerHelper
import androidx.recyclerview.widget.PagerSnapHelper
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.bottom_sheet_product_gallery.*
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment

internal class ProductGalleryBottomSheetFragment : BaseBottomSheetDialogFragment<Unit, EmptyViewModel>() {

	override val viewModel: EmptyViewModel by lazy { EmptyViewModel }

	private val args: ProductGalleryBottomSheetFragmentArgs by lazy {
		ProductGalleryBottomSheetFragmentArgs.fromBundle(requireArguments())
	}

	private val productGalleryAdapter by lazy {
		ListDelegationAdapter<List<Any>>(
			adapterDelegateLayoutContainer<ProductImageItem, Any>(
				R.layout.item_product_gallery,
				ProductGalleryImageMatcher,
				ProductGalleryImageViewCreator,
				ProductGalleryImageBinder,
			),
		)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View = inflater.inflate(
		R.layout.bottom_sheet_product_gallery,
		container,
		false,
	)

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		super.onViewCreated(view, savedInstanceState)
		productGalleryRecycler.adapter = productGalleryAdapter
		productGalleryIndicator.attachToPager(
			productGalleryRecycler,
			RecyclerPagerHelper()
		)
		PagerSnapHelper().attachToRecyclerView(productGalleryRecycler)
		// A null image list gives an empty gallery instead of failing.
		productGalleryAdapter.items = args.productDetails.imageList?.map {
			ProductImageItem(it)
		} ?: emptyList()
		// The whole item list is replaced at once, so a full refresh is needed.
		productGalleryAdapter.notifyDataSetChanged()
		productGalleryRecycler.scrollToPosition(args.imagePosition)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Detaches the adapter when the view is destroyed, because the lazily built adapter lives
		// longer than the view.
		productGalleryRecycler.adapter = null
	}
}
