package app.navigation

import ru.pelvelor.eldo.R

/** The shops list, the same screen as the main stores one. */
val ShopsDirection: NavDirection.MainStoresDirection = NavDirection.MainStoresDirection.INSTANCE

/** The loyalty card screen. */
object LoyaltyCardDirection : NavDirection(R.id.loyaltyCardFragment, R.id.action_global_loyaltyCardFragment, null, null, false, 28)
