package ru.pelvelor.eldo.presentation.product.productcard

import android.os.Bundle
import app.mvi.input.DataSink

/**
 * Fails as soon as the view model holds a shared bundle.
 */
class SharedDataResultHandler2 protected constructor() : (DataSink) -> Unit {
  override fun invoke(viewModel: DataSink) {
    if ((v0.b.a.a.a.f(viewModel, "viewModel") as Bundle?) != null) {
      throw NullPointerException()
    }
  }
}
