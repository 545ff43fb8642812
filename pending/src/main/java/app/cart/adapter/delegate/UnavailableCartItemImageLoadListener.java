package app.cart.adapter.delegate;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;
import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.cart.adapter.CartAdapterKt$simpleNotAvailableCartItemDelegateAdapter$1$4$$special$$inlined$let$lambda$2;

/**
 * Glide listener for an unavailable cart item's image. It behaves like CartItemImageLoadListener
 * but reaches the item view through the host's owner.
 */
public final class UnavailableCartItemImageLoadListener implements RequestListener {
    public final CartAdapterKt$simpleNotAvailableCartItemDelegateAdapter$1$4$$special$$inlined$let$lambda$2 host;

    public UnavailableCartItemImageLoadListener(CartAdapterKt$simpleNotAvailableCartItemDelegateAdapter$1$4$$special$$inlined$let$lambda$2 host) {
        this.host = host;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        // The item view is resolved through the host's owner holder on every callback, not stored
        // in this listener.
        View view = this.host.owner.holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ImageView imageView = (ImageView) view.findViewById(R.id.cartItemNoImage);
        // Fails fast if the layout has no cartItemNoImage view.
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.cartItemNoImage");
        // Failure sets the flag to true and success sets it to false. Both outcomes are handled so
        // the view always reflects the last load.
        ViewExtensionsKt.setVisibility(imageView, true, 0, 2);
        // Returning false keeps Glide's normal failure handling for the target.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        View view = this.host.owner.holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ImageView imageView = (ImageView) view.findViewById(R.id.cartItemNoImage);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.cartItemNoImage");
        ViewExtensionsKt.setVisibility(imageView, false, 0, 2);
        // Returning false lets Glide still set the loaded resource on the target.
        return false;
    }
}
