package ru.pelvelor.eldo.presentation.content.evlelio.viewmodel

import androidx.lifecycle.LiveData
import app.base.presentation.MviViewModel2
import app.blog.BlogPublication

/**
 * Contract of the blog publication screen (EvleLioFragment and EvleLioViewModel): the screen asks
 * for the publication (Retry), opens its video (OpenVideo) or leaves (Close); the view model
 * answers with the loaded publication and the state of its loading.
 */
interface IEvleLioViewModel : MviViewModel2<IEvleLioViewModel.BlogEvent> {

    val blogPost: LiveData<BlogPublication>

    val effects: LiveData<ScreenState>

    sealed class BlogEvent {
        object Close : BlogEvent()
        object Retry : BlogEvent()
        object OpenVideo : BlogEvent()
    }

    sealed class ScreenState {
        object Loading : ScreenState()
        object Loaded : ScreenState()
        object Error : ScreenState()
    }
}
