/*
 * Lists the audit templates for one store and starts an audit for the template the user taps. The
 * store and templates arrive together in a sticky event. A tap loads the audit info in one of two
 * ways: through the view model's LiveData or through a repository event. Both ways end in
 * onLoadAuditInfo, which fills in the audit, saves it and opens the checklist. selectedStore must
 * be set by the sticky event before any tap, and user is set when the view is created.
 */
package com.dalnotec.siteplanning.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.PassAuditTemplateListEvent
import com.dalnotec.databinding.FragmentAuditTemplateTypeListBinding
import com.dalnotec.presentation.adapters.audit.AuditTemplateTypeListAdapter
import com.dalnotec.presentation.ui.Navigator
import com.dalnotec.scsdk.application.events.SCELoadAuditInfoEvent
import com.dalnotec.scsdk.application.getMessage
import com.dalnotec.scsdk.application.tools.helper.DateHelper
import com.dalnotec.scsdk.data.datastore.AuditRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.audit.AuditTemplateType
import com.dalnotec.scsdk.domain.models.store.Store
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import com.dalnotec.siteplanning.viewmodel.AuditTemplateTypeListViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_audit_template_type_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AuditTemplateTypeListFragment : SCUIBaseFragment() {

    @Inject lateinit var auditRepo: AuditRepo
    @Inject lateinit var userInfoRepo: UserInfoRepo
    @Inject lateinit var adapter: AuditTemplateTypeListAdapter
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var dateHelper: DateHelper

    /**
     * Lazy, so the factory is only read after the init block has injected it.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(AuditTemplateTypeListViewModel::class.java) }


    private lateinit var user: UserInfo
    /**
     * Set only by onLoadTemplateList, so a tap or a load result before that event throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedStore: Store

    /**
     * Null until the first tap, then kept; onLoadAuditInfo reads it for the template name.
     */
    private var selectedTemplate: AuditTemplateType? = null

    init {
        SCApplication.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentAuditTemplateTypeListBinding>(
            inflater,
            R.layout.fragment_audit_template_type_list,
            container,
            false
        )

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rv.layoutManager = LinearLayoutManager(context)
        rv.addItemDecoration(SCUIDividerItemDecoration(context, R.color.scui_color_gray_light, 1f, 15, 15))
        // Routes each row tap into starLoadAuditInfo.
        adapter.callback = { template -> starLoadAuditInfo(template) }
        rv.adapter = adapter

        // Read on each view creation; both starLoadAuditInfo and onLoadAuditInfo need it set.
        user = userInfoRepo.get()

        viewModel.audit.observe(viewLifecycleOwner, Observer {
            // Only a load started by this fragment is handled; a value kept from an earlier view is ignored.
            if (selectedTemplate != null) {
                // Wrapping the LiveData value in the repository's event type lets both load paths
                // share one handler.
                onLoadAuditInfo(SCELoadAuditInfoEvent(it))
            }
        })

        viewModel.error.observe(viewLifecycleOwner, Observer {
            it?.let { error ->
                showErrorMessage(error.getMessage(requireContext()))
                viewModel.onErrorShown()
            }
        })
    }

    @Subscribe(sticky = true)
    fun onLoadTemplateList(event: PassAuditTemplateListEvent) {
        // Removing the sticky event stops it from being delivered again to later subscribers, so
        // each template list is used once.
        EventBus.getDefault().removeStickyEvent(event)

        selectedStore = event.store
        // The new list replaces the adapter's rows wholesale rather than adding to them.
        adapter.replaceAll(event.data)
    }

    private fun starLoadAuditInfo(template: AuditTemplateType) {
        selectedTemplate = template

        // The progress indicator stays up until onLoadAuditInfo hides it.
        showProgress(R.string.Get_Audit_Info)

        // Site planning v2 loads through the view model; otherwise the repo posts the result as an event
        if (user.features.isSitePlanningV2) {
            viewModel.getAudit(selectedStore.id, template.id)
        } else {
            auditRepo.loadAuditInfo(selectedStore.id, template.id)
        }
    }

    @Subscribe
    fun onLoadAuditInfo(event: SCELoadAuditInfoEvent) {
        hideProgress()

        val auditInfo = event.data
        // The start time is when the load finished, not when the template was tapped.
        auditInfo.startDate = Date()
        auditInfo.storeId = selectedStore.id
        auditInfo.storeName = selectedStore.codeName
        // If no template was selected, the name falls back to an empty string instead of null.
        auditInfo.templateName = selectedTemplate?.name ?: ""
        auditInfo.userName = user.fullName

        // The next steps wait for the insert to finish, so the current audit is set and the
        // checklist opened only after the audit is saved.
        auditRepo.insertCurAuditInfoObservable(auditInfo).subscribe {
            // Removes this list from the back stack, so Back from the checklist does not return
            // here.
            fragmentManager?.popBackStack()

            SCApplication.setCurrentAuditInfo(auditInfo)
            navigator.toAuditChecklist(activity)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The title is set again each time the menu is prepared.
        activity?.setTitle(R.string.TEMPLATE_TYPES)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_search_menu, menu)

        val searchMenuItem = menu.findItem(R.id.action_search)
        val searchView = searchMenuItem.actionView as SearchView
        searchView.queryHint = getString(R.string.Search_by_name)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to SearchView's default handling, since the list is
            // already filtered on each keystroke.
            override fun onQueryTextSubmit(query: String) = false
            override fun onQueryTextChange(newText: String): Boolean {
                // Each text change filters the adapter's rows by the typed text; an empty query
                // passes an empty string.
                adapter.filter.filter(newText)
                return true
            }
        })
    }
}
