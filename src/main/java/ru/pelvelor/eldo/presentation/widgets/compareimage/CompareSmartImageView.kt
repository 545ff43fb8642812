/*
 * An image view that acts as a compare toggle for one CompareItem, backed by a CompareContract
 * view model that Koin injects with this view as its parameter. bindCompareItem stores the item
 * and the callback, then asks the view model to observe that item. While the view is attached,
 * four view-model streams are collected on the main dispatcher: one swaps the icon, one forwards
 * selection changes, one shows a limit snackbar and one forwards compare-state errors, all through
 * the stored callback.
 */
package ru.pelvelor.eldo.presentation.widgets.compareimage

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import app.compare.CompareItem
import app.ui.image.CompareImageClickListener
import app.ui.image.state.CompareContract
import app.shop.client.ui.common.view.coroutines.scope.viewScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.domain.exceptions.compare.CompareStateChangeException
import ru.pelvelor.eldo.extension.showSnackBar

class CompareSmartImageView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs, 0), KoinComponent {

    /**
     * Lazily injected, so the first use in bindCompareItem or onAttachedToWindow creates it.
     */
    val viewModel: CompareContract by inject { parametersOf(this) }
    /**
     * Stays null until bindCompareItem runs, and is passed to the callback as it is.
     */
    var compareItem: CompareItem? = null
        private set
    private var listener: ((isSelected: Boolean, item: CompareItem?, error: Throwable?) -> Unit)? =
        null

    init {
        setImageResource(R.drawable.ic_comparing_unselected)
        setOnClickListener(CompareImageClickListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // These collectors are launched in viewScope() each time the view attaches.
        viewModel.observeLoading().asFlow()
            .onEach { isLoading ->
                withContext(Dispatchers.Main) {
                    // The selected icon is shown while this stream emits true, and the unselected
                    // one otherwise.
                    val drawableRes = if (isLoading) {
                        R.drawable.ic_comparing_selected
                    } else {
                        R.drawable.ic_comparing_unselected
                    }
                    setImageResource(drawableRes)
                }
            }.launchIn(viewScope())

        viewModel.observeSelected().asFlow()
            .drop(1)
            .onEach { compareIsSelected ->
                withContext(Dispatchers.Main) {
                    listener?.invoke(compareIsSelected, compareItem, null)
                }
            }.launchIn(viewScope())

        viewModel.observeCount().asFlow()
            .drop(1)
            .onEach { limitCount ->
                withContext(Dispatchers.Main) {
                    // The emitted count fills the limit message.
                    showSnackBar(
                        resources.getString(R.string.compare_product_limit, limitCount),
                    )
                }
            }.launchIn(viewScope())

        viewModel.errors().asFlow()
            .drop(1)
            .onEach {
                withContext(Dispatchers.Main) {
                    // Other error types are ignored. The exception's isCompared value is passed as
                    // the selection state, together with the error itself.
                    if (it is CompareStateChangeException) {
                        listener?.invoke(it.isCompared, compareItem, it)
                    }
                }
            }.launchIn(viewScope())
    }

    fun bindCompareItem(compareItem: CompareItem, callback: ((Boolean, CompareItem?, Throwable?) -> Unit)?) {
        // The item and the callback are stored before the action is sent, so any emissions it
        // triggers already see them.
        this.compareItem = compareItem
        listener = callback
        viewModel.accept(
            CompareContract.CompareAction.ObserveDataBase(compareItem)
        )
    }
}
