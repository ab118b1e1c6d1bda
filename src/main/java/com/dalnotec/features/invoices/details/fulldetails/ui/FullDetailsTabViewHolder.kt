/*
 * Binds one FullDetailsDataUi item into the full-details tab: onBind fills the invoice fields
 * first, then the intelligence panel, then rebuilds the attachment rows. The work-order and
 * proposal click listeners are set only once, in init, and learn which record was tapped from the
 * clicked view's tag. That tag is rewritten on every bind, so a reused holder reports the ids of
 * the item it now shows. Each bind also sets the visibility of the intelligence panel, the
 * proposal rows and the similar-invoice and asset labels, so sections left empty by the new item
 * do not show the previous item's values.
 */
package com.dalnotec.features.invoices.details.fulldetails.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalnotec.databinding.ItemInvoiceAttachmentBinding
import com.dalnotec.databinding.ItemInvoiceFullDetailsTabBinding
import com.dalnotec.features.invoices.attachments.model.AttachmentData
import com.dalnotec.features.invoices.details.FullDetailsDataUi
import com.dalnotec.features.invoices.details.fulldetails.model.AssetIntelligenceUi
import com.dalnotec.features.invoices.details.fulldetails.model.IntelligenceUi
import com.dalnotec.features.invoices.details.fulldetails.model.SimilarInvoicesUi
import com.dalnotec.uikit.adapters.BaseViewHolderBinding

class FullDetailsTabViewHolder(
    binding: ItemInvoiceFullDetailsTabBinding,
    getItemByPosition: (Int) -> FullDetailsDataUi,
    private val onAttachmentClick: (AttachmentData) -> Unit,
    private val onProposalClick: (Int) -> Unit,
    private val onWorkOrderDescriptionClick: (Int) -> Unit,
) : BaseViewHolderBinding<ItemInvoiceFullDetailsTabBinding, FullDetailsDataUi>(binding, getItemByPosition) {

    init {
        // The tag is cast with as Int, so whatever woId stores into it during
        // bindInvoiceInformation must be a non-null Int before the label can be tapped, or the
        // cast throws.
        binding.workOrderDescriptionLabel.setOnClickListener { v: View ->
            onWorkOrderDescriptionClick(v.tag as Int)
        }
        // As with the work-order label, this expects an Int tag on the clicked value view, here
        // written through setValueTag with the proposal id.
        binding.proposalText.setValueClickListener { v ->
            onProposalClick(v.tag as Int)
        }
    }

    override fun onBind(item: FullDetailsDataUi) {
        bindInvoiceInformation(item)
        bindIntelligence(item.intelligenceUi)
        bindAttachments(item.attachments)
    }

    /**
     * Previous rows are removed first, so binding the holder again replaces the attachment rows.
     */
    private fun bindAttachments(items: List<AttachmentData>) {
        binding.attachmentsViewGroup.removeAllViews()
        items.forEach {
            binding.attachmentsViewGroup.addView(getAttachmentView(it, binding.attachmentsViewGroup))
        }
    }

    private fun getAttachmentView(item: AttachmentData, parent: ViewGroup): View {
        // attachToRoot is false, so parent only supplies layout params and the row is attached by
        // the addView call in bindAttachments.
        val binding = ItemInvoiceAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.apply {
            binding.attachmentIcon.setImageResource(item.fileType.iconResId)
            binding.nameLabel.text = item.fileName
            binding.dateLabel.text = item.date
            // The lambda captures this row's AttachmentData, so each row reports its own
            // attachment rather than reading a tag.
            setOnClickListener { onAttachmentClick(item) }
        }
        return binding.root
    }

    /**
     * Content is written only when both the IntelligenceUi and its graph data are non-null.
     * Otherwise the panel is hidden and keeps its old text, which stays out of sight.
     */
    private fun bindIntelligence(item: IntelligenceUi?) {
        val graphData = item?.graphDataUi
        binding.intelligence.apply {
            item?.let {
                if (graphData != null) {
                    binding.graphView.apply {
                        setAmount(graphData.amount)
                        setMedians(graphData.medians)
                        setCurrency(graphData.currency)
                    }
                    binding.scoreLabel.text = it.scoreCard
                    binding.feedbackLabel.text = it.negativeFeedback
                    binding.complianceLabel.text = it.providerCompliance
                    bindSimilarInvoices(it.similarInvoicesUi)
                    bindAssetIntelligence(it.assetIntelligenceUi)
                }
            }
            // Visibility depends only on graphData, so an IntelligenceUi without graph data hides
            // the whole panel, score and feedback included.
            visibility = if (graphData != null) View.VISIBLE else View.GONE
        }
    }

    /**
     * Only the label's visibility is set here: it is shown for one or more asset intelligences and
     * hidden for an empty list.
     */
    private fun bindAssetIntelligence(assetIntelligenceUi: AssetIntelligenceUi) {
        binding.assetIntelligenceLabel.visibility =
            if (assetIntelligenceUi.assetIntelligences.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * For example, an empty similarInvoices list hides the label and a list of two shows it. The
     * isExpanded flag is not read here.
     */
    private fun bindSimilarInvoices(similarInvoicesUi: SimilarInvoicesUi) {
        binding.similarInvoicesLabel.visibility =
            if (similarInvoicesUi.similarInvoices.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun bindInvoiceInformation(item: FullDetailsDataUi) {
        val invoiceInformation = item.invoiceInformationUi
        binding.workOrderDescriptionLabel.apply {
            text = invoiceInformation.woDescription
            // This tag is the value the init listener passes to onWorkOrderDescriptionClick.
            tag = invoiceInformation.woId
        }
        binding.invoiceDescriptionLabel.text = invoiceInformation.invoiceDescription
        binding.purchaseOrderText.setValueText(invoiceInformation.woPurchaseOrder)
        binding.trackingNumberText.setValueText(invoiceInformation.woTrackingNumber)
        binding.projectIdText.setValueText(invoiceInformation.projectId)
        binding.nteText.setValueText(invoiceInformation.woNte)
        binding.completedText.setValueText(invoiceInformation.woCompleted)
        binding.postedText.setValueText(invoiceInformation.posted)
        binding.calledByText.setValueText(invoiceInformation.woCalledBy)
        binding.openByText.setValueText(invoiceInformation.openBy)
        // With no proposal, both proposal rows are hidden, so whatever a previously bound item
        // wrote into them is not shown.
        val proposalVisibility = if (invoiceInformation.proposal != null) View.VISIBLE else View.GONE
        binding.proposalText.visibility = proposalVisibility
        binding.proposalAmountText.visibility = proposalVisibility
        // Number, id and amount are written only when a proposal is present. When it is null, the
        // hidden rows keep their earlier values.
        invoiceInformation.proposal?.let { proposal ->
            binding.proposalText.apply {
                setValueText(proposal.number)
                setValueTag(proposal.id)
            }
            binding.proposalAmountText.apply {
                setLabelText(proposal.amountLabel)
                setValueText(proposal.amount)
            }
        }
        binding.priorityText.setValueText(invoiceInformation.priority)
        binding.woAssigneeText.setValueText(invoiceInformation.woAssignee)
    }
}
