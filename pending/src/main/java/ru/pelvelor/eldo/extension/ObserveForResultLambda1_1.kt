/*
 * A function over a DataSink that throws NullPointerException when its shared data holds a value.
 */
package ru.pelvelor.eldo.extension

import android.os.Bundle
import app.mvi.input.DataSink

class ObserveForResultLambda1_1 : (DataSink) -> Unit {
    override fun invoke(viewModel: DataSink) {
        if (viewModel.sharedData.value as Bundle? != null) {
            throw NullPointerException()
        }
    }
}
