// Stand-in: replaces com.dzh.xbqcore.utils.CacheUtils (the maker's core library, not served here).
// Sign-in is not rebuilt: the login data is always the anonymous user (userId 0).
package com.dzh.xbqcore.utils

class LoginData(val userId: Long?)

object CacheUtils {
    const val ANONYMOUS_USER_ID = 0L

    @JvmStatic
    fun getLoginData(): LoginData = LoginData(ANONYMOUS_USER_ID)
}
