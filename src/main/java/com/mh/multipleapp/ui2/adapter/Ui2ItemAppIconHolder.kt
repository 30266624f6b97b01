/*
 * View holder that gives typed access to the Ui2ItemAppIconBinding row views.
 */
package com.mh.multipleapp.ui2.adapter

import android.view.View
import com.api.common.ui.ViewBindingHolder
import com.mh.multipleapp.databinding.Ui2ItemAppIconBinding

class Ui2ItemAppIconHolder(view: View) : ViewBindingHolder<Ui2ItemAppIconBinding>(view)
