/*
 * Flips the checked state of a row's ratingCheckbox on each click, finding the box through the
 * holder's itemView.
 */
package app.listing.ratingfacet;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import android.view.View;
import android.widget.CheckBox;

import ru.pelvelor.eldo.R;

public final class RatingCheckboxClickListener implements View.OnClickListener {

    public final AdapterDelegateLayoutContainerViewHolder holder;

    public RatingCheckboxClickListener(final AdapterDelegateLayoutContainerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        // The box is looked up on every click rather than cached, and if the row has no view with
        // this id the next line throws.
        CheckBox ratingCheckbox = holder.itemView.findViewById(R.id.ratingCheckbox);
        // A real change of state fires the box's OnCheckedChangeListener, such as
        // RatingCheckedChangeListener, if one is set.
        ratingCheckbox.setChecked(!ratingCheckbox.isChecked());
    }
}
