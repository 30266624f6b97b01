// Stand-in: replaces protocolUrl/privateUrl of com.api.common.categories (the maker's common library,
// not served here). The pages live on a base address taken from the system property
// `common.base.url`, else the string resource `common_base_url`, else this machine.
package com.api.common.categories

import android.content.Context
import java.net.URLEncoder

private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

private fun baseUrl(ctx: Context): String {
    val fromProperty = System.getProperty("common.base.url")
    val resId = ctx.resources.getIdentifier("common_base_url", "string", ctx.packageName)
    val base = when {
        !fromProperty.isNullOrBlank() -> fromProperty
        resId != 0 -> ctx.getString(resId)
        else -> DEFAULT_BASE_URL
    }
    return base.trimEnd('/')
}

private fun page(ctx: Context, page: String, softName: String, companyName: String): String =
    "${baseUrl(ctx)}/$page?soft=${URLEncoder.encode(softName, "UTF-8")}" +
            "&company=${URLEncoder.encode(companyName, "UTF-8")}"

/** The user agreement page for this app. */
fun protocolUrl(ctx: Context, softName: String, companyName: String): String =
    page(ctx, "protocol", softName, companyName)

/** The privacy policy page for this app. */
fun privateUrl(ctx: Context, softName: String, companyName: String): String =
    page(ctx, "private", softName, companyName)
