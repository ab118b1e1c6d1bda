/*
 * Carries one work order's budget figures and passes them between Android components as a
 * Parcelable. writeToParcel flattens the fields into a fixed sequence, and the nested Creator
 * rebuilds an instance by reading that same sequence back, so the two must change together.
 * Equality and hashing are written out by hand to control how the Double fields compare. Both
 * enums travel by constant name.
 */
package com.dalnotec.scsdk.domain.models.budgets

import android.os.Parcel
import android.os.Parcelable

data class WorkOrderBudget(
    val workOrderId: Int,
    val budgetId: Int,
    val currencyId: Int,
    val currencyCode: String,
    val startDate: String,
    val endDate: String,
    val totalAmount: Double,
    val incurredAmount: Double,
    val forecastedAmount: Double,
    val remainingAmount: Double,
    val riskType: RiskType,
    val workOrderCount: Int?,
    val fiscalPeriodId: Int?,
    val fiscalPeriodName: String?,
    val quarter: Quarter?,
    val calendarName: String?,
    val budgetAmountId: Int?,
    val workOrderIncurredAmount: Double?,
    val workOrderForecastedAmount: Double?,
    val updatedDate: String?
) : Parcelable {

    /**
     * Writes fields in declaration order. Nullable numbers and the nullable enum get a leading 1/0
     * presence flag, while nullable strings go straight to writeString, which accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(workOrderId)
        parcel.writeInt(budgetId)
        parcel.writeInt(currencyId)
        parcel.writeString(currencyCode)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeDouble(totalAmount)
        parcel.writeDouble(incurredAmount)
        parcel.writeDouble(forecastedAmount)
        parcel.writeDouble(remainingAmount)
        // Stored by name, so renaming a RiskType constant breaks reading older parcels.
        parcel.writeString(riskType.name)
        // With workOrderCount = 12 this writes 1 then 12; with null it writes only 0 and no value.
        if (workOrderCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(workOrderCount!!)
        } else parcel.writeInt(0)
        if (fiscalPeriodId != null) {
            parcel.writeInt(1)
            parcel.writeInt(fiscalPeriodId!!)
        } else parcel.writeInt(0)
        // No presence flag here, unlike the nullable numbers around it.
        parcel.writeString(fiscalPeriodName)
        if (quarter != null) {
            parcel.writeInt(1)
            parcel.writeString(quarter!!.name)
        } else parcel.writeInt(0)
        parcel.writeString(calendarName)
        if (budgetAmountId != null) {
            parcel.writeInt(1)
            parcel.writeInt(budgetAmountId!!)
        } else parcel.writeInt(0)
        if (workOrderIncurredAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(workOrderIncurredAmount!!)
        } else parcel.writeInt(0)
        if (workOrderForecastedAmount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(workOrderForecastedAmount!!)
        } else parcel.writeInt(0)
        parcel.writeString(updatedDate)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks every constructor field, returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkOrderBudget) return false
        if (workOrderId != other.workOrderId) return false
        if (budgetId != other.budgetId) return false
        if (currencyId != other.currencyId) return false
        if (currencyCode != other.currencyCode) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        // compareTo on primitive doubles is a total order, so NaN equals NaN and 0.0 differs from
        // -0.0, which agrees with Double.hashCode.
        if (totalAmount.compareTo(other.totalAmount) != 0) return false
        if (incurredAmount.compareTo(other.incurredAmount) != 0) return false
        if (forecastedAmount.compareTo(other.forecastedAmount) != 0) return false
        if (remainingAmount.compareTo(other.remainingAmount) != 0) return false
        if (riskType != other.riskType) return false
        if (workOrderCount != other.workOrderCount) return false
        if (fiscalPeriodId != other.fiscalPeriodId) return false
        if (fiscalPeriodName != other.fiscalPeriodName) return false
        if (quarter != other.quarter) return false
        if (calendarName != other.calendarName) return false
        if (budgetAmountId != other.budgetAmountId) return false
        // Boxed comparison via equals(), not IEEE 754
        if ((workOrderIncurredAmount as Any?) != other.workOrderIncurredAmount) return false
        if ((workOrderForecastedAmount as Any?) != other.workOrderForecastedAmount) return false
        if (updatedDate != other.updatedDate) return false
        return true
    }

    /**
     * Folds each field with multiplier 31 in declaration order. For example, workOrderId 5 and
     * budgetId 7 give 5 * 31 + 7 = 162 before the third field.
     */
    override fun hashCode(): Int {
        var result = workOrderId.hashCode()
        result = 31 * result + budgetId.hashCode()
        result = 31 * result + currencyId.hashCode()
        result = 31 * result + currencyCode.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + totalAmount.hashCode()
        result = 31 * result + incurredAmount.hashCode()
        result = 31 * result + forecastedAmount.hashCode()
        result = 31 * result + remainingAmount.hashCode()
        result = 31 * result + riskType.hashCode()
        // A null field adds 0 to the running total.
        result = 31 * result + (workOrderCount?.hashCode() ?: 0)
        result = 31 * result + (fiscalPeriodId?.hashCode() ?: 0)
        result = 31 * result + (fiscalPeriodName?.hashCode() ?: 0)
        result = 31 * result + (quarter?.hashCode() ?: 0)
        result = 31 * result + (calendarName?.hashCode() ?: 0)
        result = 31 * result + (budgetAmountId?.hashCode() ?: 0)
        result = 31 * result + (workOrderIncurredAmount?.hashCode() ?: 0)
        result = 31 * result + (workOrderForecastedAmount?.hashCode() ?: 0)
        result = 31 * result + (updatedDate?.hashCode() ?: 0)
        return result
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Any drift shifts every later
     * read onto the wrong field.
     */
    class Creator : Parcelable.Creator<WorkOrderBudget> {
        override fun createFromParcel(parcel: Parcel): WorkOrderBudget {
            // The arguments are positional, so they must follow the constructor's parameter order.
            return WorkOrderBudget(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                RiskType.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) Quarter.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString()
            )
        }

        /**
         * Android uses this to size arrays when unparcelling arrays of budgets.
         */
        override fun newArray(size: Int): Array<WorkOrderBudget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkOrderBudget> = Creator()
    }

    /**
     * The constant names are the parcel format for riskType.
     */
    enum class RiskType {
        ON_TRACK, AT_RISK, OVERSPEND, NONE
    }

    /**
     * NONE is a real constant, separate from a null quarter, and it is parcelled with flag 1.
     */
    enum class Quarter {
        NONE, Q1, Q2, Q3, Q4
    }
}
