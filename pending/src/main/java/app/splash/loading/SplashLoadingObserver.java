package app.splash.loading;

import android.widget.ImageView;

import d1.q.z;

import i1.s.b.o;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.splash.fragment.SplashFragment;

/**
 * Reacts to a Boolean value by showing or hiding the loading image on the given fragment.
 */
public final class SplashLoadingObserver<T> implements z<T> {
    public final SplashFragment fragment;

    public SplashLoadingObserver(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void a(T t) {
        // A non-Boolean value throws ClassCastException, and a null throws NullPointerException on
        // unboxing.
        boolean booleanValue = ((Boolean) t).booleanValue();
        ImageView imageView = (ImageView) this.fragment._$_findCachedViewById(R.id.loadingImage);
        o.d(imageView, "loadingImage");
        ViewExtensionsKt.setVisibility(imageView, booleanValue, 0, 2);
    }
}
