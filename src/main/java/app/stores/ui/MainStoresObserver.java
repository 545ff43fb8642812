/*
 * Reacts to each StoresViewModel.State emitted to the stores screen by showing only the views that
 * match it. The progress arrow shows while loading, the tabs and pager show when data is ready,
 * and the error block shows on failure, with a retry button only for non-internal errors. When
 * data is present it also selects the pager page from the state's map-or-list mode, looking that
 * page up in the fragment's MainStoresPagerAdapter.
 */
package app.stores.ui;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import app.profile.orders.items.KeyboardUtils;
import app.stores.viewmodel.StoresViewModel;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.presentation.profile.stores.MainStoresFragment;
import ru.pelvelor.eldo.presentation.profile.stores.StoresListFragment;
import ru.pelvelor.eldo.presentation.widgets.CircleProgress;
import ru.pelvelor.eldo.view.viewpager.ViewPagerForMap;

public final class MainStoresObserver<T> implements Observer<T> {
  public final MainStoresFragment fragment;

  public MainStoresObserver(MainStoresFragment mainStoresFragment) {
    this.fragment = mainStoresFragment;
  }

  @Override
  public final void onChanged(T t) {
    int found;
    MainStoresPagerAdapter mainStoresPagerAdapter;
    Integer position;
    // Unchecked cast: the observer must be attached only to a LiveData of StoresViewModel.State,
    // or this throws ClassCastException.
    StoresViewModel.State state = (StoresViewModel.State) t;
    MainStoresFragment mainStoresFragment = this.fragment;
    int initialTabIndex = MainStoresFragment.initialTabIndex;
    CircleProgress circleProgress = (CircleProgress) mainStoresFragment.getCachedView(R.id.arrowProgress);
    // Each cached view lookup fails fast with a NullPointerException naming the view if
    // getCachedView returns null.
    Intrinsics.checkNotNullExpressionValue(circleProgress, "arrowProgress");
    boolean isLoading = state instanceof StoresViewModel.State.Loading;
    KeyboardUtils.setVisible(circleProgress, isLoading);
    TabLayout tabLayout = (TabLayout) mainStoresFragment.getCachedView(R.id.tabLayout);
    Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
    boolean isData = state instanceof StoresViewModel.State.Data;
    KeyboardUtils.setVisible(tabLayout, isData);
    ViewPagerForMap viewPager = (ViewPagerForMap) mainStoresFragment.getCachedView(R.id.viewPager);
    Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
    int currentItem = 0;
    KeyboardUtils.setVisible(viewPager, isData);
    ConstraintLayout constraintLayout = (ConstraintLayout) mainStoresFragment.getCachedView(R.id.errorBlock);
    Intrinsics.checkNotNullExpressionValue(constraintLayout, "errorBlock");
    boolean isError = state instanceof StoresViewModel.State.Error;
    KeyboardUtils.setVisible(constraintLayout, isError);
    AppCompatButton appCompatButton = (AppCompatButton) mainStoresFragment.getCachedView(R.id.retryButton);
    Intrinsics.checkNotNullExpressionValue(appCompatButton, "retryButton");
    // The && short-circuit guards the cast to Error, so states that are not errors are never cast.
    // An internal error shows the error block without the retry button.
    KeyboardUtils.setVisible(appCompatButton, isError && !((StoresViewModel.State.Error) state).isInternalError);
    // Show the map tab in map view mode, otherwise the list tab.
    if (isData && (mainStoresPagerAdapter = mainStoresFragment.getPagerAdapter()) != null) {
      ViewPagerForMap pager = (ViewPagerForMap) mainStoresFragment.getCachedView(R.id.viewPager);
      Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
      // List mode scans the adapter's fragments for the first StoresListFragment, which yields 1
      // with the map at 0 and the list at 1. If no such fragment exists, or findMapPosition
      // returns null, position is null and the pager falls back to page 0. A null adapter skips
      // page selection entirely.
      if (!((StoresViewModel.State.Data) state).isMapViewMode) {
        Iterator<Fragment> it = mainStoresPagerAdapter.fragments.iterator();
        int listIndex = 0;
        while (true) {
          if (!it.hasNext()) {
            listIndex = -1;
            break;
          } else if (it.next() instanceof StoresListFragment) {
            break;
          } else {
            listIndex++;
          }
        }
        Integer listPosition = Integer.valueOf(listIndex);
        if (listIndex == -1) {
          found = 0;
        } else {
          found = 1;
        }
        position = found != 0 ? listPosition : null;
      } else {
        position = mainStoresPagerAdapter.findMapPosition();
      }
      if (position != null) {
        currentItem = position.intValue();
      }
      pager.setCurrentItem(currentItem);
    }
  }
}
