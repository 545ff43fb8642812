package product.reviews;

import d1.v.b.c;

import i1.s.b.o;

import java.util.List;

import v0.i.a.d;

/**
 * Passes delegatesManager and config straight to the base adapter.
 */
public final class ReviewsDelegationAdapter extends v0.i.a.g.a<ReviewListItem> {
    public ReviewsDelegationAdapter(d<List<ReviewListItem>> dVar, c<ReviewListItem> cVar) {
        super(dVar, cVar);
        o.e(dVar, "delegatesManager");
        o.e(cVar, "config");
    }
}
