// The stand-in for the app's backend: the product card and its blocks (v1/catalog/product/...): details,
// reviews and votes, availability, services, accessories, barcode look-up, product of the day, competitor prices.
package ru.pelvelor.eldo.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static ru.pelvelor.eldo.stub.Json.bool;
import static ru.pelvelor.eldo.stub.Json.dbl;
import static ru.pelvelor.eldo.stub.Json.lng;
import static ru.pelvelor.eldo.stub.Json.longs;
import static ru.pelvelor.eldo.stub.Json.need;
import static ru.pelvelor.eldo.stub.Json.needLong;
import static ru.pelvelor.eldo.stub.Json.obj;
import static ru.pelvelor.eldo.stub.Json.objs;
import static ru.pelvelor.eldo.stub.Json.str;

final class ProductRoutes {

    static final int REVIEWS_PAGE = 5;
    static final int CREDIT_MONTHS = 12;
    static final int CREDIT_MIN_PRICE = 3000;

    private ProductRoutes() {
    }

    static void register(Map<String, Backend.Route> routes) {
        routes.put("v1/catalog/product/details", ProductRoutes::details);
        routes.put("v1/catalog/product/reviews", ProductRoutes::reviews);
        routes.put("v1/catalog/product/reviews/create", ProductRoutes::createReview);
        routes.put("v1/catalog/product/reviews/vote", ProductRoutes::vote);
        routes.put("v1/catalog/product/availability", ProductRoutes::availability);
        routes.put("v1/catalog/product/services", ProductRoutes::services);
        routes.put("v1/catalog/product/accessories", ProductRoutes::accessories);
        routes.put("v1/catalog/product/code", ProductRoutes::byBarcode);
        routes.put("v1/catalog/product/product-day", ProductRoutes::productOfDay);
        routes.put("v1/catalog/product/competitor-prices", ProductRoutes::competitorPrices);
        routes.put("v1/catalog/product/competitor-prices/request", ProductRoutes::requestCompetitorPrice);
        routes.put("v1/catalog/product/competitor-prices/check-order", ProductRoutes::checkOrder);
    }

    /** By productId, or by code (the site's product code) when no id is given. */
    private static JsonElement details(Backend.Call c) {
        State s = c.state;
        Long productId = lng(c.body, "productId");
        JsonObject p = null;
        if (productId != null) {
            p = s.product(productId);
        } else {
            String code = need(c.body, "code");
            for (JsonObject candidate : s.products.values()) if (code.equals(str(candidate, "code"))) p = candidate;
            if (p == null) throw new ApiError(404, "Product with code " + code + " not found");
        }
        long id = lng(p, "productId");
        long price = lng(p, "price");
        Long oldPrice = lng(p, "oldPrice");
        JsonObject brand = s.brand(lng(p, "brandId"));
        List<JsonObject> images = new ArrayList<>();
        for (JsonElement image : Json.arr(p, "images")) {
            String path = image.getAsString();
            images.add(obj("imageName", path.substring(path.lastIndexOf('/') + 1), "imageUrl", c.baseUrl + path.substring(1)));
        }
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject g : objs(p, "properties")) {
            List<JsonObject> values = new ArrayList<>();
            int priority = 0;
            for (JsonObject v : objs(g, "values")) {
                values.add(obj("name", str(v, "name"), "value", List.of(str(v, "value")), "priority", ++priority));
            }
            groups.add(obj("propertyGroupName", str(g, "group"), "propertyGroupPriority", lng(g, "priority"), "propertyValues", values));
        }
        List<JsonObject> shields = new ArrayList<>();
        if (oldPrice != null) shields.add(obj("label", "-" + Math.round(100.0 * (oldPrice - price) / oldPrice) + "%", "link", null));
        long competitorMin = Long.MAX_VALUE;
        for (JsonObject offer : objs(p, "competitorOffers")) competitorMin = Math.min(competitorMin, lng(offer, "competitorPrice"));
        boolean credit = s.isGoods(p) && price >= CREDIT_MIN_PRICE;
        long bonus = lng(p, "bonus", 0);
        List<JsonObject> reviews = s.reviewsOf(id);
        double rating = reviews.isEmpty() ? dbl(p, "rating") : reviews.stream().mapToLong(r -> lng(r, "rating")).average().orElse(0);
        String type = str(p, "productType");
        return obj("productId", id, "productType", type, "productName", str(p, "name"), "shortName", str(p, "shortName"),
                "categoryId", lng(p, "categoryId"), "categoryName", s.categoryName(lng(p, "categoryId")),
                "brandId", lng(p, "brandId"), "brandName", brand == null ? null : str(brand, "name"),
                "brandCode", brand == null ? null : str(brand, "code"), "productDescription", str(p, "description"),
                "country", str(p, "country"), "warranty", str(p, "warranty"), "newFlag", bool(p, "isNew"), "imageList", images,
                "prices", obj("price", price, "oldPrice", oldPrice, "hidePriceFlag", false, "lowPriceFlag", competitorMin != Long.MAX_VALUE && price <= competitorMin),
                "credit", credit ? obj("creditAccessory", false, "creditLabel", "Рассрочка 0-0-" + CREDIT_MONTHS,
                        "creditLink", c.baseUrl + "v1/content/static/installment.pdf",
                        "creditMinPayment", (long) Math.ceil((double) price / CREDIT_MONTHS)) : null,
                "onOrderAvailableFlag", s.isGoods(p) && s.totalStock(p) == 0, "hideBuyFlag", false,
                "rating", Math.round(rating), "totalReviews", reviews.size(), "sampleFlag", false, "propertyGroups", groups,
                "shields", shields, "certificateUrl", document(c, p, "certificate"), "instructionUrl", document(c, p, "instruction"),
                "shareLink", Backend.SITE_URL + "cat/detail/" + str(p, "code") + "/",
                "availableToBuy", !s.isGoods(p) || s.totalStock(p) > 0 || lng(p, "deliveryDays", 0) > 0,
                "bonusData", obj("bonus", bonus, "extendedBonus", bonus * 2, "extendedDescription", "Вдвое больше бонусов для уровня Золотой"));
    }

    /** Pages of REVIEWS_PAGE, pageNum from 1; by date (newest first) or by helpfulness. */
    private static JsonElement reviews(Backend.Call c) {
        State s = c.state;
        long productId = needLong(c.body, "productId");
        s.product(productId);
        int page = (int) Math.max(1, lng(c.body, "pageNum", 1));
        boolean byDate = !Boolean.FALSE.equals(bool(c.body, "sortByDate"));
        List<JsonObject> all = s.reviewsOf(productId);
        all.sort(byDate ? Comparator.comparing((JsonObject r) -> str(r, "date")).reversed().thenComparing(r -> -lng(r, "id"))
                : Comparator.comparingLong((JsonObject r) -> lng(r, "like") - lng(r, "disLike")).reversed());
        List<JsonObject> list = new ArrayList<>();
        for (int i = (page - 1) * REVIEWS_PAGE; i < Math.min(all.size(), page * REVIEWS_PAGE); i++) {
            JsonObject r = all.get(i);
            list.add(obj("id", lng(r, "id"), "author", obj("name", str(r, "name"), "city", str(r, "city")), "rating", lng(r, "rating"),
                    "date", str(r, "date"), "message", str(r, "message"), "like", lng(r, "like"), "disLike", lng(r, "disLike")));
        }
        return obj("limit", REVIEWS_PAGE, "topicId", productId, "totalReview", all.size(), "sortByDate", byDate, "reviews", list);
    }

    private static JsonElement createReview(Backend.Call c) {
        State s = c.state;
        long productId = needLong(c.body, "productId");
        JsonObject author = Json.o(c.body, "author");
        String message = str(c.body, "message");
        long rating = lng(c.body, "rating", 0);
        if (!s.products.containsKey(productId) || author == null || str(author, "name") == null || str(author, "name").isBlank()
                || message == null || message.isBlank() || rating < 1 || rating > 5) {
            return obj("status", "ERROR");
        }
        s.reviews.add(obj("id", s.nextReviewId++, "productId", productId, "name", str(author, "name"), "city", str(author, "city"),
                "email", str(author, "email"), "rating", rating, "date", LocalDate.now().toString(), "message", message,
                "like", 0, "disLike", 0));
        return obj("status", "SUCCESS");
    }

    /** One vote per review and caller (user, else device id); a second one answers errorCode 01. */
    private static JsonElement vote(Backend.Call c) {
        State s = c.state;
        long reviewId = needLong(c.body, "reviewId");
        JsonObject review = null;
        for (JsonObject r : s.reviews) {
            if (lng(r, "id") == reviewId && lng(r, "productId") == lng(c.body, "productId", 0)) review = r;
        }
        if (review == null) return obj("status", "ERROR", "errorCode", "02", "description", "Отзыв не найден");
        if (!s.votes.add(c.caller + "/" + reviewId)) {
            return obj("status", "ERROR", "errorCode", "01", "description", "Вы уже голосовали за этот отзыв");
        }
        String key = Boolean.TRUE.equals(bool(c.body, "isHelpful")) ? "like" : "disLike";
        review.addProperty(key, lng(review, key) + 1);
        return obj("status", "SUCCESS", "errorCode", null, "description", null);
    }

    private static JsonElement availability(Backend.Call c) {
        State s = c.state;
        String baseStore = str(c.body, "baseStore");
        List<JsonObject> stores = s.storesOfBaseStore(baseStore);
        List<JsonObject> list = new ArrayList<>();
        for (long id : longs(c.body, "productId")) {
            JsonObject p = s.products.get(id);
            if (p == null) continue;
            if (!s.isGoods(p)) {
                list.add(obj("productId", id, "delivery", null, "expressDelivery", null, "pickup", null));
                continue;
            }
            int local = s.stockIn(p, stores);
            int storesWithStock = 0;
            for (JsonObject store : stores) if (s.stock(p, str(store, "shopCode")) > 0) storesWithStock++;
            long days = local > 0 ? 1 : lng(p, "deliveryDays", 3);
            double price = dbl(p, "price");
            list.add(obj("productId", id,
                    "delivery", obj("label", "Доставка", "price", price >= CartRoutes.FREE_DELIVERY_FROM ? "бесплатно" : CartRoutes.DELIVERY_PRICE + " ₽",
                            "days", days(days)),
                    "expressDelivery", local > 0 ? obj("label", "Экспресс-доставка", "price", CartRoutes.EXPRESS_PRICE + " ₽", "days", "сегодня") : null,
                    "pickup", obj("label", local > 0 ? "Самовывоз из " + storesWithStock + (storesWithStock % 10 == 1 && storesWithStock % 100 != 11 ? " магазина" : " магазинов") : "Самовывоз под заказ",
                            "days", local > 0 ? "сегодня" : days(lng(p, "deliveryDays", 3)))));
        }
        return Json.tree(list);
    }

    static String days(long days) {
        if (days <= 0) return "сегодня";
        if (days == 1) return "завтра";
        return "через " + days + (days < 5 ? " дня" : " дней");
    }

    /** Service products offered for the product's category. */
    private static JsonElement services(Backend.Call c) {
        State s = c.state;
        int limit = (int) lng(c.body, "limit", Integer.MAX_VALUE);
        List<JsonObject> list = new ArrayList<>();
        for (long id : longs(c.body, "productIds")) {
            JsonObject p = s.products.get(id);
            if (p == null) continue;
            List<JsonObject> services = new ArrayList<>();
            for (JsonObject offer : objs(s.seed, "services")) {
                if (!Json.longs(offer, "forCategories").contains(lng(p, "categoryId"))) continue;
                JsonObject service = s.product(lng(offer, "productId"));
                JsonObject item = CatalogRoutes.listItem(s, service, str(c.body, "baseStore"), c.baseUrl);
                item.addProperty("price", lng(service, "price"));
                item.add("oldPrice", Json.tree(lng(service, "oldPrice")));
                if (services.size() < limit) services.add(item);
            }
            list.add(obj("productId", id, "totalCount", services.size(), "services", services));
        }
        return Json.tree(list);
    }

    private static JsonElement accessories(Backend.Call c) {
        State s = c.state;
        int limit = (int) lng(c.body, "limit", Integer.MAX_VALUE);
        List<JsonObject> list = new ArrayList<>();
        for (long id : longs(c.body, "productIds")) {
            JsonObject p = s.products.get(id);
            if (p == null) continue;
            List<Long> ids = Json.longs(p, "accessories");
            List<JsonObject> items = new ArrayList<>();
            for (long accessoryId : ids) {
                if (items.size() >= limit) break;
                JsonObject a = s.product(accessoryId);
                Long old = lng(a, "oldPrice");
                items.add(obj("productId", accessoryId, "name", str(a, "name"), "image", CatalogRoutes.image(c, a),
                        "categoryId", lng(a, "categoryId"), "categoryName", s.categoryName(lng(a, "categoryId")),
                        "price", lng(a, "price"), "oldPrice", old,
                        "rating", Math.round(dbl(a, "rating")), "totalReviews", s.reviewsOf(accessoryId).size()));
            }
            list.add(obj("productId", id, "total", ids.size(), "productList", items));
        }
        return Json.tree(list);
    }

    private static JsonElement byBarcode(Backend.Call c) {
        String barCode = need(c.body, "barCode").trim();
        for (JsonObject p : c.state.products.values()) {
            if (Json.strings(p, "barcodes").contains(barCode)) return obj("productId", lng(p, "productId"));
        }
        // The app reads an unknown barcode as HTTP 400 (its ProductNotFoundException has code 400).
        throw new ApiError(400, "No product with barcode " + barCode);
    }

    private static JsonElement productOfDay(Backend.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : Json.arr(c.state.seed, "productOfDay")) {
            JsonObject p = c.state.product(id.getAsLong());
            long price = lng(p, "price");
            Long old = lng(p, "oldPrice");
            list.add(obj("productId", lng(p, "productId"), "productName", str(p, "name"), "image", CatalogRoutes.image(c, p),
                    "price", price, "oldPrice", old == null ? price : old,
                    "discount", old == null ? 0 : Math.round(100.0 * (old - price) / old)));
        }
        return obj("productList", list);
    }

    private static JsonElement competitorPrices(Backend.Call c) {
        JsonObject p = c.state.product(needLong(c.body, "productId"));
        return obj("date", LocalDate.now().toString(), "competitorOffers", objs(p, "competitorOffers"));
    }

    /** A best-price request: the product must exist, and a given order number must be the caller's order with it. */
    private static JsonElement requestCompetitorPrice(Backend.Call c) {
        State s = c.state;
        long productId = needLong(c.body, "productId");
        JsonObject author = Json.o(c.body, "author");
        if (!s.products.containsKey(productId)) return obj("status", "ERROR", "errorCode", "404", "description", "Товар не найден");
        if (author == null || blank(str(author, "name")) || blank(str(author, "phone")) && blank(str(author, "email"))) {
            return obj("status", "ERROR", "errorCode", "400", "description", "Укажите имя и телефон или e-mail");
        }
        if (blank(str(c.body, "url"))) return obj("status", "ERROR", "errorCode", "400", "description", "Укажите ссылку на предложение");
        Long orderNum = lng(c.body, "orderNum");
        if (orderNum != null && !orderHas(s.orders.get(orderNum), productId)) {
            return obj("status", "ERROR", "errorCode", "404", "description", "Заказ " + orderNum + " с этим товаром не найден");
        }
        JsonObject request = c.body.getAsJsonObject().deepCopy();
        request.addProperty("received", State.now());
        s.competitorRequests.add(request);
        return obj("status", "SUCCESS", "errorCode", null, "description", "Заявка №" + s.competitorRequests.size() + " принята");
    }

    private static JsonElement checkOrder(Backend.Call c) {
        State s = c.state;
        long productId = needLong(c.body, "productId");
        State.Order order = s.orders.get(needLong(c.body, "orderNum"));
        if (!orderHas(order, productId)) return obj("status", "ERROR", "description", "Заказ с этим товаром не найден", "cardNumber", null);
        JsonObject user = order.userId == null ? null : s.user(order.userId);
        return obj("status", "SUCCESS", "description", "Заказ №" + order.number + " от " + order.dateCreate.substring(0, 10),
                "cardNumber", user == null ? null : str(user, "cardNumber"));
    }

    private static boolean orderHas(State.Order order, long productId) {
        if (order == null) return false;
        for (long[] item : order.items) if (item[0] == productId) return true;
        return false;
    }

    /** The product's document of the seed (its path on the stand-in) as an address, or null when it has none. */
    private static String document(Backend.Call c, JsonObject p, String kind) {
        String path = str(p, kind);
        return path == null ? null : c.baseUrl + path.substring(1);
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }
}
