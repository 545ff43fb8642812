package app.mapping

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.rx.pairing.LiveDataPostObserver
import app.rx.pairing.ObservableLiveData
import ru.pelvelor.eldo.domain.analytics.ScreenInfo

/** Key under which a screen keeps its own [ScreenInfo] in its arguments. */
const val SCREEN_INFO_KEY = "screenInfo"

/** Key under which the router hands the previous screen's [ScreenInfo] to the next screen. */
const val PREV_SCREEN_INFO_KEY = "prevScreenInfo"

/**
 * Copies every value of the handle into a new bundle (the screen's arguments live there).
 */
fun SavedStateHandle.toBundle(): Bundle {
    val bundle = Bundle()
    for (key in keys()) {
        val value: Any? = get(key)
        bundle.putAll(androidx.core.os.bundleOf(key to value))
    }
    return bundle
}

fun Bundle.getScreenInfo(): ScreenInfo? = getSerializable(SCREEN_INFO_KEY) as? ScreenInfo

fun Bundle.putScreenInfo(screenInfo: ScreenInfo) = putSerializable(SCREEN_INFO_KEY, screenInfo)

/**
 * The screen is named after the fragment class and linked to the screen it was opened from.
 */
fun mapToScreenInfo(fragment: Fragment, bundle: Bundle?): ScreenInfo =
    bundle?.getScreenInfo() ?: ScreenInfo(
        name = fragment::class.java.simpleName,
        prevScreen = bundle?.getSerializable(PREV_SCREEN_INFO_KEY) as? ScreenInfo
    )

/**
 * Passes on only the non-null values of this LiveData.
 */
fun <T> LiveData<T>.nonNull(): ObservableLiveData<T> {
    val result = ObservableLiveData<T>()
    result.addSource(this, LiveDataPostObserver<T>(result))
    return result
}

/**
 * Path of [name] inside this directory (just [name] when there is no directory).
 */
fun java.io.File?.joinPath(name: String): String = java.io.File(this, name).path
