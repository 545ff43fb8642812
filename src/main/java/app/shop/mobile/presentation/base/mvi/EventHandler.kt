package app.shop.mobile.presentation.base.mvi;

import kotlin.reflect.KClass

/**
 * Seen from Java as a Kotlin suspend function, so the result is Object to allow a suspension
 * marker.
 */
interface EventHandler<TEvent : Any> {
  suspend fun handleEvent(event: TEvent)

  fun <TType : TEvent> subscribe(eventClass: KClass<TType>)

}
