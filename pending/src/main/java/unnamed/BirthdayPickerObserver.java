package unnamed;

import com.shawnlin.numberpicker.NumberPicker;

import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;

import app.datepicker.presentation.BirthdayPickerContract;
import app.mvi.input.BundleViewModel;
import app.mvi.input.DataSink;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.FragmentExtensionsKt$postResult$1;
import ru.pelvelor.eldo.presentation.auth.datepicker.BirthdayPickerBottomSheetFragment;
import ru.pelvelor.eldo.presentation.auth.datepicker.BirthdayPickerBottomSheetFragment$postSharedData$$inlined$activityViewModels$1;
import ru.pelvelor.eldo.presentation.auth.datepicker.BirthdayPickerBottomSheetFragment$postSharedData$$inlined$activityViewModels$2;

/**
 * Variant 0 applies picker effects, and variants 1 to 3 feed option lists to the day, month and
 * year pickers. The target is always a BirthdayPickerBottomSheetFragment, and any other variant
 * throws NullPointerException.
 */
public final class BirthdayPickerObserver<T> implements d1.q.z<T> {
    public final int variant;
    public final Object target;

    public BirthdayPickerObserver(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // d1.q.z
    public final void a(T t) {
        switch (this.variant) {
            case 0:
                BirthdayPickerContract.BirthdayPickerEffect birthdayPickerEffect = (BirthdayPickerContract.BirthdayPickerEffect) t;
                BirthdayPickerBottomSheetFragment birthdayPickerBottomSheetFragment = (BirthdayPickerBottomSheetFragment) this.target;
                int screenCode = BirthdayPickerBottomSheetFragment.screenCode;
                // A null target fails here with NullPointerException before the effect is
                // inspected.
                Objects.requireNonNull(birthdayPickerBottomSheetFragment);
                // Effects other than SetCurrentDate and ApplyBirthdayResult are ignored.
                if (birthdayPickerEffect instanceof BirthdayPickerContract.BirthdayPickerEffect.SetCurrentDate) {
                    LocalDate date = ((BirthdayPickerContract.BirthdayPickerEffect.SetCurrentDate) birthdayPickerEffect).date;
                    // The pickers are set in the order year, month, day, all from the effect's
                    // date. The values are not checked against the pickers' ranges here.
                    NumberPicker numberPicker = (NumberPicker) birthdayPickerBottomSheetFragment.findCachedView(R.id.yearPicker);
                    i1.s.b.o.d(numberPicker, "yearPicker");
                    numberPicker.setValue(date.g);
                    NumberPicker numberPicker2 = (NumberPicker) birthdayPickerBottomSheetFragment.findCachedView(R.id.monthPicker);
                    i1.s.b.o.d(numberPicker2, "monthPicker");
                    numberPicker2.setValue(date.h_2);
                    NumberPicker numberPicker3 = (NumberPicker) birthdayPickerBottomSheetFragment.findCachedView(R.id.dayPicker);
                    i1.s.b.o.d(numberPicker3, "dayPicker");
                    numberPicker3.setValue(date.i);
                    return;
                } else if (birthdayPickerEffect instanceof BirthdayPickerContract.BirthdayPickerEffect.ApplyBirthdayResult) {
                    LocalDate date2 = ((BirthdayPickerContract.BirthdayPickerEffect.ApplyBirthdayResult) birthdayPickerEffect).date;
                    // The date is posted under "key_arrange_birthday". The reading side must use
                    // this exact key, or it never receives the result.
                    FragmentExtensionsKt$postResult$1 postResult = new FragmentExtensionsKt$postResult$1("key_arrange_birthday", date2);
                    // The BundleViewModel comes from the activityViewModels producers, so the
                    // result lands in a view model scoped to the activity rather than to this
                    // sheet.
                    d1.q.i0 viewModelLazy = (d1.q.i0) d1.j.b.f.w(birthdayPickerBottomSheetFragment, i1.s.b.q.a(BundleViewModel.class),
                            new BirthdayPickerBottomSheetFragment$postSharedData$$inlined$activityViewModels$1(birthdayPickerBottomSheetFragment),
                            new BirthdayPickerBottomSheetFragment$postSharedData$$inlined$activityViewModels$2(birthdayPickerBottomSheetFragment));
                    postResult.k(viewModelLazy.getValue());
                    DataSink dataSink = (DataSink) viewModelLazy.getValue();
                    return;
                } else {
                    return;
                }
            case 1:
                List list = (List) t;
                BirthdayPickerBottomSheetFragment birthdayPickerBottomSheetFragment2 = (BirthdayPickerBottomSheetFragment) this.target;
                // Variants 1 to 3 all hand their list to the same setupDayPicker helper. Only the
                // picker differs: the day picker for 1, the month picker for 2 and the year picker
                // for 3.
                NumberPicker numberPicker4 = (NumberPicker) birthdayPickerBottomSheetFragment2.findCachedView(R.id.dayPicker);
                i1.s.b.o.d(numberPicker4, "dayPicker");
                i1.s.b.o.d(list, "it");
                BirthdayPickerBottomSheetFragment.setupDayPicker(birthdayPickerBottomSheetFragment2, numberPicker4, list);
                return;
            case 2:
                List list2 = (List) t;
                BirthdayPickerBottomSheetFragment birthdayPickerBottomSheetFragment3 = (BirthdayPickerBottomSheetFragment) this.target;
                NumberPicker numberPicker5 = (NumberPicker) birthdayPickerBottomSheetFragment3.findCachedView(R.id.monthPicker);
                i1.s.b.o.d(numberPicker5, "monthPicker");
                i1.s.b.o.d(list2, "it");
                BirthdayPickerBottomSheetFragment.setupDayPicker(birthdayPickerBottomSheetFragment3, numberPicker5, list2);
                return;
            case 3:
                List list3 = (List) t;
                BirthdayPickerBottomSheetFragment birthdayPickerBottomSheetFragment4 = (BirthdayPickerBottomSheetFragment) this.target;
                NumberPicker numberPicker6 = (NumberPicker) birthdayPickerBottomSheetFragment4.findCachedView(R.id.yearPicker);
                i1.s.b.o.d(numberPicker6, "yearPicker");
                i1.s.b.o.d(list3, "it");
                BirthdayPickerBottomSheetFragment.setupDayPicker(birthdayPickerBottomSheetFragment4, numberPicker6, list3);
                return;
            default:
                throw null;
        }
    }
}
