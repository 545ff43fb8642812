package app.shop.client.mapping

import ru.pelvelor.eldo.domain.model.region.ShopDetails

/** The line a store is shown under: its name, or its address when it has none. */
fun ShopDetails.getTitle(): String = shopName ?: address
