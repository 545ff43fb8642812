/*
 * Click handler for the two vote buttons of a review row: kind 0 passes true and kind 1 passes
 * false to the owner's onRateClick callback, together with the review and the holder's position.
 */
package unnamed;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

import product.reviews.ReviewListItem;
import ru.pelvelor.eldo.presentation.product.reviews.ReviewHolderInitializer;

public final class ReviewVoteClickListener implements View.OnClickListener {
    // 0 reports a positive vote, 1 a negative one
    public final int kind;
    public final Object owner;
    /**
     * View holder whose current item and position are read at click time, so a recycled holder
     * reports the review it is bound to at that moment.
     */
    public final Object item;

    public ReviewVoteClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ReviewHolderInitializer) this.owner).getOnRateClick().invoke(Boolean.TRUE, ((ReviewListItem.Review) ((AdapterDelegateLayoutContainerViewHolder) this.item).getItem()).review, ((AdapterDelegateLayoutContainerViewHolder) this.item).getPosition());
                return;
            case 1:
                ((ReviewHolderInitializer) this.owner).getOnRateClick().invoke(Boolean.FALSE, ((ReviewListItem.Review) ((AdapterDelegateLayoutContainerViewHolder) this.item).getItem()).review, ((AdapterDelegateLayoutContainerViewHolder) this.item).getPosition());
                return;
            default:
                // Any other kind throws NullPointerException.
                throw null;
        }
    }
}
