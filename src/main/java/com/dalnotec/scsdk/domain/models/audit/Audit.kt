/*
 * Holds one audit record that can be matched against a search string and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, so any added field needs matching changes in both.
 */
package com.dalnotec.scsdk.domain.models.audit

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.scsdk.domain.models.IFilterable
import java.util.Date

data class Audit(var id: Int = 0
								 , var startDate: Date? = null
								 , var endDate: Date? = null
								 , var userName: String = ""
								 , var templateType: AuditTemplateType? = null
								 , var storeId: String? = null
								 , var storeName: String? = null
								 , var locationName: String? = null): Parcelable, IFilterable {

	/**
	 * A null or empty constraint matches everything; otherwise it does a case-insensitive
	 * substring test on template type name, store id or location name, so "main" matches location
	 * "Main Hall".
	 */
	override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
		if (constraint == null || constraint.isEmpty()) {
			return true
		}
		templateType?.let {
			if (it.name?.contains(constraint, true) == true) {
				return true
			}
		}
		storeId?.let {
			if (it.contains(constraint, true)) {
				return true
			}
		}
		locationName?.let {
			if (it.contains(constraint, true)) {
				return true
			}
		}
		return false
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeInt(id)
		writeSerializable(startDate)
		writeSerializable(endDate)
		writeString(userName)
		// A flag int of 0 or 1 tells createFromParcel whether template type data follows.
		if (templateType == null) {
			writeInt(0)
		} else {
			writeInt(1)
			templateType?.writeToParcel(this, flags)
		}
		writeString(storeId)
		writeString(storeName)
		writeString(locationName)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Audit> = object : Parcelable.Creator<Audit> {

			override fun createFromParcel(source: Parcel): Audit = with(source) {
				Audit(readInt()
							, readSerializable() as Date?
							, readSerializable() as Date?
							, readString()!!
							, if (readInt() == 0) null else AuditTemplateType.CREATOR.createFromParcel(this)
							, readString()
							, readString()
							, readString())
			}

			override fun newArray(size: Int): Array<Audit?> {
				return arrayOfNulls(size)
			}
		}
	}
}
