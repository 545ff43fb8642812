/*
 * Glide listener for a cart row's image that switches the row's no-image view: it is shown when
 * loading fails and hidden when a drawable arrives. The row is reached through the host request's
 * outer binder and its view holder at callback time, so the change applies to whatever row that
 * holder shows at that moment.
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
import ru.pelvelor.eldo.presentation.cart.adapter.SimpleCartItemImageRequest;

public final class CartItemImageLoadListener implements RequestListener<Drawable> {
    public final SimpleCartItemImageRequest host;

    public CartItemImageLoadListener(SimpleCartItemImageRequest host) {
        this.host = host;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The item view is resolved on each callback instead of being stored in a field.
        View view = this.host.getOuter().getHolder().itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ImageView imageView = (ImageView) view.findViewById(R.id.cartItemNoImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.cartItemNoImage");
        // The visibility extension gets true on failure and false on success, with View.GONE
        // passed as the hidden state.
        ViewExtensionsKt.setVisibility(imageView, true, View.GONE);
        // Returning false leaves the failure to Glide's normal handling on the target, such as an
        // error drawable.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        View view = this.host.getOuter().getHolder().itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ImageView imageView = (ImageView) view.findViewById(R.id.cartItemNoImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.cartItemNoImage");
        ViewExtensionsKt.setVisibility(imageView, false, View.GONE);
        // Returning false lets Glide set the drawable on the target as usual; returning true would
        // mean the listener had handled it.
        return false;
    }
}
