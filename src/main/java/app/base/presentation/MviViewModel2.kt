package app.base.presentation

/**
 * View model of a screen in the MVI scheme: the view sends TEvent through handleEvent and
 * observes routes (navigation) and errors, both inherited from [BaseMviViewModel].
 */
interface MviViewModel2<TEvent> : BaseMviViewModel<TEvent>
