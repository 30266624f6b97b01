package com.mh.multipleapp.ui.fragment

import android.os.Parcel
import android.os.Parcelable

/**
 * A data class, so a ChooseType read back from a parcel still equals the companion constants.
 */
data class ChooseType(val type: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChooseType> = Creator()
    }

    class Creator : Parcelable.Creator<ChooseType> {
        override fun createFromParcel(parcel: Parcel): ChooseType {
            return ChooseType(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ChooseType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
    }
}
