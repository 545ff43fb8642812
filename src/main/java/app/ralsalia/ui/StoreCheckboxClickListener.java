package app.ralsalia.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import android.view.View;
import android.widget.CheckBox;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.R;

public final class StoreCheckboxClickListener implements View.OnClickListener {
    public final AdapterDelegateLayoutContainerViewHolder viewHolder;

    public StoreCheckboxClickListener(AdapterDelegateLayoutContainerViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * Clicking anywhere on the row flips the checkbox. setChecked notifies the box's change
     * listener only when the state actually changes, and a flip always changes it.
     */
    @Override
    public final void onClick(View view) {
        CheckBox checkbox = (CheckBox)this.viewHolder.itemView.findViewById(R.id.storeCheckbox);
        Intrinsics.checkNotNullExpressionValue(checkbox, "itemView.storeCheckbox");
        CheckBox current = (CheckBox)this.viewHolder.itemView.findViewById(R.id.storeCheckbox);
        Intrinsics.checkNotNullExpressionValue(current, "itemView.storeCheckbox");
        checkbox.setChecked(true ^ current.isChecked());
    }
}
