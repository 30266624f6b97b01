/*
 * Holds one app entry with its user id, real and substitute name and icon, package, apk path, bit
 * value and lock flag, for a multi-type list and for Parcel transfer. Creator reads the fields
 * back in exactly the order writeToParcel writes them, so both must change together.
 */
package com.mh.multipleapp.ui.entity

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

class MultipleAppEntity(
    var userId: Int,
    var name: String,
    var fakeName: String?,
    var iconData: ByteArray?,
    var fakeIconData: ByteArray?,
    var appPackage: String,
    var apkPath: String,
    var appBit: Int,
    var locked: Boolean
) : MultiItemEntity, Parcelable {

    companion object {
        /**
         * Returned by itemType for every instance, so a multi-type adapter maps all entries to one
         * layout.
         */
        const val type = 1002

        @JvmField
        val CREATOR: Parcelable.Creator<MultipleAppEntity> = Creator()
    }

    class Creator : Parcelable.Creator<MultipleAppEntity> {
        override fun createFromParcel(parcel: Parcel): MultipleAppEntity {
            // name, appPackage and apkPath are read with !!, so they must have been written
            // non-null; any non-zero int restores locked as true.
            return MultipleAppEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.createByteArray(),
                parcel.createByteArray(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MultipleAppEntity?> {
            return arrayOfNulls(size)
        }
    }

    fun displayName(): String {
        // fakeName wins only when non-empty; null or "" falls back to name.
        return if (fakeName.isNullOrEmpty()) name else fakeName!!
    }

    fun displayIcon(): ByteArray {
        // fakeIconData wins whenever non-null; otherwise iconData is expected to be set.
        return fakeIconData ?: iconData!!
    }

    override val itemType: Int
        get() = type

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(userId)
        out.writeString(name)
        out.writeString(fakeName)
        out.writeByteArray(iconData)
        out.writeByteArray(fakeIconData)
        out.writeString(appPackage)
        out.writeString(apkPath)
        out.writeInt(appBit)
        out.writeInt((if (locked) 1 else 0))
    }
}
