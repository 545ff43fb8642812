/*
 * Casts each observed value to a Boolean and passes it, along with View.GONE, to the setVisibility
 * extension for the splash fragment's loadingImage view.
 */
package app.splash.loading;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.splash.fragment.SplashFragment;

public final class SplashLoadingObserver<T> implements Observer<T> {
    public final SplashFragment fragment;

    public SplashLoadingObserver(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void onChanged(T t) {
        // Unboxing throws a NullPointerException for a null value, and any other type throws a
        // ClassCastException.
        boolean booleanValue = ((Boolean) t).booleanValue();
        ImageView imageView = (ImageView) this.fragment._$_findCachedViewById(R.id.loadingImage);
        // Throws if the cached lookup finds no loadingImage view.
        Intrinsics.checkNotNullExpressionValue(imageView, "loadingImage");
        ViewExtensionsKt.setVisibility(imageView, booleanValue, android.view.View.GONE);
    }
}
