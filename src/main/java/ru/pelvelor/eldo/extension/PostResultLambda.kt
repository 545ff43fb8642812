/*
 * Wraps the key and value in a Bundle, merges it into the sink's current Bundle if one exists, and
 * pushes the result.
 */
package ru.pelvelor.eldo.extension

import android.os.Bundle
import app.mvi.input.DataSink
import androidx.core.os.bundleOf

/**
 * Отправить результат текущего экрана.
 */
class PostResultLambda(val key: String, val value: Any?) : (DataSink<Bundle>) -> Unit {
    override fun invoke(viewModel: DataSink<Bundle>) {
        val pairs = arrayOf(key to value)
        var bundle = bundleOf(*pairs)
        val bundle1 = viewModel.getData().value as Bundle?
        if (bundle1 != null) {
            // The existing Bundle is changed in place, and an equal key takes the new value.
            bundle1.putAll(bundle)
            bundle = bundle1
        }
        viewModel.push(bundle)
    }
}
