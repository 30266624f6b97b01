// Stand-in: replaces com.api.common.icon.Phosphor (the maker's Phosphor icon set, not served here).
// Holds only the icon names the app uses; the icons are drawn by the IconicsDrawable stand-in.
package com.api.common.icon

import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface

object Phosphor : ITypeface {
    override val mappingPrefix: String = "pho"

    override fun getIcon(key: String): IIcon =
        Icon.values().firstOrNull { it.name == key } ?: Icon2.valueOf(key)

    @Suppress("EnumEntryName")
    enum class Icon : IIcon {
        pho_android_logo, pho_at, pho_chat_centered_dots, pho_copy;

        override val typeface: ITypeface get() = Phosphor
    }

    @Suppress("EnumEntryName")
    enum class Icon2 : IIcon {
        pho_info, pho_list, pho_lock, pho_map_pin, pho_plus, pho_plus_circle, pho_question, pho_rocket,
        pho_share_network, pho_shield_check, pho_user_circle, pho_warning;

        override val typeface: ITypeface get() = Phosphor
    }
}
