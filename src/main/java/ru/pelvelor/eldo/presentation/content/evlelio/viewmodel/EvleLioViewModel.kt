/*
 * Loads one blog publication, chosen by the id in the screen's navigation arguments, and exposes
 * it with a Loading, Loaded or Error screen state as LiveData. Screen events arrive in
 * processEvent: Close navigates back, Retry reloads on the main thread, and OpenVideo opens the
 * YouTube screen when the loaded publication has a video link with a video id. Navigation goes out
 * through the base class's routes LiveData, and handleError turns a failure into the Error state.
 */
package ru.pelvelor.eldo.presentation.content.evlelio.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.blog.EvleLioPublication
import ru.pelvelor.eldo.domain.usecase.content.RetrieveEvleLioPublicationUseCase
import app.navigation.BackRoute
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import ru.pelvelor.eldo.presentation.base.BaseViewModel
import ru.pelvelor.eldo.presentation.content.evlelio.EvleLioFragmentArgs
import ru.pelvelor.eldo.presentation.content.evlelio.viewmodel.IEvleLioViewModel.ScreenState as BlogEffect
import ru.pelvelor.eldo.presentation.content.evlelio.viewmodel.IEvleLioViewModel.BlogEvent
import ru.pelvelor.eldo.presentation.content.evlelio.viewmodel.IEvleLioViewModel.BlogEvent.Close
import ru.pelvelor.eldo.presentation.content.evlelio.viewmodel.IEvleLioViewModel.BlogEvent.OpenVideo
import ru.pelvelor.eldo.presentation.content.evlelio.viewmodel.IEvleLioViewModel.BlogEvent.Retry
import ru.pelvelor.eldo.presentation.content.evlelio.viewmodel.IEvleLioViewModel as BlogViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.youtube.ui.YouTubeFragmentArgs
import ru.pelvelor.eldo.util.toBundle

class EvleLioViewModel(
    savedState: SavedStateHandle,
    private val evleLioPublicationUseCase: RetrieveEvleLioPublicationUseCase
) : BaseViewModel<BlogEvent>(savedState), BlogViewModel {

    /**
     * Built lazily from the saved state, so the bundle is read only when a load first needs
     * args.blog.id.
     */
    private val args: EvleLioFragmentArgs by lazy {
        EvleLioFragmentArgs.fromBundle(savedState.toBundle())
    }

    /**
     * Private mutable holders; the screen sees them only through the read-only effects and
     * blogPost properties below.
     */
    private val state = MutableLiveData<BlogEffect>()
    private val publication = MutableLiveData<EvleLioPublication>()

    override val effects: LiveData<BlogEffect>
        get() = state

    override val blogPost: LiveData<EvleLioPublication>
        get() = publication

    override suspend fun processEvent(event: BlogEvent) {
        when (event) {
            is Close -> routes.postValue(BackRoute.instance)
            is Retry -> withContext(Dispatchers.Main) { loadEvleLioPublication() }
            is OpenVideo -> openVideo()
        }
    }

    private fun openVideo() {
        // Nothing happens if no publication has loaded yet, if it has no video link, or if the
        // link has no video id.
        val any = publication.value
            .takeIf { it != null }
            ?.takeIf { it.video != null }
        any?.video?.also { url ->
            youTubeVideoId(url)
                ?.let { videoId ->
                    val direction = YouTubeFragmentArgs.Builder(videoId).build().toBundle()
                        .let { NavDirection.YouTubeDirection(it) }
                    // postValue lets this navigation be sent from any thread.
                    routes.postValue(DestinationRoute(direction))
                }
        }
    }

    // The "v" query parameter of the video link; null if the link can't be parsed.
    private fun youTubeVideoId(videoUrl: String): String? = try {
        // A link whose query is "v=abc" gives "abc". A link without a "v" parameter gives null, so
        // openVideo does not navigate.
        Uri.parse(videoUrl).getQueryParameter("v")
    } catch (e: Throwable) {
        null
    }

    /**
     * The order is Loading, then await, then the publication, then Loaded. If the call or await
     * throws, the exception goes to the caller and the state stays Loading. Callers must be on the
     * main thread.
     */
    suspend fun loadEvleLioPublication() {
        state.value = BlogEffect.Loading
        val loaded = evleLioPublicationUseCase
            .execute(viewModelScope, RetrieveEvleLioPublicationUseCase.RetrievePublicationQuery(args.blog.id))
            .await()
        publication.value = loaded
        state.value = BlogEffect.Loaded
    }

    override fun handleError(event: BlogEvent, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
        // postValue, unlike the setValue calls in loadEvleLioPublication, does not require the
        // main thread.
        state.postValue(BlogEffect.Error)
    }
}
