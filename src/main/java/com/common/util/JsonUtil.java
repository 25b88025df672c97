/*
 * Wraps one shared Gson instance. GsonToBean and fromJson catch every exception and return null,
 * so callers can't tell bad JSON from a JSON null. JSONObjectToBean passes null through and
 * otherwise turns the object into text first.
 */
package com.common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

/**
 * Description:Gson 解析，空或格式错误的 json 返回 null
 */
public class JsonUtil {

    private static final Gson mGson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        try {
            return mGson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T JSONObjectToBean(JSONObject jsonObject, Class<T> cls) {
        return jsonObject == null ? null : GsonToBean(jsonObject.toString(), cls);
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        try {
            return mGson.fromJson(json, typeToken.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return mGson.toJson(object);
    }
}
