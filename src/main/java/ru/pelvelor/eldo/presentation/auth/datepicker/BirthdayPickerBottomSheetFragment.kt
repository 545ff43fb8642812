/*
 * Shows a bottom sheet where the user picks a birth date on day, month and year wheels. The view
 * model comes from Koin and is built with the fragment's arguments. Four of its LiveData streams
 * are each observed by a BirthdayPickerObserver holding this fragment. The wheels and the apply
 * button send events through handleEvent. setupDayPicker is public so that code outside this class
 * can refill the day wheel.
 */
package ru.pelvelor.eldo.presentation.auth.datepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.shawnlin.numberpicker.NumberPicker
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.datepicker.presentation.BirthdayPickerContract
import app.datepicker.presentation.DatePickerViewModel
import app.mapping.nonNull
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.base.BaseBottomSheetDialogFragment
import unnamed.BirthdayPickerObserver

internal class BirthdayPickerBottomSheetFragment:
	BaseBottomSheetDialogFragment<BirthdayPickerContract.BirthdayPickerEvent, BirthdayPickerContract>() {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun findCachedView(id: Int): View = requireView().findViewById(id)


	/**
	 * Koin builds a DatePickerViewModel from the arguments Bundle, and the fragment sees it only
	 * through the BirthdayPickerContract type.
	 */
	override val viewModel: BirthdayPickerContract by viewModel<DatePickerViewModel> { parametersOf(arguments) }

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
		): View? {
		return inflater.inflate(R.layout.dialog_birthday_picker, container, false)
		}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Each stream gets its own observer instance, built with a different number from 0 to 3
		// and this fragment.
		viewModel.presenterEvents.observe(viewLifecycleOwner, BirthdayPickerObserver(0, this))

		viewModel.warnings.observe(viewLifecycleOwner, BirthdayPickerObserver(1, this))
		viewModel.messages.observe(viewLifecycleOwner, BirthdayPickerObserver(2, this))
		viewModel.errors2.observe(viewLifecycleOwner, BirthdayPickerObserver(3, this))

		// A change on either wheel sends the current month and year together, read back from the
		// views rather than taken from the listener's newVal.
		requireView().findViewById<NumberPicker>(R.id.monthPicker).setOnValueChangedListener { picker, oldVal,
			newVal -> submitMonthYear()
		}
		requireView().findViewById<NumberPicker>(R.id.yearPicker).setOnValueChangedListener { picker, oldVal,
			newVal -> submitMonthYear()
		}

		// All three wheel values are read at click time, so the event carries whatever the wheels
		// show when the button is pressed.
		requireView().findViewById<AppCompatButton>(R.id.apply).setOnClickListener {
			handleEvent(BirthdayPickerContract.BirthdayPickerEvent.ApplyClicked(
				requireView().findViewById<NumberPicker>(R.id.dayPicker).value,
				requireView().findViewById<NumberPicker>(R.id.monthPicker).value,
				requireView().findViewById<NumberPicker>(R.id.yearPicker).value))
		}
		handleEvent(BirthdayPickerContract.BirthdayPickerEvent.CancelClicked.INSTANCE)
	}

	private fun submitMonthYear() {
		handleEvent(BirthdayPickerContract.BirthdayPickerEvent.MonthOrYearChanged(
			requireView().findViewById<NumberPicker>(R.id.monthPicker)!!.value,
			requireView().findViewById<NumberPicker>(R.id.yearPicker)!!.value))
	}

	// The first displayed value is taken as the lowest day number
	fun setupDayPicker(picker: NumberPicker, days: List<String>) {
		// If the list is empty or its first label is not a number, the range starts at 1. For
		// example, days "1" to "28" give min 1 and max 1 + 28 - 1 = 28.
		val firstDay = days.firstOrNull()?.toIntOrNull() ?: 1
		// The old labels are cleared first so that they are not checked against the range while
		// min and max change.
		picker.displayedValues = null
		picker.minValue = firstDay
		picker.maxValue = firstDay + days.size - 1

		picker.displayedValues = days.toTypedArray()
		// The wheel measures its width from these values only when laid out again.
		picker.requestLayout()
		// With wrapping off, the wheel stops at the last day instead of rolling over to the first.
		picker.wrapSelectorWheel = false
	}

	companion object {
		const val defaultIndex: Int = 0
	}
}
