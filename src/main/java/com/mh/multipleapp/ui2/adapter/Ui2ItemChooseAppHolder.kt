/*
 * Gives Ui2ChooseAppAdapter typed access to each row's name, filename and icon views.
 */
package com.mh.multipleapp.ui2.adapter

import android.view.View
import com.api.common.ui.ViewBindingHolder
import com.mh.multipleapp.databinding.Ui2ItemChooseAppBinding

class Ui2ItemChooseAppHolder(view: View) : ViewBindingHolder<Ui2ItemChooseAppBinding>(view)
