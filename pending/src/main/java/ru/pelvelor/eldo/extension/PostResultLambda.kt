package ru.pelvelor.eldo.extension

import android.os.Bundle
import app.mvi.input.DataSink
import d1.j.b.f

/**
 * Отправить результат текущего экрана.
 */
class PostResultLambda(val key: String, val value: Any?) : (DataSink) -> Unit {
    override fun invoke(viewModel: DataSink) {
        val pairs = arrayOf(key to value)
        var bundle = f.d(*pairs)
        val bundle1 = viewModel.sharedData.value as Bundle?
        if (bundle1 != null) {
            // Merges into the existing shared bundle in place, so the key overwrites its earlier
            // value. With no existing bundle, the new one is pushed alone.
            bundle1.putAll(bundle)
            bundle = bundle1
        }
        viewModel.push(bundle)
    }
}
