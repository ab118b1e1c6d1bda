/*
 * Moves between screens, either by starting activities with Intents or by changing fragments in
 * the activity's R.id.fragment container. Data for the target screen is posted as a sticky
 * EventBus event before navigating, so the new screen can still receive it once it subscribes
 * later. The part details screen gets its Part through fragment arguments instead. With a null
 * activity, most methods change nothing on screen, though a sticky event may already have been
 * posted.
 */
package com.dalnotec.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.PassAuditAreaEvent
import com.dalnotec.presentation.ui.inventory.PartDetailsFragment
import com.dalnotec.presentation.ui.workorder.CreatorWorkOrderActivity
import com.dalnotec.scsdk.data.mappers.CreateWoRequestMapper
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.scsdk.domain.models.audit.AuditArea
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import com.dalnotec.scsdk.domain.models.inventory.Part
import com.dalnotec.scui.events.SCEPassAttachmentListEvent
import com.dalnotec.scui.events.SCEPassNoteEvent
import com.dalnotec.scui.ui.SCUIAddNoteFragment
import com.dalnotec.scui.ui.SCUIImageViewerActivity
import com.dalnotec.scui.ui.store.StoreListActivity
import com.dalnotec.siteplanning.view.fragment.AuditAreaWithChecklistFragment
import com.dalnotec.siteplanning.view.fragment.AuditCheckItemEditFragment
import com.dalnotec.siteplanning.view.fragment.AuditCheckItemListAllFragment
import com.dalnotec.siteplanning.view.fragment.AuditCheckItemListFragment
import com.dalnotec.siteplanning.view.fragment.AuditCheckListAllFragment
import com.dalnotec.siteplanning.view.fragment.AuditListFragment
import com.dalnotec.siteplanning.view.fragment.AuditNotAvailableFragment
import com.dalnotec.siteplanning.view.fragment.AuditSummaryFragment
import com.dalnotec.siteplanning.view.fragment.AuditTemplateTypeListFragment
import com.dalnotec.tutorial.view.fragment.SiteAccessTutorialFragment

import org.greenrobot.eventbus.EventBus

class Navigator constructor() {

    fun toImageViewer(
            activity: FragmentActivity?,
            attachmentList: List<Attachment>,
            attachment: Attachment? = null
    ) {

        // The event is posted before the activity starts, and because it is sticky the viewer gets
        // the list and the chosen attachment, or null, even though it subscribes afterwards.
        EventBus.getDefault().postSticky(SCEPassAttachmentListEvent(attachmentList, attachment))
        activity?.startActivity(Intent(activity, SCUIImageViewerActivity::class.java))
    }


    fun toAuditList(activity: FragmentActivity) {
        replaceFragment(activity, AuditListFragment())
    }

    fun toAuditNotAvailable(activity: FragmentActivity) {
        replaceFragment(activity, AuditNotAvailableFragment())
    }

    fun toStoreList(activity: FragmentActivity?) {
        activity?.startActivity(Intent(activity, StoreListActivity::class.java))
    }

    fun toAuditTemplateTypeList(activity: FragmentActivity?) {
        replaceFragment(activity, AuditTemplateTypeListFragment())
    }

    fun toAuditChecklist(activity: FragmentActivity?) {
        replaceFragment(activity, AuditAreaWithChecklistFragment())
    }

    fun toAuditCheckItems(activity: FragmentActivity?) {
        replaceFragment(activity, AuditCheckItemListFragment.newInstance())
    }

    fun toAuditCheckItemEdit(activity: FragmentActivity?) {
        replaceFragment(activity, AuditCheckItemEditFragment())
    }

    fun toAuditCheckItemsAll(activity: FragmentActivity?) {
        replaceFragment(activity, AuditCheckItemListAllFragment())
    }

    fun toAuditCheckListsAll(activity: FragmentActivity?, auditArea: AuditArea) {
        // The area is posted sticky first so the new fragment finds it when it subscribes.
        EventBus.getDefault().postSticky(PassAuditAreaEvent(auditArea))
        replaceFragment(activity, AuditCheckListAllFragment())
    }

    fun toAddNote(activity: FragmentActivity?) {
        replaceFragment(activity, SCUIAddNoteFragment())
    }

    fun toAddNote(activity: FragmentActivity?, attachments: List<Attachment>) {
        EventBus.getDefault().postSticky(SCEPassAttachmentListEvent(attachments))
        // commitAllowingStateLoss still runs the transaction after the activity's state is saved,
        // where commit would throw IllegalStateException, at the price of the change possibly
        // being lost on restore.
        replaceFragmenAllowingStateLoss(activity, SCUIAddNoteFragment())
    }

    /**
     * An empty note and isMark false are sent unless the caller gives values.
     */
    fun toEditComment(
            activity: FragmentActivity?,
            attachmentList: List<Attachment>,
            note: String = "",
            isMark: Boolean = false
    ) {
        EventBus.getDefault().postSticky(SCEPassNoteEvent(attachmentList, note, isMark))
        replaceFragment(activity, SCUIAddNoteFragment())
    }

    fun toEditWorkOrder(activity: FragmentActivity?, workOrderCreator: WorkOrderCreator) {
        // Without an activity it returns before setting the flag or mapping anything.
        activity ?: return

        // This sets shared state on SCApplication that stays set after this call returns.
        SCApplication.isSiteAuditFlow = true

        val requestMapper = CreateWoRequestMapper()
        // The creator is mapped to a request object, and the cast below throws at runtime if that
        // object is not Parcelable.
        val request = requestMapper.map(workOrderCreator)

        val intent = Intent(activity, CreatorWorkOrderActivity::class.java)
        // The extras use literal keys, and the receiving activity must read exactly these strings.
        intent.putExtra("TYPE_PAGE_CREATE_WO_EXT", "STATE_CREATE_WO_KEY")
        intent.putExtra("SERVICE_REQUEST_INFO_EXT", workOrderCreator.serviceRequestInfo)
        intent.putExtra("CAN_DELETE", true)
        intent.putExtra("WORK_ORDER_CREATOR", request as Parcelable)
        activity?.startActivity(intent)
    }

    fun toAuditSummary(activity: FragmentActivity?) {
        // add keeps the current fragment in the container beneath the summary, unlike replace.
        addFragment(activity, AuditSummaryFragment())
    }

    private fun replaceFragment(activity: FragmentActivity?, fragment: Fragment) {

        // The fully qualified class name serves as both the fragment tag and the back-stack entry
        // name, so two screens of the same class share one tag.
        val tag = fragment.javaClass.name
        activity?.supportFragmentManager
                ?.beginTransaction()
                ?.replace(R.id.fragment, fragment, tag)
                ?.addToBackStack(tag)
                ?.commit()
    }

    private fun replaceFragmenAllowingStateLoss(activity: FragmentActivity?, fragment: Fragment) {

        val tag = fragment.javaClass.name

        activity?.supportFragmentManager
                ?.beginTransaction()
                ?.replace(R.id.fragment, fragment, tag)
                ?.addToBackStack(tag)
                ?.commitAllowingStateLoss()
    }

    private fun addFragment(activity: FragmentActivity?, fragment: Fragment) {

        val tag = fragment.javaClass.name
        activity?.supportFragmentManager
                ?.beginTransaction()
                ?.add(R.id.fragment, fragment, tag)
                ?.addToBackStack(tag)
                ?.commit()
    }

    fun toPartDetails(activity: FragmentActivity?, part: Part?) {
        val fragment = PartDetailsFragment()
        val args = Bundle()
        // part may be null, in which case a null value is stored under "PART".
        args.putParcelable("PART", part)
        fragment.arguments = args

        addFragment(activity, fragment)
    }

    /**
     * Uses the given fragment's fragmentManager, which is null if that fragment is not attached,
     * and then nothing is added. There is no addToBackStack here, so Back does not pop the
     * tutorial as a transaction.
     */
    fun launchSiteAccessTutorial(fragment: Fragment) {
        val tutorialFragment = SiteAccessTutorialFragment()
        val manager = fragment.fragmentManager
        manager?.beginTransaction()?.add(R.id.fragment, tutorialFragment, tutorialFragment::class.java.name)?.commit()
    }
}
