package app.network.api;

import java.util.List;

import app.product.recent.RecentlyViewedItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SettingsApi {
    Object saveSettings(RecentlyViewedItem settings, Continuation<? super Unit> continuation);

    Object setRegionId(int regionId, Continuation<? super Unit> continuation);

    /**
     * This takes a primitive int region id but resolves to a list of Long values.
     */
    Object getRegionIds(int regionId, Continuation<? super List<Long>> continuation);
}
