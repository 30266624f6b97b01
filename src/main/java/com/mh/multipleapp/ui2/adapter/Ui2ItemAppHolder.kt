/*
 * View holder that gives typed access to the Ui2ItemAppBinding row views.
 */
package com.mh.multipleapp.ui2.adapter

import android.view.View
import com.api.common.ui.ViewBindingHolder
import com.mh.multipleapp.databinding.Ui2ItemAppBinding

class Ui2ItemAppHolder(view: View) : ViewBindingHolder<Ui2ItemAppBinding>(view)
