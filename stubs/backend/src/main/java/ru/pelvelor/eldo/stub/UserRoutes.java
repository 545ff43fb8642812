// The stand-in for the app's backend: the signed-in user's orders, bonus card, notification channels
// (v1/user/...) and wish lists with entries and share hashes (v1/favorites/...).
package ru.pelvelor.eldo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static ru.pelvelor.eldo.stub.Json.lng;
import static ru.pelvelor.eldo.stub.Json.need;
import static ru.pelvelor.eldo.stub.Json.needLong;
import static ru.pelvelor.eldo.stub.Json.obj;
import static ru.pelvelor.eldo.stub.Json.objs;
import static ru.pelvelor.eldo.stub.Json.str;

final class UserRoutes {

    static final String DEFAULT_LIST = "Моё избранное";

    private UserRoutes() {
    }

    static void register(Map<String, Backend.Route> routes) {
        routes.put("v1/user/orders", UserRoutes::orders);
        routes.put("v1/user/bonuses", UserRoutes::bonuses);
        routes.put("v1/user/bonuses/details", UserRoutes::bonusDetails);
        routes.put("v1/user/bonuses/history", UserRoutes::bonusHistory);
        routes.put("v1/user/bonuses/account", UserRoutes::bonusAccount);
        routes.put("v1/user/get-channels", c -> channelsOf(c).deepCopy());
        routes.put("v1/user/set-channels", UserRoutes::setChannels);
        routes.put("v1/favorites/wish-list-get", UserRoutes::wishLists);
        routes.put("v1/favorites/wish-list-add", UserRoutes::addWishList);
        routes.put("v1/favorites/wish-list-edit", UserRoutes::editWishList);
        routes.put("v1/favorites/wish-list-delete", UserRoutes::deleteWishList);
        routes.put("v1/favorites/wish-list/entry-add", UserRoutes::addEntry);
        routes.put("v1/favorites/wish-list/entry-delete", UserRoutes::deleteEntry);
        routes.put("v1/favorites/wish-list/entry-get", UserRoutes::entries);
        routes.put("v1/favorites/wish-list/entry-move", UserRoutes::moveEntry);
        routes.put("v1/favorites/wish-list/hash-entry-get", UserRoutes::byHash);
    }

    // ---- orders ----------------------------------------------------------------------------

    /** The user's orders of the archive flag, newest first, pageNumber from 1. */
    private static JsonElement orders(Backend.Call c) {
        c.user();
        int page = (int) Math.max(1, lng(c.body, "pageNumber", 1));
        int size = (int) lng(c.body, "pageSize", 10);
        if (size <= 0) throw new ApiError(400, "pageSize must be > 0");
        boolean archive = Boolean.TRUE.equals(Json.bool(c.body, "isArchive"));
        List<State.Order> mine = new ArrayList<>();
        for (State.Order o : c.state.orders.values()) if (c.userId.equals(o.userId) && o.archive == archive) mine.add(o);
        mine.sort(Comparator.comparing((State.Order o) -> o.dateCreate).reversed());
        List<JsonObject> list = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) list.add(order(c, mine.get(i)));
        return obj("pageNumber", page, "pageSize", size, "totalOrders", mine.size(), "orders", list);
    }

    /** An order row: a picture per product, countProducts the goods beyond them (the row's "+N" tile). */
    private static JsonObject order(Backend.Call c, State.Order o) {
        List<String> images = new ArrayList<>();
        long count = 0;
        for (long[] item : o.items) {
            images.add(CatalogRoutes.image(c, c.state.product(item[0])));
            count += item[1];
        }
        boolean online = "ONLINE_CARD".equals(o.payType);
        return obj("number", o.number, "dateCreate", o.dateCreate, "status", o.status, "statusId", o.statusId, "subStatus", null,
                "isArchive", o.archive, "sum", Math.round(o.sum), "imgProducts", images, "countProducts", count - images.size(),
                "payStatus", o.paid, "possibleToPay", online && !o.paid && !o.archive, "possibleToCancel", !o.archive && !o.paid,
                "dateExpiration", o.archive ? null : LocalDate.parse(o.dateCreate.substring(0, 10)).plusDays(3).atStartOfDay().toString(),
                "dateTimeChangeStatus", o.dateCreate, "creditStatus", null, "creditStatusCode", "CREDIT".equals(o.payType) ? "NEW" : null);
    }

    // ---- bonuses ---------------------------------------------------------------------------

    /** The bonus profile of the card number given, else of the user's card; null when there is none. */
    static JsonObject bonusProfile(State s, JsonObject user, String cardNumber) {
        String card = cardNumber != null ? cardNumber : user == null ? null : str(user, "cardNumber");
        if (card == null) return null;
        for (JsonObject p : objs(s.seed, "bonusProfiles")) if (card.equals(str(p, "cardNumber"))) return p;
        JsonObject created = obj("cardNumber", card, "loyLevel", "LVL1", "dateStartLvl", LocalDate.now().toString(),
                "dateEndLvl", LocalDate.now().plusYears(1).toString(), "sumSpend", 0, "sumNeedSpend", 100000,
                "nextLevelGo", obj("type", "LONG", "nextLevel", "LVL2", "nameNextLevel", "Золотой"),
                "levels", s.seed.getAsJsonArray("bonusProfiles").get(0).getAsJsonObject().get("levels").deepCopy(),
                "history", new JsonArray(), "notActive", new JsonArray(), "ending", new JsonArray());
        s.seed.getAsJsonArray("bonusProfiles").add(created);
        return created;
    }

    static long balance(JsonObject profile) {
        long sum = 0;
        for (JsonObject h : objs(profile, "history")) sum += lng(h, "sumOper");
        return sum;
    }

    private static JsonObject profile(Backend.Call c) {
        JsonObject user = c.user();
        String card = str(c.body, "cardNumber");
        if (card != null && !card.equals(str(user, "cardNumber"))) throw new ApiError(403, "Card " + card + " is not yours");
        JsonObject profile = bonusProfile(c.state, user, card);
        if (profile == null) throw new ApiError(404, "No bonus card");
        return profile;
    }

    private static long notActive(JsonObject profile) {
        long sum = 0;
        for (JsonObject n : objs(profile, "notActive")) sum += lng(n, "notActSum");
        return sum;
    }

    /** The operations as the app reads them: the type by its sign ("Начисление", "Списание"), the amount without it. */
    private static List<JsonObject> historyNewestFirst(JsonObject profile) {
        List<JsonObject> history = new ArrayList<>();
        for (JsonObject h : objs(profile, "history")) {
            long sum = lng(h, "sumOper");
            history.add(obj("dateOper", str(h, "dateOper"), "sumOper", Math.abs(sum), "description", sum < 0 ? "Списание" : "Начисление"));
        }
        history.sort(Comparator.comparing((JsonObject h) -> str(h, "dateOper")).reversed());
        return history;
    }

    private static JsonElement bonuses(Backend.Call c) {
        JsonObject profile = profile(c);
        String level = str(profile, "loyLevel");
        List<JsonObject> levels = new ArrayList<>();
        for (JsonObject l : objs(profile, "levels")) {
            levels.add(obj("levelCode", str(l, "levelCode"), "name", str(l, "name"), "options", objs(l, "options"),
                    "isActive", str(l, "levelCode").equals(level)));
        }
        long spend = lng(profile, "sumSpend", 0);
        for (State.Order o : c.state.orders.values()) if (c.userId.equals(o.userId) && !"CANCELLED".equals(o.statusId)) spend += Math.round(o.sum);
        List<JsonObject> ending = objs(profile, "ending");
        List<JsonObject> history = historyNewestFirst(profile);
        long balance = balance(profile);
        return obj("cardNumber", str(profile, "cardNumber"), "loyLevel", level, "dateStartLvl", str(profile, "dateStartLvl"),
                "dateEndLvl", str(profile, "dateEndLvl"), "amountActSum", balance, "amountNotActSum", notActive(profile),
                "sumCommon", balance + notActive(profile), "amountEndBonuses", ending.isEmpty() ? null : ending.get(0),
                "loyLevels", levels, "nextLevelGo", Json.o(profile, "nextLevelGo"), "sumSpend", spend,
                "sumNeedSpend", Math.max(0, lng(profile, "sumNeedSpend", 0) - spend),
                "daysNextLevel", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(profile, "dateEndLvl")))),
                "historyShort", history.subList(0, Math.min(3, history.size())));
    }

    private static JsonElement bonusDetails(Backend.Call c) {
        JsonObject profile = profile(c);
        return obj("amountActSum", balance(profile), "amountNotActSum", notActive(profile),
                "amountEndBonuses", objs(profile, "ending"), "notActSums", objs(profile, "notActive"));
    }

    private static JsonElement bonusHistory(Backend.Call c) {
        JsonObject profile = profile(c);
        List<JsonObject> history = historyNewestFirst(profile);
        return obj("amountBonuses", balance(profile), "dateStart", history.isEmpty() ? str(profile, "dateStartLvl") : str(history.get(history.size() - 1), "dateOper"),
                "history", history);
    }

    private static JsonElement bonusAccount(Backend.Call c) {
        JsonObject profile = profile(c);
        int active = 0;
        for (State.Order o : c.state.orders.values()) if (c.userId.equals(o.userId) && !o.archive) active++;
        return obj("amountActSum", balance(profile), "countActiveOrders", active);
    }

    // ---- channels --------------------------------------------------------------------------

    /** The channels of the user named by sapPartnerId (their crmId), which must be the caller. */
    private static JsonObject channelsOf(Backend.Call c) {
        JsonObject user = c.user();
        String partner = str(c.body, "sapPartnerId");
        if (partner != null && !partner.equals(str(user, "crmId"))) throw new ApiError(403, "Partner " + partner + " is not you");
        if (!user.has("channels") || !user.get("channels").isJsonObject()) user.add("channels", obj("callOk", false, "emailOk", false, "smsOk", false));
        return user.getAsJsonObject("channels");
    }

    private static JsonElement setChannels(Backend.Call c) {
        JsonObject channels = channelsOf(c);
        for (String key : List.of("callOk", "emailOk", "smsOk")) {
            Boolean value = Json.bool(c.body, key);
            if (value == null) throw new ApiError(400, "Field " + key + " is required");
            channels.addProperty(key, value);
        }
        return new JsonObject();
    }

    // ---- wish lists ------------------------------------------------------------------------

    /** The caller's user id: the bearer token's, else the userId of the request. */
    private static long owner(Backend.Call c) {
        if (c.userId != null) return c.userId;
        Long userId = lng(c.body, "userId");
        if (userId == null || c.state.user(userId) == null) throw new ApiError(401, "Authorization required");
        return userId;
    }

    private static List<State.WishList> lists(Backend.Call c) {
        return c.state.wishLists.computeIfAbsent(owner(c), id -> new ArrayList<>());
    }

    private static State.WishList newList(State s, List<State.WishList> lists, String title) {
        State.WishList list = new State.WishList();
        list.id = s.nextWishListId++;
        list.title = title;
        list.hash = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        lists.add(list);
        return list;
    }

    private static State.WishList list(Backend.Call c, Long wishListId) {
        List<State.WishList> lists = lists(c);
        if (wishListId == null || wishListId == 0) {
            // The default list is the one the app reads as such (by its title), made when there is none.
            for (State.WishList l : lists) if (l.title.equals(DEFAULT_LIST)) return l;
            return newList(c.state, lists, DEFAULT_LIST);
        }
        for (State.WishList l : lists) if (l.id == wishListId) return l;
        throw new ApiError(404, "Wish list " + wishListId + " not found");
    }

    private static JsonElement wishLists(Backend.Call c) {
        List<JsonObject> data = new ArrayList<>();
        for (State.WishList l : lists(c)) {
            List<JsonObject> items = new ArrayList<>();
            for (long[] e : l.entries) items.add(obj("wishListEntryId", e[0], "sku", e[1]));
            data.add(obj("wishListId", l.id, "title", l.title, "hash", l.hash, "productCount", l.entries.size(), "items", items,
                    "shareLink", Backend.SITE_URL + "wish-list/" + l.hash));
        }
        return obj("data", data);
    }

    private static JsonElement addWishList(Backend.Call c) {
        String title = listTitle(c, null);
        return obj("listId", newList(c.state, lists(c), title).id);
    }

    private static JsonElement editWishList(Backend.Call c) {
        State.WishList l = list(c, needLong(c.body, "wishListId"));
        l.title = listTitle(c, l);
        return new JsonObject();
    }

    /** The request's listTitle: 422 when it is blank, 400 when another list of the owner has it (as the app reads them). */
    private static String listTitle(Backend.Call c, State.WishList self) {
        String title = str(c.body, "listTitle");
        if (title == null || title.isBlank()) throw new ApiError(422, "Wish list title is empty");
        for (State.WishList l : lists(c)) {
            if (l != self && l.title.equals(title.trim())) throw new ApiError(400, "Wish list " + title.trim() + " already exists");
        }
        return title.trim();
    }

    private static JsonElement deleteWishList(Backend.Call c) {
        State.WishList l = list(c, needLong(c.body, "wishListId"));
        lists(c).remove(l);
        return new JsonObject();
    }

    /** Into the given list, or the default list (created when there is none); a product already there keeps its entry. */
    private static JsonElement addEntry(Backend.Call c) {
        long sku = needLong(c.body, "sku");
        c.state.product(sku);
        State.WishList l = list(c, lng(c.body, "wishListId"));
        long[] entry = null;
        for (long[] e : l.entries) if (e[1] == sku) entry = e;
        if (entry == null) {
            entry = new long[]{c.state.nextEntryId++, sku};
            l.entries.add(entry);
        }
        return obj("wishListId", l.id, "title", l.title, "wishListEntryId", entry[0]);
    }

    private static JsonElement deleteEntry(Backend.Call c) {
        long entryId = needLong(c.body, "wishListEntryId");
        Long wishListId = lng(c.body, "wishListId");
        for (State.WishList l : lists(c)) {
            if (wishListId != null && wishListId != 0 && l.id != wishListId) continue;
            if (l.entries.removeIf(e -> e[0] == entryId)) return new JsonObject();
        }
        throw new ApiError(404, "Wish list entry " + entryId + " not found");
    }

    private static JsonElement moveEntry(Backend.Call c) {
        long entryId = needLong(c.body, "wishListEntryId");
        State.WishList target = list(c, needLong(c.body, "newWishListId"));
        for (State.WishList l : lists(c)) {
            for (long[] e : new ArrayList<>(l.entries)) {
                if (e[0] != entryId) continue;
                l.entries.remove(e);
                if (target.entries.stream().noneMatch(t -> t[1] == e[1])) target.entries.add(e);
                return new JsonObject();
            }
        }
        throw new ApiError(404, "Wish list entry " + entryId + " not found");
    }

    private static JsonElement entries(Backend.Call c) {
        State.WishList l = list(c, needLong(c.body, "wishListId"));
        return obj("data", entryDetails(c, l));
    }

    private static List<JsonObject> entryDetails(Backend.Call c, State.WishList l) {
        int offset = (int) lng(c.body, "offset", 0);
        int limit = (int) lng(c.body, "limit", Integer.MAX_VALUE);
        List<JsonObject> data = new ArrayList<>();
        for (int i = offset; i < l.entries.size() && data.size() < limit; i++) {
            long[] e = l.entries.get(i);
            JsonObject item = CatalogRoutes.listItem(c.state, c.state.product(e[1]), str(c.body, "baseStore"), c.baseUrl);
            item.addProperty("wishListEntryId", e[0]);
            item.addProperty("price", lng(item, "price"));
            item.add("oldPrice", Json.tree(lng(item, "oldPrice")));
            item.addProperty("rating", Math.round(Json.dbl(item, "rating")));
            data.add(item);
        }
        return data;
    }

    /** A shared list by its hash, for anyone. */
    private static JsonElement byHash(Backend.Call c) {
        String hash = need(c.body, "hash");
        for (Map.Entry<Long, List<State.WishList>> e : c.state.wishLists.entrySet()) {
            for (State.WishList l : e.getValue()) {
                if (l.hash.equals(hash)) {
                    JsonObject owner = c.state.user(e.getKey());
                    return obj("userName", owner == null ? null : str(owner, "firstName"), "title", l.title, "data", entryDetails(c, l));
                }
            }
        }
        throw new ApiError(404, "Wish list " + hash + " not found");
    }
}
