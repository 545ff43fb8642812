/*
 * Glide request listener that sets the filter_black_alpha_40 colour filter on the row's
 * eldoTubeImage view when the image loads, and clears it when the load fails. Both callbacks reach
 * that view through holder.getParent().getHolder().itemView. Both return false, so Glide goes on
 * with its own handling of the result.
 */
package app.feed.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ru.pelvelor.eldo.R;

public final class TubeImageListener implements RequestListener<Drawable> {

   public final EldoTubeImageListener holder;

    public TubeImageListener(final
                      EldoTubeImageListener holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A colour filter set on an ImageView stays until it is cleared. A failed load therefore
        // removes any filter left by an earlier successful load on the same view.
        View itemView = this.holder.getParent().getHolder().itemView;
        ((ImageView)itemView.findViewById(R.id.eldoTubeImage)).clearColorFilter();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        View itemView = this.holder.getParent().getHolder().itemView;
        ((ImageView)itemView.findViewById(R.id.eldoTubeImage)).setColorFilter(holder.getParent().getHolder().getColor(R.color.filter_black_alpha_40));
        // Returning false lets Glide still set the loaded drawable on the target. The filter only
        // tints it.
        return false;
    }

}
