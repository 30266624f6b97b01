// Stand-in: replaces com.api.common.cache.CommonCache (the maker's common library, not served here).
// A key-value store on SharedPreferences, so values survive an app restart. Every value is kept as a
// string: booleans as "true"/"false", byte arrays as Base64, Parcelables as a marshalled Parcel in Base64.
package com.api.common.cache

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class CommonCache(context: Context) {
    private val prefs = context.getSharedPreferences("common_cache", Context.MODE_PRIVATE)

    fun set(key: String, value: String?) {
        prefs.edit().putString(key, value).commit()
    }

    fun set(key: String, value: Boolean) = set(key, value.toString())

    fun get(key: String): String? = prefs.getString(key, null)

    fun setByteArray(key: String, value: ByteArray?) =
        set(key, value?.let { Base64.encodeToString(it, Base64.NO_WRAP) })

    fun setParcelable(key: String, value: Parcelable?) {
        if (value == null) return set(key, null)
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            set(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP))
        } finally {
            parcel.recycle()
        }
    }

    /** The stored value as clazz, or null when absent or of another type. */
    @Suppress("DEPRECATION")
    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T? {
        val bytes = get(key)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: return null
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            val value: Parcelable? = parcel.readParcelable(clazz.classLoader)
            return if (clazz.isInstance(value)) clazz.cast(value) else null
        } finally {
            parcel.recycle()
        }
    }

    fun remove(key: String) {
        prefs.edit().remove(key).commit()
    }
}
