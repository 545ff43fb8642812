/*
 * Click handler for the compare image widget: it turns a click into a CompareAction.ImageClick for
 * the widget's CompareItem and passes it to the widget's view model.
 */
package app.ui.image;

import android.view.View;

import app.compare.CompareItem;
import app.ui.image.state.CompareContract;

import ru.pelvelor.eldo.presentation.widgets.compareimage.CompareSmartImageView;

public final class CompareImageClickListener implements View.OnClickListener {
    public final CompareSmartImageView view;

    public CompareImageClickListener(CompareSmartImageView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        CompareSmartImageView view = this.view;
        CompareItem item = view.getCompareItem();
        // No action is sent while the widget has no compare item.
        if (item != null) {
            view.getViewModel().accept(new CompareContract.CompareAction.ImageClick(item));
        }
    }

}
