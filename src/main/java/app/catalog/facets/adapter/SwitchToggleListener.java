package app.catalog.facets.adapter;

import android.view.View;
import android.widget.Switch;

import ru.pelvelor.eldo.R;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

/**
 * Turns the holder's switch over whenever the attached view is clicked, so the whole row acts as
 * the toggle.
 */
public final class SwitchToggleListener implements View.OnClickListener {
    public final AdapterDelegateLayoutContainerViewHolder holder;

    public SwitchToggleListener(AdapterDelegateLayoutContainerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        View itemView = holder.itemView;
        Switch aSwitch = (Switch) itemView.findViewById(R.id.switcher);
        View sameItemView = holder.itemView;
        Switch sameSwitch = (Switch) sameItemView.findViewById(R.id.switcher);
        // Both lookups find the same switch, so this sets the opposite of its current state.
        // setChecked also notifies that switch's OnCheckedChangeListener.
        aSwitch.setChecked(!sameSwitch.isChecked());
    }
}
