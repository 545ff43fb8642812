package app.listing.ratingfacet;

import android.view.View;
import android.widget.CheckBox;

import ru.pelvelor.eldo.R;

public final class RatingCheckboxClickListener implements View.OnClickListener {

    public final v0.i.a.f.a holder;

    public RatingCheckboxClickListener(final v0.i.a.f.a holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // A click on the row toggles the checkbox found inside it.
        CheckBox ratingCheckbox = holder.a_5.findViewById(R.id.ratingCheckbox);
        // setChecked notifies the box's checked-change listener when the state changes. The item
        // is updated there, not here.
        ratingCheckbox.setChecked(!ratingCheckbox.isChecked());
    }
}
