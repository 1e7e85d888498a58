/*
 * Stores and reads typed values by key in the app's private SharedPreferences file, which is named
 * after the package. Objects are kept as Gson JSON and byte arrays as Base64 strings. One editor
 * is created in the constructor and reused by every write, and each write calls apply, so it is
 * committed asynchronously. Every reader takes a default that it returns when the key is missing,
 * and getObject also returns the default when the JSON cannot be parsed or parses to null.
 */
package com.cytavex.android.obiletpartnerapp.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.cytavex.android.obiletpartnerapp.util.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocalStorage {
    private SharedPreferences sharedPreferences;
    private Gson gson;
    private SharedPreferences.Editor editor;

    public LocalStorage(Context context, Gson _gson) {
        gson = _gson;

        sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // All store and remove methods share this single editor, and each apply commits whatever
        // is pending on it.
        editor = sharedPreferences.edit();
    }

    public void storeObject(String key, Object value) {
        // The value is turned into JSON here, so getObject must be given a class that matches this
        // shape to rebuild it.
        String json = gson.toJson(value);
        editor.putString(key, json);
        editor.apply();
    }

    public void storeInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public void storeLong(String key, long value) {
        editor.putLong(key, value);
        editor.apply();
    }

    public void storeBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void storeFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.apply();
    }

    public void storeString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Stores the bytes as Base64 text; read them back with getByteArray.
     */
    public void storeByteArray(String key, byte[] value) {
        editor.putString(key, StringUtils.base64Encode(value));
        editor.apply();
    }

    public <T> T getObject(String key, Class<T> tClass, T defaultT) {
        String json = sharedPreferences.getString(key, null);

        if (json == null)
            return defaultT;
        T t;
        // Any parse failure, such as JSON written for a different class shape, is swallowed and
        // handled like a missing value.
        try {
            t = gson.fromJson(json, tClass);
        } catch (Exception e) {
            t = null;
        }

        if (t == null)
            t = defaultT;

        return t;
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * Returns the bytes that storeByteArray stored, or defaultValue when the key is missing.
     */
    public byte[] getByteArray(String key, byte[] defaultValue) {
        String base64 = sharedPreferences.getString(key, null);

        if (base64 == null)
            return defaultValue;

        return StringUtils.base64Decode(base64);
    }

    public void remove(String key) {
        editor.remove(key);
        editor.apply();
    }

    /**
     * The keys are copied from a snapshot of every entry in the file, and the map that getAll
     * returns defines no order for them.
     */
    public List<String> getAllKeys() {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            list.add(entry.getKey());
        }
        return list;
    }
}
