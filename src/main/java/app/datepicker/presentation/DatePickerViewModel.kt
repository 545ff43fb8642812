/*
 * Drives a birthday picker. The cancel-clicked event fills the year, month-name and day lists for
 * the preselected date, or today, and sends SetCurrentDate. Month or year changes only refresh the
 * days. Apply builds the date, sends it as a result and navigates back.
 */
package app.datepicker.presentation

import app.base.presentation.BaseEventViewModel
import app.mapping.navigateBack
import app.mapping.sendPresenterEvent
import app.signup.birthday.BirthdayPickerBottomSheetFragmentArgs
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandle as f0
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.datepicker.presentation.BirthdayPickerContract.BirthdayPickerEffect
import app.datepicker.presentation.BirthdayPickerContract.BirthdayPickerEvent
import java.text.DateFormatSymbols
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.Year
import ru.pelvelor.eldo.extension.navArgs
import timber.log.Timber

class DatePickerViewModel(savedState: f0) : BaseEventViewModel<BirthdayPickerEvent, BirthdayPickerEffect>(savedState),
    BirthdayPickerContract {

    private val navArgs by navArgs<BirthdayPickerBottomSheetFragmentArgs>()

    /**
     * Holds the day numbers for the chosen month; messages holds month names and errors2 holds
     * years.
     */
    private val warnings: MutableLiveData<List<String>> = MutableLiveData()
    private val messages: MutableLiveData<List<String>> = MutableLiveData()
    private val errors2: MutableLiveData<List<String>> = MutableLiveData()

    override fun getWarnings(): LiveData<List<String>> = warnings

    override fun getMessages(): LiveData<List<String>> = messages

    override fun getErrors2(): LiveData<List<String>> = errors2

    override fun handleError(event: BirthdayPickerEvent, exception: Throwable) {
        super.handleError(event, exception)
        Timber.d(exception)
    }

    /**
     * Month.of throws for a month outside 1..12. For example, month 2 of 2024 is a leap February,
     * so this posts "1" through "29"; in 2023 it stops at "28".
     */
    fun loadDays(month: Int, year: Int) {
        val days = Month.of(month).length(Year.of(year).isLeap).let { possibleDaysCount ->
            (1..possibleDaysCount).map {
                it.toString()
            }
        }
        warnings.postValue(days)
    }

    override suspend fun processEvent(event: BirthdayPickerEvent) {
        when (event) {
            is BirthdayPickerEvent.CancelClicked -> {
                (navArgs.selectedDate ?: LocalDate.now()).run {
                    // This array holds thirteen entries, the last one empty, so the filter below
                    // keeps twelve names.
                    val months = DateFormatSymbols().months
                    // Years run from 1900 through the current year inclusive, as strings.
                    errors2.postValue((1900..LocalDate.now().year).toList().map { it.toString() })
                    messages.postValue(months.filter { it.isNotEmpty() }.map { monthString -> monthString.capitalize() })
                    loadDays(monthValue, year)
                    sendPresenterEvent(BirthdayPickerEffect.SetCurrentDate(this))
                }
            }

            is BirthdayPickerEvent.MonthOrYearChanged -> {
                loadDays(event.month, event.year)
            }

            is BirthdayPickerEvent.ApplyClicked -> {
                // LocalDate.of throws for an impossible date such as day 31 in month 4, so nothing
                // is sent and no navigation happens.
                BirthdayPickerEffect.ApplyBirthdayResult(LocalDate.of(event.year, event.month, event.day))
                    .also { effect ->
                        sendPresenterEvent(effect)
                        // The result effect is sent before navigating back.
                        navigateBack()
                    }
            }
        }
    }
}
