package app.shop.mobile.presentation.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

/**
 * Adapter delegate for null entries in the list, showing a fixed layout for each of them.
 */
public final class LayoutItemDelegate<TType> extends AdapterDelegate {
    public final int layoutRes;

    @Override
    public boolean isForViewType(Object items, int position) {
        List<?> list = (List<?>) items;
        Intrinsics.checkNotNullParameter(list, "items");
        // Claims only null slots; position must be a valid index, otherwise List.get throws.
        return list.get(position) == null;
    }

    @Override
    public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        Intrinsics.checkNotNullParameter((List<?>) items, "items");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
    }

    public LayoutItemDelegate(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i = this.layoutRes;
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still gives correct layout params.
        View view = from.inflate(i, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026e(viewRes, parent, false)");
        return new ItemViewHolder(view);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
