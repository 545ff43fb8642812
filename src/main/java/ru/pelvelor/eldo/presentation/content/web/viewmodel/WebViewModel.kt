package ru.pelvelor.eldo.presentation.content.web.viewmodel

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.mapping.navigateBack
import app.mapping.sendPresenterEvent
import app.mapping.toBundle
import app.base.presentation.BaseEventViewModel
import app.web.ui.WebFragmentArgs
import app.web.ui.state.WebViewModel2
import app.web.ui.state.WebViewModel2.WebEffect
import app.web.ui.state.WebViewModel2.WebEvent
import timber.log.Timber

/**
 * Вью модель веб фрагмента
 *
 * @property savedState SavedStateHandle, который используется для преобразования к [Bundle], чтобы получить присланные
 * аргументы
 */
class WebViewModel(savedState: SavedStateHandle) : BaseEventViewModel<WebEvent, WebEffect>(savedState), WebViewModel2 {

    /**
     * Аргументы, доступные внутри класса, предоставляемые бандлом [fromBundle]
     */
    val args by lazy { WebFragmentArgs.fromBundle(savedState.toBundle()) }

    private val url = MutableLiveData<String>()
    private val isVisible = MutableLiveData<Boolean>()

    /**
     * The page address serves as the title; it stays empty until a Retry event sets it from the
     * arguments.
     */
    override fun getTitle(): LiveData<String> = url
    override fun getLoading(): LiveData<Boolean> = isVisible

    override suspend fun processEvent(event: WebEvent) {
        // Every loaded resource sends ShowError, with true only when its URL is invalid.
        when (event) {
            is WebEvent.Back -> navigateBack()
            is WebEvent.Retry -> url.postValue(args.url)
            is WebEvent.Error -> if (event.statusCode != 403 && event.url == args.url) {
                // Only failures of the page from the arguments count; errors for other URLs and
                // any 403 show nothing.
                sendPresenterEvent(WebEffect.ShowError(true))
            }
            is WebEvent.LoadResource -> sendPresenterEvent(WebEffect.ShowError(!URLUtil.isValidUrl(event.url)))
            is WebEvent.Loading -> isVisible.postValue(event.loading)
        }
    }

    override fun handleError(event: WebEvent, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }
}
