// Stand-in: replaces com.api.common.util.HttpUtils (the maker's common library, not served here).
package com.api.common.util

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

object HttpUtils {
    /** Downloads url into the file at path; false (and no partial file) when anything fails. */
    @JvmStatic
    fun httpDownload(url: String, path: String): Boolean {
        val file = File(path)
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            connection.instanceFollowRedirects = true
            if (connection.responseCode !in 200..299) return false
            file.parentFile?.mkdirs()
            connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
            true
        } catch (e: Exception) {
            file.delete()
            false
        } finally {
            connection?.disconnect()
        }
    }
}
