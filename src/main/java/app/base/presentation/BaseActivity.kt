/*
 * Base activity that passes events to its view model and, from onCreate on, hands each route the
 * view model emits to the view state's handle with no second argument.
 */
package app.base.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatActivity as h

abstract class BaseActivity<TEvent, TViewModel : MviViewModel2<TEvent>> :
    h(),
    ViewStateHolder<TEvent, TViewModel> {

    abstract val viewModel: TViewModel

    open fun handleEvent(event: TEvent): Boolean {
        return viewModel.handleEvent(event)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.routes.observe(this) { route ->
            getViewState().handle(route, null)
        }
    }
}
