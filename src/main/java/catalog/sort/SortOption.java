/*
 * One radio choice in the sort sheet. Its sort id is also used as a string resource id, and that
 * string is shown as the label. The choice reports itself checked when its id equals the current
 * sort id, which is read from the fragment's arguments on every call.
 */
package catalog.sort;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.presentation.calberix.sort.SortBottomSheetFragment;
import ru.pelvelor.eldo.presentation.widgets.DynamicRadioGroup;

public final class SortOption extends DynamicRadioGroup.RadioItem {
    public final SortBottomSheetFragment fragment;
    public final int sortId;
    public final Context context;

    public SortOption(SortBottomSheetFragment fragment, int id, Context context, Object value) {
        super(value);
        this.fragment = fragment;
        this.sortId = id;
        this.context = context;
    }

    /**
     * @return id сортировки
     */
    @Override
    public Object getData() {
        // Boxed to Integer, so callers get the id back as an Object.
        return this.sortId;
    }

    /**
     * Если переданный id совпадает с текущим - выбираем
     *
     * @return true/false в зависимости от совпадения id
     */
    @Override
    public boolean isChecked() {
        // Read afresh on each call rather than fixed at construction, so it follows whatever args
        // the fragment holds.
        return this.sortId == this.fragment.getArgs().getCurrentSortTypeId();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * @return string по текущему sortId
     */
    @Override
    public String getLabel() {
        // sortId must name a string resource, or the lookup throws.
        String string = this.context.getString(this.sortId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(sortId)");
        return string;
    }
}
