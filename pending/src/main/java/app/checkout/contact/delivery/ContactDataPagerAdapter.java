package app.checkout.contact.delivery;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import i1.n.h;

import java.util.List;

import ru.pelvelor.eldo.R;

public final class ContactDataPagerAdapter extends FragmentStateAdapter {

    /**
     * Order matters: index 0 is the address page and index 1 the contacts page, matching the pages
     * DeliveryDataMainObserver selects. The page count is this list's size, 2.
     */
    public final List<Integer> tabTitles = h.B(R.string.contact_data_address, R.string.contact_data_contacts);

    public ContactDataPagerAdapter(Fragment fragment, Bundle args) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return tabTitles.size();
    }
}
