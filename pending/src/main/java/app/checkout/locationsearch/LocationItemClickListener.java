/*
 * Click listener for a location row: on click it takes the row's item from the holder, wraps that
 * item's location in a LocationClicked intent and passes it to the adapter's action.
 */
package app.checkout.locationsearch;

import android.view.View;

import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchlocation.LocationSearchAdapterKt$locationDelegateAdapter$1;
import app.checkout.locationsearch.viewmodel.LocationSearchViewModel2;
import v0.i.a.f.a;

public final class LocationItemClickListener implements android.view.View.OnClickListener {
    public final LocationSearchAdapterKt$locationDelegateAdapter$1 delegateAdapter;
    public final a itemHolder;

    @Override
    public final void onClick(View view) {
        // The item is read at click time, so a rebound holder reports its current row; the cast
        // throws ClassCastException if A() returns anything but a LocationItem.
        this.delegateAdapter.action.k(new LocationSearchViewModel2.LocationSearchIntent.LocationClicked(((LocationItem) this.itemHolder.A()).location));
    }

    public LocationItemClickListener(LocationSearchAdapterKt$locationDelegateAdapter$1 $delegateAdapter, a $itemHolder) {
        this.delegateAdapter = $delegateAdapter;
        this.itemHolder = $itemHolder;
    }
}
