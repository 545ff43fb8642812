/*
 * Drives a product comparison screen: it subscribes to the stream of compared categories, fetches
 * the products of the selected category and flattens them into rows published through LiveData.
 * The rows are a header, ratings, a differences toggle, then attribute group titles followed by
 * one row per property. Each view action in processEvent updates shared state (the selected
 * category, the highlighted product, the differences-only flag, the collapsed groups) and then
 * rebuilds rows from the cached compare list of the selected category. Fetched lists are cached
 * per category id and reused while the stored product ids still match. A removal is applied to the
 * cache at once and remembered, so a later Close action can add the item back.
 */
package ru.pelvelor.eldo.presentation.compare.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.compare.CompareCategory
import app.store.client.domain.model.compare.CompareItem
import app.store.client.domain.model.compare.copy
import app.comparison.sorting.AttributeGroupComparator
import app.comparison.sorting.PropertyValueComparator
import app.compare.usecase.CompareCategoryUseCase
import app.compare.usecase.CompareFlowUseCase
import app.navigation.BackRoute
import app.mapping.stateEvents
import app.store.client.extensions.executeFlow
import app.store.client.extensions.toBundle
import app.navigation.DestinationRoute
import app.navigation.NavDirection
import app.base.presentation.BaseEventViewModel
import app.compare.ui.CompareFragmentArgs
import app.compare.ui.adapter.CompareCategoryItem
import app.compare.ui.adapter.CompareListItem
import app.compare.ui.adapter.CompareListItem.CollapsedAttributeTitleItem
import app.compare.ui.adapter.CompareListItem.ExpandedAttributeTitleItem
import app.compare.ui.adapter.CompareListItem.HeaderItem
import app.compare.ui.adapter.CompareListItem.PropertyGroupItem
import app.compare.ui.adapter.CompareListItem.RatingItem
import app.compare.ui.adapter.CompareListItem.ShowOnlyDifferencesItem
import app.compare.adapter.delegates.AttributeGroupItem.MarkedAttributeGroupItem
import app.compare.adapter.delegates.AttributeGroupItem.UnmarkedAttributeGroupItem
import app.compare.adapter.delegates.CompareProductItem.MarkedCompareItem
import app.compare.adapter.delegates.CompareProductItem.UnmarkedCompareItem
import app.compare.adapter.delegates.PropertyValueItem
import app.compare.ui2.CompareViewModel2
import app.compare.ui2.CompareViewModel2.CompareViewAction
import app.product.card.ProductCardFragmentArgs
import kotlinx.coroutines.flow.collect
import ru.pelvelor.eldo.domain.model.compare.CompareList
import ru.pelvelor.eldo.domain.usecase.compare.AddCompareItemUseCase
import ru.pelvelor.eldo.domain.usecase.compare.RemoveCompareItemsUseCase
import ru.pelvelor.eldo.domain.usecase.compare.RetrieveCompareProductsOperation
import timber.log.Timber

/**
 * Every use case is run with viewModelScope and awaited inside a suspend handler, so each handler
 * finishes only once its remote work completes.
 */
class CompareViewModel(
    savedState: SavedStateHandle,
    private val subscribeCompareCategoriesUseCase: CompareFlowUseCase,
    private val retrieveCompareProductIdsUseCase: CompareCategoryUseCase,
    private val retrieveCompareProductsOperation: RetrieveCompareProductsOperation,
    private val addCompareItemUseCase: AddCompareItemUseCase,
    private val removeCompareItemsUseCase: RemoveCompareItemsUseCase
) : BaseEventViewModel<CompareViewAction, CompareViewModel2.CompareViewEffect>(savedState), CompareViewModel2 {
    /**
     * Parsed lazily from the saved state bundle; it is first read when selectedCategoryId is
     * initialized below.
     */
    private val args: CompareFragmentArgs by lazy { CompareFragmentArgs.fromBundle(savedState.toBundle()) }


    /**
     * Holds Empty when no categories exist, Loading while a product fetch runs, and Content
     * otherwise.
     */
    private val viewState = MutableLiveData<CompareViewModel2.CompareViewState>()

    override fun getViewState(): LiveData<CompareViewModel2.CompareViewState> = viewState

    private val categoryItems = MutableLiveData<List<CompareCategoryItem>>()
    private val contentItems = MutableLiveData<List<CompareListItem>>()
    private var compareCategories: List<CompareCategory> = emptyList()

    /**
     * Last fetched list per category id; remove and cancel edit these entries so rows can be
     * rebuilt without a new fetch.
     */
    private var compareListsByCategory: MutableMap<Long, CompareList> = mutableMapOf()

    // Collapsed attribute group ids per category
    private var selectedProductIdsByCategory: MutableMap<Long, MutableList<Long>> = mutableMapOf()

    private var showDifferencesOnly = false
    /**
     * -1 means no product is highlighted, so every item is built in its unmarked form.
     */
    private var highlightedProductId: Long = -1

    // Last removed item with its category name, restored on cancel
    private var pendingRemoval: Pair<String, CompareList.CompareListItem>? = null
    /**
     * Starts from the navigation argument and is replaced by the first category when the
     * subscribed categories do not contain it.
     */
    private var selectedCategoryId: Long = args.categoryId

    /**
     * Starts the category subscription as soon as the model is created.
     */
    init {
        handleEvent(CompareViewAction.ShowAll.INSTANCE)
    }

    override fun getRowItems(): LiveData<List<CompareListItem>> {
        return contentItems
    }

    override fun getCategoryItems(): LiveData<List<CompareCategoryItem>> {
        return categoryItems

    }

    /**
     * After a failure the state falls back to Empty or Content, depending on whether categories
     * were already received, so a Loading state does not stay on screen.
     */
    override fun onEventError(event: CompareViewAction, exception: Throwable) {
        super.onEventError(event, exception)
        Timber.d(exception)
        viewState.postValue(
            if (compareCategories.isNullOrEmpty()) CompareViewModel2.CompareViewState.Empty.INSTANCE
            else CompareViewModel2.CompareViewState.Content.INSTANCE)
    }

    /**
     * Emits one chip per category in compareCategories order. A category with a cached list takes
     * its count from that list and is dropped when the list is empty; a category not yet fetched
     * keeps its own count. Example: categories 1, 2, 3 with cache {1: two items, 2: empty} give
     * chips for 1 (count 2) and 3.
     */
    fun buildCategoryItems(isDisable: Boolean) {
        categoryItems.postValue(compareCategories
            .fold(mutableListOf<CompareCategoryItem>()) { akk, cur ->
                val compareList =
                    compareListsByCategory[cur.categoryId]
                if (compareList != null) {

                    if (compareList.data.isNotEmpty()) {
                        val category = cur.copy(
                            productCount = compareList.data.count()
                        )
                        val isSelected = cur.categoryId == selectedCategoryId
                        akk.add(CompareCategoryItem(category, isSelected, isDisable))
                    }
                } else {
                    val isSelected = cur.categoryId == selectedCategoryId
                    akk.add(CompareCategoryItem(cur, isSelected, isDisable))
                }
                akk
            })
    }

    /**
     * A null list leaves the rows unchanged.
     */
    fun buildContentItems(compareList: CompareList?) {


        if (compareList != null) {
            // Re-enables the category chips now that content exists; this also refreshes the chip
            // counts after a removal.
            buildCategoryItems(false)

            val items = mutableListOf<CompareListItem>()

            val selectedProductIds = selectedProductIdsByCategory[selectedCategoryId]
            val compareItems = compareList!!.data
                .map {
                    // True only when the list holds exactly one product.
                    val isSingleProduct = compareList!!.data.count() == 1
                    if (it.productId == highlightedProductId)
                        MarkedCompareItem(it, isSingleProduct)
                    else
                        UnmarkedCompareItem(it, isSingleProduct)
                }
            // The header and rating rows appear only for a non-empty list, while the differences
            // toggle is always added.
            if (compareList!!.data.isNotEmpty())
                items.add(HeaderItem(compareItems))

            val ratingItems = compareList!!.data
                .map { if (it.productId == highlightedProductId) MarkedAttributeGroupItem(it.rating) else UnmarkedAttributeGroupItem(it.rating) }
            if (compareList!!.data.isNotEmpty())
                items.add(RatingItem(ratingItems))
            items.add(
                ShowOnlyDifferencesItem(showDifferencesOnly)
            )

            // Merges the attribute groups of all products by id, with later products overwriting
            // earlier ones that share an id, then sorts them and keeps only id and name.
            val attrGroups = compareList!!.data.fold(
                mutableMapOf<Long, CompareList.CompareListItem.AttributeGroup>()
            ) { akk, cur ->
                cur.attributeGroups.forEach { akk[it.id] = it }
                akk
            }.values
                .sortedWith(AttributeGroupComparator())
                .map { Pair(it.id, it.name) }


            // For each group, builds the union of its properties across all products by propertyId
            // in the same way.
            attrGroups.forEach { attrGroup ->
                val propertyValues = compareList!!.data.fold(
                    mutableMapOf<Long, CompareList.CompareListItem.AttributeGroup.PropertyValue>()
                ) { akk, cur ->
                    cur.attributeGroups.find { it.id == attrGroup.first }?.propertyValues?.forEach {
                        akk[it.propertyId] = it

                    }
                    akk
                }.values.sortedWith(PropertyValueComparator()).map { Pair(it.propertyId, it.name) }
                val productGroups = mutableListOf<CompareListItem>()
                propertyValues.forEach { pv ->
                    val productIdPairs = compareList.data.map {
                        val group =
                            it.attributeGroups.find { es -> es.id == attrGroup.first }
                        val property =
                            group?.propertyValues?.find { ess -> ess.propertyId == pv.first }


                        Pair(it.productId, property)
                    }

                    // Each value is compared with the last product's value, and a missing value
                    // counts as null. Example: values A, A, null are not all the same, so that row
                    // stays visible even in differences-only mode.
                    val allHaveTheSameValue = productIdPairs.isEmpty() || (productIdPairs.all {
                        it.second?.propertyValue == productIdPairs.last().second?.propertyValue
                    })

                    // In differences-only mode, rows whose values are all identical are dropped.
                    val _productIdPairs = if (showDifferencesOnly && allHaveTheSameValue) null
                    else productIdPairs

                    if (_productIdPairs != null) {
                        val items = _productIdPairs!!
                            .map {
                                if (it.first == highlightedProductId) PropertyValueItem.MarkedPropertyValueItem(
                                    it.second
                                )
                                else PropertyValueItem.UnmarkedPropertyValueItem(it.second)
                            }
                        productGroups.add(PropertyGroupItem(pv.second, items))
                    }

                }
                // A group left with no rows gets no title at all; a collapsed group shows only its
                // title and omits its property rows.
                if (productGroups.isNotEmpty())
                    if (selectedProductIds?.contains(attrGroup.first) == true) {
                        items.add(
                            CollapsedAttributeTitleItem(
                                attrGroup.first,
                                attrGroup.second
                            )
                        )
                    } else {
                        items.add(
                            ExpandedAttributeTitleItem(
                                attrGroup.first,
                                attrGroup.second
                            )
                        )
                        items.addAll(productGroups)
                    }
            }
            contentItems.postValue(items)
        }
    }


    override suspend fun processEvent(event: CompareViewAction) {
        when (event) {
            is CompareViewAction.ShowAll -> longRunning {

                // The collection keeps running; each new category list re-checks the selection and
                // reloads the selected category's products.
                subscribeCompareCategoriesUseCase.executeFlow(viewModelScope).collect {
                    compareCategories = it
                    viewState.postValue(
                        if (compareCategories.isNullOrEmpty()) CompareViewModel2.CompareViewState.Empty.INSTANCE
                        else CompareViewModel2.CompareViewState.Content.INSTANCE)

                    if (compareCategories.isNotEmpty()) {
                        // Falls back to the first category when the selected one is no longer
                        // present.
                        if (compareCategories.none { it.categoryId == selectedCategoryId })
                            selectedCategoryId = compareCategories.first().categoryId
                        // Chips stay disabled until buildContentItems runs for the new selection.
                        buildCategoryItems(true)
                        retrieveCompareProducts(selectedCategoryId)
                    }
                }
            }
            is CompareViewAction.LockClicked -> {
                // Navigates to the product card for the clicked product by publishing a route on
                // stateEvents.
                stateEvents.value = ProductCardFragmentArgs.Builder(event.productId).build().toBundle().let {
                    DestinationRoute(
                        NavDirection.ProductCardDirection(it)
                    )
                }
            }
            is CompareViewAction.CategoryChanged -> longRunning {

                // Chips are disabled until the products of the new category are ready.
                selectedCategoryId = event.compareCategory.categoryId
                buildCategoryItems(true)
                retrieveCompareProducts(selectedCategoryId)
            }
            is CompareViewAction.ProductCardClicked -> {
                highlightedProductId = event.productId
                buildContentItems(compareListsByCategory[selectedCategoryId])
            }

            is CompareViewAction.OnlyDifferenceModeChanged -> {
                showDifferencesOnly = event.isOnlyDifferenceMode
                buildContentItems(compareListsByCategory[selectedCategoryId])
            }
            is CompareViewAction.CollapseAttributeGroup -> {

                // Collapsed groups are tracked per category, so each category keeps its own
                // collapsed groups when the user switches between them.
                val attrId = event.attributeId
                val selectedProducs = selectedProductIdsByCategory[selectedCategoryId]
                if (selectedProducs != null) {

                    selectedProducs.add(attrId)
                } else {
                    selectedProductIdsByCategory[selectedCategoryId] =
                        mutableListOf(attrId)
                }
                buildContentItems(compareListsByCategory[selectedCategoryId])
            }
            is CompareViewAction.ExpandAttributeGroup -> {

                selectedProductIdsByCategory[selectedCategoryId]?.remove(event.attributeId)
                buildContentItems(compareListsByCategory[selectedCategoryId])
            }
            is CompareViewAction.RemoveClicked -> longRunning {

                handleRemoveClicked(event.compareItem)
            }
            is CompareViewAction.Close -> longRunning {

                handleRemoveCancelClicked()
            }
            is CompareViewAction.Refresh -> {
                // Refresh publishes a back route instead of reloading data.
                stateEvents.value = BackRoute.instance
            }
            is CompareViewAction.PinnedHeaderClicked -> {

                // Clearing the highlight rebuilds every item in its unmarked form.
                highlightedProductId = -1
                buildContentItems(compareListsByCategory[selectedCategoryId])
            }
        }
    }

    /**
     * Only the most recent removal can be undone. The selection moves to the item's category and
     * the item is appended to the end of that cached list. It is then re-added through the use
     * case with the stored category name, and pendingRemoval is cleared afterwards. Rows are not
     * rebuilt here.
     */
    private suspend fun handleRemoveCancelClicked() {
        if (pendingRemoval != null) {
            val removed = pendingRemoval

            val compareItem = removed!!.second
            selectedCategoryId = compareItem.categoryId

            compareListsByCategory[selectedCategoryId]?.let {
                compareListsByCategory[selectedCategoryId] = it.copy(data = it.data + compareItem)
            }

            addCompareItemUseCase.execute(viewModelScope, CompareItem(compareItem.categoryId, removed.first, compareItem.productId)).await()
            pendingRemoval = null
        }
    }

    /**
     * Drops the product from the selected category's cached list by product id, records it for
     * undo, deletes it remotely and then posts the ItemRemoved effect. pendingRemoval is set only
     * when the item's category is found among compareCategories; otherwise the earlier value is
     * kept.
     */
    private suspend fun handleRemoveClicked(compareItem: CompareList.CompareListItem) {

        compareListsByCategory[selectedCategoryId]?.let {
            compareListsByCategory[selectedCategoryId] =
                it.copy(data = it.data.filter { it.productId != compareItem.productId })

        }
        val category = compareCategories.find { it.categoryId == compareItem.categoryId }?.categoryName
        if (category != null)
            pendingRemoval = Pair(category, compareItem)

        removeCompareItemsUseCase.execute(viewModelScope, RemoveCompareItemsUseCase.Params(listOf(compareItem.productId))).await()
        presenterEvents.postValue(CompareViewModel2.CompareViewEffect.ItemRemoved.INSTANCE)
    }

    /**
     * Shows Loading, fetches full product data for the given ids, caches it under the category,
     * builds rows from it and then shows Content.
     */
    private suspend fun loadCompareProducts(categoryId: Long, compareItems: List<CompareItem>) {
        viewState.postValue(CompareViewModel2.CompareViewState.Loading.INSTANCE)

        val productIds = compareItems.map { it.productId }


        val compareList =
            retrieveCompareProductsOperation.execute(viewModelScope, RetrieveCompareProductsOperation.Params(categoryId, productIds)).await()
        compareListsByCategory[categoryId] = compareList
        buildContentItems(compareList)

        viewState.postValue(CompareViewModel2.CompareViewState.Content.INSTANCE)
    }

    /**
     * Reads the stored product ids for the category and compares them as sets with the cached
     * list, ignoring order. Example: stored {5, 7} against cached {7, 5} reuses the cache, while
     * stored {5, 7, 9} triggers a fresh fetch.
     */
    private suspend fun retrieveCompareProducts(categoryId: Long) {
        val compareItems = retrieveCompareProductIdsUseCase.execute(viewModelScope, CompareCategoryUseCase.CategoryParams(categoryId)).await()

        val compareList = compareListsByCategory[categoryId]
        if (compareList != null) {
            val productIds = compareItems.map { it.productId }.toSet()
            val localProducts = compareList.data.map { it.productId }.toSet()

            if (productIds == localProducts)
                buildContentItems(compareListsByCategory[categoryId])
            else
                loadCompareProducts(categoryId, compareItems)
        } else {
            loadCompareProducts(categoryId, compareItems)
        }
    }
}
