/*
 * Static store over one private SharedPreferences file named "data". init must run first, because
 * get and put use the static field directly. get picks the typed getter from the default value's
 * class, and put picks the typed setter from the value's class, saving anything else as its
 * toString text.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Prefs {
    public static SharedPreferences preferences;

    public static Object get(String key, Object defaultValue) {
        if (defaultValue instanceof String) {
            return preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        }
        // A null default, or a default of an unhandled type such as Double, returns null without
        // reading. If the stored value's type differs from the default's, the typed getter throws
        // ClassCastException.
        return null;
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // For example, put("x", 3.5d) stores the string "3.5", so a later get("x", 0f) throws
            // instead of returning a float.
            editor.putString(key, value.toString());
        }
        EditorCompat.apply(editor);
    }

    public static class EditorCompat {
        /**
         * Looked up once at class load. apply saves asynchronously, and when the method is missing
         * or its reflective call fails, saving falls through to the synchronous commit.
         */
        public static final Method applyMethod = findApplyMethod();

        public static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException ex) {
                // ignore
            }
            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
                // ignore
            } catch (IllegalAccessException e) {
                //ignore
            } catch (InvocationTargetException e) {
                // ignore
            }
            editor.commit();
        }
    }
}
