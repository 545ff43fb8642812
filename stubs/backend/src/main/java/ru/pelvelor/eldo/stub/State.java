// The stand-in for the app's backend: the in-memory state, loaded from seed.json and changed by the calls.
package ru.pelvelor.eldo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static ru.pelvelor.eldo.stub.Json.arr;
import static ru.pelvelor.eldo.stub.Json.lng;
import static ru.pelvelor.eldo.stub.Json.objs;
import static ru.pelvelor.eldo.stub.Json.str;

final class State {

    /** An SMS login in progress, keyed by the cookie that login handed out. */
    static final class Session {
        String phone;
        String code;
        int wrongCodes;
        int codesSent = 1;
        boolean confirmed;
    }

    static final class Token {
        final long userId;
        final long expiresAtMillis;

        Token(long userId, long expiresAtMillis) {
            this.userId = userId;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    static final class Service {
        String serviceSku;
        String name;
        int years;
        double price;
    }

    static final class Position {
        int positionId;
        long productId;
        String addedDateTime;
        final List<Service> services = new ArrayList<>();
        boolean utilizationEnabled;
        Long utilizationCategoryId;
        String utilizationDescription;
    }

    static final class Cart {
        String uuid;
        Long userId;
        String userRegion;
        final List<Position> positions = new ArrayList<>();
        int nextPositionId = 1;
        String handoverType = "PICKUP";
        String payType = "NAL";
        JsonObject selectedObject;
        JsonObject selectedInterval;
        JsonObject address;
        JsonObject contacts;
        JsonObject location;
        String promoCode;
        Double bonusRequested;
        List<Integer> bonusPositions;
        boolean creditEnabled;
        String chequeDeliveryType;
        String chequeRecipient;
        String smsConfirmedDate;
    }

    static final class Order {
        long number;
        Long userId;
        String dateCreate;
        String status;
        String statusId;
        boolean archive;
        String payType;
        boolean paid;
        double sum;
        double bonusSpent;
        final List<long[]> items = new ArrayList<>(); // {productId, qty, price}
        String orderId;
        String orderPayId;
        String paymentStatus;
    }

    static final class WishList {
        long id;
        String title;
        String hash;
        final List<long[]> entries = new ArrayList<>(); // {entryId, sku}
    }

    static final class SmsCheck {
        String phone;
        String code;
        String uuid;
        String validTo;
    }

    final JsonObject seed;
    final Map<Long, JsonObject> products = new LinkedHashMap<>();
    final Map<Long, JsonObject> categories = new LinkedHashMap<>();
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> reviews = new ArrayList<>();
    final Set<String> votes = new HashSet<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Long> refreshTokens = new HashMap<>();
    final Map<String, Cart> carts = new HashMap<>();
    final Map<Long, String> cartOfUser = new HashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<Long, List<WishList>> wishLists = new HashMap<>();
    final Map<Integer, SmsCheck> smsChecks = new HashMap<>();
    final Map<String, String> lastSmsCodes = new HashMap<>();
    final List<JsonObject> competitorRequests = new ArrayList<>();
    final Random random = new Random();
    long nextUserId = 6001;
    long nextReviewId = 1000;
    long nextOrderNumber = 200001;
    long nextWishListId = 1;
    long nextEntryId = 1;
    int nextSmsSession = 1;
    long tokenTtlMillis;

    State(String seedPath, long tokenTtlMillis) {
        this.seed = load(seedPath);
        this.tokenTtlMillis = tokenTtlMillis;
        for (JsonObject p : objs(seed, "products")) products.put(lng(p, "productId"), p);
        for (JsonObject c : objs(seed, "categories")) categories.put(lng(c, "id"), c);
        for (JsonObject u : objs(seed, "users")) users.add(u);
        for (JsonObject r : objs(seed, "reviews")) reviews.add(r);
        for (JsonObject o : objs(seed, "orders")) {
            Order order = new Order();
            order.number = lng(o, "number");
            order.userId = lng(o, "userId");
            order.dateCreate = str(o, "dateCreate");
            order.status = str(o, "status");
            order.statusId = str(o, "statusId");
            order.archive = Json.bool(o, "isArchive");
            order.payType = str(o, "payType");
            order.paid = Json.bool(o, "payStatus");
            for (JsonObject item : objs(o, "items")) {
                long qty = lng(item, "qty");
                long price = lng(item, "price");
                order.items.add(new long[]{lng(item, "productId"), qty, price});
                order.sum += qty * price;
            }
            orders.put(order.number, order);
        }
    }

    private static JsonObject load(String seedPath) {
        try {
            if (seedPath != null && !seedPath.isBlank()) {
                return JsonParser.parseString(Files.readString(Path.of(seedPath))).getAsJsonObject();
            }
            try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
                if (in == null) throw new IllegalStateException("seed.json is not on the class path");
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the seed data: " + e.getMessage(), e);
        }
    }

    // ---- seed look-ups -------------------------------------------------------------------

    JsonObject product(long productId) {
        JsonObject p = products.get(productId);
        if (p == null) throw new ApiError(404, "Product " + productId + " not found");
        return p;
    }

    JsonObject productByMaterial(String materialNumber) {
        try {
            return product(Long.parseLong(materialNumber.trim()));
        } catch (NumberFormatException e) {
            for (JsonObject p : products.values()) {
                if (materialNumber.equals(str(p, "code"))) return p;
            }
            throw new ApiError(404, "Product " + materialNumber + " not found");
        }
    }

    String categoryName(long categoryId) {
        JsonObject c = categories.get(categoryId);
        return c == null ? null : str(c, "name");
    }

    /** The category and all its descendants. */
    Set<Long> subtree(long categoryId) {
        Set<Long> ids = new HashSet<>();
        ids.add(categoryId);
        boolean grown = true;
        while (grown) {
            grown = false;
            for (JsonObject c : categories.values()) {
                long id = lng(c, "id");
                if (!ids.contains(id) && ids.contains(lng(c, "parentId"))) {
                    ids.add(id);
                    grown = true;
                }
            }
        }
        return ids;
    }

    JsonObject brand(long brandId) {
        for (JsonObject b : objs(seed, "brands")) {
            if (lng(b, "id") == brandId) return b;
        }
        return null;
    }

    /** The city whose objectId (the app's baseStore) is given, or null. */
    JsonObject cityByObjectId(String objectId) {
        for (JsonObject r : objs(seed, "regions")) {
            for (JsonObject c : objs(r, "cities")) {
                if (c.get("objectId").getAsString().equals(objectId)) return c;
            }
        }
        return null;
    }

    JsonObject regionOfCity(long cityId) {
        for (JsonObject r : objs(seed, "regions")) {
            for (JsonObject c : objs(r, "cities")) {
                if (lng(c, "cityId") == cityId) return r;
            }
        }
        return null;
    }

    List<JsonObject> storesOfCity(Long cityId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : objs(seed, "stores")) {
            if (cityId == null || lng(s, "cityId") == cityId) list.add(s);
        }
        return list;
    }

    List<JsonObject> storesOfBaseStore(String baseStore) {
        JsonObject city = baseStore == null ? null : cityByObjectId(baseStore);
        return city == null ? List.of() : storesOfCity(lng(city, "cityId"));
    }

    int stock(JsonObject product, String shopCode) {
        JsonObject stock = product.getAsJsonObject("stock");
        return stock.has(shopCode) ? stock.get(shopCode).getAsInt() : 0;
    }

    int stockIn(JsonObject product, List<JsonObject> stores) {
        int sum = 0;
        for (JsonObject s : stores) sum += stock(product, str(s, "shopCode"));
        return sum;
    }

    int totalStock(JsonObject product) {
        int sum = 0;
        for (Map.Entry<String, JsonElement> e : product.getAsJsonObject("stock").entrySet()) sum += e.getValue().getAsInt();
        return sum;
    }

    /** Whether a product's instruction or certificate is the document at this path. */
    boolean hasDocument(String path) {
        for (JsonObject p : products.values()) if (path.equals(str(p, "instruction")) || path.equals(str(p, "certificate"))) return true;
        return false;
    }

    boolean isGoods(JsonObject product) {
        return "PRODUCT".equals(str(product, "productType"));
    }

    List<JsonObject> reviewsOf(long productId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : reviews) {
            if (lng(r, "productId") == productId) list.add(r);
        }
        return list;
    }

    // ---- users and tokens ------------------------------------------------------------------

    JsonObject user(long userId) {
        for (JsonObject u : users) {
            if (lng(u, "userId") == userId) return u;
        }
        return null;
    }

    JsonObject userByPhone(String phone) {
        String digits = digits(phone);
        for (JsonObject u : users) {
            if (digits.equals(digits(str(u, "phone")))) return u;
        }
        return null;
    }

    JsonObject userByLogin(String login) {
        for (JsonObject u : users) {
            if (login.equalsIgnoreCase(str(u, "email"))) return u;
        }
        return digits(login).isEmpty() ? null : userByPhone(login);
    }

    /** Phone numbers compare by their last ten digits, so +7 999..., 8 999... and 7999... are one number. */
    static String digits(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    String[] issueTokens(long userId) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, new Token(userId, System.currentTimeMillis() + tokenTtlMillis));
        refreshTokens.put(refresh, userId);
        return new String[]{access, refresh};
    }

    String newCode() {
        return String.format("%04d", random.nextInt(10000));
    }

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** Now as an ISO local date-time with seconds, the form the app parses. */
    static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    JsonArray seedArray(String key) {
        return arr(seed, key);
    }
}
