package com.mh.multipleapp.cache

/**
 * Keys of the values kept in CommonCache. Per-clone keys are built from package plus userId, so
 * clones of one package stay separate.
 */
object CacheKV {

    fun appEntityKey(appPackage: String, userId: Int): String = "app_entity_${appPackage}_$userId"

    fun appIconKey(appPackage: String, userId: Int): String = "app_icon_${appPackage}_$userId"

    fun appNameKey(appPackage: String, userId: Int): String = "app_name_${appPackage}_$userId"

    fun appLockKey(appPackage: String, userId: Int): String = "app_lock_${appPackage}_$userId"

    fun globalLockSecretKey(): String = "global_lock_secret"
}
