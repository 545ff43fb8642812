/*
 * Drives the screen for a numeric range facet, using the facet read from navigation arguments
 * restored from saved state. ResetSelection publishes the facet's first value, whose limits then
 * bound every check. Until that has happened, the apply check and isValid both fail. Applying a
 * range first checks that it overlaps the limits, then clamps it, posts a FacetDelta and navigates
 * back. Losing focus on the min or max field posts an effect only when the range fails isValid.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.rangefacet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.mapping.toBundle
import app.navigation.BackRoute
import app.navigation.NavDirection
import app.base.presentation.BaseEventViewModel
import app.listing.rangefacet.RangeFacetFragmentArgs
import app.listing.rangefacet.presenter.RangeFacetViewModel2
import ru.pelvelor.eldo.domain.extension.FacetDelta
import ru.pelvelor.eldo.domain.model.listing.CategoryListing.FacetWithValues.FacetValue
import timber.log.Timber

class RangeFacetViewModel(
    savedState: SavedStateHandle,
) : BaseEventViewModel<RangeFacetViewModel2.RangeFacetAction, RangeFacetViewModel2.RangeFacetEffect>(savedState), RangeFacetViewModel2 {
    /**
     * Parsed on first access and cached, so the bundle conversion runs once per view model.
     */
    private val argsLazy = lazy { RangeFacetFragmentArgs.fromBundle(savedState.toBundle()) }
    /**
     * Set only by ResetSelection, and its ranged limits are what every range check compares
     * against.
     */
    private val selectedValue = MutableLiveData<FacetValue>()
    /**
     * Posted only when a range is applied; an empty value list means no bound was chosen.
     */
    private val facetDeltas = MutableLiveData<FacetDelta>()

    // Missing bounds fall back to the facet's own limits
    val Range.isValid: Boolean
        get() {
            val rangedPropertyValue = selectedValue.value?.rangedPropertyValue ?: return false
            val min = min ?: rangedPropertyValue.minValue
            val max = max ?: rangedPropertyValue.maxValue
            // With limits 0..100, Range(null, 50) becomes 0..50 and is valid, Range(50, 50) fails
            // min < max, and Range(-5, 50) fails because -5 is below the minimum.
            return min < max && min >= rangedPropertyValue.minValue && max > rangedPropertyValue.minValue && max <= rangedPropertyValue.maxValue
        }

    val args: RangeFacetFragmentArgs
        get() = argsLazy.value

    override fun getFacetValue(): LiveData<FacetValue> = selectedValue

    override fun getFacetDelta(): LiveData<FacetDelta> = facetDeltas

    /**
     * Runs the base handling first, then logs the throwable at debug level.
     */
    override fun handleError(event: RangeFacetViewModel2.RangeFacetAction, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }

    override suspend fun processEvent(event: RangeFacetViewModel2.RangeFacetAction) {
        // ClearSelection only navigates back; it posts no delta and no effect.
        when (event) {

            is RangeFacetViewModel2.RangeFacetAction.ClearSelection -> routes.postValue(BackRoute.instance)
            is RangeFacetViewModel2.RangeFacetAction.ResetSelection -> {
                // An empty value list posts an error and leaves the selection unset.
                val facetValue = args.facet.facetValues.firstOrNull()
                if (facetValue != null)
                    selectedValue.postValue(facetValue)
                else
                    errors.postValue(Exception("Incorrect facet"))
            }
            is RangeFacetViewModel2.RangeFacetAction.ApplyButtonClicked -> {
                val range = event.range
                // Applying only requires an ordered range whose upper bound lies above the facet minimum
                // and whose lower bound lies below the facet maximum
                val currentRangedValue = selectedValue.value?.rangedPropertyValue
                // This check is looser than isValid. With limits 0..100, Range(-10, 50) passes
                // because -10 < 50, 50 > 0 and -10 < 100, and the clamping below then raises -10
                // to 0.
                val canApply = if (currentRangedValue != null) {
                    val min = range.min ?: currentRangedValue.minValue
                    val max = range.max ?: currentRangedValue.maxValue
                    min < max && max > currentRangedValue.minValue && min < currentRangedValue.maxValue
                } else false
                if (canApply) {
                    val rangedPropertyValue = selectedValue.value?.rangedPropertyValue
                    // Clamp the entered bounds to the facet limits
                    val finalRange = if (rangedPropertyValue != null) {
                        // A null bound stays null, so an unset side remains unset in the delta.
                        // Range(-10, 150) with limits 0..100 becomes Range(0, 100).
                        Range(
                            min = range.min?.let { if (it < rangedPropertyValue.minValue) rangedPropertyValue.minValue else it },
                            max = range.max?.let { if (it > rangedPropertyValue.maxValue) rangedPropertyValue.maxValue else it },
                        )
                    } else range
                    val facetId = args.facet.id
                    val filteredItem = args.facet.facetValues.firstOrNull()

                    // The new value is a copy of the first facet value carrying the facet limits,
                    // where missing limits become 0f, and the clamped bounds. If neither bound is
                    // set, the delta clears the facet with an empty list.
                    facetDeltas.postValue(if (filteredItem != null && (finalRange.min != null || finalRange.max != null)) {
                        val itemRangedValue = filteredItem.rangedPropertyValue
                        val newDelta = filteredItem.copy(
                            rangedPropertyValue = FacetValue.RangedPropertyValue(
                                itemRangedValue?.maxValue ?: 0f,
                                itemRangedValue?.minValue ?: 0f,
                                finalRange.max,
                                finalRange.min,
                            ),
                        )
                        FacetDelta(
                            facetId,
                            listOf(newDelta),
                        )
                    } else {
                        FacetDelta(
                            facetId,
                            emptyList(),
                        )
                    })

                    // Navigation back is posted after the delta, on the same path.
                    routes.postValue(BackRoute.instance)
                } else {
                    // A rejected range sends no delta and keeps the screen open.
                    presenterEvents.postValue(RangeFacetViewModel2.RangeFacetEffect.ResetRange.INSTANCE)
                }
            }
            is RangeFacetViewModel2.RangeFacetAction.MinPriceFocusLost -> {
                // For the min field, an invalid range maps to ClearRange.
                if (!event.range.isValid) presenterEvents.postValue(RangeFacetViewModel2.RangeFacetEffect.ClearRange.INSTANCE)
            }
            is RangeFacetViewModel2.RangeFacetAction.MaxPriceFocusLost -> {
                // For the max field, an invalid range maps to SubmitRange.
                if (!event.range.isValid) presenterEvents.postValue(RangeFacetViewModel2.RangeFacetEffect.SubmitRange.INSTANCE)
            }
        }
    }

    /**
     * Either bound may be null, meaning the user left that side empty.
     */
    data class Range(
        val min: Float?,
        val max: Float?,
    )
}
