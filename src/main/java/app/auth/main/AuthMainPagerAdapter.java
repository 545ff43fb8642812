/*
 * Feeds a tab pager with two sign-in screens, phone first and email second, each titled from a
 * string resource. Both fragments are built in the constructor and share the caller's Bundle as
 * their arguments. The titleIds list runs in parallel with fragmentList, so a position indexes
 * both of them.
 */
package app.auth.main;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.auth.email.state.EmailAuthContract;
import app.login.phone.PhoneAuthContract;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.presentation.auth.main.email.EmailAuthFragment;
import ru.pelvelor.eldo.presentation.auth.main.phone.PhoneAuthFragment;
import ru.pelvelor.eldo.presentation.base.BaseFragment;

public final class AuthMainPagerAdapter extends FragmentPagerAdapter {
    /**
     * May be null; it is passed unchanged to both fragments and is not read here otherwise.
     */
    public final Bundle arguments;
    public final Context context;
    public final List<Fragment> fragmentList;
    public final List<Integer> titleIds;

    public AuthMainPagerAdapter(Context context, Bundle bundle, FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.context = context;
        this.arguments = bundle;
        // Each fragment is created once and the same instance is returned on every getItem call.
        BaseFragment<PhoneAuthContract.PhoneAuthAction, PhoneAuthContract> baseFragment = new PhoneAuthFragment();
        // The same Bundle object is set on both fragments, so a change made through one fragment's
        // arguments is visible to the other.
        baseFragment.setArguments(bundle);
        BaseFragment<EmailAuthContract.EmailAuthEvent, EmailAuthContract> baseFragment2 = new EmailAuthFragment();
        baseFragment2.setArguments(bundle);
        this.fragmentList = CollectionsKt.listOf(new BaseFragment[]{baseFragment, baseFragment2});
        // Position 0 maps to the phone title and position 1 to the email title, matching the order
        // of fragmentList.
        this.titleIds = CollectionsKt.listOf(new Integer[]{R.string.auth_main_tab_phone_method, R.string.auth_main_tab_email_method});
    }

    @Override
    public int getCount() {
        // Always 2, since the list is fixed at construction.
        return this.fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // A position outside 0 to 1 throws IndexOutOfBoundsException from the list rather than
        // returning an empty title.
        String string = this.context.getString(this.titleIds.get(i).intValue());
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(fragmentTitleList[position])");
        return string;
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragmentList.get(i);
    }
}
