/*
 * Passes url and downloadPath to HttpUtils.httpDownload and returns its Boolean unchanged.
 */
package com.mh.multipleapp.ui2

import com.api.common.util.HttpUtils

fun downloadApkSuccess(url: String, downloadPath: String): Boolean =
    HttpUtils.httpDownload(url, downloadPath)
