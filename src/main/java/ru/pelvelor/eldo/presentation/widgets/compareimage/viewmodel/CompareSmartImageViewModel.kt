/*
 * Tracks whether one product is in the comparison list and toggles it on image clicks, exposing
 * the state to a view through three conflated channels that replay only their latest value. Events
 * arrive in handleEvent: ObserveDataBase feeds the product's comparison flow into a
 * CompareDataCollector given this view model, and ImageClick adds or removes the product. Failures
 * from either path come back through handleException, which turns them into count or errors()
 * updates.
 */
package ru.pelvelor.eldo.presentation.widgets.compareimage.viewmodel

import app.compare.CompareItem
import app.compare.usecase.ProductFlowUseCase
import app.ui.image.state.CompareDataCollector
import app.ui.image.state.CompareContract
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collect
import ru.pelvelor.eldo.domain.exceptions.compare.CompareProductLimitExceededException
import ru.pelvelor.eldo.domain.exceptions.compare.CompareStateChangeException
import ru.pelvelor.eldo.domain.usecase.compare.AddCompareItemUseCase
import ru.pelvelor.eldo.domain.usecase.compare.RemoveCompareItemsUseCase
import ru.pelvelor.eldo.view.BaseSmartViewModel

class CompareSmartImageViewModel(
    val subscribeCompareItemStateUseCase: ProductFlowUseCase,
    val addCompareItemUseCase: AddCompareItemUseCase,
    val removeCompareItemsUseCase: RemoveCompareItemsUseCase
) : BaseSmartViewModel<CompareContract.CompareAction>(), CompareContract {

    /**
     * Each channel starts with a value, so a new subscriber gets false or 0 at once instead of
     * waiting for the first send.
     */
    val selected: ConflatedBroadcastChannel<Boolean> = ConflatedBroadcastChannel(false)
    val loading: ConflatedBroadcastChannel<Boolean> = ConflatedBroadcastChannel(false)
    val count: ConflatedBroadcastChannel<Int> = ConflatedBroadcastChannel(0)

    override fun observeSelected(): BroadcastChannel<Boolean> {
        return selected
    }

    override fun observeCount(): BroadcastChannel<Int> {
        return count
    }

    override fun observeLoading(): BroadcastChannel<Boolean> {
        return loading
    }

    /**
     * Branch order matters: a limit exception wins for any event, and any other failure of an
     * ImageClick becomes a CompareStateChangeException, cancellations included; only for other
     * events are cancellations dropped. If loading holds no value, nothing is sent.
     */
    override fun handleException(event: CompareContract.CompareAction, exception: Throwable) {
        when {
            exception is CompareProductLimitExceededException -> {
                // count receives the limit carried by the exception, not the number of items
                // currently compared.
                count.trySend(exception.limit)
            }

            event is CompareContract.CompareAction.ImageClick -> {
                errors().trySend(CompareStateChangeException(loading.valueOrNull ?: return))
            }

            exception is CancellationException -> Unit
            else -> errors().trySend(exception)
        }
    }

    /**
     * The current state is read from loading: true removes the product by id, false adds the whole
     * item. Each call awaits its use case before selected gets the flipped value, e.g. loading
     * false, add, selected true; a failure skips the send.
     */
    suspend fun handleViewClick(compareItem: CompareItem) {
        val compared = loading.valueOrNull ?: false
        if (compared) {
            removeCompareItemsUseCase.execute(this, RemoveCompareItemsUseCase.Params(listOf(compareItem.productId))).await()
        } else {
            addCompareItemUseCase.execute(this, compareItem).await()
        }
        selected.send(!compared)
    }

    override suspend fun handleEvent(event: CompareContract.CompareAction) {
        when (event) {
            is CompareContract.CompareAction.ObserveDataBase -> {
                longRunning {
                    // distinctUntilChanged keeps the collector from receiving the same state twice
                    // in a row.
                    subscribeCompareItemStateUseCase
                        .execute(this, ProductFlowUseCase.ProductParams(event.compareItem.productId))
                        .distinctUntilChanged()
                        .collect(
                            CompareDataCollector(this)
                        )
                }
            }
            is CompareContract.CompareAction.ImageClick -> {
                longRunning {
                    handleViewClick(event.compareItem)
                }
            }
        }
    }
}
