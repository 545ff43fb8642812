/*
 * Base for MVI view models: events passed to handleEvent go into a lazily started, unbounded actor
 * channel, which hands each one to eventHandler in arrival order. That handler is built from
 * commonEventHandler, which runs the subclass's processEvent in a coroutine on Dispatchers.Default
 * and routes any throwable to handleError, which may post it to errors for the UI. Screen info
 * read from the saved state configures the analytics interactor and, during construction, sends
 * the screen's navigation event.
 */
package ru.pelvelor.eldo.presentation.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.toBundle
import app.mapping.getScreenInfo
import app.navigation.core.Route
import app.base.presentation.MviViewModel2
import app.shop.mobile.presentation.base.mvi.EventHandler as EventHandler2
import app.presentation.livedata.SingleLiveEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf
import ru.pelvelor.eldo.domain.analytics.AnalyticsEvent
import ru.pelvelor.eldo.domain.exceptions.NetworkException
import ru.pelvelor.eldo.domain.exceptions.auth.TokenExpiredException
import ru.pelvelor.eldo.domain.exceptions.cart.ContactInformationEmptyError
import ru.pelvelor.eldo.domain.interactor.AnalyticsInteractor
import ru.pelvelor.eldo.presentation.base.events.EventHandler
import timber.log.Timber

/**
 * Base ViewModel in MVI architecture.
 *
 * Events passed to handleEvent(event: TEvent) are queued to an actor and processed one by one
 * in processEvent; failures are passed to handleError.
 */
abstract class BaseViewModel<TEvent : Any>(val savedState: SavedStateHandle) : ViewModel(), MviViewModel2<TEvent>, KoinComponent {

  /**
   * Koin's inject resolves lazily, so the screen info is read from savedState on first use, which
   * happens during init.
   */
  val analyticsInteractor: AnalyticsInteractor by inject {
    parametersOf(savedState.toBundle().getScreenInfo())
  }

  init {
    // This runs before any subclass initializer, so an override must not rely on subclass fields.
    trackCurrentScreen()
  }

  protected val eventHandler: EventHandler2<TEvent> by lazy { EventHandler(::commonEventHandler) }

  override val routes: SingleLiveEvent<Route> = SingleLiveEvent()
  override val errors: SingleLiveEvent<Throwable> = SingleLiveEvent()

  /**
   * Because the start is LAZY, the actor coroutine begins with the first send; with unlimited
   * capacity, trySend fails only once the channel is closed.
   */
  private val eventChannel = viewModelScope.actor<TEvent>(
    start = CoroutineStart.LAZY,
    capacity = Channel.UNLIMITED
  ) {
    consumeEach { event ->
      eventHandler.handleEvent(event)
    }
  }

  @Throws(ContactInformationEmptyError::class)
  abstract suspend fun processEvent(event: TEvent)

  open fun handleError(event: TEvent, exception: Throwable) {
    // Cancellation and expired-token failures are dropped silently; every other throwable reaches
    // errors.
    if (exception is CancellationException) {
      return
    }

    if (exception is TokenExpiredException) {
      return
    }

    val isNetworkError = exception is NetworkException
    // postValue is used because this runs in a Default-dispatcher coroutine, not on the main
    // thread.
    errors.postValue(exception)
  }

  suspend fun <T> longRunning(block: suspend () -> T) = withContext(Dispatchers.IO) {
    block()
  }

  fun sendAnalytics(event: AnalyticsEvent) {
    // Failures while sending are logged at debug level and never reach errors.
    viewModelScope.launch(Dispatchers.Default) {
      try {
        analyticsInteractor.sendEvent(viewModelScope, event)
      } catch (e: Exception) {
        Timber.d(e)
      }
    }
  }

  open fun trackCurrentScreen() {
    val info = savedState.toBundle().getScreenInfo()

    val navigationEvent = info?.navigationEvent
    if (navigationEvent != null) {
      sendAnalytics(navigationEvent)
    }
  }

  override fun handleEvent(event: TEvent): Boolean {
    return if (eventChannel.isClosedForSend) {
      Timber.d("Event channel is closed for send.")
      false
    } else {
      // A false result means the event was not queued.
      eventChannel.trySend(event).isSuccess
    }
  }

  private fun commonEventHandler(event: TEvent) = viewModelScope.launch(Dispatchers.Default) {
    try {
      processEvent(event)
    } catch (e: Throwable) {
      handleError(event, e)
    }
  }

}
