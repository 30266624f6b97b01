/*
 * The contract for showing help, implemented by HelpDialogImpl.
 */
package com.mh.multipleapp.ui.dialog

interface HelpDialog {
    fun show()
}
