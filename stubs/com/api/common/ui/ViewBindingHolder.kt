// Stand-in: replaces com.api.common.ui.ViewBindingHolder (the maker's common library, not served here).
// A BRVAH holder whose `binding` is the subclass's type argument VB bound to the item view through
// VB's static bind(View).
package com.api.common.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

open class ViewBindingHolder<VB : ViewBinding>(view: View) : BaseViewHolder(view) {
    @Suppress("UNCHECKED_CAST")
    val binding: VB = bindingClass().getMethod("bind", View::class.java).invoke(null, view) as VB

    @Suppress("UNCHECKED_CAST")
    private fun bindingClass(): Class<VB> {
        var type = javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType && type.rawType == ViewBindingHolder::class.java) {
                return type.actualTypeArguments[0] as Class<VB>
            }
            type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
        }
        throw IllegalStateException("${javaClass.name} does not name its ViewBinding type")
    }
}
