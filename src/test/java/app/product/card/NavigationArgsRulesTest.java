/*
 * Under Robolectric, checks generated navigation argument classes through fromBundle and toBundle.
 * A required argument that is missing or null throws IllegalArgumentException. Absent optional
 * arguments take their defaults. A parcelable argument comes back equal after its bundle is
 * written to a Parcel and read back.
 */
package app.product.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;

import app.compare.ui.CompareFragmentArgs;
import app.ui.region.state.SelectRegionFragmentArgs;
import app.web.ui.WebFragmentArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.pelvelor.eldo.domain.model.catalog.CatalogTree;

/**
 * The rules the screens rely on when they read their navigation arguments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NavigationArgsRulesTest {

    @Test
    public void requiredArgumentMissingOrNullIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> ProductCardFragmentArgs.fromBundle(new Bundle()));
        Bundle nullUrl = new Bundle();
        // The key is present but holds null, and this is rejected just as a missing key is.
        nullUrl.putString("url", null);
        assertThrows(IllegalArgumentException.class, () -> WebFragmentArgs.fromBundle(nullUrl));
    }

    @Test
    public void absentOptionalArgumentsTakeTheirDefaults() {
        assertEquals(-1L, CompareFragmentArgs.fromBundle(new Bundle()).getCategoryId());
        assertFalse(SelectRegionFragmentArgs.fromBundle(new Bundle()).getCanBack());
    }

    @Test
    public void parcelableArgumentSurvivesBundleParcelling() {
        ProductCardFragmentArgs sent = new ProductCardFragmentArgs.Builder(
                42L, new CatalogTree.TreeInfo(7L, "TV", "tv", CatalogTree.Type.CATALOG, "")).build();

        // Passing through a Parcel makes the bundle actually write and re-create its values
        // instead of handing back the same objects.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(sent.toBundle());
        // Rewinds the parcel so reading starts at the bundle just written.
        parcel.setDataPosition(0);
        Bundle received = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();

        assertEquals(sent, ProductCardFragmentArgs.fromBundle(received));
    }
}
