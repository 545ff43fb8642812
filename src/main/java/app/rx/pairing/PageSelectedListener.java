package app.rx.pairing;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

/**
 * Of the three callbacks, only onPageSelected reaches the listener, with its int boxed as Integer.
 */
public final class PageSelectedListener implements ViewPager.OnPageChangeListener {
    public final Function1 listener;

    public PageSelectedListener(Function1 function1) {
        this.listener = function1;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
        this.listener.invoke(Integer.valueOf(i));
    }
}
