/*
 * Observes values for the delivery-date bottom sheet and picks its behaviour by the mode fixed at
 * construction. In mode 0 each value is an effect, and a PostResult effect posts its success under
 * "key_interval_chosen". In mode 1 each value is a list of date intervals that fills the number
 * picker and replaces the progress indicator with it. The fragment and the value are cast without
 * checks, so a wrong fragment or value type for the mode throws a cast exception, and any other
 * mode throws NullPointerException.
 */
package unnamed

import androidx.lifecycle.Observer
import app.checkout.model.DeliveryDateIntervals
import app.feature.delivery.interval.IntervalContract
import app.main.core.ext.toDayMonthDayOfWeek
import com.shawnlin.numberpicker.NumberPicker
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.postResult
import ru.pelvelor.eldo.extension.setVisibility
import ru.pelvelor.eldo.presentation.checkout.deliverydatetime.DeliveryDateBottomSheetFragment
import ru.pelvelor.eldo.presentation.widgets.CircleProgress

// mode 0 handles the fragment's effects, mode 1 fills the picker with the delivery dates
class DeliveryDateObserver<T>(private val mode: Int, private val fragment: Any) : Observer<T> {
  override fun onChanged(t: T) {
    val x = t
    when (mode) {
      0 ->
        with(fragment as DeliveryDateBottomSheetFragment) {
          val effect = x as IntervalContract.Effect
          when(effect) {
            is IntervalContract.Effect.PostResult ->
              postResult("key_interval_chosen", effect.success)
            else -> {}
          }
        }
      1 ->
        with(fragment as DeliveryDateBottomSheetFragment) {
          val viewState = x as List<DeliveryDateIntervals>
          // With no dates the spinner is hidden, but the picker is left as it was.
          if (viewState.isEmpty()) {
            requireView().findViewById<CircleProgress>(R.id.arrowProgress).setVisibility(false)
            return
          }

          requireView().findViewById<NumberPicker>(R.id.picker).minValue = 0
          // Picker values are list indices, so three dates give the range 0 to 2.
          requireView().findViewById<NumberPicker>(R.id.picker).maxValue = viewState.size - 1
          requireView().findViewById<NumberPicker>(R.id.picker).displayedValues = viewState.map {
            // Each date must be an ISO yyyy-MM-dd string, or parsing throws and the picker is left
            // half configured.
            LocalDate.parse(it.date, DateTimeFormatter.ISO_LOCAL_DATE).toDayMonthDayOfWeek()
          }.toTypedArray()
          // With wrapping off and the value set to 0, the first date is preselected and the list
          // ends at both sides.
          requireView().findViewById<NumberPicker>(R.id.picker).wrapSelectorWheel = false
          requireView().findViewById<NumberPicker>(R.id.picker).value = 0

          requireView().findViewById<CircleProgress>(R.id.arrowProgress).setVisibility(false)
          requireView().findViewById<NumberPicker>(R.id.picker).setVisibility(true)
        }
      else -> throw NullPointerException()
    }
  }
}
