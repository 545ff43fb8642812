/*
 * Builds both store pages once, in the constructor, and hands those same instances to
 * FragmentPagerAdapter on every getItem call. Tab titles are resolved from string resources on
 * demand through the given Context. findMapPosition lets callers find the map page by its type
 * rather than by a hard-coded index.
 */
package app.stores.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.presentation.base.BaseFragment;
import ru.pelvelor.eldo.presentation.profile.stores.StoresListFragment;
import ru.pelvelor.eldo.presentation.profile.stores.StoresMapFragment;

/**
 * Fixed two-page adapter with the map fragment at position 0 and the list fragment at 1. titles
 * must keep the same order and length, because getPageTitle(i) reads it by position.
 */
public final class MainStoresPagerAdapter extends FragmentPagerAdapter {
  public final Bundle args;
  public final Context context;
  public final List<Fragment> fragments;
  public final List<Integer> titles;

  public MainStoresPagerAdapter(Context context, Bundle bundle, FragmentManager fragmentManager) {
    // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the visible
    // page moves to the resumed state.
    super(fragmentManager, 1);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    this.context = context;
    this.args = bundle;
    BaseFragment[] fragmentArray = new BaseFragment[2];
    StoresMapFragment storesMapFragment = new StoresMapFragment();
    // Both pages receive the same args bundle, which may be null because it is not checked.
    storesMapFragment.setArguments(bundle);
    fragmentArray[0] = storesMapFragment;
    StoresListFragment storesListFragment = new StoresListFragment();
    storesListFragment.setArguments(bundle);
    fragmentArray[1] = storesListFragment;
    this.fragments = CollectionsKt.<Fragment>listOf(fragmentArray);
    this.titles = CollectionsKt.listOf(Integer.valueOf((int) R.string.stores_tab_map), Integer.valueOf((int) R.string.stores_tab_list));
  }

  @Override
  public int getCount() {
    return this.fragments.size();
  }

  @Override
  public CharSequence getPageTitle(int i) {
    // An index outside 0..1 throws IndexOutOfBoundsException from titles.get.
    String string = this.context.getString(this.titles.get(i).intValue());
    Intrinsics.checkNotNullExpressionValue(string, "context.getString(fragmentTitleList[position])");
    return string;
  }

  public final Integer findMapPosition() {
    // Linear scan that returns the index of the first StoresMapFragment, or null when there is
    // none; with the fixed list it returns 0.
    Iterator<Fragment> it = this.fragments.iterator();
    int i = 0;
    while (true) {
      if (!it.hasNext()) {
        i = -1;
        break;
      } else if (it.next() instanceof StoresMapFragment) {
        break;
      } else {
        i++;
      }
    }
    Integer position = Integer.valueOf(i);
    if (i == -1) {
      return null;
    }
    return position;
  }

  @Override
  public Fragment getItem(int i) {
    return this.fragments.get(i);
  }
}
