/*
 * Keeps the cart badge on the main activity in step with an observed count. The badge is hidden
 * when the count is null or below one, and the count is written into its counter text view.
 */
package app.main.cart;

import android.widget.TextView;

import android.view.View;

import androidx.lifecycle.Observer;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.extension.ViewExtensionsKt;
import ru.pelvelor.eldo.presentation.main.MainActivity;

/**
 * Следим за количеством товаров в корзине.
 */
public final class CartCounterObserver<T> implements Observer<T> {
    public final MainActivity activity;
    
    @java.lang.Override()
    public final void onChanged(T t) {
        Integer count = (Integer) t;
        MainActivity activity = this.activity;
        // The visibility condition is count >= 1, so 0 and null both fail it, with View.GONE
        // passed as the state for that case.
        ViewExtensionsKt.setVisibility(activity.getCartCounterBadge(), count != null && count.intValue() >= 1, View.GONE);
        TextView counter = (TextView) activity.getCartCounterBadge().findViewById(R.id.counter);
        counter.setText(String.valueOf(count));
    }
    
    public CartCounterObserver(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
