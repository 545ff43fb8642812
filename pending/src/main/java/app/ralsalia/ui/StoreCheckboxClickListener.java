/*
 * Toggles a checkbox on each click. It finds the storeCheckbox view twice through the holder's a_5
 * view, checks that neither lookup is null, and sets the box to the opposite of its current state.
 */
package app.ralsalia.ui;

import android.view.View;
import android.widget.CheckBox;

import i1.s.b.Intrinsics;

import ru.pelvelor.eldo.R;

public final class StoreCheckboxClickListener implements View.OnClickListener {
    public final v0.i.a.f.a viewHolder;

    public StoreCheckboxClickListener(v0.i.a.f.a viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        CheckBox checkbox = (CheckBox)this.viewHolder.a_5.findViewById(R.id.storeCheckbox);
        Intrinsics.d(checkbox, "itemView.storeCheckbox");
        CheckBox current = (CheckBox)this.viewHolder.a_5.findViewById(R.id.storeCheckbox);
        Intrinsics.d(current, "itemView.storeCheckbox");
        // Flipping the box through setChecked also fires any checked-change listener on the same
        // box, such as the one that updates the row's item.
        checkbox.setChecked(true ^ current.isChecked());
    }
}
