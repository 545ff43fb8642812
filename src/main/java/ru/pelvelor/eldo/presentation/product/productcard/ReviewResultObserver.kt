/*
 * Reacts to a result bundle: a SUCCESS review status shows a snackbar on the product card, then
 * the status key is removed from the activity-scoped BundleViewModel's bundle and the same bundle
 * is pushed back.
 */
package ru.pelvelor.eldo.presentation.product.productcard

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.mvi.input.BundleViewModel
import app.mvi.input.DataSink
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.model.product.ProductReviewCreateResult
import ru.pelvelor.eldo.extension.showSnackBar

class ReviewResultObserver(
  private val hostFragment: Fragment,
  resultKey: String,
  removeResult: Boolean,
  private val productCardFragment: ProductCardFragment
) : Observer<Bundle> {
  override fun onChanged(bundleResult: Bundle) {
    // A value of another type casts to null, and any status other than SUCCESS shows nothing.
    val reviewSuccess =
        bundleResult.get("result_key_send_review_success") as? ProductReviewCreateResult.Status
    if (reviewSuccess == ProductReviewCreateResult.Status.SUCCESS) {
      productCardFragment.showSnackBar(
          productCardFragment.getString(R.string.product_review_create_new_snackbar_success),
          reviewSnackbarAction
      )
    }
    // Drop the handled result from the shared bundle
    val sharedViewModel = hostFragment.createViewModelLazy(
        BundleViewModel::class,
        ObserveResultStoreProvider2(hostFragment),
        ObserveResultFactoryProvider2(hostFragment)
    )
    val viewModel: DataSink<Bundle> = sharedViewModel.value
    // apply returns the same bundle after removal, so push sends it back; with no current bundle,
    // both steps are skipped.
    viewModel.getData().value?.apply {
        remove("result_key_send_review_success")
      }
        ?.also { viewModel.push(it) }
  }
}
