/*
 * Models the app's navigation targets as immutable objects, each holding a destination id, an
 * action id, an optional argument Bundle, optional NavOptions and a single-top flag, all read
 * through the NavigationDestination getters. Each nested subclass fixes its ids as R.id constants
 * and passes a bit mask to the base constructor, which fills in default values before it assigns
 * the final fields. Subclasses with no parameters expose a shared INSTANCE built with an empty
 * Bundle, while subclasses that take a Bundle store it unchanged. The static Companion, a
 * NavigationConfig, supplies the NavOptions that RegionDirection uses. RegionDirection is the only
 * subclass whose options and single-top flag are not forced to null and false.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavOptions;

import app.navigation.core.NavigationDestination;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ru.bradetro.data.ChatDeviceInfo;
import ru.bradetro.data.ChatUserInfo;
import ru.pelvelor.eldo.R;

/**
 * Abstract base whose five final fields are set once in the constructor and then read back
 * unchanged by the getters below. The subclasses add no state and differ only in the constants
 * they pass to super, so the mask logic in this constructor decides every field value.
 */
public abstract class NavDirection implements NavigationDestination {

   /**
    * Created with a null marker when NavDirection is initialized. Nested subclasses initialize
    * after their superclass, so this object already exists when any RegionDirection constructor
    * reads navOptions from it.
    */
   public static final Companion Companion = new Companion(null);

   /**
    * Resource id of the target screen or activity, always passed directly by the subclass; bit 2
    * of the mask copies it into actionId.
    */
   public final int destinationId;
   /**
    * Resource id of the action to follow. For CartDirection, RegionDirection and
    * ProductServicesDirection this value equals destinationId.
    */
   public final int actionId;
   /**
    * May be null. Subclasses that use mask 24 store whatever Bundle they were given, whereas masks
    * 28 and 30 always store a newly created empty Bundle.
    */
   public final Bundle arguments;
   /**
    * Null for every subclass in this file except RegionDirection. That class keeps the Companion's
    * options because its mask 18 leaves bit 8 clear.
    */
   public final NavOptions navOptions;
   /**
    * Every subclass here sets bit 16, so the singleTop argument it passes is always ignored. The
    * flag instead mirrors navOptions, which means it is false everywhere except, possibly, in
    * RegionDirection.
    */
   public final boolean singleTop;

   // Each set bit in defaults replaces the matching argument with its default value.
   public NavDirection(int destinationId, int actionId, Bundle args, NavOptions navOptions, boolean singleTop, int defaults) {
      // Bit 2 discards the passed actionId. For example, CartDirection passes 0 with mask 30 (2 +
      // 4 + 8 + 16), so its actionId becomes R.id.cartFragment.
      if ((defaults & 2) != 0) {
         actionId = destinationId;
      }

      // Bit 4 allocates one Bundle for each constructed object. For the INSTANCE singletons this
      // Bundle is created only once and is returned to every caller of getArguments(), so any
      // change a caller makes stays visible to later users.
      if ((defaults & 4) != 0) {
         args = new Bundle();
      }

      // This check has to run before the bit 16 check below, which reads navOptions after it may
      // have been cleared here. If the order were swapped, a subclass could derive singleTop from
      // options that it then throws away.
      if ((defaults & 8) != 0) {
         navOptions = null;
      }

      // Trace for mask 24 (8 + 16): bit 8 has already set navOptions to null, so this branch takes
      // the else path. singleTop then ends up false whatever the caller passed.
      if ((defaults & 16) != 0) {
         if (navOptions != null) {
            // Only RegionDirection reaches this branch with non-null options, because its mask 18
            // (2 + 16) keeps navOptions. Its flag is therefore whatever the Companion's options
            // report.
            singleTop = navOptions.shouldLaunchSingleTop();
         } else {
            singleTop = false;
         }
      }

      // The fields are assigned only after every mask bit has been applied to the local
      // parameters. As a result, the final fields always hold the defaulted values and never the
      // raw arguments.
      this.destinationId = destinationId;
      this.actionId = actionId;
      this.arguments = args;
      this.navOptions = navOptions;
      this.singleTop = singleTop;
   }

   /**
    * Returns the stored Bundle itself rather than a copy. For mask-24 subclasses built with a null
    * Bundle, this returns null.
    */
   @Override
   public Bundle getArguments() {
      return this.arguments;
   }

   /**
    * Equals getDestinationId() for CartDirection and RegionDirection, because bit 2 replaced the 0
    * they passed. ProductServicesDirection also gets an equal value, but by passing the same id
    * explicitly.
    */
   @Override
   public int getActionId() {
      return this.actionId;
   }

   /**
    * Can be true only when bit 16 derived the flag from non-null navOptions that launch single
    * top. In this file, that can happen only for RegionDirection.
    */
   @Override
   public boolean isSingleTop() {
      return this.singleTop;
   }

   /**
    * Returns the options after defaulting. A null result means either that bit 8 cleared them or
    * that the subclass supplied null.
    */
   @Override
   public NavOptions getNavOptions() {
      return this.navOptions;
   }

   /**
    * The mask never changes this value; it is exactly the R.id constant the subclass passed.
    */
   @Override
   public int getDestinationId() {
      return this.destinationId;
   }


   /**
    * Inherits all its members from NavigationConfig, including the navOptions that RegionDirection
    * reads, and declares nothing of its own apart from the constructor.
    */
   public static final class Companion extends NavigationConfig {

      /**
       * The marker parameter is ignored; the static Companion field passes null for it.
       */
      public Companion(DefaultConstructorMarker marker) {
      }
   }

   public static final class AddAccessoriesBottomSheetDirection extends NavDirection {
      public AddAccessoriesBottomSheetDirection(Bundle args) {
         // Mask 24 is 8 + 16. The given Bundle is stored as is, even when it is null, navOptions
         // becomes null and singleTop becomes false. Every subclass below that takes a single
         // Bundle uses this same mask, except RegionDirection.
         super(R.id.addAccessoriesBottomSheet, R.id.action_global_addAccessoriesBottomSheet, args, null, false, 24);
      }
   }

   public static final class AddressSearchDirection extends NavDirection {
      public AddressSearchDirection(Bundle args) {
         super(R.id.addressSearchFragment, R.id.action_addressSearchFragment, args, null, false, 24);
      }
   }

   public static final class AuthDirection extends NavDirection {
      /**
       * Only bit 1 of defaults is read. The other bits never reach the base constructor, which
       * always receives 24.
       */
      public AuthDirection(Bundle bundle, int defaults) {
         // The arguments are an empty Bundle when bit 1 of defaults is set and the given bundle
         // otherwise. Mask 24 leaves bit 4 clear, so a null bundle reaches getArguments() unchanged.
         super(R.id.authFragment, R.id.action_global_authFragment, (defaults & 1) != 0 ? new Bundle() : bundle, null, false, 24);
      }
   }

   public static final class AuthLastStepDirection extends NavDirection {
      public AuthLastStepDirection(Bundle args) {
         super(R.id.authLastStepFragment, R.id.action_global_authLastStepFragment, args, null, false, 24);
      }
   }

   public static final class AuthViaEmailRequiredBottomSheetDirection extends NavDirection {
      /**
       * Built once, when this nested class is first initialized, and shared by every user. The
       * empty Bundle it holds is therefore shared as well.
       */
      public static final app.navigation.NavDirection.AuthViaEmailRequiredBottomSheetDirection INSTANCE = new app.navigation.NavDirection.AuthViaEmailRequiredBottomSheetDirection();

      public AuthViaEmailRequiredBottomSheetDirection() {
         // Mask 28 is 4 + 8 + 16. The null args become a new empty Bundle, navOptions stays null
         // and singleTop is false. All parameterless subclasses in this file use 28, except
         // CartDirection, which uses 30.
         super(R.id.authViaEmailRequiredBottomSheet, R.id.action_authFragment_to_authViaEmailRequiredBottomSheet, null, null, false, 28);
      }
   }

   public static final class MainActivityDirection extends NavDirection {
      public static final app.navigation.NavDirection.MainActivityDirection INSTANCE = new app.navigation.NavDirection.MainActivityDirection();

      /**
       * The public constructor still allows further instances to be created, each with its own
       * empty Bundle; INSTANCE is simply the one kept in the static field.
       */
      public MainActivityDirection() {
         // This targets an activity id rather than a fragment id, yet follows the same mask-28
         // path. The base class treats both kinds of id alike.
         super(R.id.mainActivity, R.id.action_to_mainActivity, null, null, false, 28);
      }
   }

   public static final class BalanceDirection extends NavDirection {
      public static final app.navigation.NavDirection.BalanceDirection INSTANCE = new app.navigation.NavDirection.BalanceDirection();

      public BalanceDirection() {
         super(R.id.balanceFragment, R.id.action_bonusesFragment_to_balanceFragment, null, null, false, 28);
      }
   }

   public static final class BirthdayPickerBottomSheetDirection extends NavDirection {
      public BirthdayPickerBottomSheetDirection(Bundle args) {
         super(R.id.birthdayPickerBottomSheet, R.id.action_global_birthdayPickerBottomSheet, args, null, false, 24);
      }
   }

   public static final class BonusesChooserDirection extends NavDirection {
      public BonusesChooserDirection(Bundle args) {
         super(R.id.bonusesChooserFragment, R.id.action_cartFragment_to_bonusesChooserFragment, args, null, false, 24);
      }
   }

   public static final class BonusesDescriptionDirection extends NavDirection {
      public static final app.navigation.NavDirection.BonusesDescriptionDirection INSTANCE = new app.navigation.NavDirection.BonusesDescriptionDirection();

      public BonusesDescriptionDirection() {
         super(R.id.bonusesDescriptionFragment, R.id.action_global_bonusesDescriptionFragment, null, null, false, 28);
      }
   }

   public static final class BonusesDirection extends NavDirection {
      public static final app.navigation.NavDirection.BonusesDirection INSTANCE = new app.navigation.NavDirection.BonusesDirection();

      public BonusesDirection() {
         super(R.id.bonusesFragment, R.id.action_global_bonusesFragment, null, null, false, 28);
      }
   }

   public static final class BonusesFullHistoryDirection extends NavDirection {
      public static final app.navigation.NavDirection.BonusesFullHistoryDirection INSTANCE = new app.navigation.NavDirection.BonusesFullHistoryDirection();

      public BonusesFullHistoryDirection() {
         super(R.id.bonusesFullHistoryFragment, R.id.action_bonusesFragment_to_bonusesFullHistoryFragment, null, null, false, 28);
      }
   }

   public static final class BonusesSmsConfirmationDirection extends NavDirection {
      public BonusesSmsConfirmationDirection(Bundle args) {
         super(R.id.bonusesSmsConfirmationFragment, R.id.action_global_bonusesSmsConfirmationFragment, args, null, false, 24);
      }
   }

   public static final class CalbeRixDirection extends NavDirection {
      /**
       * The category listing screen, the same destination as ListingDirection.
       */
      public CalbeRixDirection(Bundle args) {
         // Both ids match ListingDirection exactly, under the same mask. Objects of the two
         // classes therefore hold identical field values for the same Bundle, and only their
         // runtime class tells them apart.
         super(R.id.listingFragment, R.id.action_global_listingFragment, args, null, false, 24);
      }
   }

   public static final class CartDirection extends NavDirection {
      public static final app.navigation.NavDirection.CartDirection INSTANCE = new app.navigation.NavDirection.CartDirection();

      public CartDirection() {
         // The 0 passed here never survives. Mask 30 adds bit 2 to mask 28, so actionId becomes
         // R.id.cartFragment, and args still become a new empty Bundle.
         super(R.id.cartFragment, 0, null, null, false, 30);
      }
   }

   public static final class ChildCatalogDirection extends NavDirection {
      public ChildCatalogDirection(Bundle args) {
         super(R.id.childCatalogFragment, R.id.action_global_childCatalogFragment, args, null, false, 24);
      }
   }

   public static final class CheckFacetDirection extends NavDirection {
      public CheckFacetDirection(Bundle args) {
         super(R.id.checkFacetFragment, R.id.action_checkFacetFragment, args, null, false, 24);
      }
   }

   public static final class CheckoutDirection extends NavDirection {
      public CheckoutDirection(Bundle args) {
         // Shares both ids and the mask with HandoverDirection. The two classes differ only in
         // their type and in the Bundle each caller supplies.
         super(R.id.checkoutFragment, R.id.action_cartFragment_to_checkoutFragment, args, null, false, 24);
      }
   }

   public static final class ChequeDeliveryBottomSheetDirection extends NavDirection {
      public ChequeDeliveryBottomSheetDirection(Bundle args) {
         super(R.id.chequeDeliveryBottomSheet, R.id.action_chequeDeliveryBottomSheet, args, null, false, 24);
      }
   }

   public static final class CompareDirection extends NavDirection {
      public CompareDirection(Bundle args) {
         super(R.id.compareFragment, R.id.action_global_compareFragment, args, null, false, 24);
      }
   }

   public static final class ConfirmBonusesBottomSheetDirection extends NavDirection {
      public ConfirmBonusesBottomSheetDirection(Bundle args) {
         super(R.id.confirmBonusesBottomSheet, R.id.action_global_confirmBonusesBottomSheet, args, null, false, 24);
      }
   }

   public static final class CreditAddAccessoriesBottomSheetDirection extends NavDirection {
      public CreditAddAccessoriesBottomSheetDirection(Bundle args) {
         super(R.id.creditAddAccessoriesBottomSheet, R.id.action_global_creditAddAccessoriesBottomSheet, args, null, false, 24);
      }
   }

   public static final class CreditDeletePositionsBottomSheetDirection extends NavDirection {
      public CreditDeletePositionsBottomSheetDirection(Bundle args) {
         super(R.id.creditDeletePositionsBottomSheet, R.id.action_global_creditDeletePositionsBottomSheet, args, null, false, 24);
      }
   }

   public static final class DeletePositionsBottomSheetDirection extends NavDirection {
      public DeletePositionsBottomSheetDirection(Bundle args) {
         super(R.id.deletePositionsBottomSheet, R.id.action_global_deletePositionsBottomSheet, args, null, false, 24);
      }
   }

   public static final class DeleteWishListBottomSheetDirection extends NavDirection {
      public DeleteWishListBottomSheetDirection(Bundle args) {
         super(R.id.deleteWishListBottomSheet, R.id.action_deleteWishListBottomSheet, args, null, false, 24);
      }
   }

   public static final class DeliveryContactDataDirection extends NavDirection {
      public DeliveryContactDataDirection(Bundle args) {
         super(R.id.deliveryContactDataFragment, R.id.action_global_deliveryContactDataFragment, args, null, false, 24);
      }
   }

   public static final class DeliveryDateBottomSheetDirection extends NavDirection {
      public static final app.navigation.NavDirection.DeliveryDateBottomSheetDirection INSTANCE = new app.navigation.NavDirection.DeliveryDateBottomSheetDirection();

      public DeliveryDateBottomSheetDirection() {
         super(R.id.deliveryDateBottomSheet, R.id.action_global_deliveryDateBottomSheet, null, null, false, 28);
      }
   }

   public static final class DeliveryNotAvailableForAllBottomSheetDirection extends NavDirection {
      public static final app.navigation.NavDirection.DeliveryNotAvailableForAllBottomSheetDirection INSTANCE = new app.navigation.NavDirection.DeliveryNotAvailableForAllBottomSheetDirection();

      public DeliveryNotAvailableForAllBottomSheetDirection() {
         super(R.id.deliveryNotAvailableForAllBottomSheet, R.id.action_global_deliveryNotAvailableForAllBottomSheet, null, null, false, 28);
      }
   }

   public static final class DeliveryPartiallyAvailableDirection extends NavDirection {
      public DeliveryPartiallyAvailableDirection(Bundle args) {
         super(R.id.deliveryPartiallyAvailable, R.id.action_global_deliveryPartiallyAvailable, args, null, false, 24);
      }
   }

   public static final class DeliveryTimeBottomSheetDirection extends NavDirection {
      public DeliveryTimeBottomSheetDirection(Bundle args) {
         super(R.id.deliveryTimeBottomSheet, R.id.action_global_deliveryTimeBottomSheet, args, null, false, 24);
      }
   }

   public static final class DescriptionBottomSheetDirection extends NavDirection {
      public DescriptionBottomSheetDirection(Bundle args) {
         super(R.id.descriptionBottomSheetFragment, R.id.action_productCardFragment_to_descriptionBottomSheetFragment, args, null, false, 24);
      }
   }

   public static final class EditWishListBottomSheetDirection extends NavDirection {
      public EditWishListBottomSheetDirection(Bundle args) {
         super(R.id.editWishListBottomSheet, R.id.action_global_editWishListBottomSheet, args, null, false, 24);
      }
   }

   public static final class EditWishListItemBottomSheetDirection extends NavDirection {
      public EditWishListItemBottomSheetDirection(Bundle args) {
         super(R.id.editWishListItemBottomSheet, R.id.action_global_editWishListItemBottomSheet, args, null, false, 24);
      }
   }

   public static final class EvleLioDirection extends NavDirection {
      public EvleLioDirection(Bundle args) {
         super(R.id.evleLioFragment, R.id.action_global_evleLioFragment, args, null, false, 24);
      }
   }

   public static final class ExternalWishListDirection extends NavDirection {
      public ExternalWishListDirection(Bundle args) {
         super(R.id.externalWishListFragment, R.id.action_global_externalWishListFragment, args, null, false, 24);
      }
   }

   public static final class FacetListDirection extends NavDirection {
      public FacetListDirection(Bundle args) {
         super(R.id.facetListFragment, R.id.action_global_facetListFragment, args, null, false, 24);
      }

      /**
       * Same rule as AuthDirection: bit 1 of defaults selects an empty Bundle, otherwise the given
       * bundle.
       */
      public FacetListDirection(Bundle bundle, int defaults) {
         // Delegating through this() reuses the one-argument constructor's ids and mask 24. Bits
         // of defaults other than bit 1 are not forwarded anywhere.
         this((defaults & 1) != 0 ? new Bundle() : bundle);
      }
   }

   public static final class FacetSearchDirection extends NavDirection {
      public FacetSearchDirection(Bundle args) {
         super(R.id.facetSearchFragment, R.id.action_global_facetSearchFragment, args, null, false, 24);
      }
   }

   public static final class FavoritesDirection extends NavDirection {
      public static final app.navigation.NavDirection.FavoritesDirection INSTANCE = new app.navigation.NavDirection.FavoritesDirection();

      public FavoritesDirection() {
         super(R.id.favoritesFragment, R.id.action_global_favoritesFragment, null, null, false, 28);
      }
   }

   public static final class FragmentEnvironmentDirection extends NavDirection {
      public FragmentEnvironmentDirection(ChatUserInfo userInfo, ChatDeviceInfo deviceInfo) {
         // The Bundle is built by a static helper because an argument to super() cannot use the
         // object that is still under construction.
         super(R.id.fragmentEnvironment, R.id.action_global_fragmentEnvironment, arguments(userInfo, deviceInfo), null, false, 24);
      }

      /**
       * Builds a new Bundle on every call, holding the two parcelables under fixed keys. Code that
       * reads these arguments must use the same keys to get the values back.
       */
      private static Bundle arguments(ChatUserInfo userInfo, ChatDeviceInfo deviceInfo) {
         Bundle args = new Bundle();
         // Passing userInfo to putParcelable requires ChatUserInfo to be Parcelable; the same
         // holds for ChatDeviceInfo on the next line.
         args.putParcelable("arg_key_user_info", userInfo);
         args.putParcelable("arg_key_device_info", deviceInfo);
         return args;
      }
   }

   public static final class GbpListBottomSheetDirection extends NavDirection {
      public GbpListBottomSheetDirection(Bundle args) {
         super(R.id.gbpListBottomSheetFragment, R.id.action_global_gbpListBottomSheetFragment, args, null, false, 24);
      }
   }

   public static final class GbpNotAvailableBottomSheetDirection extends NavDirection {
      public GbpNotAvailableBottomSheetDirection(Bundle args) {
         super(R.id.gbpNotAvailableBottomSheetFragment, R.id.action_global_gbpNotAvailableBottomSheetFragment, args, null, false, 24);
      }
   }

   public static final class GbpRequestDirection extends NavDirection {
      public GbpRequestDirection(Bundle args) {
         super(R.id.gbpRequestFragment, R.id.action_global_gbpRequestFragment, args, null, false, 24);
      }
   }

   public static final class HitProductsDirection extends NavDirection {
      public static final app.navigation.NavDirection.HitProductsDirection INSTANCE = new app.navigation.NavDirection.HitProductsDirection();

      public HitProductsDirection() {
         super(R.id.hitProductsFragment, R.id.action_global_hitProductsFragment, null, null, false, 28);
      }
   }

   public static final class InstructionCertificateBottomSheetDirection extends NavDirection {
      public InstructionCertificateBottomSheetDirection(Bundle args) {
         super(R.id.instructionCertificateBottomSheetFragment, R.id.action_productCardFragment_to_instructionCertificateBottomSheetFragment, args, null, false, 24);
      }
   }

   public static final class InsuranceChooserDirection extends NavDirection {
      public InsuranceChooserDirection(Bundle args) {
         super(R.id.insuranceChooserFragment, R.id.action_cartFragment_to_insuranceChooserFragment, args, null, false, 24);
      }
   }

   /** The cart opens the checkout, whose view model reads the handover type from these arguments. */
   public static final class HandoverDirection extends NavDirection {
      public HandoverDirection(Bundle args) {
         // Uses the same destination id, action id and mask as CheckoutDirection. For an equal
         // Bundle, the base fields of the two objects therefore match.
         super(R.id.checkoutFragment, R.id.action_cartFragment_to_checkoutFragment, args, null, false, 24);
      }
   }

   public static final class InsuranceProductChooserDirection extends NavDirection {
      public InsuranceProductChooserDirection(Bundle args) {
         super(R.id.insuranceProductChooserFragment, R.id.action_cartFragment_to_insuranceProductChooserFragment, args, null, false, 24);
      }
   }

   public static final class ListingDirection extends NavDirection {
      public ListingDirection(Bundle args) {
         super(R.id.listingFragment, R.id.action_global_listingFragment, args, null, false, 24);
      }
   }

   public static final class LocationSearchDirection extends NavDirection {
      public LocationSearchDirection(Bundle args) {
         super(R.id.locationSearchFragment, R.id.action_locationSearchFragment, args, null, false, 24);
      }
   }

   public static final class LogoutBottomSheetDirection extends NavDirection {
      public static final app.navigation.NavDirection.LogoutBottomSheetDirection INSTANCE = new app.navigation.NavDirection.LogoutBottomSheetDirection();

      public LogoutBottomSheetDirection() {
         super(R.id.logoutBottomSheetFragment, R.id.action_profileMainFragment_to_logoutBottomSheetFragment, null, null, false, 28);
      }
   }

   public static final class LoyaltyAgreementDirection extends NavDirection {
      public static final app.navigation.NavDirection.LoyaltyAgreementDirection INSTANCE = new app.navigation.NavDirection.LoyaltyAgreementDirection();

      public LoyaltyAgreementDirection() {
         super(R.id.loyaltyAgreementFragment, R.id.action_global_loyaltyAgreementFragment, null, null, false, 28);
      }
   }

   public static final class LoyaltyDescriptionDirection extends NavDirection {
      public static final app.navigation.NavDirection.LoyaltyDescriptionDirection INSTANCE = new app.navigation.NavDirection.LoyaltyDescriptionDirection();

      public LoyaltyDescriptionDirection() {
         super(R.id.loyaltyDescriptionFragment, R.id.action_global_loyaltyDescriptionFragment, null, null, false, 28);
      }
   }

   public static final class MainSearchDirection extends NavDirection {
      public MainSearchDirection(Bundle args) {
         super(R.id.mainSearchFragment, R.id.action_global_mainSearchFragment, args, null, false, 24);
      }
   }

   public static final class MainStoresDirection extends NavDirection {
      public static final app.navigation.NavDirection.MainStoresDirection INSTANCE = new app.navigation.NavDirection.MainStoresDirection();

      public MainStoresDirection() {
         super(R.id.mainStoresFragment, R.id.action_global_mainStoresFragment, null, null, false, 28);
      }
   }

   public static final class MenuWishListBottomSheetDirection extends NavDirection {
      public MenuWishListBottomSheetDirection(Bundle args) {
         super(R.id.menuWishListBottomSheet, R.id.action_global_menuWishListBottomSheet, args, null, false, 24);
      }
   }

   public static final class NotificationsApplyBottomSheetDirection extends NavDirection {
      public NotificationsApplyBottomSheetDirection(Bundle args) {
         super(R.id.notificationsApplyBottomSheet, R.id.action_global_notificationsApplyBottomSheet, args, null, false, 24);
      }
   }

   public static final class NotificationsDirection extends NavDirection {
      public static final app.navigation.NavDirection.NotificationsDirection INSTANCE = new app.navigation.NavDirection.NotificationsDirection();

      public NotificationsDirection() {
         super(R.id.notificationsFragment, R.id.action_profileMainFragment_to_notificationsFragment, null, null, false, 28);
      }
   }

   public static final class OrdersDirection extends NavDirection {
      public static final app.navigation.NavDirection.OrdersDirection INSTANCE = new app.navigation.NavDirection.OrdersDirection();

      public OrdersDirection() {
         super(R.id.ordersFragment, R.id.action_profileMainFragment_to_ordersFragment, null, null, false, 28);
      }
   }

   public static final class PaymentDirection extends NavDirection {
      public PaymentDirection(Bundle args) {
         super(R.id.paymentFragment, R.id.action_global_paymentFragment, args, null, false, 24);
      }
   }

   public static final class PaymentTypeBottomSheetDirection extends NavDirection {
      public PaymentTypeBottomSheetDirection(Bundle args) {
         super(R.id.paymentTypeBottomSheet, R.id.action_global_paymentTypeBottomSheet, args, null, false, 24);
      }
   }

   public static final class PickupContactDataDirection extends NavDirection {
      public PickupContactDataDirection(Bundle args) {
         super(R.id.pickupContactDataFragment, R.id.action_global_pickupContactDataFragment, args, null, false, 24);
      }
   }

   public static final class PickupNotAvailableForAllBottomSheetDirection extends NavDirection {
      public static final app.navigation.NavDirection.PickupNotAvailableForAllBottomSheetDirection INSTANCE = new app.navigation.NavDirection.PickupNotAvailableForAllBottomSheetDirection();

      public PickupNotAvailableForAllBottomSheetDirection() {
         super(R.id.pickupNotAvailableForAllBottomSheet, R.id.action_global_pickupNotAvailableForAllBottomSheet, null, null, false, 28);
      }
   }

   public static final class PickupPartiallyAvailableBottomSheetDirection extends NavDirection {
      public static final app.navigation.NavDirection.PickupPartiallyAvailableBottomSheetDirection INSTANCE = new app.navigation.NavDirection.PickupPartiallyAvailableBottomSheetDirection();

      public PickupPartiallyAvailableBottomSheetDirection() {
         super(R.id.pickupPartiallyAvailableBottomSheet, R.id.action_global_pickupPartiallyAvailableBottomSheet, null, null, false, 28);
      }
   }

   public static final class ProductAccessoriesDirection extends NavDirection {
      public ProductAccessoriesDirection(Bundle args) {
         super(R.id.productAccessoriesFragment, R.id.action_global_productAccessoriesFragment, args, null, false, 24);
      }
   }

   public static final class ProductCardDirection extends NavDirection {
      public ProductCardDirection(Bundle args) {
         super(R.id.productCardFragment, R.id.action_productCardFragment, args, null, false, 24);
      }
   }

   public static final class ProductCreditInfoBottomSheetDirection extends NavDirection {
      public static final app.navigation.NavDirection.ProductCreditInfoBottomSheetDirection INSTANCE = new app.navigation.NavDirection.ProductCreditInfoBottomSheetDirection();

      public ProductCreditInfoBottomSheetDirection() {
         super(R.id.productCreditInfoBottomSheet, R.id.action_productCreditInfoBottomSheet, null, null, false, 28);
      }
   }

   public static final class ProductGalleryBottomSheetDirection extends NavDirection {
      public ProductGalleryBottomSheetDirection(Bundle args) {
         super(R.id.productGalleryBottomSheet, R.id.action_productGalleryBottomSheet, args, null, false, 24);
      }
   }

   public static final class ProductNewReviewsDirection extends NavDirection {
      public ProductNewReviewsDirection(Bundle args) {
         super(R.id.productNewReviewsFragment, R.id.action_productNewReviewsFragment, args, null, false, 24);
      }
   }

   public static final class ProductPropertiesDirection extends NavDirection {
      public ProductPropertiesDirection(Bundle args) {
         super(R.id.productPropertiesFragment, R.id.action_productPropertiesFragment, args, null, false, 24);
      }
   }

   public static final class ProductReviewsDirection extends NavDirection {
      public ProductReviewsDirection(Bundle args) {
         super(R.id.productReviewsFragment, R.id.action_productReviewsFragment, args, null, false, 24);
      }
   }

   public static final class ProductServicesDirection extends NavDirection {
      public ProductServicesDirection(Bundle args) {
         // Passes the destination id directly as the action id instead of relying on bit 2. Mask
         // 24 leaves bit 2 clear, so the value is stored as given and getActionId() equals
         // getDestinationId().
         super(R.id.productServicesFragment, R.id.productServicesFragment, args, null, false, 24);
      }
   }

   public static final class ProductsNotAvailableBottomSheetDirection extends NavDirection {
      public static final app.navigation.NavDirection.ProductsNotAvailableBottomSheetDirection INSTANCE = new app.navigation.NavDirection.ProductsNotAvailableBottomSheetDirection();

      public ProductsNotAvailableBottomSheetDirection() {
         super(R.id.productsNotAvailableBottomSheet, R.id.action_global_productsNotAvailableBottomSheet, null, null, false, 28);
      }
   }

   public static final class ProductsNotAvailableWithFavsBottomSheetDirection extends NavDirection {
      public static final app.navigation.NavDirection.ProductsNotAvailableWithFavsBottomSheetDirection INSTANCE = new app.navigation.NavDirection.ProductsNotAvailableWithFavsBottomSheetDirection();

      public ProductsNotAvailableWithFavsBottomSheetDirection() {
         super(R.id.productsNotAvailableWithFavsBottomSheet, R.id.action_global_productsNotAvailableWithFavsBottomSheet, null, null, false, 28);
      }
   }

   public static final class ProfileVerificationDirection extends NavDirection {
      public ProfileVerificationDirection(Bundle args) {
         super(R.id.profileVerificationFragment, R.id.action_global_profileVerificationFragment, args, null, false, 24);
      }
   }

   public static final class PromoCodeBottomSheetDirection extends NavDirection {
      public PromoCodeBottomSheetDirection(Bundle args) {
         super(R.id.promoCodeBottomSheet, R.id.action_global_promoCodeBottomSheet, args, null, false, 24);
      }
   }

   public static final class PurchaseReturnsInfoDirection extends NavDirection {
      public static final app.navigation.NavDirection.PurchaseReturnsInfoDirection INSTANCE = new app.navigation.NavDirection.PurchaseReturnsInfoDirection();

      public PurchaseReturnsInfoDirection() {
         super(R.id.purchaseReturnsInfoFragment, R.id.action_global_purchaseReturnsInfoFragment, null, null, false, 28);
      }
   }

   public static final class RadioFacetDirection extends NavDirection {
      public RadioFacetDirection(Bundle args) {
         super(R.id.radioFacetFragment, R.id.action_radioFacetFragment, args, null, false, 24);
      }
   }

   public static final class RangeFacetDirection extends NavDirection {
      public RangeFacetDirection(Bundle args) {
         super(R.id.rangeFacetFragment, R.id.action_rangeFacetFragment, args, null, false, 24);
      }
   }

   public static final class RatingFacetDirection extends NavDirection {
      public RatingFacetDirection(Bundle args) {
         super(R.id.ratingFacetFragment, R.id.action_ratingFacetFragment, args, null, false, 24);
      }
   }

   public static final class RecentlyViewedProductsDirection extends NavDirection {
      public static final app.navigation.NavDirection.RecentlyViewedProductsDirection INSTANCE = new app.navigation.NavDirection.RecentlyViewedProductsDirection();

      public RecentlyViewedProductsDirection() {
         super(R.id.recentlyViewedProductsFragment, R.id.action_global_recentlyViewedProductsFragment, null, null, false, 28);
      }
   }

   public static final class RegionActivityDirection extends NavDirection {
      public static final app.navigation.NavDirection.RegionActivityDirection INSTANCE = new app.navigation.NavDirection.RegionActivityDirection();

      public RegionActivityDirection() {
         // Like MainActivityDirection, this targets an activity id. With mask 28 it still gets an
         // empty Bundle, no options and a false single-top flag.
         super(R.id.regionActivity, R.id.action_to_regionActivity, null, null, false, 28);
      }
   }

   public static final class RegionDirection extends NavDirection {
      public RegionDirection(Bundle args) {
         // Mask 18 is 2 + 16. Bit 2 turns the 0 into R.id.region. Bits 4 and 8 stay clear, so
         // args, possibly null, and the Companion's navOptions are both kept. Bit 16 replaces the
         // passed false with shouldLaunchSingleTop() of those options, or with false if the
         // Companion holds null. The options are read afresh at each construction.
         super(R.id.region, 0, args, NavDirection.Companion.navOptions, false, 18);
      }
   }

   public static final class RegistrationDirection extends NavDirection {
      public RegistrationDirection(Bundle args) {
         super(R.id.registrationFragment, R.id.action_global_registrationFragment, args, null, false, 24);
      }
   }

   public static final class SaleProductsDirection extends NavDirection {
      public static final app.navigation.NavDirection.SaleProductsDirection INSTANCE = new app.navigation.NavDirection.SaleProductsDirection();

      public SaleProductsDirection() {
         super(R.id.saleProductsFragment, R.id.action_global_saleProductsFragment, null, null, false, 28);
      }
   }

   public static final class ScannerDirection extends NavDirection {
      public static final app.navigation.NavDirection.ScannerDirection INSTANCE = new app.navigation.NavDirection.ScannerDirection();

      public ScannerDirection() {
         super(R.id.scannerFragment, R.id.action_global_scannerFragment, null, null, false, 28);
      }
   }

   public static final class SearchCatalogDirection extends NavDirection {
      public SearchCatalogDirection(Bundle args) {
         super(R.id.searchCatalogFragment, R.id.action_global_searchCatalogFragment, args, null, false, 24);
      }
   }

   public static final class SearchQueryDirection extends NavDirection {
      public SearchQueryDirection(Bundle args) {
         super(R.id.searchQueryFragment, R.id.action_global_searchQueryFragment, args, null, false, 24);
      }
   }

   public static final class SearchResultDirection extends NavDirection {
      public SearchResultDirection(Bundle args) {
         super(R.id.searchResultFragment, R.id.action_global_searchResultFragment, args, null, false, 24);
      }
   }

   public static final class SearchSuggestionsDirection extends NavDirection {
      public SearchSuggestionsDirection(Bundle args) {
         // Mask 24 again applies, so a null args value reaches getArguments() unchanged. No
         // options are set, and the single-top flag stays false.
         super(R.id.searchSuggestionsFragment, R.id.action_global_searchSuggestionsFragment, args, null, false, 24);
      }
   }

   public static final class SelectStoreDirection extends NavDirection {
      public SelectStoreDirection(Bundle args) {
         super(R.id.selectStoreFragment, R.id.action_global_selectStoreFragment, args, null, false, 24);
      }
   }

   public static final class ShopDetailsBottomSheetDirection extends NavDirection {
      public ShopDetailsBottomSheetDirection(Bundle args) {
         super(R.id.shopDetailsBottomSheet, R.id.action_storesMapFragment_to_shopDetailsBottomSheet, args, null, false, 24);
      }
   }

   public static final class SmsConfirmationDirection extends NavDirection {
      public SmsConfirmationDirection(Bundle args) {
         super(R.id.smsConfirmationFragment, R.id.action_global_smsConfirmationFragment, args, null, false, 24);
      }
   }

   public static final class SortBottomSheetDirection extends NavDirection {
      public SortBottomSheetDirection(Bundle args) {
         super(R.id.sortBottomSheet, R.id.action_global_sortBottomSheet, args, null, false, 24);
      }
   }

   public static final class RalsaLiaDirection extends NavDirection {
      public RalsaLiaDirection(Bundle args) {
         super(R.id.ralsaLiaFragment, R.id.action_ralsaLiaFragment, args, null, false, 24);
      }
   }

   public static final class SuggestedRegionBottomSheetDirection extends NavDirection {
      public SuggestedRegionBottomSheetDirection(Bundle args) {
         super(R.id.suggestedRegionBottomSheetFragment, R.id.action_selectRegionFragment_to_suggestedRegionBottomSheetFragment, args, null, false, 24);
      }
   }

   public static final class SupportDirection extends NavDirection {
      public static final app.navigation.NavDirection.SupportDirection INSTANCE = new app.navigation.NavDirection.SupportDirection();

      public SupportDirection() {
         // Uses mask 28 like the other parameterless directions, so its shared INSTANCE carries
         // one empty Bundle for every caller.
         super(R.id.supportFragment, R.id.action_profileMainFragment_to_supportFragment, null, null, false, 28);
      }
   }

   public static final class ThankYouPageDirection extends NavDirection {
      public ThankYouPageDirection(Bundle args) {
         super(R.id.thankYouPageFragment, R.id.action_global_thankYouPageFragment, args, null, false, 24);
      }
   }

   public static final class UtilizationCategoriesDirection extends NavDirection {
      public UtilizationCategoriesDirection(Bundle args) {
         super(R.id.utilizationCategoriesFragment, R.id.action_utilizationProductChooserFragment_to_utilizationCategoriesFragment, args, null, false, 24);
      }
   }

   public static final class UtilizationInfoDirection extends NavDirection {
      public static final app.navigation.NavDirection.UtilizationInfoDirection INSTANCE = new app.navigation.NavDirection.UtilizationInfoDirection();

      public UtilizationInfoDirection() {
         super(R.id.utilizationInfoFragment, R.id.action_global_utilizationInfoFragment, null, null, false, 28);
      }
   }

   public static final class UtilizationProductChooserDirection extends NavDirection {
      public UtilizationProductChooserDirection(Bundle args) {
         super(R.id.utilizationProductChooserFragment, R.id.action_cartFragment_to_utilizationProductChooserFragment, args, null, false, 24);
      }
   }

   public static final class WebDirection extends NavDirection {
      public WebDirection(Bundle args) {
         super(R.id.webFragment, R.id.action_global_webFragment, args, null, false, 24);
      }
   }

   public static final class WishListDirection extends NavDirection {
      public WishListDirection(Bundle args) {
         super(R.id.wishListFragment, R.id.action_global_wishListFragment, args, null, false, 24);
      }
   }

   public static final class YouTubeDirection extends NavDirection {
      public YouTubeDirection(Bundle args) {
         // The last subclass follows the same one-Bundle pattern: mask 24 keeps the caller's
         // Bundle, clears the options and forces singleTop to false.
         super(R.id.youTubeFragment, R.id.action_global_youTubeFragment, args, null, false, 24);
      }
   }
}
