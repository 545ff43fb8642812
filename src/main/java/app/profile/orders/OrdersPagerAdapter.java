/*
 * Supplies a two-page pager for orders. Page 0 is an OrdersFragment with isArchive false and page
 * 1 one with isArchive true. The constructor builds both fragments once, along with a parallel
 * list of title string resources. getItem, getCount and getPageTitle then index into these lists,
 * so both lists must keep the same length and order.
 */
package app.profile.orders;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.presentation.profile.orders.fragments.OrdersFragment;

import app.profile.orders.args.OrdersFragmentArgs;

public final class OrdersPagerAdapter extends FragmentPagerAdapter {
	@NotNull
	public final List<Fragment> fragments;

	/**
	 * Title string resource ids, indexed like fragments.
	 */
	public final List<Integer> fragmentTitleList;
	@NotNull
	public final Context context;
	@NotNull
	public final Bundle createArgs(
			boolean isArchive
	)
	{
		// Goes through OrdersFragmentArgs so the Bundle uses the same isArchive key that
		// OrdersFragmentArgs.fromBundle later requires.
		HashMap map = new HashMap();

		map.put("isArchive", isArchive);
		OrdersFragmentArgs args = new OrdersFragmentArgs(map);

		Bundle bundle = new Bundle();
		// This check always passes here, because the key was put into the map just above.
		if (args.values.containsKey("isArchive")) {
			bundle.putBoolean("isArchive", (Boolean) args.values.get("isArchive"));
		}

		Intrinsics.checkNotNullExpressionValue(bundle, "OrdersFragmentArgs.Build…chive).build().toBundle()");
		return bundle;
	}

	public OrdersPagerAdapter(
			@NotNull Context context,
			@NotNull FragmentManager fragmentManager
	) {
		// behavior 1: only the current page's fragment is resumed
		super(fragmentManager, 1);
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
		// Array order fixes page order: index 0 is the current list and index 1 is the archive,
		// matching the title order below.
		OrdersFragment[] fragmentArray = new OrdersFragment[2];
		OrdersFragment currentFragment = new OrdersFragment();
		currentFragment.setArguments(createArgs(false));
		fragmentArray[0] = currentFragment;
		OrdersFragment archivedFragment = new OrdersFragment();
		archivedFragment.setArguments(createArgs(true));
		fragmentArray[1] = archivedFragment;
		List<Fragment> fragmentList = CollectionsKt.listOf(fragmentArray);

		fragments = fragmentList;
		List titleList = CollectionsKt.listOf(new Integer[] {R.string.profile_orders_current, R.string.profile_orders_archived});

		fragmentTitleList = titleList;
		 this.context = context;
	}

	@NotNull
	@Override
	public Fragment getItem(int position) {
		// Returns the same fragment instance on each call. A position outside 0..1 throws from the
		// list.
		return this.fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Nullable
	@Override
	public CharSequence getPageTitle(int position) {
			// The title is resolved through context on every call rather than stored, and it uses
			// the resource id at the same index as the fragment.
			String title = this.context.getString(((Number)this.fragmentTitleList.get(position)).intValue());
			Intrinsics.checkNotNullExpressionValue(title, "context.getString(fragmentTitleList[position])");
			return title;
	}
}
