/*
 * Drives a screen that loads disposal categories for one product and saves the one the user picks.
 * Actions arrive in processEvent. A reload fetches the product's utilization info and publishes
 * its categories. A click saves the product position with the chosen category, posts a success
 * result and returns to the cart. The loading flag is set before each request and cleared after it
 * or in handleError; a failed save posts a failed result and also returns to the cart.
 */
package ru.pelvelor.eldo.presentation.utilization.categories.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.cart.usecase.StoreUtilizationUseCase
import app.mapping.navigateBack
import app.mapping.navigateBackTo
import app.mapping.sendPresenterEvent
import app.mapping.toBundle
import app.navigation.NavDirection
import app.base.presentation.BaseEventViewModel
import app.utilization.categories.UtilizationCategoriesFragmentArgs
import app.utilization.categories.state.CategoriesContract
import app.utilization.categories.state.CategoriesContract.CategoriesAction
import app.utilization.categories.state.CategoriesContract.CategoriesAction.CategoriesReload
import app.utilization.categories.state.CategoriesContract.CategoriesAction.CategoryClicked
import app.utilization.categories.state.CategoriesContract.CategoriesResult
import ru.pelvelor.eldo.domain.model.cart.ProductUtilizationInfo as UtilizationInfo
import ru.pelvelor.eldo.domain.model.cart.ProductUtilizationInfo.UtilizationCategory
import ru.pelvelor.eldo.domain.usecase.cart.SaveUtilizationCategoryOperation
import ru.pelvelor.eldo.presentation.utilization.productchooser.ProductForUtilization

class UtilizationCategoriesViewModel(
    savedState: SavedStateHandle,
    val retrieveUtilizationOperation: StoreUtilizationUseCase,
    val saveUtilizationCategoryOperation: SaveUtilizationCategoryOperation
) : BaseEventViewModel<CategoriesAction, CategoriesResult>(savedState),
    CategoriesContract {

    /**
     * Built from the saved-state bundle on first access, so the arguments are parsed only once an
     * action needs the product.
     */
    private val args by lazy { UtilizationCategoriesFragmentArgs.fromBundle(savedState.toBundle()) }

    private val loading = MutableLiveData<Boolean>()
    private val categories = MutableLiveData<List<UtilizationCategory>>()

    override fun handleError(event: CategoriesAction, exception: Throwable) {
        super.handleError(event, exception)

        // Cleared for both action types, because a thrown request skips the reset at the end of
        // loadCategories or applyUtilization.
        loading.postValue(false)

        when (event) {
            is CategoriesReload -> {
                // Only the common error handling applies
            }

            is CategoryClicked -> {
                // A failed save still reports back, with false, and leaves for the cart, so the
                // caller learns the outcome either way.
                sendPresenterEvent(CategoriesResult.ApplyUtilizationResult(false))
                navigateBackTo(NavDirection.CartDirection.INSTANCE)
            }
        }
    }

    /**
     * Exposes the loading flag, which is true while a request runs.
     */
    override fun observeNotificationEnabled(): LiveData<Boolean> {
        return loading
    }

    override fun observeCategories(): LiveData<List<UtilizationCategory>> {
        return categories
    }

    private suspend fun loadCategories(productId: Long) {
        loading.postValue(true)

        // The awaited result is cast, so a result of any other type throws ClassCastException
        // here.
        val utilizationInfo = retrieveUtilizationOperation.execute(
            viewModelScope,
            StoreUtilizationUseCase.UtilizationParams(productId)
        ).await() as UtilizationInfo

        loading.postValue(false)

        categories.postValue(utilizationInfo.categories)
    }

    private suspend fun applyUtilization(
        product: ProductForUtilization,
        category: UtilizationCategory
    ) {
        loading.postValue(true)
        saveUtilizationCategoryOperation.execute(
            viewModelScope,
            SaveUtilizationCategoryOperation.Params(
                product.positionId,
                category.categoryId,
                category.description
            )
        ).await()
        // The success result and navigation are issued before the indicator is cleared.
        sendPresenterEvent(CategoriesResult.ApplyUtilizationResult(true))
        navigateBackTo(NavDirection.CartDirection.INSTANCE)
        loading.postValue(false)
    }

    override suspend fun processEvent(event: CategoriesAction) {
        when (event) {
            is CategoriesAction.CategoriesIdle -> {
                // The idle action only navigates back and starts no request.
                navigateBack()
            }

            is CategoriesAction.CategoriesReload -> {
                longRunning {
                    loadCategories(args.productForUtilization.productId)
                }
            }

            is CategoriesAction.CategoryClicked -> {
                longRunning {
                    applyUtilization(
                        args.productForUtilization,
                        event.category
                    )
                }
            }
        }
    }
}
