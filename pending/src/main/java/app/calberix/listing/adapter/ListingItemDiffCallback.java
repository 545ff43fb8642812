package app.calberix.listing.adapter;

import d1.v.b.l;

import i1.s.b.o;
import i1.s.b.q;

/**
 * a() requires equal models. b() also accepts two models whose classes q.a resolves equally, even
 * when their contents differ.
 */
public final class ListingItemDiffCallback extends l.e {
	@Override
	public boolean a(Object obj, Object obj2) {
		o.e((ListingModel) obj, "oldItem");
		o.e((ListingModel) obj2, "newItem");
		return o.a(obj, obj2);
	}

	@Override
	public boolean b(Object obj, Object obj2) {
		o.e((ListingModel) obj, "oldItem");
		o.e((ListingModel) obj2, "newItem");
		return o.a(obj, obj2) || o.a(q.a(obj.getClass()), q.a(obj2.getClass()));
	}
}
