/*
 * Shows the name of the first city of each emitted Region in the fragment's currentRegionName
 * view.
 */
package app.feed.view;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.model.region.City;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.presentation.feed.FeedFragment;

public final class CurrentRegionObserver<T> implements Observer<Region> {

    public final FeedFragment fragment;

    public CurrentRegionObserver(final FeedFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Region region) {
        TextView currentRegionName = (TextView)this.fragment._$_findCachedViewById(R.id.currentRegionName);
        // A region with no cities yields null, and TextView shows setText(null) as empty. The
        // region itself must be non-null, because getCities is called on it.
        City city = CollectionsKt.firstOrNull(region.getCities());
        String cityName = city != null ? city.getCityName() : null;
        currentRegionName.setText(cityName);
    }
}
