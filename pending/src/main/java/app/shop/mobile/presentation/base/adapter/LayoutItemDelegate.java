/*
 * Shows each null entry of an item list as one fixed layout whose resource id is given at
 * construction. The override a claims a position only when its item is null. The override c
 * inflates layoutRes into a new ItemViewHolder. The override b binds nothing, since the inflated
 * view holds no per-item data.
 */
package app.shop.mobile.presentation.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import i1.s.b.Intrinsics;

import java.util.List;

import v0.i.a.c;

public final class LayoutItemDelegate<TType> extends c {
    public final int layoutRes;

    @Override
    public boolean a(Object items, int position) {
        // items must be a List, or the cast throws ClassCastException; a position out of range
        // makes get throw.
        List<?> list = (List<?>) items;
        Intrinsics.e(list, "items");
        return list.get(position) == null;
    }

    @Override
    public void b(Object items, int position, RecyclerView.c0 holder, List payloads) {
        Intrinsics.e((List<?>) items, "items");
        Intrinsics.e(holder, "holder");
        Intrinsics.e(payloads, "payloads");
    }

    public LayoutItemDelegate(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public RecyclerView.c0 c(ViewGroup parent) {
        Intrinsics.e(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i = this.layoutRes;
        View view = from.inflate(i, parent, false);
        Intrinsics.d(view, "LayoutInflater.from(pare\u2026e(viewRes, parent, false)");
        return new ItemViewHolder(view);
    }

    public static final class ItemViewHolder extends RecyclerView.c0 {
        public ItemViewHolder(View view) {
            super(view);
            Intrinsics.e(view, "view");
        }
    }
}
