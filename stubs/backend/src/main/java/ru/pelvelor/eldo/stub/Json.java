// The stand-in for the app's backend: small JSON helpers shared by the route classes.
package ru.pelvelor.eldo.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class Json {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** Builds an object from key/value pairs; values may be JSON elements, strings, numbers, booleans, collections or null. */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.add((String) keyValues[i], tree(keyValues[i + 1]));
        }
        return o;
    }

    static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object item : (Collection<?>) value) a.add(tree(item));
            return a;
        }
        return GSON.toJsonTree(value);
    }

    static JsonObject o(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) return null;
        JsonElement v = e.getAsJsonObject().get(key);
        return v != null && v.isJsonObject() ? v.getAsJsonObject() : null;
    }

    static String str(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) return null;
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    static Long lng(JsonElement e, String key) {
        String s = str(e, key);
        if (s == null || s.isBlank()) return null;
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            throw new ApiError(400, "Field " + key + " is not a number: " + s);
        }
    }

    static long lng(JsonElement e, String key, long def) {
        Long v = lng(e, key);
        return v == null ? def : v;
    }

    static Double dbl(JsonElement e, String key) {
        String s = str(e, key);
        if (s == null || s.isBlank()) return null;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            throw new ApiError(400, "Field " + key + " is not a number: " + s);
        }
    }

    static Boolean bool(JsonElement e, String key) {
        String s = str(e, key);
        return s == null ? null : Boolean.parseBoolean(s);
    }

    static JsonArray arr(JsonElement e, String key) {
        if (e == null || !e.isJsonObject()) return new JsonArray();
        JsonElement v = e.getAsJsonObject().get(key);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objs(JsonElement e, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement item : arr(e, key)) {
            if (item.isJsonObject()) list.add(item.getAsJsonObject());
        }
        return list;
    }

    static List<Long> longs(JsonElement e, String key) {
        List<Long> list = new ArrayList<>();
        for (JsonElement item : arr(e, key)) {
            if (!item.isJsonNull()) list.add((long) item.getAsDouble());
        }
        return list;
    }

    static List<String> strings(JsonElement e, String key) {
        List<String> list = new ArrayList<>();
        for (JsonElement item : arr(e, key)) {
            if (!item.isJsonNull()) list.add(item.getAsString());
        }
        return list;
    }

    /** A required string field: a missing or blank value is a 400 answer. */
    static String need(JsonElement e, String key) {
        String s = str(e, key);
        if (s == null || s.isBlank()) throw new ApiError(400, "Field " + key + " is required");
        return s;
    }

    static long needLong(JsonElement e, String key) {
        Long v = lng(e, key);
        if (v == null) throw new ApiError(400, "Field " + key + " is required");
        return v;
    }
}
