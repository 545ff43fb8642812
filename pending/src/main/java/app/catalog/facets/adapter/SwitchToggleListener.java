/*
 * On click, inverts the checked state of the Switch with id switcher inside holder.a_5.
 */
package app.catalog.facets.adapter;

import android.view.View;
import android.widget.Switch;

import ru.pelvelor.eldo.R;
import v0.i.a.f.a;

public final class SwitchToggleListener implements View.OnClickListener {
    public final a holder;

    public SwitchToggleListener(a holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        View itemView = holder.a_5;
        Switch aSwitch = (Switch) itemView.findViewById(R.id.switcher);
        View sameItemView = holder.a_5;
        Switch sameSwitch = (Switch) sameItemView.findViewById(R.id.switcher);
        // Both lookups use the same view and id, so they find one Switch; setChecked flips it, and
        // Android fires its checked-change listener because the state changes.
        aSwitch.setChecked(!sameSwitch.isChecked());
    }
}
