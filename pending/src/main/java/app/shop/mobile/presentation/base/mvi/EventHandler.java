package app.shop.mobile.presentation.base.mvi;

import i1.Unit;
import i1.p.Continuation;
import i1.w.KClass;

/**
 * Seen from Java as a Kotlin suspend function, so the result is Object to allow a suspension
 * marker.
 */
public interface EventHandler<TEvent> {
  Object handleEvent(TEvent event, Continuation<? super Unit> continuation);

  <TType extends TEvent> void subscribe(KClass<TType> eventClass);

}
