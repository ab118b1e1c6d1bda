/*
 * Drives the comment and attachment step of creating a work order. It pre-fills the caller name,
 * shows or hides attachment controls, and requests the global issue fields. Those fields are
 * rendered only when the load event arrives. The next button is enabled only when every global
 * field validates, the description is non-empty and no required attachment is missing. The
 * description watcher and the adapter's text listener both recompute that state. On next, the
 * adapter output, the attachments, any request stored by saveWOChanges, the caller name and the
 * phone are passed to the confirmation screen.
 */
package com.dalnotec.presentation.ui.notes

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.utils.AppLog
import com.dalnotec.application.utils.ValidationInteractiveTroubleshooting
import com.dalnotec.application.utils.ValidatorCreateWorkOrder
import com.dalnotec.presentation.adapters.InteractiveTroubleshootingAdapter
import com.dalnotec.presentation.ui.custom.NonScrollableListView
import com.dalnotec.scsdk.application.events.SCELoadIssueFieldListEvent
import com.dalnotec.scsdk.application.tools.extension.onTextChanged
import com.dalnotec.scsdk.data.datastore.IssueRepo
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.issue.IssueField
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

class SupplyCreateWOFragment : BaseSupplyPhotoFragment() {

    @Inject
    lateinit var issueRepo: IssueRepo

    /**
     * Starts as an empty adapter and is replaced once fields load. isValidationFields indexes
     * issueFieldList using this adapter's count, so both must describe the same fields.
     */
    private var troubleshootingAdapter: InteractiveTroubleshootingAdapter? = null
    /**
     * Set only through saveWOChanges. While it stays null, the confirmation screen receives null
     * arguments instead of a bundle holding it.
     */
    private var woRequest: CreateWoRequest? = null
    private var isEnabledNextButton = false
    /**
     * Matches the adapter's values by position: entry i describes getValues()[i].
     */
    private var issueFieldList: List<IssueField> = emptyList()

    private val onItemInputTextListener = object : InteractiveTroubleshootingAdapter.OnItemInputTextListener {
        override fun onText(text: String, index: Int) {
            // Uses the same rule as setNextButtonState and is re-run on every edit inside a global
            // field.
            isEnabledNextButton = isValidationFields() && !description.isNullOrEmpty() && !isNeedToAddAttachment()
            nextView.isEnabled = isEnabledNextButton
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate, so issueRepo is set before any later lifecycle method
        // reads it.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class's view result is ignored; this layout is the fragment's view.
        return inflater.inflate(R.layout.fragment_add_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        val serviceRequestInfo = args?.getParcelable<ServiceRequestInfo>("SERVICE_REQUEST_INFO_EXT")
        val pageTitle = view.findViewById<View>(R.id.page_title) as TextView?
        pageTitle?.setText(R.string.ADD_COMMENT)
        // With an empty list the count is 0, so isValidationFields returns true until the fields
        // arrive.
        troubleshootingAdapter = InteractiveTroubleshootingAdapter(activity, ArrayList())

        if (serviceRequestInfo != null) {
            val name = serviceRequestInfo.callerName
            if (!TextUtils.isEmpty(name)) {
                requireView().findViewById<EditText>(R.id.etName).setText(name)
            }
            // If attachments are neither required nor allowed, the add button is hidden and the
            // message explains they are disabled. Otherwise the message appears only while a
            // required attachment is still missing.
            if (!serviceRequestInfo.issueChoice.isRequireAttachment && !serviceRequestInfo.setupGeneral.isAllowAddingAttachments) {
                btnAddAttachment.visibility = View.GONE
                requiredPhotoMsgView.visibility = View.VISIBLE
                (requiredPhotoMsgView as TextView).text = resources.getString(R.string.Attachments_are_disabled_for_this_request)
            } else if (isNeedToAddAttachment())
                requiredPhotoMsgView.visibility = View.VISIBLE

        }
        requireView().findViewById<EditText>(R.id.etDescription).setText(description)
        // Each edit stores the text as the description and re-evaluates the next button.
        requireView().findViewById<EditText>(R.id.etDescription).onTextChanged {
            description = it
            setNextButtonState()
        }

        // The progress stays visible until onLoadGlobalField hides it. The loaded fields come back
        // as an event, not as a return value.
        showProgress(null)
        issueRepo.loadGlobalFields(false)
        // At this point no fields are loaded, so the button depends only on the attachment rule
        // and the description.
        setNextButtonState()
    }

    override fun getOnClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v?.id) {
                    R.id.next_button -> {
                        globalFieldsDescription = troubleshootingAdapter!!.generateResultDescription()
                        globalFields = troubleshootingAdapter!!.generateTroubleshootingFields()

                        val activity = activity

                        val validatorWorkOrder = ValidatorCreateWorkOrder(activity)
                        // Copies the adapter's current items, then mirrors them onto the stored
                        // request if there is one.
                        attachments = ArrayList(adapter.data)
                        woRequest?.attachments = attachments

                        // If reading the caller name or phone, or navigating, throws an exception,
                        // it is only logged and the screen stays as it is.
                        try {
                            val callerName = validatorWorkOrder.getCallerEditText(requireView().findViewById<EditText>(R.id.etName))
                            val contactPhone = validatorWorkOrder.getPhoneNumberEditText(requireView().findViewById<EditText>(R.id.etPhone))


                            var args: Bundle? = null
                            if (woRequest != null) {
                                args = Bundle()
                                args.putParcelable("WORK_ORDER_CREATOR", woRequest)
                            }
                            navigateManager.navigateToWOConfirmInformationFragment(args, issueList,
                                    asset, serviceRequestInfo, interactiveTroubleshootingDescription,
                                    interactiveTroubleshootingFields, recallWorkOrder, description,
                                    callerName, contactPhone, globalFieldsDescription, attachments,
                                    globalFields).add()
                        } catch (ex: Exception) {
                            AppLog.e(ex.message)
                        }

                    }
                    R.id.cancel_button -> navigateManager.cancelCreateWorkOrder()
                }
            }
        }
    }

    /**
     * Checks fields in order and stops at the first failure. For example, a required non-label
     * field with an empty value gets its validateField result ANDed with false, giving false and
     * ending the loop. A label field skips validateField and keeps the previous result, which is
     * true because the loop has not broken.
     */
    private fun isValidationFields(): Boolean {
        val validator = ValidationInteractiveTroubleshooting()
        var result = true
        var index = 0
        while (troubleshootingAdapter != null && index < troubleshootingAdapter!!.count) {
            val globalField = issueFieldList[index]
            val value = troubleshootingAdapter!!.getValues()[index]
            if (globalField.type != IssueField.FieldTypeEnum.LABEL)
                result = validator.validateField(globalField, value)
            if (globalField.isRequired)
                result = result and !TextUtils.isEmpty(troubleshootingAdapter!!.getValues()[index])

            if (!result) {
                break
            }
            index++
        }
        return result
    }

    override fun setNextButtonState() {
        isEnabledNextButton = !isNeedToAddAttachment() && isValidationFields() && !description.isNullOrEmpty()
        nextView.isEnabled = isEnabledNextButton
    }

    // True when the chosen issue requires an attachment and none has been added yet
    private fun isNeedToAddAttachment(): Boolean {
        // Returns false when there is no issue choice or the flag is false. When the flag is true,
        // it returns whether attachments is empty, and a null list counts as not needing one.
        return serviceRequestInfo?.issueChoice?.isRequireAttachment.let {
            if (it != null) {
                return if (it == true) {
                    attachments?.isEmpty() ?: false
                } else false
            } else return false
        }
    }

    /**
     * Handles the result of loadGlobalFields. It swaps in an adapter over the loaded fields, wires
     * the text listener so edits re-check the button, and re-evaluates the button immediately.
     */
    @Subscribe
    fun onLoadGlobalField(event: SCELoadIssueFieldListEvent) {
        hideProgress()
        requireView().findViewById<NonScrollableListView>(R.id.lvGlobalFields).visibility = View.VISIBLE
        requireView().findViewById<NonScrollableListView>(R.id.lvGlobalFields).setBackgroundResource(R.color.dark_white)
        issueFieldList = event.data
        troubleshootingAdapter = InteractiveTroubleshootingAdapter(activity, issueFieldList)
        troubleshootingAdapter!!.setOnItemInputTextListener(onItemInputTextListener)
        requireView().findViewById<NonScrollableListView>(R.id.lvGlobalFields).adapter = troubleshootingAdapter
        setNextButtonState()
    }

    /**
     * Stores the request that the next button passes to the confirmation screen and that receives
     * the attachments.
     */
    fun saveWOChanges(createWoRequest: CreateWoRequest) {
        this.woRequest = createWoRequest
    }
}
