/*
 * Observes values for the delivery-time bottom sheet and works the same way as the date observer,
 * but for time intervals. In mode 0 a PostResult effect posts its success under
 * "key_interval_chosen". In mode 1 each interval becomes one picker row that shows its time range
 * and price. Unchecked casts fail for a wrong fragment or value type, and a mode other than 0 or 1
 * throws NullPointerException.
 */
package unnamed

import androidx.lifecycle.Observer
import app.checkout.model.DeliveryDateIntervals
import app.feature.delivery.interval.IntervalSelectionContract
import com.shawnlin.numberpicker.NumberPicker
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.checkout.deliverydatetime.DeliveryTimeBottomSheetFragment
import ru.pelvelor.eldo.presentation.widgets.CircleProgress

// mode 0 handles the fragment's effects, mode 1 fills the picker with the delivery intervals
class DeliveryTimeObserver<T>(private val mode: Int, private val fragment: Any) : Observer<T> {
  override fun onChanged(t: T) {
    val x = t
    when (mode) {
      0 ->
        with(fragment as DeliveryTimeBottomSheetFragment) {
          val effect = x as IntervalSelectionContract.Effect
          when (effect) {
            is IntervalSelectionContract.Effect.PostResult ->
              postResult("key_interval_chosen", effect.success)
            else -> {}
          }
        }
      1 ->
        with(fragment as DeliveryTimeBottomSheetFragment) {
          val viewState = x as List<DeliveryDateIntervals.Interval>
          // An empty list only hides the spinner and leaves the picker untouched.
          if (viewState.isEmpty()) {
            requireView().findViewById<CircleProgress>(R.id.arrowProgress).setVisibility(false)
            return
          }

          requireView().findViewById<NumberPicker>(R.id.picker).minValue = 0
          // Each row index matches its position in the list, from 0 to size − 1.
          requireView().findViewById<NumberPicker>(R.id.picker).maxValue = viewState.size - 1
          requireView().findViewById<NumberPicker>(R.id.picker).displayedValues = viewState.map {
            // A price of zero shows the free-delivery text. Any other price goes through
            // price_format as its decimal string.
            val priceString = if (it.price != 0) {
              getString(R.string.price_format, it.price.toString())
            } else {
              getString(R.string.checkout_delivery_free)
            }
            // For example, intervalTime "10:00-14:00" with price 300 gives "10:00 - 14:00, "
            // followed by price_format applied to "300".
            listOf(it.intervalTime.replace("-", " - "), priceString).joinToString(", ")
          }.toTypedArray()
          requireView().findViewById<NumberPicker>(R.id.picker).wrapSelectorWheel = false
          // The first interval is preselected, and with wrapping off the wheel stops at both ends.
          requireView().findViewById<NumberPicker>(R.id.picker).value = 0

          requireView().findViewById<CircleProgress>(R.id.arrowProgress).setVisibility(false)
          requireView().findViewById<NumberPicker>(R.id.picker).setVisibility(true)
        }
      else -> throw NullPointerException()
    }
  }
}
