package ru.pelvelor.eldo.presentation.product.productcard

import android.os.Bundle
import app.mvi.input.DataSink

/**
 * Fails as soon as the view model holds a shared bundle.
 */
class SharedDataResultHandler1 protected constructor() : (DataSink<Bundle>) -> Unit {
  override fun invoke(viewModel: DataSink<Bundle>) {
    if (viewModel.getData().value != null) {
      throw NullPointerException()
    }
  }
}
