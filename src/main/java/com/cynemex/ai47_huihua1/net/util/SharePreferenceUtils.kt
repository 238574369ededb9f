package com.cynemex.ai47_huihua1.net.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store. A value is read back with the type of the default given, so callers
 * cast the result to that type; CacheUtils.init opens the store.
 */
object SharePreferenceUtils {
    /**
     * Set by init; any get or put before it throws UninitializedPropertyAccessException.
     */
    private lateinit var sp: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        sp = context.getSharedPreferences("net_cache", Context.MODE_PRIVATE)
    }

    /**
     * Any default type other than these four, a Double included, reads as a String; a key stored
     * as an Int then throws ClassCastException.
     */
    @JvmStatic
    operator fun get(key: String, default: Any): Any? = when (default) {
        is Boolean -> sp.getBoolean(key, default)
        is Int -> sp.getInt(key, default)
        is Long -> sp.getLong(key, default)
        is Float -> sp.getFloat(key, default)
        else -> sp.getString(key, default.toString())
    }

    @JvmStatic
    fun put(key: String, value: Any) {
        val editor = sp.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk in the background, but get sees the new value at once.
        editor.apply()
    }
}
