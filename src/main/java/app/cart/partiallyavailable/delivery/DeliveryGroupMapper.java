/*
 * Builds the delivery group list. It keeps only stores whose positions pass
 * ModelMappingKt.isNotEmpty, marks the store that ModelMappingKt.findSelectedStore picks for
 * selectedStockObject, and puts a Placeholder first.
 */
package app.cart.partiallyavailable.delivery;

import app.cart.usecase.PositionalStore;
import app.mapping.ModelMappingKt;

import java.util.ArrayList;
import java.util.List;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryGroupMapper {

    public static final List<DeliveryGroupItem> buildDeliveryGroups(List<PositionalStore> list, String selectedStockObject) {
        Intrinsics.checkNotNullParameter(list, "groups");
        // A leading placeholder, then one entry per group that has positions
        List<DeliveryGroupItem> items = new ArrayList<>();
        items.add(DeliveryGroupItem.Placeholder.INSTANCE);
        List arrayList = new ArrayList();
        for (Object obj : list) {
            if (ModelMappingKt.isNotEmpty(((PositionalStore) obj).positions)) {
                arrayList.add(obj);
            }
        }
        // When no store survives the filter, nonEmptyGroups is null and the result is only the
        // Placeholder, so findSelectedStore is never called with an empty list.
        List<PositionalStore> nonEmptyGroups = (ModelMappingKt.isNotEmpty(arrayList) ? arrayList : null);
        Iterable iterable;
        if (nonEmptyGroups != null) {
            PositionalStore findSelectedStore = ModelMappingKt.findSelectedStore(nonEmptyGroups, selectedStockObject);
            ArrayList deliveryGroups = new ArrayList(nonEmptyGroups.size());
            iterable = deliveryGroups;
            for (PositionalStore positionalStore : nonEmptyGroups) {
                // Selection is decided by equals against the found store. For stores A, B with
                // empty positions, and C with C found, the result is Placeholder, A unselected, C
                // selected. Any stores equal to C would all be selected.
                deliveryGroups.add(new DeliveryGroupItem.DeliveryGroup(positionalStore, Intrinsics.areEqual(positionalStore, findSelectedStore)));
            }
        } else {
            iterable = Collections.emptyList();
        }
        for (Object item : iterable) {
            items.add((DeliveryGroupItem) item);
        }
        return items;
    }
}
