/*
 * A Glide request listener that shows or hides the subway icon of a store row depending on whether
 * its image load succeeded. Each callback looks the icon up in the holder's current item view. It
 * therefore acts on whatever row the holder is bound to when the load finishes.
 */
package app.stores.map;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder;

public final class SubwayIconListener implements RequestListener<Drawable> {
    public final AdapterDelegateLayoutContainerViewHolder<StoreItem> holder;

    public SubwayIconListener(AdapterDelegateLayoutContainerViewHolder<StoreItem> holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(
            GlideException e,
            Object model,
            Target<Drawable> target,
            boolean isFirstResource
    ) {
        View itemView = holder.itemView;
        AppCompatImageView subwayIcon = (AppCompatImageView) itemView.findViewById(R.id.subwayIcon);
        // Calls the visibility extension with false and View.GONE for the icon.
        ViewExtensionsKt.setVisibility(subwayIcon, false, View.GONE);
        // Returning false lets Glide go on with its own failure handling for the target, such as
        // showing an error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(
            Drawable resource,
            Object model,
            Target<Drawable> target,
            DataSource dataSource,
            boolean isFirstResource
    ) {
        View itemView = holder.itemView;
        AppCompatImageView subwayIcon = (AppCompatImageView) itemView.findViewById(R.id.subwayIcon);
        ViewExtensionsKt.setVisibility(subwayIcon, true, View.GONE);
        // Returning false lets Glide still deliver the drawable to the target; this listener only
        // toggles visibility.
        return false;
    }
}
