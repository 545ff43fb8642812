/*
 * Reacts to a result bundle: a stored gbp request flag shows a success snackbar on the product
 * card, then the flag is removed from the activity-scoped BundleViewModel's bundle, which is
 * pushed back.
 */
package ru.pelvelor.eldo.presentation.product.productcard

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.mvi.input.BundleViewModel
import app.mvi.input.DataSink
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.showSnackBar

class GbpResultObserver(
  private val hostFragment: Fragment,
  resultKey: String,
  removeResult: Boolean,
  private val productCardFragment: ProductCardFragment
) : Observer<Bundle> {
  override fun onChanged(bundleResult: Bundle) {
    // Any Boolean under this key, false included, counts as present; a missing key or another type
    // gives null.
    val gbpSuccess = bundleResult.get("result_key_gbp_request") as? Boolean
    if (gbpSuccess != null) {
      val text = productCardFragment.getString(R.string.gbp_request_send_request_success)
      productCardFragment.showSnackBar(text, gbpSnackbarAction)
    }
    // Drop the handled result from the shared bundle
    val sharedViewModel = hostFragment.createViewModelLazy(
        BundleViewModel::class,
        ObserveResultStoreProvider1(hostFragment),
        ObserveResultFactoryProvider1(hostFragment)
    )
    val viewModel: DataSink<Bundle> = sharedViewModel.value
    // If the shared view model holds no bundle, nothing is removed or pushed.
    viewModel.getData().value?.apply {
        remove("result_key_gbp_request")
      }
        ?.also { viewModel.push(it) }
  }
}
