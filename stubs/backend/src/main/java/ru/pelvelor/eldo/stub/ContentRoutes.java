// The stand-in for the app's backend: regions, locations and stores (v1/region/...) and the feed's
// content: banners, videos and blog (v1/content/...).
package ru.pelvelor.eldo.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static ru.pelvelor.eldo.stub.Json.lng;
import static ru.pelvelor.eldo.stub.Json.needLong;
import static ru.pelvelor.eldo.stub.Json.obj;
import static ru.pelvelor.eldo.stub.Json.objs;
import static ru.pelvelor.eldo.stub.Json.str;

final class ContentRoutes {

    private static final String[] DAYS = {"Пн", "Вт", "Ср", "Чт", "Пт", "Сб", "Вс"};

    private ContentRoutes() {
    }

    static void register(Map<String, Backend.Route> routes) {
        routes.put("v1/region/userip", c -> Json.tree(objs(c.state.seed, "regions")).getAsJsonArray().deepCopy());
        routes.put("v1/region/get-location", ContentRoutes::locations);
        routes.put("v1/region/shops/get", ContentRoutes::shops);
        routes.put("v1/content/banners", ContentRoutes::banners);
        routes.put("v1/content/eldotube", c -> obj("videoList", absolute(c, objs(c.state.seed, "videos"))));
        routes.put("v1/content/eldoplay", c -> obj("playList", absolute(c, objs(c.state.seed, "plays"))));
        routes.put("v1/content/evlelio", ContentRoutes::blog);
        routes.put("v1/content/evlelio/publication", ContentRoutes::publication);
    }

    /** Settlements of the city whose objectId is factoryCode (all when blank) whose name contains the query. */
    private static JsonElement locations(Backend.Call c) {
        String factoryCode = str(c.body, "factoryCode");
        String query = str(c.body, "query") == null ? "" : str(c.body, "query").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject settlement : objs(c.state.seed, "settlements")) {
            boolean inCity = factoryCode == null || factoryCode.isBlank() || factoryCode.equals(str(settlement, "objectId"));
            if (inCity && str(settlement, "name").toLowerCase(Locale.ROOT).contains(query)) {
                list.add(obj("id", lng(settlement, "id"), "name", str(settlement, "name")));
            }
        }
        return Json.tree(list);
    }

    /** Stores by shop codes, else by city id, else by regionIdByCity (a region id or a city's objectId). */
    private static JsonElement shops(Backend.Call c) {
        State s = c.state;
        List<String> codes = Json.strings(c.body, "shopCodes");
        Long cityId = lng(c.body, "cityId");
        String regionKey = str(c.body, "regionIdByCity");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject store : objs(s.seed, "stores")) {
            long storeCity = lng(store, "cityId");
            JsonObject region = s.regionOfCity(storeCity);
            boolean match;
            if (!codes.isEmpty()) {
                match = codes.contains(str(store, "shopCode"));
            } else if (cityId != null) {
                match = storeCity == cityId;
            } else if (regionKey != null && !regionKey.isBlank()) {
                JsonObject city = s.cityByObjectId(regionKey);
                match = city != null ? lng(city, "cityId") == storeCity : String.valueOf(lng(region, "regionId")).equals(regionKey);
            } else {
                match = true;
            }
            if (match) list.add(shop(store));
        }
        return obj("shops", list);
    }

    static JsonObject shop(JsonObject store) {
        List<JsonObject> hours = objs(store, "hours");
        return obj("shopId", lng(store, "shopId"), "shopCode", str(store, "shopCode"), "shopName", str(store, "shopName"),
                "address", str(store, "address"), "store", str(store, "shopName"), "metroStation", str(store, "metroStation"),
                "metroStationImg", null, "storeModeShort", shortHours(hours), "storeModeDetail", hours,
                "coordinatesLatitude", store.get("lat").getAsDouble(), "coordinatesLongitude", store.get("lon").getAsDouble());
    }

    /** "Ежедневно 09:00–22:00", or runs of days with equal hours, as "Пн–Пт 10:00–21:00, Сб–Вс 11:00–21:00". */
    private static String shortHours(List<JsonObject> hours) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 1; i <= hours.size(); i++) {
            if (i == hours.size() || !span(hours.get(i)).equals(span(hours.get(start)))) {
                String days = i - 1 == start ? DAYS[start] : DAYS[start] + "–" + DAYS[i - 1];
                parts.add(days + " " + span(hours.get(start)));
                start = i;
            }
        }
        return parts.size() == 1 && hours.size() == 7 ? "Ежедневно " + span(hours.get(0)) : String.join(", ", parts);
    }

    private static String span(JsonObject day) {
        return str(day, "timeStart") + "–" + str(day, "timeEnd");
    }

    /** Banners for every region plus those for the baseStore's city. */
    private static JsonElement banners(Backend.Call c) {
        String baseStore = str(c.body, "baseStore");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject banner : objs(c.state.seed, "banners")) {
            List<String> regions = Json.strings(banner, "regions");
            if (regions.isEmpty() || regions.contains(baseStore)) {
                list.add(obj("image", c.baseUrl + str(banner, "image").substring(1), "link", Backend.SITE_URL + str(banner, "link").substring(1)));
            }
        }
        return obj("bannerList", list);
    }

    private static List<JsonObject> absolute(Backend.Call c, List<JsonObject> videos) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos) {
            list.add(obj("title", str(v, "title"), "image", c.baseUrl + str(v, "image").substring(1), "link", str(v, "link")));
        }
        return list;
    }

    private static JsonElement blog(Backend.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : objs(c.state.seed, "publications")) {
            list.add(obj("id", lng(p, "id"), "title", str(p, "title"), "image", c.baseUrl + str(p, "image").substring(1)));
        }
        return obj("itemList", list);
    }

    private static JsonElement publication(Backend.Call c) {
        long id = needLong(c.body, "id");
        for (JsonObject p : objs(c.state.seed, "publications")) {
            if (lng(p, "id") == id) {
                return obj("title", str(p, "title"), "video", str(p, "video"), "image", c.baseUrl + str(p, "image").substring(1),
                        "body", str(p, "body"));
            }
        }
        throw new ApiError(404, "Publication " + id + " not found");
    }
}
