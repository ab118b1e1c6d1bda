/*
 * Fills a compound LinearLayout with a proposal's location, provider, assignee, description,
 * request status and a list of proposals. Callers build a ProposalDescriptionData and pass it to
 * setData, which shows or hides each section as a whole and fills in its text. Taps on the phone
 * button and on list items go out through the two callback properties. Those properties are read
 * when the tap happens, so they can be set before or after setData.
 */
package com.dalnotec.features.proposal.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dalnotec.R
import com.dalnotec.databinding.ProposalDescriptionViewBinding
import com.dalnotec.features.storelocations.common.extensions.getShortAddressWithoutZip
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.proposal.RfpProposal
import com.dalnotec.scsdk.domain.models.store.Store

class ProposalDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init once the layout has been inflated into this view, and setData depends on it
     * being bound.
     */
    private val binding: ProposalDescriptionViewBinding

    var onPhoneClick: ((String) -> Unit)? = null
    var onRfpProposalClick: ((RfpProposal) -> Unit)? = null
    /**
     * Built only the first time setData gets a non-empty proposal list. Its click lambda reads
     * onRfpProposalClick at tap time, so a later change to that property takes effect.
     */
    private val rfpProposalListAdapter: RfpProposalListAdapter by lazy {
        RfpProposalListAdapter { onRfpProposalClick?.invoke(it) }
    }

    init {
        // Inflates with this view as root and attaches the children, so bind(this) below can find
        // them by id.
        inflate(context, R.layout.proposal_description_view, this)
        binding = ProposalDescriptionViewBinding.bind(this)
    }

    /**
     * Each call sets every section to VISIBLE or GONE, so calling it again with different data
     * leaves no stale section from before.
     */
    fun setData(data: ProposalDescriptionData) {
        if (data.location != null) {
            binding.tvLocationTitle.visibility = VISIBLE
            binding.tvLocationName.visibility = VISIBLE
            binding.tvLocationName.text = data.location.name
            // The address and city rows each hide on their own when blank, while the name row
            // stays; a store with only a name shows just the title and the name.
            binding.tvLocationAddress.visibility =
                if (data.location.getShortAddressWithoutZip().isBlank()) GONE else VISIBLE
            binding.tvLocationAddress.text = data.location.getShortAddressWithoutZip()
            binding.tvLocationCity.visibility = if (data.location.cityStateZip.isBlank()) GONE else VISIBLE
            binding.tvLocationCity.text = data.location.cityStateZip
        } else {
            binding.tvLocationTitle.visibility = GONE
            binding.tvLocationName.visibility = GONE
            binding.tvLocationAddress.visibility = GONE
            binding.tvLocationCity.visibility = GONE
        }
        if (data.provider != null) {
            binding.tvProviderTitle.visibility = VISIBLE
            binding.tvProviderName.visibility = VISIBLE
            // A blank address gives just fullName; otherwise the address goes on a second line of
            // the same TextView.
            val providerAddress = if (data.provider.address.isBlank()) "" else "\n" + data.provider.address
            binding.tvProviderName.text = data.provider.fullName + providerAddress

            with(binding.btnProviderPhone) {
                // The button needs all three: a provider, the flag left true, and a non-empty
                // phone.
                if (data.shouldShowProviderPhoneNumber && !data.providerPhone.isNullOrEmpty()) {
                    visibility = VISIBLE
                    text = data.providerPhone
                    setOnClickListener { data.providerPhone?.let { phone -> onPhoneClick?.invoke(phone) } }
                } else {
                    visibility = GONE
                }
            }
        } else {
            binding.tvProviderTitle.visibility = GONE
            binding.tvProviderName.visibility = GONE
            binding.btnProviderPhone.visibility = GONE
        }
        if (data.assignedToName.isEmpty()) {
            binding.tvAssignTitle.visibility = GONE
            binding.tvAssignedTo.visibility = GONE
        } else {
            binding.tvAssignTitle.visibility = VISIBLE
            binding.tvAssignedTo.visibility = VISIBLE
            binding.tvAssignedTo.text = data.assignedToName
        }

        binding.tvDescription.text = data.description
        if (data.rfpStatus.isNullOrEmpty()) {
            binding.tvRfpStatusTitle.visibility = GONE
            binding.tvRfpStatus.visibility = GONE
        } else {
            binding.tvRfpStatusTitle.visibility = VISIBLE
            binding.tvRfpStatus.visibility = VISIBLE
            binding.tvRfpStatus.text = data.rfpStatus
        }
        // An empty list only hides the section; the adapter keeps the list it was last given.
        if (data.rfpProposalList.isEmpty()) {
            binding.tvRfpProposalsTitle.visibility = GONE
            binding.rvProposals.visibility = GONE
        } else {
            binding.tvRfpProposalsTitle.visibility = VISIBLE
            binding.rvProposals.visibility = VISIBLE
            binding.rvProposals.adapter = rfpProposalListAdapter
            rfpProposalListAdapter.submitList(data.rfpProposalList)
        }

        // Both listeners are attached again on every setData call, replacing the earlier ones.
        binding.ivExpandMarker.setOnClickListener { binding.layDetails.toggle() }
        // Sets this view's activated state from the state that layDetails reports, so it is true
        // while expanded or expanding and false otherwise.
        binding.layDetails.setOnExpansionUpdateListener { _, state ->
            // expanded (3) or expanding (2)
            isActivated =
                state == 3 || state == 2
        }
    }

    /**
     * Holder for setData. By default it hides the location, provider, assignee, status and list
     * sections, leaves the description empty and keeps the phone flag true.
     */
    class ProposalDescriptionData(
        val location: Store? = null,
        val provider: Provider? = null,
        val providerPhone: String? = null,
        val assignedToName: String = "",
        val description: String = "",
        val rfpStatus: String? = null,
        val rfpProposalList: List<RfpProposal> = emptyList(),
        val shouldShowProviderPhoneNumber: Boolean = true
    )
}
