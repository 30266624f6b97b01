// Stand-in: replaces com.api.common.ad.module.ADControl (the maker's ad library, not rebuilt here).
// Serves no ad: showAd() is always false, so screens go straight on.
package com.api.common.ad.module

class ADControl {
    fun showAd(): Boolean = false
}
