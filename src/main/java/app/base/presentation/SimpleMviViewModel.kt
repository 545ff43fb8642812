package app.base.presentation

/**
 * A screen's view model that takes TEvent from the view and answers only through its own LiveData,
 * routes and errors (no presenter events).
 */
interface SimpleMviViewModel<TEvent> : MviViewModel2<TEvent>
