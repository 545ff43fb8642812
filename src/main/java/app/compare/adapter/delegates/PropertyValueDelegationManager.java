/*
 * Adapts a list of property value items to a delegate-based list adapter. It also reports, for
 * each position, whether the item there implements PaddingMarker. isMarked reads the adapter's
 * current items list, so it follows whatever list was last set.
 */
package app.compare.adapter.delegates;

import app.ui.padding.KeyEventInterceptor;
import app.ui.padding.PaddingMarker;

import java.util.Arrays;
import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

public final class PropertyValueDelegationManager extends ListDelegationAdapter<List<? extends PropertyValueItem>> implements KeyEventInterceptor {
    public PropertyValueDelegationManager(AdapterDelegate<List<PropertyValueItem>>... delegates) {
        // Arrays.copyOf passes the base adapter a new array holding the same delegates, and the
        // raw cast drops the generic element type.
        super((AdapterDelegate[]) Arrays.copyOf(delegates, delegates.length));
    }

    // True when the item at this position carries the padding marker.
    @Override
    public boolean isMarked(int i) {
        // getOrNull gives null for an index outside the list, and null fails instanceof, so such
        // positions count as unmarked instead of throwing.
        return kotlin.collections.CollectionsKt.getOrNull((List) this.items, i) instanceof PaddingMarker;
    }
}
