/*
 * Lists the technicians on a work order, each with a name, an accepted marker and an optional
 * phone action. The name falls back to first and last name when fullName is blank. The phone
 * number comes from phoneNumber, or from phone when that is blank. Tapping a row with a number
 * formats it with the injected PhoneNumberFormatter, but only when the technician's country is
 * set, and then dials it. A row without a number hides the phone icon and greys out the name.
 */
package com.dalnotec.presentation.adapters.workorders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.R
import com.dalnotec.platformtoolskit.providers.PhoneNumberFormatter
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.extension.dialPhone
import com.dalnotec.scsdk.application.tools.extension.setTextColorRes
import com.dalnotec.scsdk.domain.models.badges.Technician
import com.dalnotec.scui.adapters.base.BaseRecyclerViewAdapter
import com.dalnotec.scui.custom.SCUITextAwesome
import javax.inject.Inject

/**
 * dataList is copied with toMutableList, so the adapter never edits the caller's list.
 */
class TechniciansListAdapter(
    dataList: List<Technician> = mutableListOf(),
    callback: ((item: Technician) -> Unit)? = null
) : BaseRecyclerViewAdapter<Technician>(
    dataList.toMutableList(), R.layout.contact_list_item, callback
) {

    /**
     * This field must be assigned before a row with a phone number is tapped, or the click throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var phoneNumberFormatter: PhoneNumberFormatter

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Technician, position: Int) {
        holder as Holder

        with(holder) {
            // For example, a blank fullName with firstName "Ann" and lastName "Lee" shows "Ann
            // Lee".
            tvTechnician.text = if (item.fullName.isBlank()) item.firstName + " " + item.lastName
            else item.fullName

            tvAccepted.visibility = if (item.hasAccepted) View.VISIBLE else View.GONE

            val phoneNumber = if (item.phoneNumber.isNotBlank()) item.phoneNumber else item.phone

            if (phoneNumber.isBlank()) {
                phoneView.visibility = View.GONE
                tvTechnician.setTextColorRes(com.dalnotec.brandbook.R.color.onSurfaceSecondary)
            } else {
                phoneView.visibility = View.VISIBLE
                // This restores the layout's own color on a recycled row that a phoneless
                // technician had greyed out earlier.
                tvTechnician.setTextColor(defaultNameColors)
                holder.itemView.setOnClickListener {
                    // Format the number for the technician's country when one is known
                    val phone = if (!item.country.isNullOrBlank())
                        // The elvis fallback is never reached, because the condition above has
                        // already checked that country is not blank.
                        phoneNumberFormatter.formatPhoneNumber(phoneNumber, item.country ?: "")
                    else phoneNumber
                    itemView.context.dialPhone(phone)
                }
            }
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val phoneView: SCUITextAwesome = view.findViewById(R.id.phone_view)
        val tvTechnician: TextView = view.findViewById(R.id.technician_name)
        /**
         * The colors are captured when the holder is created, before any bind has recolored the
         * name, so they stay the layout defaults.
         */
        val defaultNameColors = tvTechnician.textColors
        val tvAccepted: TextView = view.findViewById(R.id.accepted)
    }
}
