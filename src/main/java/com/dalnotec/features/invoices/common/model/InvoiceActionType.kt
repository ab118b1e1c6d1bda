/*
 * Models the actions an invoice screen can offer and makes each one parcelable so it can travel in
 * a Bundle. GlCode is a standalone singleton with hand-written parceling. The four ActionButton
 * singletons each carry a view id, icon text, label text and the InvoiceStatusUi the action leads
 * to. The companion maps a clicked view id back to its ActionButton.
 */
package com.dalnotec.features.invoices.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.dalnotec.brandbook.R
import kotlinx.parcelize.Parcelize

sealed interface InvoiceActionType : Parcelable {

    /**
     * Written as a single int marker 1 and read back by consuming that int, so unparceling always
     * yields this same singleton rather than a new instance.
     */
    object GlCode : InvoiceActionType {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<GlCode> {
            override fun createFromParcel(parcel: Parcel): GlCode {
                parcel.readInt()
                return GlCode
            }
            override fun newArray(size: Int) = arrayOfNulls<GlCode>(size)
        }

    }

    /**
     * The private constructor keeps the set closed to the four nested objects below.
     */
    sealed class ActionButton private constructor(
        val actionId: Int,
        @StringRes val actionIconTextId: Int,
        @StringRes val actionTextId: Int,
        val status: InvoiceStatusUi,
    ) : InvoiceActionType {

        @Parcelize
        object Approve :
            ActionButton(
                R.id.invoicesApprove,
                com.dalnotec.localization.R.string.fa_thumbs_up,
                com.dalnotec.localization.R.string.action__approve,
                InvoiceStatusUi.APPROVED,
            )

        @Parcelize
        object Reject :
            ActionButton(
                R.id.invoicesReject,
                com.dalnotec.localization.R.string.fa_thumbs_down,
                com.dalnotec.localization.R.string.action__reject,
                InvoiceStatusUi.REJECTED,
            )

        @Parcelize
        object OnHold :
            ActionButton(
                R.id.invoicesOnHold,
                com.dalnotec.localization.R.string.fa_pause,
                com.dalnotec.localization.R.string.action__on_hold,
                InvoiceStatusUi.ON_HOLD,
            )

        @Parcelize
        object Return :
            ActionButton(
                R.id.invoicesReturn,
                com.dalnotec.localization.R.string.fa_undo,
                com.dalnotec.localization.R.string.action__return,
                InvoiceStatusUi.RETURNED,
            )
    }

    companion object {
        /**
         * Resolves a clicked view id to its button, for example R.id.invoicesOnHold gives OnHold,
         * whose status is ON_HOLD. GlCode is never returned, and any other id throws
         * IllegalArgumentException.
         */
        fun findActionTypeByActionId(@IdRes actionId: Int): ActionButton {
            return when (actionId) {
                R.id.invoicesApprove -> ActionButton.Approve
                R.id.invoicesReject -> ActionButton.Reject
                R.id.invoicesOnHold -> ActionButton.OnHold
                R.id.invoicesReturn -> ActionButton.Return
                else -> throw IllegalArgumentException("Wrong actionId")
            }
        }
    }
}
