package app.stores.map;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.profile.stores.adapters.StoresListAdaperKt$storesListItemDelegateAdapter$1$1$$special$$inlined$with$lambda$1;

/**
 * Glide listener that shows a list item's subway icon once its image loads and hides it when the
 * load fails.
 */
public final class SubwayIconListener implements RequestListener<Object> {
    public final StoresListAdaperKt$storesListItemDelegateAdapter$1$1$$special$$inlined$with$lambda$1 holder;

    public SubwayIconListener(StoresListAdaperKt$storesListItemDelegateAdapter$1$1$$special$$inlined$with$lambda$1 holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(
            GlideException e,
            Object model,
            Target<Object> target,
            boolean isFirstResource
    ) {
        // The icon is looked up again from the holder's item view on every callback, so no view
        // reference is kept here.
        View itemView = holder.scope.viewHolder.itemView;
        AppCompatImageView subwayIcon = (AppCompatImageView) itemView.findViewById(R.id.subwayIcon);
        ViewExtensionsKt.setVisible(subwayIcon, false, 0, 2);
        // Returning false lets Glide go on with its normal handling of the target.
        return false;
    }

    @Override
    public boolean onResourceReady(
            Object resource,
            Object model,
            Target<Object> target,
            DataSource dataSource,
            boolean isFirstResource
    ) {
        View itemView = holder.scope.viewHolder.itemView;
        AppCompatImageView subwayIcon = (AppCompatImageView) itemView.findViewById(R.id.subwayIcon);
        ViewExtensionsKt.setVisible(subwayIcon, true, 0, 2);
        // False again, so Glide still sets the loaded resource on the target itself.
        return false;
    }
}
