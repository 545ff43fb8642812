// The stand-in for the app's backend: carts per uuid (anonymous) or per user, positions and totals,
// promotions (promo code, bonuses, recycling, credit), insurance, checkout (handover, store, interval,
// address, contacts, receipt, SMS), submit and online payment (v1/cart/..., v2/cart/set-location).
package ru.pelvelor.eldo.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static ru.pelvelor.eldo.stub.Json.dbl;
import static ru.pelvelor.eldo.stub.Json.lng;
import static ru.pelvelor.eldo.stub.Json.need;
import static ru.pelvelor.eldo.stub.Json.needLong;
import static ru.pelvelor.eldo.stub.Json.obj;
import static ru.pelvelor.eldo.stub.Json.objs;
import static ru.pelvelor.eldo.stub.Json.str;

final class CartRoutes {

    static final int FREE_DELIVERY_FROM = 20000;
    static final int DELIVERY_PRICE = 490;
    static final int EXPRESS_PRICE = 990;
    static final int CREDIT_MIN_SUM = 3000;
    static final double BONUS_SHARE = 0.3;
    static final int MAX_PER_PRODUCT = 10;
    static final int INSURANCE_MIN_PRICE = 3000;
    static final int INTERVAL_DAYS = 5;

    private CartRoutes() {
    }

    static void register(Map<String, Backend.Route> routes) {
        routes.put("v1/cart/get", c -> cartJson(c, cart(c, false)));
        routes.put("v1/cart/put-item", CartRoutes::putItem);
        routes.put("v1/cart/delete-item", CartRoutes::deleteItem);
        routes.put("v1/cart/merge", CartRoutes::merge);
        routes.put("v1/cart/change-region", CartRoutes::changeRegion);
        routes.put("v2/cart/set-location", CartRoutes::setLocation);
        routes.put("v1/cart/get-services", CartRoutes::insurances);
        routes.put("v1/cart/put-service", CartRoutes::putService);
        routes.put("v1/cart/delete-service", CartRoutes::deleteService);
        routes.put("v1/cart/material-list", CartRoutes::materialList);
        routes.put("v1/cart/enable-promo", CartRoutes::enablePromo);
        routes.put("v1/cart/cancel-promo", CartRoutes::cancelPromo);
        routes.put("v1/cart/get-utilization", CartRoutes::utilization);
        routes.put("v1/cart/put-utilization", CartRoutes::putUtilization);
        routes.put("v1/cart/change-handovertype", CartRoutes::changeHandoverType);
        routes.put("v1/cart/change-paytype", CartRoutes::changePayType);
        routes.put("v1/cart/get-objects", c -> obj("objects", objects(c.state, cart(c, false), Boolean.TRUE.equals(Json.bool(c.body, "checkout")))));
        routes.put("v1/cart/set-delivery", CartRoutes::setDelivery);
        routes.put("v1/cart/check-intervals", c -> Json.tree(intervals(c.state, cart(c, false))));
        routes.put("v1/cart/set-interval", CartRoutes::setInterval);
        routes.put("v1/cart/address/suggestions", CartRoutes::addressSuggestions);
        routes.put("v1/cart/set-address", CartRoutes::setAddress);
        routes.put("v1/cart/set-contacts", CartRoutes::setContacts);
        routes.put("v1/cart/set-cheque-delivery", CartRoutes::setChequeDelivery);
        routes.put("v1/cart/send-sms", CartRoutes::sendSms);
        routes.put("v1/cart/check-sms", CartRoutes::checkSms);
        routes.put("v1/cart/submit", CartRoutes::submit);
        routes.put("v1/cart/get-paylink", CartRoutes::paylink);
        routes.put("v1/cart/payment/info", CartRoutes::paymentInfo);
    }

    // ---- which cart ------------------------------------------------------------------------

    /**
     * A signed-in caller always has their cart; an anonymous one names it by uuid. An unknown uuid is 404
     * (the app then forgets it); without a uuid, create makes a new anonymous cart, else 404.
     */
    static State.Cart cart(Backend.Call c, boolean create) {
        State s = c.state;
        if (c.userId != null) {
            String uuid = s.cartOfUser.get(c.userId);
            State.Cart cart = uuid == null ? null : s.carts.get(uuid);
            return cart != null ? cart : newCart(s, c.userId);
        }
        String uuid = c.body.isJsonObject() ? str(c.body, "uuid") : null;
        if (uuid == null || uuid.isBlank()) {
            if (create) return newCart(s, null);
            throw new ApiError(404, "Cart not found");
        }
        State.Cart cart = s.carts.get(uuid);
        if (cart == null || cart.userId != null) throw new ApiError(404, "Cart " + uuid + " not found");
        return cart;
    }

    private static State.Cart newCart(State s, Long userId) {
        State.Cart cart = new State.Cart();
        cart.uuid = UUID.randomUUID().toString();
        cart.userId = userId;
        s.carts.put(cart.uuid, cart);
        if (userId != null) s.cartOfUser.put(userId, cart.uuid);
        return cart;
    }

    private static JsonObject ids(State.Cart cart) {
        return obj("userId", cart.userId, "uuid", cart.uuid);
    }

    // ---- positions -------------------------------------------------------------------------

    private static JsonElement putItem(Backend.Call c) {
        JsonObject product = c.state.productByMaterial(need(c.body, "materialNumber"));
        State.Cart cart = cart(c, true);
        if (str(c.body, "userRegion") != null) cart.userRegion = str(c.body, "userRegion");
        long productId = lng(product, "productId");
        long count = cart.positions.stream().filter(p -> p.productId == productId).count();
        if (count >= MAX_PER_PRODUCT) throw new ApiError(400, "Не больше " + MAX_PER_PRODUCT + " штук одного товара");
        if (c.state.isGoods(product) && c.state.totalStock(product) == 0 && lng(product, "deliveryDays", 0) == 0) {
            throw new ApiError(400, "Товар недоступен для заказа");
        }
        State.Position position = new State.Position();
        position.positionId = cart.nextPositionId++;
        position.productId = productId;
        position.addedDateTime = State.now();
        cart.positions.add(position);
        cart.smsConfirmedDate = null;
        return ids(cart);
    }

    /** Removes qty units of the product (all of them when qty is null), newest first. */
    private static JsonElement deleteItem(Backend.Call c) {
        State.Cart cart = cart(c, false);
        long productId = lng(c.state.productByMaterial(need(c.body, "materialNumber")), "productId");
        long qty = lng(c.body, "qty", Long.MAX_VALUE);
        int removed = 0;
        for (int i = cart.positions.size() - 1; i >= 0 && removed < qty; i--) {
            if (cart.positions.get(i).productId == productId) {
                cart.positions.remove(i);
                removed++;
            }
        }
        if (removed == 0) throw new ApiError(404, "Product " + productId + " is not in the cart");
        cart.smsConfirmedDate = null;
        return ids(cart);
    }

    /** After login: the anonymous cart's positions join the user's cart and the anonymous cart is gone. */
    private static JsonElement merge(Backend.Call c) {
        c.user();
        State s = c.state;
        String uuid = need(c.body, "uuid");
        State.Cart anonymous = s.carts.get(uuid);
        if (anonymous == null || anonymous.userId != null) throw new ApiError(404, "Cart " + uuid + " not found");
        State.Cart target = cart(c, false);
        if (!"false".equalsIgnoreCase(str(c.body, "merge"))) {
            for (State.Position p : anonymous.positions) {
                long count = target.positions.stream().filter(q -> q.productId == p.productId).count();
                if (count >= MAX_PER_PRODUCT) continue;
                p.positionId = target.nextPositionId++;
                target.positions.add(p);
            }
        }
        if (target.userRegion == null) target.userRegion = anonymous.userRegion;
        s.carts.remove(uuid);
        return ids(target);
    }

    private static JsonElement changeRegion(Backend.Call c) {
        State.Cart cart = cart(c, true);
        String region = need(c.body, "userRegion");
        if (!region.equals(cart.userRegion)) {
            cart.userRegion = region;
            cart.selectedObject = null;
            cart.selectedInterval = null;
            cart.address = null;
        }
        return ids(cart);
    }

    /** The settlement chosen for delivery: answers its KLADR id and keeps it on the cart when there is one. */
    private static JsonElement setLocation(Backend.Call c) {
        long locationId = needLong(c.body, "locationId");
        JsonObject settlement = null;
        for (JsonObject candidate : objs(c.state.seed, "settlements")) if (lng(candidate, "id") == locationId) settlement = candidate;
        if (settlement == null) throw new ApiError(404, "Location " + locationId + " not found");
        if (c.userId != null || str(c.body, "uuid") != null) {
            State.Cart cart = cart(c, false);
            cart.location = obj("locationId", locationId, "locationName", str(settlement, "name"),
                    "regionId", lng(c.body, "regionId"), "kladrId", str(settlement, "kladrId"));
        }
        return obj("kladrId", str(settlement, "kladrId"));
    }

    private static JsonElement materialList(Backend.Call c) {
        State.Cart cart = cart(c, false);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (State.Position p : cart.positions) counts.merge(String.valueOf(p.productId), 1, Integer::sum);
        List<JsonObject> items = new ArrayList<>();
        counts.forEach((material, count) -> items.add(obj("materialNumber", material, "count", count)));
        return obj("totalCount", cart.positions.size(), "items", items);
    }

    // ---- insurance and recycling -----------------------------------------------------------

    /** Extended warranty offers for goods from INSURANCE_MIN_PRICE: a share of the price per term. */
    private static JsonElement insurances(Backend.Call c) {
        List<JsonObject> list = new ArrayList<>();
        if (!c.body.isJsonArray()) throw new ApiError(400, "A list of {productId, price} is expected");
        for (JsonElement item : c.body.getAsJsonArray()) {
            String productId = need(item, "productId");
            JsonObject product = c.state.products.get(Long.parseLong(productId.trim()));
            Double price = dbl(item, "price");
            if (product == null || !c.state.isGoods(product)) continue;
            list.add(obj("sku", productId, "items", insuranceOffers(c.state, productId, price == null ? dbl(product, "price") : price)));
        }
        return Json.tree(list);
    }

    private static List<JsonObject> insuranceOffers(State s, String productId, double price) {
        List<JsonObject> offers = new ArrayList<>();
        if (price < INSURANCE_MIN_PRICE) return offers;
        for (JsonObject offer : objs(s.seed, "insurance")) {
            offers.add(obj("years", lng(offer, "years"), "name", str(offer, "name"),
                    "serviceSku", str(offer, "skuPrefix") + "-" + productId,
                    "price", (double) Math.round(price * dbl(offer, "percent") / 100)));
        }
        return offers;
    }

    /** Puts a warranty on the first unit of the product without one (else replaces the first unit's). */
    private static JsonElement putService(Backend.Call c) {
        State.Cart cart = cart(c, false);
        String material = need(c.body, "materialNumber");
        JsonObject product = c.state.productByMaterial(material);
        String sku = need(c.body, "serviceSku");
        JsonObject offer = null;
        for (JsonObject o : insuranceOffers(c.state, String.valueOf(lng(product, "productId")), dbl(product, "price"))) {
            if (sku.equals(str(o, "serviceSku"))) offer = o;
        }
        if (offer == null) throw new ApiError(400, "Service " + sku + " is not offered for " + material);
        State.Position target = null;
        for (State.Position p : cart.positions) {
            if (p.productId == lng(product, "productId") && (target == null || !target.services.isEmpty() && p.services.isEmpty())) target = p;
        }
        if (target == null) throw new ApiError(404, "Product " + material + " is not in the cart");
        target.services.clear();
        State.Service service = new State.Service();
        service.serviceSku = sku;
        service.name = str(offer, "name");
        service.years = (int) lng(offer, "years", 1);
        service.price = dbl(offer, "price");
        target.services.add(service);
        return ids(cart);
    }

    private static JsonElement deleteService(Backend.Call c) {
        State.Cart cart = cart(c, false);
        long productId = lng(c.state.productByMaterial(need(c.body, "materialNumber")), "productId");
        String sku = need(c.body, "serviceSku");
        for (State.Position p : cart.positions) {
            if (p.productId == productId && p.services.removeIf(s -> sku.equals(s.serviceSku))) return ids(cart);
        }
        throw new ApiError(404, "Service " + sku + " is not in the cart");
    }

    private static List<JsonObject> utilizationCategories(State s, JsonObject product) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : objs(s.seed, "utilization")) {
            if (Json.longs(u, "productCategories").contains(lng(product, "categoryId"))) {
                list.add(obj("categoryId", lng(u, "categoryId"), "description", str(u, "description")));
            }
        }
        return list;
    }

    /** The recycling discount of a position: its chosen category's, else the first category offered for the product. */
    private static double utilizationDiscount(State s, State.Position p, JsonObject product) {
        for (JsonObject u : objs(s.seed, "utilization")) {
            if (Json.longs(u, "productCategories").contains(lng(product, "categoryId"))
                    && (p.utilizationCategoryId == null || p.utilizationCategoryId.equals(lng(u, "categoryId")))) return lng(u, "discount", 0);
        }
        return 0;
    }

    private static JsonElement utilization(Backend.Call c) {
        JsonObject product = c.state.product(needLong(c.body, "productId"));
        List<JsonObject> data = utilizationCategories(c.state, product);
        return obj("totalCount", data.size(), "productId", lng(product, "productId"), "data", data);
    }

    private static JsonElement putUtilization(Backend.Call c) {
        State.Cart cart = cart(c, false);
        State.Position position = position(cart, (int) needLong(c.body, "positionId"));
        long categoryId = needLong(c.body, "categoryId");
        boolean offered = utilizationCategories(c.state, c.state.product(position.productId)).stream()
                .anyMatch(u -> lng(u, "categoryId") == categoryId);
        if (!offered) throw new ApiError(400, "Recycling category " + categoryId + " does not fit position " + position.positionId);
        position.utilizationEnabled = true;
        position.utilizationCategoryId = categoryId;
        position.utilizationDescription = str(c.body, "description");
        return new JsonObject();
    }

    private static State.Position position(State.Cart cart, int positionId) {
        for (State.Position p : cart.positions) if (p.positionId == positionId) return p;
        throw new ApiError(404, "Position " + positionId + " not found");
    }

    // ---- promotions ------------------------------------------------------------------------

    private static JsonObject promoCode(State s, String code) {
        for (JsonObject p : objs(s.seed, "promoCodes")) if (str(p, "code").equalsIgnoreCase(code)) return p;
        return null;
    }

    private static JsonElement enablePromo(Backend.Call c) {
        State.Cart cart = cart(c, false);
        String type = need(c.body, "promoType");
        Totals t = totals(c.state, cart);
        switch (type) {
            case "PROMOCODE": {
                String code = need(c.body, "code").trim();
                JsonObject promo = promoCode(c.state, code);
                if (promo == null) throw new ApiError(400, "Промокод " + code + " не найден");
                if (t.goodsSum == 0) throw new ApiError(400, "В корзине нет товаров для промокода");
                if (t.goodsSum < lng(promo, "minSum", 0)) throw new ApiError(400, "Промокод действует от " + lng(promo, "minSum") + " ₽");
                cart.promoCode = str(promo, "code");
                break;
            }
            case "BONUS": {
                c.user();
                if (t.bonusMax <= 0) throw new ApiError(400, "Нет бонусов для списания");
                Double discount = dbl(c.body, "discount");
                if (discount != null && (discount <= 0 || discount > t.bonusMax)) throw new ApiError(400, "Можно списать до " + t.bonusMax + " бонусов");
                cart.bonusRequested = discount == null ? (double) t.bonusMax : discount;
                cart.bonusPositions = Json.longs(c.body, "validPositions").stream().map(Long::intValue).collect(java.util.stream.Collectors.toList());
                cart.smsConfirmedDate = null;
                break;
            }
            case "UTIL": {
                List<Long> positions = Json.longs(c.body, "validPositions");
                if (positions.isEmpty()) throw new ApiError(400, "validPositions are required");
                for (long id : positions) {
                    State.Position p = position(cart, (int) id);
                    if (utilizationCategories(c.state, c.state.product(p.productId)).isEmpty()) {
                        throw new ApiError(400, "Recycling is not offered for position " + id);
                    }
                    p.utilizationEnabled = true;
                }
                break;
            }
            case "CREDIT":
                if (t.totalSum < CREDIT_MIN_SUM || !t.creditForbidden.isEmpty()) throw new ApiError(400, "Кредит доступен от " + CREDIT_MIN_SUM + " ₽ без услуг");
                cart.creditEnabled = true;
                cart.payType = "CREDIT";
                break;
            default:
                throw new ApiError(400, "Unknown promoType " + type);
        }
        return obj("uuid", cart.uuid, "code", 0);
    }

    private static JsonElement cancelPromo(Backend.Call c) {
        State.Cart cart = cart(c, false);
        String type = need(c.body, "promoType");
        switch (type) {
            case "PROMOCODE":
                cart.promoCode = null;
                break;
            case "BONUS":
                cart.bonusRequested = null;
                cart.bonusPositions = null;
                break;
            case "UTIL": {
                List<Long> positions = Json.longs(c.body, "validPositions");
                for (State.Position p : cart.positions) {
                    if (positions.isEmpty() || positions.contains((long) p.positionId)) {
                        p.utilizationEnabled = false;
                        p.utilizationCategoryId = null;
                        p.utilizationDescription = null;
                    }
                }
                break;
            }
            case "CREDIT":
                cart.creditEnabled = false;
                if ("CREDIT".equals(cart.payType)) cart.payType = "NAL";
                break;
            default:
                throw new ApiError(400, "Unknown promoType " + type);
        }
        return obj("uuid", cart.uuid, "code", 0);
    }

    // ---- totals and the cart answer ----------------------------------------------------------

    static final class Totals {
        double goodsSum;
        double servicesSum;
        double actionDiscount;
        double promoDiscount;
        double utilizationDiscount;
        boolean promoConditionMet;
        long bonusBalance;
        long bonusMax;
        double bonusSpent;
        double deliveryPrice;
        double totalSum;
        long cashback;
        final List<Integer> goodsPositions = new ArrayList<>();
        final List<String> creditForbidden = new ArrayList<>();
    }

    static Totals totals(State s, State.Cart cart) {
        Totals t = new Totals();
        for (State.Position p : cart.positions) {
            JsonObject product = s.product(p.productId);
            double price = dbl(product, "price");
            Double old = dbl(product, "oldPrice");
            if (s.isGoods(product)) {
                t.goodsSum += price;
                t.goodsPositions.add(p.positionId);
            } else {
                t.servicesSum += price;
                t.creditForbidden.add(String.valueOf(p.positionId));
            }
            if (old != null) t.actionDiscount += old - price;
            for (State.Service service : p.services) t.servicesSum += service.price;
            t.cashback += lng(product, "bonus", 0);
            if (p.utilizationEnabled) t.utilizationDiscount += utilizationDiscount(s, p, product);
        }
        if (cart.promoCode != null) {
            JsonObject promo = promoCode(s, cart.promoCode);
            t.promoConditionMet = t.goodsSum > 0 && t.goodsSum >= lng(promo, "minSum", 0);
            if (t.promoConditionMet) {
                Double percent = dbl(promo, "percent");
                t.promoDiscount = percent != null ? Math.round(t.goodsSum * percent / 100) : Math.min(dbl(promo, "amount"), t.goodsSum);
            }
        }
        if (cart.userId != null) {
            JsonObject profile = UserRoutes.bonusProfile(s, s.user(cart.userId), null);
            t.bonusBalance = profile == null ? 0 : UserRoutes.balance(profile);
            t.bonusMax = (long) Math.min(t.bonusBalance, Math.floor((t.goodsSum - t.promoDiscount) * BONUS_SHARE));
            if (cart.bonusRequested != null) t.bonusSpent = Math.min(cart.bonusRequested, t.bonusMax);
        }
        if ("COURIER".equals(cart.handoverType) && cart.selectedInterval != null) t.deliveryPrice = dbl(cart.selectedInterval, "price");
        t.totalSum = t.goodsSum + t.servicesSum + t.deliveryPrice - t.promoDiscount - t.bonusSpent - t.utilizationDiscount;
        return t;
    }

    private static JsonElement cartJson(Backend.Call c, State.Cart cart) {
        State s = c.state;
        Totals t = totals(s, cart);
        JsonObject user = cart.userId == null ? null : s.user(cart.userId);
        List<JsonObject> stores = storesOf(s, cart);
        List<JsonObject> positions = new ArrayList<>();
        List<Integer> all = new ArrayList<>();
        List<Integer> utilValid = new ArrayList<>();
        List<Integer> utilEnabled = new ArrayList<>();
        for (State.Position p : cart.positions) {
            JsonObject product = s.product(p.productId);
            boolean goods = s.isGoods(product);
            double price = dbl(product, "price");
            all.add(p.positionId);
            if (goods && !utilizationCategories(s, product).isEmpty()) utilValid.add(p.positionId);
            if (p.utilizationEnabled) utilEnabled.add(p.positionId);
            Double promoValue = t.promoDiscount > 0 && goods ? (double) Math.round(price - t.promoDiscount * price / t.goodsSum) : null;
            List<JsonObject> options = new ArrayList<>();
            if (goods) {
                for (JsonObject store : stores) {
                    if (s.stock(product, str(store, "shopCode")) > 0) {
                        options.add(obj("stockObject", str(store, "shopCode"), "handoverObject", str(store, "shopCode"),
                                "availableDate", 0L, "handoverType", "PICKUP", "prepaidOnly", false));
                    }
                }
                if (courier(product)) options.add(obj("stockObject", warehouse(s, cart), "handoverObject", courierObject(s, cart),
                        "availableDate", courierDays(s, product, stores), "handoverType", "COURIER", "prepaidOnly", false));
            } else {
                // A service is done by the company's staff, whichever way the goods are handed over.
                options.add(obj("stockObject", warehouse(s, cart), "handoverObject", courierObject(s, cart),
                        "availableDate", 0L, "handoverType", cart.handoverType, "prepaidOnly", false));
            }
            List<JsonObject> linked = new ArrayList<>();
            for (State.Service service : p.services) {
                linked.add(obj("price", service.price, "name", service.name, "serviceSku", service.serviceSku));
            }
            positions.add(obj("positionId", p.positionId, "materialNumber", String.valueOf(p.productId), "addedDateTime", p.addedDateTime,
                    "price", obj("regularValue", price, "promoValue", promoValue, "pricePromoId", promoValue == null ? null : cart.promoCode,
                            "expiredPeriod", null),
                    "availabilityOptions", options,
                    "bonusCashback", obj("bonusAmount", lng(product, "bonus", 0), "bonusType", "REGULAR",
                            "actionName", "Бонусы за покупку", "actionDescription", "Начислим после получения заказа"),
                    "handoverOptions", cart.selectedObject, "deliveryAvailability", !goods || courier(product),
                    "pickupAvailability", !goods || s.stockIn(product, stores) > 0, "linkedPositions", linked));
        }
        List<JsonObject> promotions = new ArrayList<>();
        String promoStatus = cart.promoCode == null ? "AVAILABLE" : t.promoConditionMet ? "ENABLE" : "CONDITION";
        promotions.add(obj("promoType", "PROMOCODE", "promoId", "PROMOCODE", "promoAmount", t.promoDiscount,
                "validPositions", t.goodsPositions, "enabledPositions", "ENABLE".equals(promoStatus) ? t.goodsPositions : List.of(),
                "promoStatus", promoStatus, "errorMessage", "CONDITION".equals(promoStatus) ? "Сумма заказа меньше условия промокода" : null,
                "promoProperties", obj("promoCode", cart.promoCode)));
        if (user != null && str(user, "cardNumber") != null) {
            String bonusStatus = cart.bonusRequested != null ? "ENABLE" : t.bonusMax > 0 ? "AVAILABLE" : "CONDITION";
            promotions.add(obj("promoType", "BONUS", "promoId", "BONUS", "promoAmount", cart.bonusRequested != null ? t.bonusSpent : (double) t.bonusMax,
                    "validPositions", t.goodsPositions, "enabledPositions", cart.bonusRequested != null ? t.goodsPositions : List.of(),
                    "promoStatus", bonusStatus, "errorMessage", null, "promoProperties", obj("maxBonusDiscount", t.bonusMax)));
        }
        if (!utilValid.isEmpty()) {
            promotions.add(obj("promoType", "UTIL", "promoId", "UTIL", "promoAmount", t.utilizationDiscount, "validPositions", utilValid,
                    "enabledPositions", utilEnabled, "promoStatus", utilEnabled.isEmpty() ? "AVAILABLE" : "ENABLE", "errorMessage", null,
                    "promoProperties", obj()));
        }
        boolean creditPossible = t.totalSum >= CREDIT_MIN_SUM;
        promotions.add(obj("promoType", "CREDIT", "promoId", "CREDIT", "promoAmount", 0.0, "validPositions", t.goodsPositions,
                "enabledPositions", cart.creditEnabled ? t.goodsPositions : List.of(),
                "promoStatus", !creditPossible || !t.creditForbidden.isEmpty() ? "CONDITION" : cart.creditEnabled ? "ENABLE" : "AVAILABLE", "errorMessage", null,
                "promoProperties", obj("creditConditionValue", t.goodsSum < CREDIT_MIN_SUM ? Double.valueOf(CREDIT_MIN_SUM) : null,
                        "creditForbiddenPositions", t.creditForbidden.isEmpty() ? null : t.creditForbidden)));

        List<String> payTypes = new ArrayList<>(List.of("NAL", "ONLINE_CARD"));
        if (creditPossible && t.creditForbidden.isEmpty()) payTypes.add("CREDIT");
        // A group or store chosen through set-delivery hands over what it holds now and the rest later: the cart is whole then.
        boolean chosen = cart.selectedObject != null;
        boolean pickupFull = chosen || !objects(s, cart, true).isEmpty() && "PICKUP".equals(cart.handoverType) || anyStoreHasAll(s, cart, stores);
        List<JsonObject> quotes = new ArrayList<>();
        if ("COURIER".equals(cart.handoverType) && !t.goodsPositions.isEmpty()) {
            for (JsonObject day : intervals(s, cart)) {
                for (JsonObject interval : objs(day, "intervals")) {
                    String[] hours = str(interval, "intervalTime").split("-");
                    quotes.add(obj("date", str(day, "date"), "hoursFrom", hours[0], "hoursTo", hours[1], "price", dbl(interval, "price"),
                            "priceOversize", dbl(interval, "price"), "intervalId", lng(interval, "id"), "deliveryZoneId", lng(interval, "deliveryId")));
                }
            }
        }
        JsonObject contacts = cart.contacts;
        if (contacts == null && user != null) {
            contacts = obj("firstName", str(user, "firstName"), "lastName", str(user, "lastName"), "phone", str(user, "phone"), "email", str(user, "email"));
        }
        return obj("identity", obj("userId", cart.userId == null ? null : String.valueOf(cart.userId), "uuid", cart.uuid),
                "positions", positions, "promotions", promotions, "address", cart.address, "contacts", contacts,
                "availableQuotes", quotes,
                "properties", obj("totalSum", t.totalSum, "bonusCard", user == null ? null : str(user, "cardNumber"),
                        "payType", cart.payType, "availablePaymentTypes", payTypes, "maxLimit", null, "userRegion", cart.userRegion,
                        "selectedObject", cart.selectedObject, "handoverType", cart.handoverType, "selectedInterval", cart.selectedInterval,
                        "courierFull", chosen || !t.goodsPositions.isEmpty() && needed(s, cart).keySet().stream().allMatch(id -> courier(s.product(id))), "pickupFull", pickupFull, "pickupOnly", false,
                        "totalBonusAmount", (double) t.cashback, "bonusPay", cart.bonusRequested != null,
                        "smsConfirmedDate", cart.smsConfirmedDate, "checkoutPositions", all,
                        "onlineChequeDeliveryType", cart.chequeDeliveryType, "onlineChequeRecipient", cart.chequeRecipient,
                        "totalDiscount", discount(t.actionDiscount + t.promoDiscount + t.bonusSpent), "promoDiscount", discount(t.promoDiscount),
                        "actionDiscount", discount(t.actionDiscount), "promoEnable", !t.goodsPositions.isEmpty()));
    }

    /** A discount of the cart as the app reads it: no value where there is none, so the checkout shows no empty row. */
    private static Double discount(double amount) {
        return amount > 0 ? amount : null;
    }

    // ---- handover --------------------------------------------------------------------------

    /** The cart's city: its userRegion as a city objectId or a region id, else the first city of the seed. */
    static JsonObject cityOf(State s, State.Cart cart) {
        if (cart.userRegion != null) {
            JsonObject city = s.cityByObjectId(cart.userRegion);
            if (city != null) return city;
            for (JsonObject region : objs(s.seed, "regions")) {
                if (String.valueOf(lng(region, "regionId")).equals(cart.userRegion)) return objs(region, "cities").get(0);
            }
        }
        return objs(objs(s.seed, "regions").get(0), "cities").get(0);
    }

    private static List<JsonObject> storesOf(State s, State.Cart cart) {
        return s.storesOfCity(lng(cityOf(s, cart), "cityId"));
    }

    private static String warehouse(State s, State.Cart cart) {
        return "WH-" + str(cityOf(s, cart), "objectId");
    }

    private static String courierObject(State s, State.Cart cart) {
        return "COURIER-" + lng(cityOf(s, cart), "cityId");
    }

    /** Whether a courier can bring the product (the seed's noCourier marks the ones a courier can't). */
    private static boolean courier(JsonObject product) {
        return !Boolean.TRUE.equals(Json.bool(product, "noCourier"));
    }

    private static long courierDays(State s, JsonObject product, List<JsonObject> stores) {
        return s.stockIn(product, stores) > 0 ? 1 : Math.max(1, lng(product, "deliveryDays", 3));
    }

    private static Map<Long, Integer> needed(State s, State.Cart cart) {
        Map<Long, Integer> needed = new LinkedHashMap<>();
        for (State.Position p : cart.positions) {
            if (s.isGoods(s.product(p.productId))) needed.merge(p.productId, 1, Integer::sum);
        }
        return needed;
    }

    private static boolean anyStoreHasAll(State s, State.Cart cart, List<JsonObject> stores) {
        Map<Long, Integer> needed = needed(s, cart);
        if (needed.isEmpty()) return false;
        for (JsonObject store : stores) {
            boolean all = true;
            for (Map.Entry<Long, Integer> e : needed.entrySet()) {
                if (s.stock(s.product(e.getKey()), str(store, "shopCode")) < e.getValue()) all = false;
            }
            if (all) return true;
        }
        return false;
    }

    /**
     * Where the goods can be handed over: for PICKUP the city's stores holding some of them (with
     * checkout, only stores holding all), for COURIER the city warehouse with everything.
     */
    static List<JsonObject> objects(State s, State.Cart cart, boolean checkout) {
        Map<Long, Integer> needed = needed(s, cart);
        List<JsonObject> stores = storesOf(s, cart);
        List<JsonObject> list = new ArrayList<>();
        if (needed.isEmpty()) return list;
        if ("COURIER".equals(cart.handoverType)) {
            long days = 0;
            List<JsonObject> positions = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : needed.entrySet()) {
                if (!courier(s.product(e.getKey()))) continue;
                days = Math.max(days, courierDays(s, s.product(e.getKey()), stores));
                positions.add(obj("materialNumber", String.valueOf(e.getKey()), "qty", e.getValue()));
            }
            if (positions.isEmpty()) return list;
            list.add(obj("stockObject", warehouse(s, cart), "handoverObject", courierObject(s, cart), "availableDate", days,
                    "positions", positions, "prepaidOnly", false));
            return list;
        }
        for (JsonObject store : stores) {
            String code = str(store, "shopCode");
            List<JsonObject> positions = new ArrayList<>();
            boolean all = true;
            for (Map.Entry<Long, Integer> e : needed.entrySet()) {
                int stock = s.stock(s.product(e.getKey()), code);
                if (stock < e.getValue()) all = false;
                if (stock > 0) positions.add(obj("materialNumber", String.valueOf(e.getKey()), "qty", Math.min(stock, e.getValue())));
            }
            if (!positions.isEmpty() && (all || !checkout)) {
                list.add(obj("stockObject", code, "handoverObject", code, "availableDate", 0L, "positions", positions, "prepaidOnly", false));
            }
        }
        return list;
    }

    private static JsonElement changeHandoverType(Backend.Call c) {
        State.Cart cart = cart(c, false);
        String type = need(c.body, "handoverType");
        if (!type.equals("COURIER") && !type.equals("PICKUP")) throw new ApiError(400, "Unknown handoverType " + type);
        if (!type.equals(cart.handoverType)) {
            cart.handoverType = type;
            cart.selectedObject = null;
            cart.selectedInterval = null;
        }
        return ids(cart);
    }

    private static JsonElement changePayType(Backend.Call c) {
        State.Cart cart = cart(c, false);
        String type = need(c.body, "payType");
        if (!List.of("NAL", "ONLINE_CARD", "CREDIT").contains(type)) throw new ApiError(400, "Unknown payType " + type);
        Totals t = totals(c.state, cart);
        if (type.equals("CREDIT") && (t.totalSum < CREDIT_MIN_SUM || !t.creditForbidden.isEmpty())) {
            throw new ApiError(400, "Кредит доступен от " + CREDIT_MIN_SUM + " ₽ без услуг");
        }
        cart.payType = type;
        cart.creditEnabled = type.equals("CREDIT");
        return ids(cart);
    }

    /** statusCode 0 when the object is one get-objects offers, 1 (nothing changed) otherwise. */
    private static JsonElement setDelivery(Backend.Call c) {
        State.Cart cart = cart(c, false);
        String stock = need(c.body, "stockObject");
        String handover = need(c.body, "handoverObject");
        for (JsonObject o : objects(c.state, cart, false)) {
            if (stock.equals(str(o, "stockObject")) && handover.equals(str(o, "handoverObject"))) {
                cart.selectedObject = obj("stockObject", stock, "handoverObject", handover,
                        "availableDate", lng(o, "availableDate"), "handoverType", cart.handoverType);
                return obj("statusCode", 0);
            }
        }
        return obj("statusCode", 1);
    }

    /** Courier slots for INTERVAL_DAYS days from the earliest delivery day; free from FREE_DELIVERY_FROM. */
    static List<JsonObject> intervals(State s, State.Cart cart) {
        List<JsonObject> days = new ArrayList<>();
        Map<Long, Integer> needed = needed(s, cart);
        if (needed.isEmpty()) return days;
        List<JsonObject> stores = storesOf(s, cart);
        long first = 1;
        double goodsSum = 0;
        for (Map.Entry<Long, Integer> e : needed.entrySet()) {
            JsonObject product = s.product(e.getKey());
            first = Math.max(first, courierDays(s, product, stores));
            goodsSum += dbl(product, "price") * e.getValue();
        }
        long cityId = lng(cityOf(s, cart), "cityId");
        for (int i = 0; i < INTERVAL_DAYS; i++) {
            List<JsonObject> slots = new ArrayList<>();
            for (JsonObject slot : objs(s.seed, "intervals")) {
                slots.add(obj("id", lng(slot, "id"), "intervalTime", str(slot, "time"),
                        "price", goodsSum >= FREE_DELIVERY_FROM ? 0L : lng(slot, "price"), "deliveryId", cityId));
            }
            days.add(obj("date", LocalDate.now().plusDays(first + i).toString(), "intervals", slots));
        }
        return days;
    }

    private static JsonElement setInterval(Backend.Call c) {
        State.Cart cart = cart(c, false);
        String date = need(c.body, "deliveryDate");
        long id = needLong(c.body, "deliveryIntervalId");
        for (JsonObject day : intervals(c.state, cart)) {
            if (!date.equals(str(day, "date"))) continue;
            for (JsonObject slot : objs(day, "intervals")) {
                if (lng(slot, "id") == id) {
                    cart.selectedInterval = obj("deliveryIntervalId", id, "price", dbl(slot, "price"), "deliveryDate", date,
                            "intervalTime", str(slot, "intervalTime"));
                    return obj("userId", cart.userId, "uuid", cart.uuid, "statusCode", 0);
                }
            }
        }
        return obj("userId", cart.userId, "uuid", cart.uuid, "statusCode", 1);
    }

    // ---- address, contacts, receipt ----------------------------------------------------------

    /** Streets of the settlement (locations[0].city or .kladrId) matching the query; a trailing number is the house.
     *  With a street's KLADR id (the house search) the query is the house of that street. */
    private static JsonElement addressSuggestions(Backend.Call c) {
        State s = c.state;
        String query = need(c.body, "query").trim();
        List<JsonObject> locations = objs(c.body, "locations");
        String kladr = locations.isEmpty() ? null : str(locations.get(0), "city") != null ? str(locations.get(0), "city") : str(locations.get(0), "kladrId");
        String house = null;
        String streetPart = query;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(.*?)[,\\s]+(?:д\\.?\\s*)?(\\d+[\\wа-яА-Я/]*)$").matcher(query);
        if (m.find()) {
            streetPart = m.group(1);
            house = m.group(2);
        }
        String needle = streetPart.toLowerCase(Locale.ROOT).replaceAll("^(ул\\.?|улица|пр-кт|проспект|ш\\.?|шоссе)\\s+", "").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject street : objs(s.seed, "streets")) {
            String settlementKladr = str(street, "settlementKladrId");
            boolean ofStreet = str(street, "kladrId").equals(kladr);
            if (ofStreet) house = query.isEmpty() ? null : query;
            if (ofStreet && house == null) continue;
            if (kladr != null && !kladr.equals(settlementKladr) && !ofStreet) continue;
            if (!ofStreet && !str(street, "name").toLowerCase(Locale.ROOT).contains(needle)) continue;
            JsonObject settlement = null;
            for (JsonObject candidate : objs(s.seed, "settlements")) if (settlementKladr.equals(str(candidate, "kladrId"))) settlement = candidate;
            String city = settlement == null ? null : str(settlement, "name");
            String withType = str(street, "type") + " " + str(street, "name");
            String value = withType + (house == null ? "" : ", д " + house);
            JsonObject data = new JsonObject();
            for (String key : List.of("postalCode", "regionKladrId", "regionWithType", "regionType", "regionTypeFull", "region",
                    "areaKladrId", "areaWithType", "areaType", "areaTypeFull", "area", "cityDistrictKladrId", "cityDistrictWithType",
                    "cityDistrictType", "cityDistrictTypeFull", "cityDistrict", "settlementWithType", "settlementType",
                    "settlementTypeFull", "houseKladrId", "blockType", "blockTypeFull", "block", "geoLat", "geoLon", "qcGeo")) {
                data.add(key, com.google.gson.JsonNull.INSTANCE);
            }
            data.addProperty("country", "Россия");
            data.addProperty("city", city);
            data.addProperty("cityKladrId", settlementKladr);
            data.addProperty("cityWithType", "г " + city);
            data.addProperty("cityType", "г");
            data.addProperty("cityTypeFull", "город");
            data.addProperty("settlement", city);
            data.addProperty("settlementKladrId", settlementKladr);
            data.addProperty("street", str(street, "name"));
            data.addProperty("streetKladrId", str(street, "kladrId"));
            data.addProperty("streetWithType", withType);
            data.addProperty("streetType", str(street, "type"));
            data.addProperty("streetTypeFull", str(street, "type"));
            data.addProperty("house", house);
            data.addProperty("houseType", house == null ? null : "д");
            data.addProperty("houseTypeFull", house == null ? null : "дом");
            data.addProperty("houseWithBlock", house);
            data.addProperty("kladrId", str(street, "kladrId"));
            list.add(obj("kladrId", str(street, "kladrId"), "value", value, "unrestrictedValue", "г " + city + ", " + value, "data", data));
        }
        return obj("suggestions", list);
    }

    private static JsonElement setAddress(Backend.Call c) {
        State.Cart cart = cart(c, false);
        cart.address = obj("cityId", need(c.body, "cityId"), "settlement", str(c.body, "settlement"),
                "settlementKladr", str(c.body, "settlementKladr"), "street", need(c.body, "street"), "streetKladr", str(c.body, "streetKladr"),
                "house", need(c.body, "house"), "building", str(c.body, "building"), "entrance", str(c.body, "entrance"),
                "homephone", str(c.body, "homephone"), "apartment", str(c.body, "apartment"), "floor", str(c.body, "floor"),
                "comment", str(c.body, "comment"), "locationId", cart.location == null ? null : str(cart.location, "locationId"),
                "deliveryId", String.valueOf(lng(cityOf(c.state, cart), "cityId")));
        return ids(cart);
    }

    private static JsonElement setContacts(Backend.Call c) {
        State.Cart cart = cart(c, false);
        List<String[]> errors = new ArrayList<>();
        String firstName = str(c.body, "firstName");
        String phone = str(c.body, "phone");
        String email = str(c.body, "email");
        if (firstName == null || firstName.isBlank()) errors.add(new String[]{"firstName", "Укажите имя"});
        if (State.digits(phone).length() != 10) errors.add(new String[]{"phone", "Неверный номер телефона"});
        if (email != null && !email.isBlank() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add(new String[]{"email", "Неверный e-mail"});
        if (!errors.isEmpty()) throw new ApiError(400, "Contacts are invalid", errors);
        cart.contacts = obj("firstName", firstName, "lastName", str(c.body, "lastName"), "phone", phone, "email", email);
        return ids(cart);
    }

    private static JsonElement setChequeDelivery(Backend.Call c) {
        State.Cart cart = cart(c, false);
        String type = need(c.body, "deliveryType");
        String recipient = need(c.body, "recipient");
        if (type.equals("SMS") && State.digits(recipient).length() != 10 || type.equals("EMAIL") && !recipient.contains("@")) {
            throw new ApiError(400, "Recipient does not fit " + type);
        }
        if (!type.equals("SMS") && !type.equals("EMAIL")) throw new ApiError(400, "Unknown deliveryType " + type);
        cart.chequeDeliveryType = type;
        cart.chequeRecipient = recipient;
        return ids(cart);
    }

    // ---- SMS confirmation of the cart (bonus spending) -----------------------------------------

    /** The app passes the cart uuid in the phone field; the SMS goes to the cart owner's phone. */
    private static JsonElement sendSms(Backend.Call c) {
        State s = c.state;
        String value = need(c.body, "phone");
        State.Cart cart = s.carts.get(value);
        if (cart == null && c.userId != null) cart = cart(c, false);
        String phone = value;
        if (cart != null) {
            JsonObject user = cart.userId == null ? null : s.user(cart.userId);
            phone = user != null ? str(user, "phone") : cart.contacts != null ? str(cart.contacts, "phone") : null;
        }
        if (State.digits(phone).length() != 10) throw new ApiError(400, "No phone number to send the code to");
        State.SmsCheck check = new State.SmsCheck();
        check.phone = State.digits(phone);
        check.code = s.newCode();
        check.uuid = cart == null ? null : cart.uuid;
        check.validTo = LocalDateTime.now().plusMinutes(5).format(State.DATE_TIME);
        int id = s.nextSmsSession++;
        s.smsChecks.values().removeIf(old -> old.phone.equals(check.phone));
        s.smsChecks.put(id, check);
        s.lastSmsCodes.put(check.phone, check.code);
        if (check.uuid != null) s.lastSmsCodes.put(check.uuid, check.code);
        if (Boolean.getBoolean("eldo.stub.verbose")) System.out.println("SMS code for " + check.phone + ": " + check.code);
        return obj("verificationSessionId", id, "validTo", check.validTo);
    }

    private static JsonElement checkSms(Backend.Call c) {
        State s = c.state;
        State.SmsCheck check = s.smsChecks.get((int) needLong(c.body, "verificationSessionId"));
        boolean ok = check != null && check.code.equals(str(c.body, "code")) && LocalDateTime.now().isBefore(LocalDateTime.parse(check.validTo));
        if (ok) {
            State.Cart cart = check.uuid != null ? s.carts.get(check.uuid) : null;
            if (cart == null) cart = cart(c, false);
            cart.smsConfirmedDate = State.now();
        }
        return obj("verificationResult", ok);
    }

    // ---- submit and payment --------------------------------------------------------------------

    private static JsonElement submit(Backend.Call c) {
        State s = c.state;
        State.Cart cart = cart(c, false);
        Totals t = totals(s, cart);
        JsonObject user = cart.userId == null ? null : s.user(cart.userId);
        List<String[]> errors = new ArrayList<>();
        if (cart.positions.isEmpty()) errors.add(new String[]{"positions", "Корзина пуста"});
        if ("PICKUP".equals(cart.handoverType) && cart.selectedObject == null && !t.goodsPositions.isEmpty()) {
            errors.add(new String[]{"selectedObject", "Выберите магазин"});
        }
        if ("COURIER".equals(cart.handoverType)) {
            if (cart.address == null) errors.add(new String[]{"address", "Укажите адрес доставки"});
            if (cart.selectedInterval == null) errors.add(new String[]{"selectedInterval", "Выберите время доставки"});
        }
        if (cart.contacts == null && user == null) errors.add(new String[]{"contacts", "Укажите контакты получателя"});
        if (cart.bonusRequested != null && cart.smsConfirmedDate == null) errors.add(new String[]{"smsConfirmedDate", "Подтвердите списание бонусов кодом из SMS"});
        if (!errors.isEmpty()) throw new ApiError(400, "The cart cannot be submitted", errors);

        State.Order order = new State.Order();
        order.number = s.nextOrderNumber++;
        order.userId = cart.userId;
        order.dateCreate = State.now();
        order.status = "Создан";
        // Status ids of active orders are the ones the app's feed lists as events (AllowedSymbols): "0" new, "Q" paid.
        order.statusId = "0";
        order.payType = cart.payType;
        order.sum = t.totalSum;
        order.bonusSpent = t.bonusSpent;
        Map<Long, long[]> items = new LinkedHashMap<>();
        for (State.Position p : cart.positions) {
            long price = lng(s.product(p.productId), "price");
            items.computeIfAbsent(p.productId, id -> new long[]{id, 0, price})[1]++;
        }
        order.items.addAll(items.values());
        s.orders.put(order.number, order);
        if (user != null && t.bonusSpent > 0) {
            JsonObject profile = UserRoutes.bonusProfile(s, user, null);
            if (profile != null) {
                profile.getAsJsonArray("history").add(obj("dateOper", LocalDate.now().toString(), "sumOper", -Math.round(t.bonusSpent),
                        "description", "Списание в заказе " + order.number));
            }
        }
        cart.positions.clear();
        cart.promoCode = null;
        cart.bonusRequested = null;
        cart.bonusPositions = null;
        cart.creditEnabled = false;
        cart.selectedObject = null;
        cart.selectedInterval = null;
        cart.smsConfirmedDate = null;
        cart.payType = "NAL";
        return obj("id", order.number);
    }

    static State.Order orderByPaymentId(State s, String orderId) {
        for (State.Order o : s.orders.values()) if (orderId.equals(o.orderId)) return o;
        return null;
    }

    private static State.Order callersOrder(Backend.Call c, long number) {
        State.Order order = c.state.orders.get(number);
        if (order == null || order.userId != null && !order.userId.equals(c.userId)) throw new ApiError(404, "Order " + number + " not found");
        return order;
    }

    /** A payment form on this server for the order; paying or refusing there redirects to the app's status URL. */
    private static JsonElement paylink(Backend.Call c) {
        State.Order order = callersOrder(c, needLong(c.body, "orderNumber"));
        if (order.paid) throw new ApiError(400, "Order " + order.number + " is paid already");
        order.orderId = "pay-" + order.number + "-" + UUID.randomUUID().toString().substring(0, 8);
        order.orderPayId = "op-" + order.number;
        order.paymentStatus = "CREATED";
        return obj("orderId", order.orderId, "formUrl", c.baseUrl + "payment/form/" + order.orderId, "orderPayId", order.orderPayId);
    }

    private static JsonElement paymentInfo(Backend.Call c) {
        State.Order order = callersOrder(c, needLong(c.body, "orderNumber"));
        String orderId = need(c.body, "orderId");
        if (!orderId.equals(order.orderId)) throw new ApiError(404, "Payment " + orderId + " not found");
        return obj("paymentStatus", order.paymentStatus);
    }
}
