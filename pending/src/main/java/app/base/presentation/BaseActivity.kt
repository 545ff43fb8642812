package app.base.presentation

import android.os.Bundle
import d1.b.c.h

abstract class BaseActivity<TEvent, TViewModel : MviViewModel2<TEvent>> :
    h(),
    ViewStateHolder<TEvent, TViewModel> {

    abstract fun getViewModel(): TViewModel

    /**
     * Subclasses may override this to handle an event before or instead of the view model.
     */
    open fun handleEvent(event: TEvent): Boolean {
        return getViewModel().handleEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each navigation route is passed to the view state with a null second argument.
        getViewModel().navigationCommands.f(this) { route ->
            getViewState.handle(route, null)
        }
    }
}
