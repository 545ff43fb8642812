package ru.pelvelor.eldo.extension

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import app.mvi.input.BundleViewModel

/**
 * Runs [action] on the activity-scoped view model [TViewModel], shared by all screens of the
 * activity.
 */
inline fun <reified TViewModel : ViewModel> Fragment.postSharedData(noinline action: TViewModel.() -> Unit) {
    val viewModel: TViewModel by activityViewModels()
    viewModel.action()
}

/**
 * Отправить результат текущего экрана: puts [value] under [key] into the shared result bundle.
 */
fun Fragment.postResult(key: String, value: Any?) {
    postSharedData<BundleViewModel>(PostResultLambda(key, value))
}

/**
 * Calls [onResult] with the value posted under [key] through [postResult], on this fragment's
 * lifecycle. With [removeResult] the value is taken out of the shared bundle once read.
 */
inline fun <reified T> Fragment.observeForResult(
    key: String,
    removeResult: Boolean = false,
    crossinline onResult: (T) -> Unit
) {
    val viewModel: BundleViewModel by activityViewModels()
    viewModel.getData().observe(this) { bundle ->
        if (bundle != null && bundle.containsKey(key)) {
            val value = bundle.get(key)
            if (removeResult) {
                bundle.remove(key)
            }
            onResult(value as T)
        }
    }
}
