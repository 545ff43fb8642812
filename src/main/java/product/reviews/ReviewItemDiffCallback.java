/*
 * Tells a RecyclerView differ when two ReviewListItem entries stand for the same row and when that
 * row's content has changed.
 */
package product.reviews;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ReviewItemDiffCallback extends DiffUtil.ItemCallback<ReviewListItem> {
    @Override
    public boolean areItemsTheSame(ReviewListItem obj, ReviewListItem obj2) {
        ReviewListItem reviewListItem = (ReviewListItem) obj;
        ReviewListItem reviewListItem2 = (ReviewListItem) obj2;
        Intrinsics.checkNotNullParameter(reviewListItem, "oldItem");
        Intrinsics.checkNotNullParameter(reviewListItem2, "newItem");
        // Items count as the same when they are equal or merely of the same runtime class. So any
        // two Review entries are treated as one row, and only the content check decides whether
        // that row is redrawn.
        return Intrinsics.areEqual(reviewListItem, reviewListItem2) || Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(reviewListItem.getClass()), Reflection.getOrCreateKotlinClass(reviewListItem2.getClass()));
    }

    @Override
    public boolean areContentsTheSame(ReviewListItem obj, ReviewListItem obj2) {
        Object reviewListItem = (ReviewListItem) obj;
        Object reviewListItem2 = (ReviewListItem) obj2;
        Intrinsics.checkNotNullParameter(reviewListItem, "oldItem");
        Intrinsics.checkNotNullParameter(reviewListItem2, "newItem");
        // For two Reviews only the wrapped review objects are compared, so isHelpful plays no part
        // here; any other pair falls back to full equals.
        if ((reviewListItem instanceof ReviewListItem.Review) && (reviewListItem2 instanceof ReviewListItem.Review)) {
            reviewListItem = ((ReviewListItem.Review) reviewListItem).review;
            reviewListItem2 = ((ReviewListItem.Review) reviewListItem2).review;
        }
        return Intrinsics.areEqual(reviewListItem, reviewListItem2);
    }
}
