package app.checkout.contact.delivery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.collections.CollectionsKt;

import java.util.List;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.DeliveryAddressDataFragment;
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.DeliveryContactDataFragment;

public final class ContactDataPagerAdapter extends FragmentStateAdapter {

    /**
     * Order matters: index 0 is the address page and index 1 the contacts page, matching the pages
     * DeliveryDataMainObserver selects. The page count is this list's size, 2.
     */
    public final List<Integer> tabTitles = CollectionsKt.listOf(R.string.contact_data_address, R.string.contact_data_contacts);

    /**
     * The screen's arguments, handed to each page so both tabs read the same contact and address
     * data.
     */
    private final Bundle args;

    public ContactDataPagerAdapter(Fragment fragment, Bundle args) {
        super(fragment);
        this.args = args;
    }

    /**
     * Page 0 is the address tab, page 1 the contacts tab, in the order of tabTitles.
     */
    @Override
    public Fragment createFragment(int position) {
        Fragment page = position == 0 ? new DeliveryAddressDataFragment() : new DeliveryContactDataFragment();
        page.setArguments(new Bundle(args));
        return page;
    }

    @Override
    public int getItemCount() {
        return tabTitles.size();
    }
}
