/*
 * Each invoke builds a new Ui2AppAdapter, so callers never share one instance.
 */
package com.mh.multipleapp.ui2

import com.mh.multipleapp.ui2.adapter.Ui2AppAdapter

object Ui2AppAdapterFactory : () -> Ui2AppAdapter {
    override fun invoke(): Ui2AppAdapter = Ui2AppAdapter()
}
