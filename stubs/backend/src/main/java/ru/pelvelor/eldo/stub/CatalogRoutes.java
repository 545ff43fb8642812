// The stand-in for the app's backend: catalog tree, category listing and search with facets, paging and
// sorting, suggestions, brand categories, hits and sale, comparison (v1/catalog/..., v1/compare/...).
package ru.pelvelor.eldo.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

import static ru.pelvelor.eldo.stub.Json.dbl;
import static ru.pelvelor.eldo.stub.Json.lng;
import static ru.pelvelor.eldo.stub.Json.longs;
import static ru.pelvelor.eldo.stub.Json.need;
import static ru.pelvelor.eldo.stub.Json.obj;
import static ru.pelvelor.eldo.stub.Json.objs;
import static ru.pelvelor.eldo.stub.Json.str;

final class CatalogRoutes {

    static final long PRICE_FACET = 1;
    static final long BRAND_FACET = 2;
    static final long RATING_FACET = 3;
    static final long SHOP_FACET = 4;
    static final long ATTRIBUTE_FACETS = 10;

    private CatalogRoutes() {
    }

    static void register(Map<String, Backend.Route> routes) {
        routes.put("v1/catalog/tree", CatalogRoutes::tree);
        routes.put("v1/catalog/products", CatalogRoutes::products);
        routes.put("v1/catalog/search", CatalogRoutes::search);
        routes.put("v1/catalog/suggestions", CatalogRoutes::suggestions);
        routes.put("v1/catalog/categories/brand", CatalogRoutes::brandCategories);
        routes.put("v1/catalog/hits", CatalogRoutes::hits);
        routes.put("v1/catalog/eldosale", CatalogRoutes::sale);
        routes.put("v1/compare/compare-get", CatalogRoutes::compare);
        ProductRoutes.register(routes);
        ContentRoutes.register(routes);
    }

    // ---- tree ------------------------------------------------------------------------------

    /** The node of categoryId (0 = the root) with its children down to level (null or 0 = all levels: the app asks with 0). */
    private static JsonElement tree(Backend.Call c) {
        long categoryId = lng(c.body, "categoryId", 0);
        Long level = lng(c.body, "level");
        if (level != null && level <= 0) level = null;
        if (categoryId == 0) {
            return obj("id", 0L, "categoryName", "Каталог", "code", "catalog", "type", "CATEGORY", "link", null,
                    "children", children(c.state, 0, level == null ? Integer.MAX_VALUE : level.intValue()));
        }
        JsonObject category = c.state.categories.get(categoryId);
        if (category == null) throw new ApiError(404, "Category " + categoryId + " not found");
        return node(c.state, category, level == null ? Integer.MAX_VALUE : level.intValue());
    }

    private static JsonObject node(State s, JsonObject category, int depth) {
        return obj("id", lng(category, "id"), "categoryName", str(category, "name"), "code", str(category, "code"),
                "type", str(category, "type"), "link", str(category, "link"),
                "children", children(s, lng(category, "id"), depth));
    }

    private static List<JsonObject> children(State s, long parentId, int depth) {
        List<JsonObject> list = new ArrayList<>();
        if (depth <= 0) return list;
        for (JsonObject child : s.categories.values()) {
            if (lng(child, "parentId") == parentId) list.add(node(s, child, depth - 1));
        }
        return list;
    }

    // ---- listing and search ----------------------------------------------------------------

    private static JsonElement products(Backend.Call c) {
        State s = c.state;
        long categoryId = lng(c.body, "categoryId", 0);
        JsonObject category = s.categories.get(categoryId);
        List<JsonObject> candidates = new ArrayList<>();
        String link = category != null ? str(category, "link") : str(c.body, "link");
        // A brand suggestion opens as a listing of the brand's id (the app reads every suggestion but a product as a category).
        JsonObject brand = category == null ? s.brand(categoryId) : null;
        if (category != null && "LINK".equals(str(category, "type")) || category == null && link != null && link.contains("sale")) {
            for (JsonObject p : s.products.values()) if (discount(p) > 0) candidates.add(p);
        } else if (brand != null) {
            for (JsonObject p : s.products.values()) if (lng(p, "brandId") == categoryId) candidates.add(p);
        } else {
            if (category == null && categoryId != 0) throw new ApiError(404, "Category " + categoryId + " not found");
            Set<Long> ids = s.subtree(categoryId);
            for (JsonObject p : s.products.values()) {
                if (categoryId == 0 || ids.contains(lng(p, "categoryId"))) candidates.add(p);
            }
        }
        return listing(s, c, candidates, category == null ? (brand == null ? "Каталог" : str(brand, "name")) : str(category, "name"));
    }

    /** Products whose name, code or brand contains the query (any case), under rootRestrictedCategoryId when not 0. */
    private static JsonElement search(Backend.Call c) {
        State s = c.state;
        String query = need(c.body, "query").trim().toLowerCase(Locale.ROOT);
        long root = lng(c.body, "rootRestrictedCategoryId", 0);
        Set<Long> ids = s.subtree(root);
        List<JsonObject> candidates = new ArrayList<>();
        for (JsonObject p : s.products.values()) {
            if ((root == 0 || ids.contains(lng(p, "categoryId"))) && matches(s, p, query)) candidates.add(p);
        }
        return listing(s, c, candidates, root == 0 ? null : s.categoryName(root));
    }

    static boolean matches(State s, JsonObject product, String query) {
        JsonObject brand = s.brand(lng(product, "brandId"));
        String text = (str(product, "name") + " " + str(product, "code") + " " + (brand == null ? "" : str(brand, "name")))
                .toLowerCase(Locale.ROOT);
        for (String word : query.split("\\s+")) {
            if (!text.contains(word)) return false;
        }
        return true;
    }

    /** A facet computed from the products: its values, each with the test a product must pass. */
    private static final class Facet {
        final long id;
        final String name;
        final String facetType;
        final String valueType;
        final boolean multi;
        final Map<Long, Object[]> values = new LinkedHashMap<>(); // id -> {name, code, Predicate<JsonObject>}

        Facet(long id, String name, String facetType, String valueType, boolean multi) {
            this.id = id;
            this.name = name;
            this.facetType = facetType;
            this.valueType = valueType;
            this.multi = multi;
        }

        @SuppressWarnings("unchecked")
        boolean test(long valueId, JsonObject product) {
            Object[] v = values.get(valueId);
            return v != null && ((Predicate<JsonObject>) v[2]).test(product);
        }
    }

    private static JsonElement listing(State s, Backend.Call c, List<JsonObject> candidates, String categoryName) {
        String baseStore = str(c.body, "baseStore");
        int offset = (int) lng(c.body, "offset", 0);
        int limit = (int) lng(c.body, "limit", 20);
        if (offset < 0 || limit <= 0) throw new ApiError(400, "offset must be >= 0 and limit > 0");
        String orderField = str(c.body, "orderField") == null ? "POPULAR" : str(c.body, "orderField").toUpperCase(Locale.ROOT);
        String direction = str(c.body, "orderDirection") == null ? "DESC" : str(c.body, "orderDirection").toUpperCase(Locale.ROOT);

        List<Facet> facets = facets(s, candidates, baseStore, s.categories.get(lng(c.body, "categoryId", 0)));
        Map<Long, List<JsonObject>> selected = new LinkedHashMap<>();
        for (JsonObject v : objs(c.body, "smallFacetValues")) {
            Long facetId = lng(v, "facetId");
            if (facetId != null) selected.computeIfAbsent(facetId, k -> new ArrayList<>()).add(v);
        }
        List<JsonObject> filtered = new ArrayList<>();
        for (JsonObject p : candidates) if (passes(p, facets, selected, -1)) filtered.add(p);

        Comparator<JsonObject> order = comparator(s, orderField);
        if ("DESC".equals(direction)) order = order.reversed();
        filtered.sort(order.thenComparing(p -> lng(p, "productId")));

        List<JsonObject> page = new ArrayList<>();
        for (int i = offset; i < Math.min(filtered.size(), offset + limit); i++) page.add(listItem(s, filtered.get(i), baseStore, c.baseUrl));

        List<JsonObject> facetDtos = new ArrayList<>();
        List<JsonObject> selectedDtos = new ArrayList<>();
        for (Facet f : facets) {
            List<JsonObject> values = new ArrayList<>();
            List<JsonObject> chosen = selected.getOrDefault(f.id, List.of());
            for (Map.Entry<Long, Object[]> v : f.values.entrySet()) {
                long valueId = v.getKey();
                JsonObject range = null;
                boolean isSelected;
                int count = 0;
                if (f.id == PRICE_FACET) {
                    double[] minMax = priceRange(candidates);
                    range = obj("minValue", minMax[0], "maxValue", minMax[1]);
                    isSelected = !chosen.isEmpty();
                    for (JsonObject p : candidates) if (passes(p, facets, selected, f.id)) count++;
                } else {
                    isSelected = chosen.stream().anyMatch(sel -> lng(sel, "id") != null && lng(sel, "id") == valueId);
                    for (JsonObject p : candidates) if (f.test(valueId, p) && passes(p, facets, selected, f.id)) count++;
                }
                values.add(obj("id", valueId, "facetId", f.id, "name", v.getValue()[0], "code", v.getValue()[1],
                        "facetValueType", f.valueType, "productCount", count, "selected", isSelected, "active", count > 0,
                        "seoURL", v.getValue()[1], "imageUrl", null, "rangedPropertyValue", range));
            }
            for (JsonObject sel : chosen) {
                Long valueId = lng(sel, "id");
                Object[] v = valueId == null ? null : f.values.get(valueId);
                selectedDtos.add(obj("facetId", f.id, "id", valueId == null ? f.values.keySet().iterator().next() : valueId,
                        "name", v == null ? f.name : v[0], "seoURL", v == null ? null : v[1],
                        "minValue", dbl(sel, "minValue"), "maxValue", dbl(sel, "maxValue")));
            }
            if (!values.isEmpty()) {
                facetDtos.add(obj("id", f.id, "attributeId", f.id, "categoryId", lng(c.body, "categoryId", 0),
                        "facetType", f.facetType, "multiSelectable", f.multi, "name", f.name, "facetValues", values));
            }
        }
        return obj("categoryName", categoryName, "data", page, "facetWithValuesDtoList", facetDtos, "limit", limit,
                "offset", offset, "selectedFacetValues", selectedDtos, "totalCount", filtered.size(),
                "sort", List.of(obj("property", orderField, "direction", direction)));
    }

    private static boolean passes(JsonObject p, List<Facet> facets, Map<Long, List<JsonObject>> selected, long exceptFacet) {
        for (Map.Entry<Long, List<JsonObject>> e : selected.entrySet()) {
            long facetId = e.getKey();
            if (facetId == exceptFacet) continue;
            if (facetId == PRICE_FACET) {
                for (JsonObject sel : e.getValue()) {
                    Double min = dbl(sel, "minValue");
                    Double max = dbl(sel, "maxValue");
                    double price = dbl(p, "price");
                    if (min != null && price < min || max != null && price > max) return false;
                }
                continue;
            }
            Facet facet = facets.stream().filter(f -> f.id == facetId).findFirst().orElse(null);
            boolean any = false;
            for (JsonObject sel : e.getValue()) {
                Long valueId = lng(sel, "id");
                if (facet != null && valueId != null && facet.test(valueId, p)) any = true;
            }
            if (!any) return false;
        }
        return true;
    }

    /** The attribute facets named in the category's singleChoiceFacets take one value (a radio choice). */
    private static List<Facet> facets(State s, List<JsonObject> candidates, String baseStore, JsonObject category) {
        List<Facet> facets = new ArrayList<>();
        Facet price = new Facet(PRICE_FACET, "Цена", "FULL_RANGE", "PRICE", false);
        price.values.put(PRICE_FACET * 1000, new Object[]{"Цена", "price", (Predicate<JsonObject>) p -> true});
        if (!candidates.isEmpty()) facets.add(price);

        Facet brand = new Facet(BRAND_FACET, "Бренд", "SIMPLE", "BRAND", true);
        for (JsonObject p : candidates) {
            JsonObject b = s.brand(lng(p, "brandId"));
            long brandId = lng(p, "brandId");
            brand.values.putIfAbsent(brandId, new Object[]{b == null ? "?" : str(b, "name"), b == null ? null : str(b, "code"),
                    (Predicate<JsonObject>) q -> lng(q, "brandId") == brandId});
        }
        facets.add(brand);

        Facet rating = new Facet(RATING_FACET, "Рейтинг", "SIMPLE", "RATING", false);
        for (long stars = 4; stars >= 1; stars--) {
            long min = stars;
            rating.values.put(min, new Object[]{String.valueOf(min), "rating-" + min, (Predicate<JsonObject>) q -> dbl(q, "rating") >= min});
        }
        facets.add(rating);

        Facet shops = new Facet(SHOP_FACET, "Наличие в магазинах", "SIMPLE", "SHOP_AVAILABILITY", true);
        for (JsonObject store : s.storesOfBaseStore(baseStore)) {
            String shopCode = str(store, "shopCode");
            shops.values.put(lng(store, "shopId"), new Object[]{str(store, "shopName"), shopCode,
                    (Predicate<JsonObject>) q -> s.stock(q, shopCode) > 0});
        }
        if (!shops.values.isEmpty()) facets.add(shops);

        List<String> properties = Json.strings(s.seed, "facetProperties");
        for (int i = 0; i < properties.size(); i++) {
            String property = properties.get(i);
            long facetId = ATTRIBUTE_FACETS + i;
            Facet f = new Facet(facetId, property, "SIMPLE", "ATTRIBUTE", !Json.strings(category, "singleChoiceFacets").contains(property));
            List<String> all = new ArrayList<>(new TreeSet<>(allValues(s, property)));
            for (JsonObject p : candidates) {
                String value = property(p, property);
                if (value == null) continue;
                long valueId = facetId * 1000 + all.indexOf(value);
                f.values.putIfAbsent(valueId, new Object[]{value, value, (Predicate<JsonObject>) q -> value.equals(property(q, property))});
            }
            if (!f.values.isEmpty()) facets.add(f);
        }
        return facets;
    }

    private static List<String> allValues(State s, String property) {
        List<String> values = new ArrayList<>();
        for (JsonObject p : s.products.values()) {
            String v = property(p, property);
            if (v != null) values.add(v);
        }
        return values;
    }

    static String property(JsonObject product, String name) {
        for (JsonObject group : objs(product, "properties")) {
            for (JsonObject v : objs(group, "values")) {
                if (name.equals(str(v, "name"))) return str(v, "value");
            }
        }
        return null;
    }

    private static double[] priceRange(List<JsonObject> products) {
        double min = Double.MAX_VALUE;
        double max = 0;
        for (JsonObject p : products) {
            min = Math.min(min, dbl(p, "price"));
            max = Math.max(max, dbl(p, "price"));
        }
        return products.isEmpty() ? new double[]{0, 0} : new double[]{min, max};
    }

    private static Comparator<JsonObject> comparator(State s, String orderField) {
        switch (orderField) {
            case "PRICE": return Comparator.comparingDouble(p -> dbl(p, "price"));
            case "RATING": return Comparator.comparingDouble(p -> dbl(p, "rating"));
            case "REVIEWS": return Comparator.comparingInt(p -> s.reviewsOf(lng(p, "productId")).size());
            case "DISCOUNT": return Comparator.comparingDouble(CatalogRoutes::discount);
            case "DATE_CREATE": return Comparator.comparing(p -> str(p, "created"));
            case "POPULAR": return Comparator.comparingLong(p -> lng(p, "popularity"));
            default: throw new ApiError(400, "Unknown orderField " + orderField);
        }
    }

    static double discount(JsonObject p) {
        Double old = dbl(p, "oldPrice");
        return old == null ? 0 : old - dbl(p, "price");
    }

    static String image(Backend.Call c, JsonObject product) {
        return c.baseUrl + Json.arr(product, "images").get(0).getAsString().substring(1);
    }

    /** One product as the listing, wish list and service blocks show it. */
    static JsonObject listItem(State s, JsonObject p, String baseStore, String baseUrl) {
        long id = lng(p, "productId");
        int local = s.stockIn(p, s.storesOfBaseStore(baseStore));
        int total = s.totalStock(p);
        boolean goods = s.isGoods(p);
        String imagePath = Json.arr(p, "images").get(0).getAsString();
        return obj("id", id, "productId", id, "code", str(p, "code"), "name", str(p, "name"),
                "categoryId", lng(p, "categoryId"), "categoryName", s.categoryName(lng(p, "categoryId")),
                "price", dbl(p, "price"), "oldPrice", dbl(p, "oldPrice"), "rating", dbl(p, "rating"),
                "numOfComment", s.reviewsOf(id).size(), "isNew", Json.bool(p, "isNew"),
                "image", obj("name", imagePath.substring(imagePath.lastIndexOf('/') + 1), "url", baseUrl + imagePath.substring(1)),
                "deliveryAvailable", goods, "pickupLocal", goods && local > 0, "pickupRemote", goods && total > local,
                "onOrderAvailable", goods && total == 0, "hideBuy", false, "hidePrice", false,
                "regionSample", false, "shopSample", false, "productWeight", lng(p, "weight"),
                "type", goods ? "PRODUCT" : "SERVICE", "available", !goods || total > 0);
    }

    // ---- suggestions, brands, feeds --------------------------------------------------------

    private static JsonElement suggestions(Backend.Call c) {
        State s = c.state;
        String text = need(c.body, "text").trim().toLowerCase(Locale.ROOT);
        String type = str(c.body, "type");
        long root = lng(c.body, "rootRestrictedCategoryId", 0);
        Set<Long> ids = s.subtree(root);
        List<JsonObject> list = new ArrayList<>();
        if (type == null || "CATEGORY".equals(type)) {
            for (JsonObject cat : s.categories.values()) {
                if (str(cat, "name").toLowerCase(Locale.ROOT).contains(text) && (root == 0 || ids.contains(lng(cat, "id")))) {
                    list.add(obj("id", lng(cat, "id"), "code", str(cat, "code"), "text", str(cat, "name"), "type", "CATEGORY", "imageUrl", null));
                }
            }
        }
        if (type == null || "CREATOR".equals(type)) {
            for (JsonObject b : objs(s.seed, "brands")) {
                if (str(b, "name").toLowerCase(Locale.ROOT).contains(text)) {
                    list.add(obj("id", lng(b, "id"), "code", str(b, "code"), "text", str(b, "name"), "type", "CREATOR", "imageUrl", null));
                }
            }
        }
        if (type == null || "PRODUCT".equals(type)) {
            int n = 0;
            for (JsonObject p : s.products.values()) {
                if (n < 5 && (root == 0 || ids.contains(lng(p, "categoryId"))) && matches(s, p, text)) {
                    list.add(obj("id", lng(p, "productId"), "code", str(p, "code"), "text", str(p, "name"), "type", "PRODUCT",
                            "imageUrl", image(c, p)));
                    n++;
                }
            }
        }
        return obj("suggestions", list);
    }

    /** The leaf categories under categoryId that hold products of the brand. */
    private static JsonElement brandCategories(Backend.Call c) {
        State s = c.state;
        long brandId = lng(c.body, "brandId", 0);
        Set<Long> ids = s.subtree(lng(c.body, "categoryId", 0));
        Map<Long, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject p : s.products.values()) {
            long categoryId = lng(p, "categoryId");
            if (lng(p, "brandId") == brandId && ids.contains(categoryId)) {
                found.putIfAbsent(categoryId, obj("categoryId", categoryId, "categoryName", s.categoryName(categoryId),
                        "picture", image(c, p)));
            }
        }
        return obj("categoryList", new ArrayList<>(found.values()));
    }

    private static JsonElement hits(Backend.Call c) {
        List<JsonObject> list = new ArrayList<>(c.state.products.values());
        list.removeIf(p -> !c.state.isGoods(p));
        list.sort(Comparator.comparingLong((JsonObject p) -> lng(p, "popularity")).reversed());
        return feed(c, list, list.size());
    }

    private static JsonElement sale(Backend.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : c.state.products.values()) if (discount(p) > 0) list.add(p);
        list.sort(Comparator.comparingDouble((JsonObject p) -> discount(p) / dbl(p, "oldPrice")).reversed());
        return feed(c, list, list.size());
    }

    private static JsonObject feed(Backend.Call c, List<JsonObject> products, int total) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : products) items.add(feedItem(c, p));
        return obj("total", total, "productList", items);
    }

    static JsonObject feedItem(Backend.Call c, JsonObject p) {
        long id = lng(p, "productId");
        return obj("productId", id, "name", str(p, "name"), "image", image(c, p), "categoryId", lng(p, "categoryId"),
                "categoryName", c.state.categoryName(lng(p, "categoryId")), "price", dbl(p, "price"), "oldPrice", dbl(p, "oldPrice"),
                "rating", dbl(p, "rating"), "totalReviews", c.state.reviewsOf(id).size());
    }

    // ---- compare ---------------------------------------------------------------------------

    private static JsonElement compare(Backend.Call c) {
        State s = c.state;
        long categoryId = lng(c.body, "categoryId", 0);
        List<Long> notExisting = new ArrayList<>();
        List<JsonObject> data = new ArrayList<>();
        for (long id : longs(c.body, "productIds")) {
            JsonObject p = s.products.get(id);
            if (p == null) {
                notExisting.add(id);
                continue;
            }
            String status = categoryId != 0 && lng(p, "categoryId") != categoryId ? "CATEGORYMISMATCH"
                    : s.isGoods(p) && s.totalStock(p) == 0 ? "OUTOFSTOCK" : "OK";
            List<JsonObject> groups = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (JsonObject p2 : s.products.values()) {
                for (JsonObject g : objs(p2, "properties")) for (JsonObject v : objs(g, "values")) {
                    if (!names.contains(str(v, "name"))) names.add(str(v, "name"));
                }
            }
            int groupIndex = 0;
            for (JsonObject g : objs(p, "properties")) {
                List<JsonObject> values = new ArrayList<>();
                int sort = 0;
                for (JsonObject v : objs(g, "values")) {
                    values.add(obj("type", "STRING", "attributeId", (long) names.indexOf(str(v, "name")) + 1, "name", str(v, "name"),
                            "propertyValue", str(v, "value"), "sortValue", sort++));
                }
                groups.add(obj("id", (long) ++groupIndex, "name", str(g, "group"), "priority", lng(g, "priority"), "propertyValues", values));
            }
            String imagePath = Json.arr(p, "images").get(0).getAsString();
            data.add(obj("status", status, "categoryId", lng(p, "categoryId"), "productId", id, "code", str(p, "code"),
                    "productName", str(p, "name"), "price", lng(p, "price"), "oldPrice", lng(p, "oldPrice"),
                    "rating", Math.round(dbl(p, "rating")), "image", obj("name", imagePath.substring(imagePath.lastIndexOf('/') + 1),
                            "url", c.baseUrl + imagePath.substring(1)), "attributeGroups", groups));
        }
        return obj("notExisting", notExisting, "data", data);
    }
}
