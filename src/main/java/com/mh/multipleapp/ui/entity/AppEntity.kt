/*
 * Carries an installed app or apk file between screens as a Parcelable, and into lists as a
 * multi-type item. writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.mh.multipleapp.ui.entity

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * An app that can be cloned: an installed app or an apk file.
 */
class AppEntity(
    var name: String,
    var appPackage: String,
    var apkPath: String,
    var iconData: ByteArray?
) : MultiItemEntity, Parcelable {

    companion object {
        /**
         * Differs from AddAppEntity's 1000, so a list adapter can tell an app tile from the add
         * tile.
         */
        const val type = 1001

        @JvmField
        val CREATOR: Parcelable.Creator<AppEntity> = Creator()
    }

    class Creator : Parcelable.Creator<AppEntity> {
        override fun createFromParcel(parcel: Parcel): AppEntity {
            // The strings come from non-null fields, so the !! reads hold; createByteArray returns
            // null when a null iconData was written.
            return AppEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createByteArray()
            )
        }

        override fun newArray(size: Int): Array<AppEntity?> {
            return arrayOfNulls(size)
        }
    }

    override val itemType: Int
        get() = type

    override fun describeContents(): Int {
        // None of the fields is a file descriptor.
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(appPackage)
        out.writeString(apkPath)
        out.writeByteArray(iconData)
    }
}
