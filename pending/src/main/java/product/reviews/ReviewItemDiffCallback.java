package product.reviews;

import d1.v.b.l;

import i1.s.b.o;
import i1.s.b.q;

public final class ReviewItemDiffCallback extends l.e {
    @Override
    public boolean b(Object obj, Object obj2) {
        // Both items are cast unchecked, so anything other than a ReviewListItem throws
        // ClassCastException.
        ReviewListItem reviewListItem = (ReviewListItem) obj;
        ReviewListItem reviewListItem2 = (ReviewListItem) obj2;
        o.e(reviewListItem, "oldItem");
        o.e(reviewListItem2, "newItem");
        // Returns true when the items match, or when q.a gives matching results for their classes.
        return o.a(reviewListItem, reviewListItem2) || o.a(q.a(reviewListItem.getClass()), q.a(reviewListItem2.getClass()));
    }

    @Override
    public boolean a(Object obj, Object obj2) {
        Object reviewListItem = (ReviewListItem) obj;
        Object reviewListItem2 = (ReviewListItem) obj2;
        o.e(reviewListItem, "oldItem");
        o.e(reviewListItem2, "newItem");
        // For two Review rows only the wrapped review is compared, so an isHelpful change alone
        // still counts as equal.
        if ((reviewListItem instanceof ReviewListItem.Review) && (reviewListItem2 instanceof ReviewListItem.Review)) {
            reviewListItem = ((ReviewListItem.Review) reviewListItem).review;
            reviewListItem2 = ((ReviewListItem.Review) reviewListItem2).review;
        }
        return o.a(reviewListItem, reviewListItem2);
    }
}
