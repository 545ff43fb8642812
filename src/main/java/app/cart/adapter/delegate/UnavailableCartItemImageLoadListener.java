/*
 * Glide listener for the image of an unavailable cart row. It switches the no-image view by the
 * same rule as the available rows: shown when loading fails, hidden once a drawable is ready. The
 * row is reached through the host block's owner and that owner's holder on each callback, so it
 * applies to whichever row the holder currently shows.
 */
package app.cart.adapter.delegate;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.cart.adapter.NotAvailableImageRequestBlock;

public final class UnavailableCartItemImageLoadListener implements RequestListener<Drawable> {
    public final NotAvailableImageRequestBlock host;

    public UnavailableCartItemImageLoadListener(NotAvailableImageRequestBlock host) {
        this.host = host;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The item view is resolved on each callback so it matches the holder's current view
        // instead of one stored earlier.
        View view = this.host.getOwner().getHolder().itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ImageView imageView = (ImageView) view.findViewById(R.id.cartItemNoImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.cartItemNoImage");
        // Called with true here and false on success, with View.GONE given as the hidden state.
        ViewExtensionsKt.setVisibility(imageView, true, View.GONE);
        // Returning false keeps Glide's own failure handling on the target.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        View view = this.host.getOwner().getHolder().itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ImageView imageView = (ImageView) view.findViewById(R.id.cartItemNoImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.cartItemNoImage");
        ViewExtensionsKt.setVisibility(imageView, false, View.GONE);
        // Returning false lets Glide deliver the drawable to the target as usual.
        return false;
    }
}
