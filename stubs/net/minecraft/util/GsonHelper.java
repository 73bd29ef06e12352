// Stand-in for the game (Minecraft 1.20.1): typed reads of JSON members; a required member that is
// missing or of the wrong kind is a JsonSyntaxException naming it.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    /** A string, or the fallback when absent. */
    public static String m_13851_(JsonObject json, String key, String fallback) {
        return json.has(key) ? m_13906_(json, key) : fallback;
    }

    /** A required string. */
    public static String m_13906_(JsonObject json, String key) {
        JsonElement element = get(json, key, "a string");
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isString()) throw wrong(key, "a string");
        return element.getAsString();
    }

    /** Whether the member is an array. */
    public static boolean m_13885_(JsonObject json, String key) {
        return json.has(key) && json.get(key).isJsonArray();
    }

    /** A required array. */
    public static JsonArray m_13933_(JsonObject json, String key) {
        JsonElement element = get(json, key, "a JsonArray");
        if (!element.isJsonArray()) throw wrong(key, "a JsonArray");
        return element.getAsJsonArray();
    }

    /** A required object. */
    public static JsonObject m_13930_(JsonObject json, String key) {
        JsonElement element = get(json, key, "a JsonObject");
        if (!element.isJsonObject()) throw wrong(key, "a JsonObject");
        return element.getAsJsonObject();
    }

    /** A float, or the fallback when absent. */
    public static float m_13820_(JsonObject json, String key, float fallback) {
        return json.has(key) ? number(json, key).floatValue() : fallback;
    }

    /** An int, or the fallback when absent. */
    public static int m_13824_(JsonObject json, String key, int fallback) {
        return json.has(key) ? number(json, key).intValue() : fallback;
    }

    private static Number number(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) throw wrong(key, "a number");
        return element.getAsNumber();
    }

    private static JsonElement get(JsonObject json, String key, String kind) {
        if (!json.has(key)) throw new JsonSyntaxException("Missing " + key + ", expected to find " + kind);
        return json.get(key);
    }

    private static JsonSyntaxException wrong(String key, String kind) {
        return new JsonSyntaxException("Expected " + key + " to be " + kind);
    }
}
