package app.main.core.navigation.screens.routes.directions

import app.navigation.NavDirection
import ru.pelvelor.eldo.R

/** The delivery intervals choice at checkout. */
object DeliveryIntervalsDirection :
    NavDirection(R.id.deliveryIntervalsFragment, R.id.action_global_deliveryIntervalsFragment, null, null, false, 28)
