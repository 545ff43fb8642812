/*
 * Abstract base that gives each configuration a fixed list of fragment destination ids and default
 * NavOptions with enter, exit, pop-enter and pop-exit animations. Both are public final fields set
 * during construction, so subclasses and callers can read them without further setup.
 */
package app.navigation;

import androidx.annotation.IdRes;

import androidx.navigation.NavOptions;

import java.util.List;

import ru.pelvelor.eldo.R;

/**
 * Набор навигационных фрагментов приложения и опции перехода по умолчанию.
 */
public abstract class NavigationConfig {

    /**
     * Assigned in the base constructor, so it is ready before any subclass constructor body runs,
     * and each instance gets its own NavOptions object.
     */
    public final NavOptions navOptions;

    /**
     * Read-only list made by Kotlin's listOf from the array and grouped by flow as the inline
     * comments mark. The field initializer fills it before the constructor body runs.
     */
    public final @IdRes List<Integer> fragmentIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{
            // youtube nav
            R.id.youTubeFragment,

            R.id.evleLioFragment,

            // sorting sheet
            R.id.sortBottomSheet,

            // filter sheet
            R.id.facetListFragment,
            R.id.facetSearchFragment,
            R.id.checkFacetFragment,
            R.id.radioFacetFragment,
            R.id.rangeFacetFragment,
            R.id.ralsaLiaFragment,
            R.id.ratingFacetFragment,
            R.id.productPropertiesFragment,

            // auth
            R.id.gbpRequestFragment,
            R.id.authFragment,
            R.id.smsConfirmationFragment,
            R.id.profileVerificationFragment,
            R.id.birthdayPickerBottomSheet,
            R.id.loyaltyAgreementFragment,
            R.id.authLastStepFragment,

            R.id.registrationFragment,
            R.id.mainStoresFragment,

            R.id.selectRegionFragment,

            R.id.scannerFragment,

            // checkout fragments
            R.id.checkoutFragment,
            R.id.bonusesChooserFragment,
            R.id.insuranceProductChooserFragment,
            R.id.insuranceChooserFragment,
            R.id.deliveryContactDataFragment,
            R.id.locationSearchFragment,
            R.id.addressSearchFragment,
            R.id.pickupContactDataFragment,
            R.id.thankYouPageFragment,
            R.id.deliveryPartiallyAvailable,
            R.id.chequeDeliveryBottomSheet,
            R.id.selectStoreFragment,

            R.id.utilizationProductChooserFragment,
            R.id.utilizationCategoriesFragment,
            R.id.shopDetailsBottomSheet,
            R.id.paymentFragment,
            R.id.paymentTypeBottomSheet

    });

    /**
     * The pop animations apply when a destination is left by going back, and the enter and exit
     * animations apply on forward navigation.
     */
    public NavigationConfig() {
        // default transition animations
        navOptions = new NavOptions.Builder()
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                .build();
    }
}
