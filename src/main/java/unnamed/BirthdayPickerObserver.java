/*
 * Routes LiveData emissions for the birthday bottom sheet to one of four handlers, chosen by the
 * variant number fixed at construction. Variant 0 reacts to effects: it either copies a date into
 * the year, month and day pickers or posts the picked date as a result. Variants 1, 2 and 3 take a
 * list and hand it, with the day, month or year picker respectively, to the fragment's
 * setupDayPicker. Every branch casts the target to the fragment, so any other object throws
 * ClassCastException on the first emission.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;

import app.datepicker.presentation.BirthdayPickerContract;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.FragmentExtensionsKt;
import ru.pelvelor.eldo.presentation.auth.datepicker.BirthdayPickerBottomSheetFragment;

public final class BirthdayPickerObserver<T> implements Observer<T> {
    /**
     * Selects the branch in onChanged. Valid values are 0 to 3, and any other value makes
     * onChanged throw NullPointerException through throw null.
     */
    public final int variant;
    /**
     * Kept untyped, and every variant here casts it to BirthdayPickerBottomSheetFragment.
     */
    public final Object target;

    public BirthdayPickerObserver(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onChanged(T t) {
        switch (this.variant) {
            case 0:
                BirthdayPickerContract.BirthdayPickerEffect birthdayPickerEffect = (BirthdayPickerContract.BirthdayPickerEffect) t;
                BirthdayPickerBottomSheetFragment birthdayPickerBottomSheetFragment = (BirthdayPickerBottomSheetFragment) this.target;
                int screenCode = BirthdayPickerBottomSheetFragment.defaultIndex;
                // Fails with NullPointerException before any effect is examined if the target is
                // null.
                Objects.requireNonNull(birthdayPickerBottomSheetFragment);
                if (birthdayPickerEffect instanceof BirthdayPickerContract.BirthdayPickerEffect.SetCurrentDate) {
                    // Example: a date of 1990-07-15 sets the year picker to 1990, the month picker
                    // to 7 (getMonthValue counts from 1) and the day picker to 15.
                    LocalDate date = ((BirthdayPickerContract.BirthdayPickerEffect.SetCurrentDate) birthdayPickerEffect).date;
                    NumberPicker numberPicker = (NumberPicker) birthdayPickerBottomSheetFragment.findCachedView(R.id.yearPicker);
                    // findCachedView can yield null, so each lookup is checked and fails with the
                    // view's name before setValue is reached.
                    Intrinsics.checkNotNullExpressionValue(numberPicker, "yearPicker");
                    numberPicker.setValue(date.getYear());
                    NumberPicker numberPicker2 = (NumberPicker) birthdayPickerBottomSheetFragment.findCachedView(R.id.monthPicker);
                    Intrinsics.checkNotNullExpressionValue(numberPicker2, "monthPicker");
                    numberPicker2.setValue(date.getMonthValue());
                    NumberPicker numberPicker3 = (NumberPicker) birthdayPickerBottomSheetFragment.findCachedView(R.id.dayPicker);
                    Intrinsics.checkNotNullExpressionValue(numberPicker3, "dayPicker");
                    numberPicker3.setValue(date.getDayOfMonth());
                    return;
                } else if (birthdayPickerEffect instanceof BirthdayPickerContract.BirthdayPickerEffect.ApplyBirthdayResult) {
                    LocalDate date2 = ((BirthdayPickerContract.BirthdayPickerEffect.ApplyBirthdayResult) birthdayPickerEffect).date;
                    // The date is posted under "key_arrange_birthday". The reading side must use
                    // this exact key, or it never receives the result.
                    // The BundleViewModel comes from the activityViewModels producers, so the
                    // result lands in a view model scoped to the activity rather than to this
                    // sheet.
                    FragmentExtensionsKt.postResult(birthdayPickerBottomSheetFragment, "key_arrange_birthday", date2);
                    return;
                } else {
                    // Effects other than SetCurrentDate and ApplyBirthdayResult are ignored
                    // without error.
                    return;
                }
            // Variants 1 to 3 differ only in which picker receives the list, and the month and
            // year pickers are also configured through setupDayPicker.
            case 1:
                List list = (List) t;
                BirthdayPickerBottomSheetFragment birthdayPickerBottomSheetFragment2 = (BirthdayPickerBottomSheetFragment) this.target;
                NumberPicker numberPicker4 = (NumberPicker) birthdayPickerBottomSheetFragment2.findCachedView(R.id.dayPicker);
                Intrinsics.checkNotNullExpressionValue(numberPicker4, "dayPicker");
                // The list itself is null-checked as well, so a null emission fails here instead
                // of inside setupDayPicker.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                birthdayPickerBottomSheetFragment2.setupDayPicker(numberPicker4, list);
                return;
            case 2:
                List list2 = (List) t;
                BirthdayPickerBottomSheetFragment birthdayPickerBottomSheetFragment3 = (BirthdayPickerBottomSheetFragment) this.target;
                NumberPicker numberPicker5 = (NumberPicker) birthdayPickerBottomSheetFragment3.findCachedView(R.id.monthPicker);
                Intrinsics.checkNotNullExpressionValue(numberPicker5, "monthPicker");
                Intrinsics.checkNotNullExpressionValue(list2, "it");
                birthdayPickerBottomSheetFragment3.setupDayPicker(numberPicker5, list2);
                return;
            case 3:
                List list3 = (List) t;
                BirthdayPickerBottomSheetFragment birthdayPickerBottomSheetFragment4 = (BirthdayPickerBottomSheetFragment) this.target;
                NumberPicker numberPicker6 = (NumberPicker) birthdayPickerBottomSheetFragment4.findCachedView(R.id.yearPicker);
                Intrinsics.checkNotNullExpressionValue(numberPicker6, "yearPicker");
                Intrinsics.checkNotNullExpressionValue(list3, "it");
                birthdayPickerBottomSheetFragment4.setupDayPicker(numberPicker6, list3);
                return;
            default:
                throw null;
        }
    }
}
