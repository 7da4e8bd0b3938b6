/*
 * Thin Gson wrapper that parses a response into a Map and reads nested values without returning
 * null, so calls can be chained through missing keys. A missing or wrongly typed value gives an
 * empty map, an empty list or an empty string.
 */
package teya;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * JSON helper za Teya API odgovore.
 */
public final class TeyaJson {

    private static final Gson GSON = new Gson();

    private static final TypeToken<Map<String, Object>> MAP_TYPE = new TypeToken<Map<String, Object>>() {};

    private TeyaJson() {
    }

    /**
     * Blank input gives an empty map, and so does the literal null, for which Gson returns null.
     * Text that is not a JSON object makes Gson throw.
     */
    public static Map<String, Object> procitajObjekt(String json) {
        if (json == null || json.trim().isEmpty()) {
            return Collections.emptyMap();
        }
        Map<String, Object> rezultat = GSON.fromJson(json, MAP_TYPE.getType());
        return rezultat == null ? Collections.<String, Object>emptyMap() : rezultat;
    }

    public static Map<String, Object> objekt(Map<String, Object> root, String key) {
        if (root == null || root.isEmpty()) {
            return Collections.emptyMap();
        }
        Object value = root.get(key);
        return value instanceof Map ? (Map<String, Object>) value : Collections.<String, Object>emptyMap();
    }

    public static List<Object> lista(Map<String, Object> root, String key) {
        if (root == null || root.isEmpty()) {
            return Collections.emptyList();
        }
        Object value = root.get(key);
        return value instanceof List ? (List<Object>) value : Collections.emptyList();
    }

    /**
     * Numbers come out as Gson's Double text, so 5 reads as "5.0"; other values are converted with
     * String.valueOf and trimmed.
     */
    public static String tekst(Map<String, Object> root, String key) {
        if (root == null || root.isEmpty()) {
            return "";
        }
        Object value = root.get(key);
        return value == null ? "" : String.valueOf(value).trim();
    }
}
