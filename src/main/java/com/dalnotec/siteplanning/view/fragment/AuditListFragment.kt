/*
 * Shows the completed audits in a searchable list and a card for the audit in progress, and lets
 * the user start, open, delete or upload that audit. Starting runs from the add button through a
 * network check and store choice to a template load, then moves to the template list. Upload
 * either goes through the view model, whose LiveData observers call the same handlers, or through
 * the repository, whose EventBus events reach the subscribed methods. The in-progress audit lives
 * in SCApplication's current audit info, which most methods read or change, and isSubmitting ties
 * a view-model submission to this fragment.
 */
package com.dalnotec.siteplanning.view.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.PassAuditTemplateListEvent
import com.dalnotec.databinding.FragmentAuditListBinding
import com.dalnotec.extensions.canUpload
import com.dalnotec.extensions.getIncompletedCheckItemCount
import com.dalnotec.extensions.getItemCount
import com.dalnotec.presentation.adapters.audit.AuditListAdapter
import com.dalnotec.presentation.ui.Navigator
import com.dalnotec.scanalytics.SCAnalytics
import com.dalnotec.scanalytics.tools.EAnalyticsEvents
import com.dalnotec.scsdk.application.getMessage
import com.dalnotec.scsdk.application.events.SCEFailedPostAuditEvent
import com.dalnotec.scsdk.application.events.SCELoadAuditTemplateTypeListEvent
import com.dalnotec.scsdk.application.events.SCEPostAuditEvent
import com.dalnotec.scsdk.application.events.SCEPostAuditProgressEvent
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.helper.DateHelper
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper
import com.dalnotec.scsdk.data.datastore.AuditRepo
import com.dalnotec.scsdk.data.datastore.StoreRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.audit.Audit
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.scui.events.SCESelectStoreEvent
import com.dalnotec.scui.ui.base.OnBackPressed
import com.dalnotec.scui.ui.base.SCUIBaseActivity
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import com.dalnotec.scui.ui.utils.addStartIcon
import com.dalnotec.scui.ui.utils.buildAlertDialog
import com.dalnotec.siteplanning.viewmodel.AuditListViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_audit_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AuditListFragment : SCUIBaseFragment(), OnBackPressed {

    @Inject
    lateinit var storeRepo: StoreRepo

    @Inject
    lateinit var auditRepo: AuditRepo

    @Inject
    lateinit var auditNavigator: Navigator

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    @Inject
    lateinit var phoneHelper: PhoneHelper

    @Inject
    lateinit var adapter: AuditListAdapter

    @Inject
    lateinit var dateHelper: DateHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built with no looper argument, so it posts to the looper of the thread that creates the
     * fragment; it only delays and cancels the template progress.
     */
    private val templatesProgressHandler = Handler()

    /**
     * Posted 250 ms after a store is chosen and removed when templates arrive, so a load finishing
     * within 250 ms never shows the progress dialog.
     */
    private val showTemplatesProgress = Runnable { showProgress(R.string.Get_Templates) }

    /**
     * Set only on the view-model upload path and cleared once its success is consumed, so a stored
     * success value left from an earlier view does not reopen the summary.
     */
    private var isSubmitting = false

    /**
     * Lazy because the factory is injected in init; first use is in onCreateView, after injection
     * has run.
     */
    private val viewModel: AuditListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuditListViewModel::class.java)
    }

    init {
        // Injecting in init fills every lateinit field before any lifecycle callback can read it.
        SCApplication.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called, so there
        // would be no search box or title.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentAuditListBinding>(
            inflater,
            R.layout.fragment_audit_list,
            container,
            false
        )
        // Lets the bound layout observe the view model's LiveData for this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // rv and the other synthetic views resolve against the created view, so this setup can
        // only run here or later.
        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(
            SCUIDividerItemDecoration(
                context,
                R.color.scui_color_gray_light,
                1f, 15, 15
            )
        )
        rv.adapter = adapter

        // Fills the list with completed audits; each successful result replaces the whole adapter
        // content, and an error is shown as a message.
        auditRepo.createCompletedAuditListObservable(30, true)
            .subscribeWith(object : BaseResultObserver<List<Audit>>() {
                override fun postSuccessful(data: List<Audit>) {
                    adapter.replaceAll(data)
                }

                override fun postError(error: Pair<*, String>) {
                    showErrorMessage(error.second)
                }
            })

        btnAdd.setOnClickListener {
            // A null start date means no audit is in progress; otherwise the user must confirm
            // before the current one is discarded.
            if (SCApplication.getCurrentAuditInfo().startDate == null) {
                startNewAudit()

            } else {
                confirmNewAudit()
            }
        }

        layCurrentAudit.setOnClickListener { auditNavigator.toAuditChecklist(activity) }
        btnDelete.setOnClickListener { confirmDelete() }
        btnUpload.setOnClickListener { startUpload() }

        viewModel.auditSubmittedEvent.observe(viewLifecycleOwner, Observer { ready ->
            // Only a submission started by this fragment is handled; a value kept from an earlier view is ignored.
            if (ready && isSubmitting) {
                isSubmitting = false
                val event = SCEPostAuditEvent()
                onPostAudit(event)
            }
        })
        // Turns a view-model failure into the same handler used for repository failures, then
        // reports the error as shown; a null value is skipped.
        viewModel.error.observe(viewLifecycleOwner, Observer { throwable ->
            if (throwable != null) {
                val message: String = throwable.getMessage(requireContext())
                val event = SCEFailedPostAuditEvent(message)
                onFailedPostAudit(event)
                viewModel.onErrorShown()
            }
        })
    }

    private fun startUpload() {
        // Checks the network first, so no finish date is set and nothing is posted while offline;
        // that case is logged as a connectivity failure.
        if (phoneHelper.checkNetworkConnection()) {
            val info = SCApplication.getCurrentAuditInfo()
            if (info.canUpload()) {
                // The finish date is stamped before either upload path, so it is part of what gets
                // submitted.
                info.finishDate = Date()
                // Missing attachments are only logged as a failed post; the upload still goes
                // ahead.
                if (auditRepo.getMissingAttachmentsCount(info) > 0)
                    SCAnalytics.getAnalytics().logSiteAuditPostFailed(0, 0, 0, "Missing attachment")

                // The site-planning V2 feature picks the view-model path; otherwise the repository
                // posts and answers through EventBus events.
                if (userInfoRepo.get().features.isSitePlanningV2) {
                    isSubmitting = true
                    viewModel.submitAudit(info)
                } else {
                    auditRepo.postAuditInfo(info)
                }
            } else {
                // An audit that canUpload rejects only gets a warning dialog with an OK button;
                // its state is left unchanged.
                val warningText = HtmlUtils.convertToStyledText("<font color='#F0493E'>${getString(R.string.WARNING)}</font>")
                activity?.buildAlertDialog(R.style.SC_AlertDialog)?.setTitle(warningText)?.setMessage(getString(R.string.sa_not_all_completed))
                    ?.setPositiveButton(R.string.OK) { _, _ -> }?.show()
            }
        } else {
            SCAnalytics.getAnalytics().logSiteAuditPostFailed(0, 0, 0, "Connectivity issue")
            showSnack(root, getString(R.string.No_active_internet_connection))
        }
    }

    private fun confirmDelete() {
        val title = HtmlUtils.convertToStyledText("<font color='#4A8C2C'>" + getString(R.string.PLEASE_CONFIRM) + "</font>")
        activity?.buildAlertDialog(R.style.SC_AlertDialog)?.setTitle(title)?.setMessage(getString(R.string.confirm_item_delete))
            ?.setPositiveButton(R.string.PROCEED) { dialogInterface, _ ->
                dialogInterface.dismiss()
                clearCurrentAuditInfo()
            }?.setNegativeButton(R.string.CANCEL) { _, _ -> }?.show()
    }

    /**
     * Clears both the global audit info and its stored copy before animating, so the view
     * refreshed at the end already sees no audit.
     */
    private fun clearCurrentAuditInfo() {
        SCApplication.setCurrentAuditInfo(null)
        auditRepo.deleteCurAuditInfo()

        val animatorSet = AnimatorSet()
        // The card flips, shrinks to nothing, fades and moves by half its width right and a third
        // of its height up; a 300×240 card moves 150 px right and 80 px up.
        animatorSet.play(ObjectAnimator.ofFloat(cardAudit, View.ROTATION_X, 0.0f, 90.0f)).with(ObjectAnimator.ofFloat(cardAudit, View.ROTATION_Y, 0.0f, 60.0f))
            .with(ObjectAnimator.ofFloat(cardAudit, View.SCALE_X, 0.0f)).with(ObjectAnimator.ofFloat(cardAudit, View.SCALE_Y, 0.0f))
            .with(ObjectAnimator.ofFloat(cardAudit, View.TRANSLATION_X, (cardAudit.width / 2).toFloat()))
            .with(ObjectAnimator.ofFloat(cardAudit, View.TRANSLATION_Y, (-cardAudit.height / 3).toFloat()))
            .with(ObjectAnimator.ofFloat(cardAudit, View.ALPHA, 1.0f, 0.5f))
        animatorSet.interpolator = AccelerateInterpolator(1f)
        animatorSet.duration = 500
        animatorSet.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                // Refreshing hides the card, then every animated property is reset so the card
                // looks normal next time it is shown; the safe call skips this if the view is
                // gone.
                override fun onAnimationEnd(animation: Animator) {
                    updateCurrentAuditInfoView()
                    cardAudit?.apply { rotationX = 0f; rotationY = 0f; scaleX = 1f; scaleY = 1f; translationX = 0f; translationY = 0f; alpha = 1f }
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            }
        )
        animatorSet.start()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up changes made to the current audit on other screens,
        // such as the checklist.
        updateCurrentAuditInfoView()
    }

    private fun updateCurrentAuditInfoView() {
        val info = SCApplication.getCurrentAuditInfo()
        if (info.startDate == null) {
            // Only the hide branch checks tvOpen for null, so a refresh after the view is gone
            // does nothing.
            if (tvOpen != null) {
                tvOpen.visibility = View.GONE
                cardAudit.visibility = View.GONE
            }
        } else {
            tvOpen.visibility = View.VISIBLE
            cardAudit.visibility = View.VISIBLE
            tvTitle.text = info.templateName
            tvStore.text = info.storeName
            tvUser.text = info.userName
            // Shows how many check items across all areas are still incomplete.
            tvCount.text = info.areaList.getIncompletedCheckItemCount().toString()
        }
    }

    private fun confirmNewAudit() {
        val title = HtmlUtils.convertToStyledText(
            "<font color='#4A8C2C'>${getString(
                R.string.PLEASE_CONFIRM
            )}</font>"
        )

        activity?.buildAlertDialog(R.style.SC_AlertDialog)?.setTitle(title)
            ?.setMessage(getString(R.string.sa_confirm_audit_delete))?.setPositiveButton(R.string.CONTINUE) { dialogInterface, _ ->
                dialogInterface.dismiss()
                startNewAudit()
            }?.setNegativeButton(R.string.CANCEL) { _, _ -> }?.show()
    }

    private fun startNewAudit() {
        if (phoneHelper.checkNetworkConnection()) {
            // Reached both directly and after confirmation; an audit still in progress is cleared
            // before a store is chosen.
            if (SCApplication.getCurrentAuditInfo().startDate == null) {
                startSelectStore()
            } else {
                clearCurrentAuditInfo()
                startSelectStore()
            }
        } else {
            showSnack(root, "No active internet connection found. Please connect to WiFi or cellular and try again")
        }
    }

    private fun startSelectStore() {
        SCAnalytics.getAnalytics().log(EAnalyticsEvents.START_AUDIT)

        // One store is used at once: its id and name go into the current audit and templates load
        // with progress shown at once. More than one opens the store list, and zero does nothing.
        val storeCount = storeRepo.getStoresCount()
        if (storeCount == 1) {
            showProgress(R.string.Get_Templates)
            val store = storeRepo.getFirstItem()
            if (store != null) {
                SCApplication.getCurrentAuditInfo().storeId = store.id
                SCApplication.getCurrentAuditInfo().storeName = store.codeName
                auditRepo.loadAuditTemplateTypeList(store, true)
            }

        } else if (storeCount != 0) {
            auditNavigator.toStoreList(activity)
        }
    }

    /**
     * Sticky, so a selection posted before this fragment registers is still delivered; removing it
     * at once stops it being handled again.
     */
    @Subscribe(priority = 1, sticky = true)
    fun onSelectStore(event: SCESelectStoreEvent) {
        EventBus.getDefault().removeStickyEvent(event)

        val store = event.data

        templatesProgressHandler.postDelayed(showTemplatesProgress, 250)
        auditRepo.loadAuditTemplateTypeList(store, true)
    }

    @Subscribe
    fun onLoadTemplates(event: SCELoadAuditTemplateTypeListEvent) {
        templatesProgressHandler.removeCallbacks(showTemplatesProgress)
        hideProgress()
        // Posted sticky so the template list screen, which starts after this, can still receive
        // the store and templates.
        EventBus.getDefault().postSticky(PassAuditTemplateListEvent(event.store, event.data))

        auditNavigator.toAuditTemplateTypeList(activity)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val activity = activity
        if (activity != null) {
            activity.title = getString(R.string.SITE_PLANNING)
            (activity as SCUIBaseActivity).setLogo(R.drawable.ic_check_box_black)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_audit_list_menu, menu)

        val searchMenuItem = menu.findItem(R.id.action_search)
        val searchView = searchMenuItem.actionView as SearchView
        searchView.addStartIcon()
        searchView.queryHint = getString(R.string.Search_by_name_location)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke refilters the adapter; submit returns false so the SearchView's
                // default handling runs.
                adapter.filter.filter(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }
        })

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onBackPressed() {
        // Back closes the host activity instead of popping this fragment.
        activity?.finish()
    }

    // region Handle Server Info Upload Events

    @Subscribe
    fun onPostAuditProgress(event: SCEPostAuditProgressEvent) {
        // Progress text from the repository upload replaces whatever progress is showing.
        showProgress(event.message)
    }

    @Subscribe
    fun onPostAudit(@Suppress("UNUSED_PARAMETER") event: SCEPostAuditEvent) {
        // Logs success with the attachment and work order counts the repository recorded for its
        // last post, plus the audit's item count, then opens the summary.
        SCAnalytics.getAnalytics().logSiteAuditPostSuccess(auditRepo.recentlyPostedAttachmentCount, auditRepo.recentlyPostedWorkOrderCount, SCApplication.getCurrentAuditInfo().getItemCount())

        hideProgress()
        auditNavigator.toAuditSummary(activity)
    }

    @Subscribe
    fun onFailedPostAudit(event: SCEFailedPostAuditEvent) {
        // Only a message equal to the generic Something_went_wrong text is logged as an unhandled
        // API response; any other message, e.g. a validation error from the server, is logged as
        // an incomplete site audit.
        val reason = if (event.message == getString(R.string.Something_went_wrong)) "Unhandled API response" else "Incomplete site audit"
        SCAnalytics.getAnalytics().logSiteAuditPostFailed(auditRepo.recentlyPostedAttachmentCount, auditRepo.recentlyPostedWorkOrderCount, SCApplication.getCurrentAuditInfo().getItemCount(), reason)

        hideProgress()
        showErrorMessage(event.message)
    }

    // endregion
}
