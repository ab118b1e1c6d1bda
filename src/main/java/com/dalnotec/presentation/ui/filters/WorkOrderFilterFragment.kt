/*
 * Lets the user keep a list of saved work-order filters, edit what each one matches on, and apply
 * one. When the view is created, the user's filters are loaded from FilterRepo into the adapter,
 * and one is created if there are none. Tapping a criterion stores that filter in selectedFilter
 * and starts a load, from a repository or from the view model for weather. When the result
 * arrives, the available values and the filter's current choices go to EditFilterActivity, through
 * a sticky EventBus event or intent extras. The edited choices come back as a sticky
 * UpdateFilterEvent, which is written into selectedFilter, saved and redrawn. Applying a filter
 * makes it the default, posts it sticky and finishes the activity.
 */
package com.dalnotec.presentation.ui.filters

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.ApplyWorkOrderFilterEvent
import com.dalnotec.application.events.PassFilterCategoryListEvent
import com.dalnotec.application.events.PassFilterPriorityListEvent
import com.dalnotec.application.events.PassFilterProviderListEvent
import com.dalnotec.application.events.PassFilterTradeListEvent
import com.dalnotec.application.events.PassFilterWoStatusListEvent
import com.dalnotec.application.events.UpdateFilterEvent
import com.dalnotec.presentation.adapters.workorders.WorkOrderFilterListAdapter
import com.dalnotec.presentation.ui.filters.viewmodel.WorkOrderFilterViewModel
import com.dalnotec.scsdk.application.events.SCELoadCategoryListEvent
import com.dalnotec.scsdk.application.events.SCELoadPriorityListEvent
import com.dalnotec.scsdk.application.events.SCELoadProviderAssignmentListEvent
import com.dalnotec.scsdk.application.events.SCELoadTradeListEvent
import com.dalnotec.scsdk.application.getMessage
import com.dalnotec.scsdk.data.datastore.CategoryRepo
import com.dalnotec.scsdk.data.datastore.FilterRepo
import com.dalnotec.scsdk.data.datastore.PriorityRepo
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo
import com.dalnotec.scsdk.data.datastore.TradeRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.Category
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.Trade
import com.dalnotec.scsdk.domain.models.WeatherTypeFilterable
import com.dalnotec.scsdk.domain.models.asDomain
import com.dalnotec.scsdk.domain.models.asFilterable
import com.dalnotec.scsdk.domain.models.filter.ProviderAssignment
import com.dalnotec.scsdk.domain.models.filter.WorkOrderFilter
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import com.dalnotec.weather.database.entity.WeatherType
import kotlinx.android.synthetic.main.fragment_filter.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class WorkOrderFilterFragment : SCUIBaseFragment() {

    @Inject
    lateinit var filterRepo: FilterRepo

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    @Inject
    lateinit var categoryRepo: CategoryRepo

    @Inject
    lateinit var priorityRepo: PriorityRepo

    @Inject
    lateinit var tradeRepo: TradeRepo

    @Inject
    lateinit var providerAssignmentRepo: ProviderAssignmentRepo

    @Inject
    lateinit var adapter: WorkOrderFilterListAdapter

    private lateinit var viewModel: WorkOrderFilterViewModel

    private var selectedFilter: WorkOrderFilter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit repositories and adapter are set
        // before any later lifecycle step reads them. Reading one earlier would throw
        // UninitializedPropertyAccessException.
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the add action does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_filter_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment, so it outlives view recreation.
        viewModel = ViewModelProvider(this).get(WorkOrderFilterViewModel::class.java)
        // Null errors are ignored. A non-null error is shown once and then reported back through
        // onErrorShown.
        viewModel.error.observe(viewLifecycleOwner, Observer { error ->
            error?.let {
                showErrorMessage(it.getMessage(requireContext()))
                viewModel.onErrorShown()
            }
        })
        // Each emission opens the weather editor, but only if a filter was selected beforehand.
        viewModel.weatherTypes.observe(viewLifecycleOwner, Observer {
            onWeatherTypesLoaded()
        })
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter

        val userInfo = userInfoRepo.get()
        val items = filterRepo.getWorkOrderFilterList(userInfo.id)
        // With no saved filters, addNewFilter runs while the adapter is still empty, so the new
        // filter becomes the default.
        if (items.isEmpty()) {
            addNewFilter()
        } else {
            val default = filterRepo.getWorkOrderFilterDefault(userInfo.id)
            // Every filter starts collapsed, and only the default is expanded. indexOf relies on
            // equality, so if the default is not in the list, the result is -1 and nothing is
            // expanded or scrolled.
            items.forEach { it.isExpanded = false }
            adapter.addAll(items)

            val position = adapter.getItems().indexOf(default)
            if (position != -1) {
                adapter.getItems()[position].isExpanded = true
                rv.scrollToPosition(position)
            }
        }


        // Deletion is ignored when only one filter remains, so the list never becomes empty. With
        // three filters, deleting one leaves two. The default is then read again from the
        // repository, marked and expanded.
        adapter.setOnDeleteFilterClick {
            if (adapter.itemCount > 1) {
                filterRepo.deleteWorkOrderFilter(it)
                adapter.remove(it)
                if (adapter.itemCount != 0) {
                    val defaultFilter = filterRepo.getWorkOrderFilterDefault(userInfo.id)
                    val defaultFilterPosition = adapter.originalList.indexOf(defaultFilter)
                    if (defaultFilterPosition != -1) {
                        adapter.originalList[defaultFilterPosition].isDefault = true
                        adapter.originalList[defaultFilterPosition].isExpanded = true
                        adapter.notifyItemChanged(defaultFilterPosition)
                    }
                }
            }
        }

        // Category, priority, trade and provider clicks follow the same pattern. The filter is
        // stored, a progress message is shown, and a load starts whose event is handled by the
        // matching @Subscribe method below.
        adapter.setOnCategoryClick { filter ->
            selectedFilter = filter
            showProgress(R.string.Get_Categories)
            categoryRepo.loadCategoryList(true, refresh = false)
        }

        adapter.setOnPriorityClick { filter ->
            selectedFilter = filter
            showProgress(R.string.Get_Priorities)
            priorityRepo.loadPriorityList(true, false)
        }

        adapter.setOnTradeClick { filter ->
            selectedFilter = filter
            showProgress(R.string.Get_Trades)
            tradeRepo.loadTradeList(true, refresh = false)
        }

        // Status values need no load. They are read from filterRepo and posted as a sticky event
        // before the editor starts, so the activity can pick them up once it is running.
        adapter.setOnStatusClick { filter ->
            selectedFilter = filter
            val statusList = filterRepo.woStatusListForFilter
            EventBus.getDefault().postSticky(
                PassFilterWoStatusListEvent(statusList, filter.statusList)
            )
            activity?.startActivity(Intent(context, EditFilterActivity::class.java))
        }

        adapter.setOnProviderClick { filter ->
            selectedFilter = filter
            showProgress(R.string.Get_Providers)
            providerAssignmentRepo.loadProviderAssignmentList(true, false)
        }

        // The weather types come back through the weatherTypes observer rather than an EventBus
        // event.
        adapter.setOnWeatherClick { filter ->
            selectedFilter = filter
            showProgress()
            viewModel.loadWeatherTypes()
        }

        adapter.setOnApplyClick { filter ->
            apply(filter)

        }
    }

    /**
     * Both lists are sent as parcelable extras: all weather types, and the ones currently in the
     * filter. If either value is not an ArrayList, or the loaded list is null, an empty list is
     * sent instead.
     */
    private fun onWeatherTypesLoaded() {
        hideProgress()

        selectedFilter?.run {
            activity?.startActivity(Intent(context, EditFilterActivity::class.java).apply {
                putParcelableArrayListExtra(
                    "WEATHER_TYPES",
                    viewModel.weatherTypes.value?.asFilterable() as? ArrayList<WeatherTypeFilterable>
                        ?: arrayListOf()
                )
                putExtra(
                    "WEATHER_TYPES_FILTER",
                    weatherTypeList.asFilterable() as? ArrayList<WeatherTypeFilterable> ?: arrayListOf()
                )
            })
        }
    }

    /**
     * This handler is not sticky, so only events posted while the fragment is registered reach it,
     * and there is no sticky event to remove.
     */
    @Subscribe
    fun onCategoryListLoad(event: SCELoadCategoryListEvent) {
        hideProgress()

        selectedFilter?.run {
            // The loaded categories are passed together with the filter's current selection, so
            // the editor can show which items are already chosen.
            EventBus.getDefault()
                .postSticky(PassFilterCategoryListEvent(event.data, selectedFilter!!.categoryList))
            activity?.startActivity(Intent(context, EditFilterActivity::class.java))
        }
    }

    @Subscribe(sticky = true)
    fun onPriorityListLoad(event: SCELoadPriorityListEvent) {
        // The sticky event is removed first. Otherwise the same result would be redelivered on the
        // next registration and would open the editor again.
        EventBus.getDefault().removeStickyEvent(event)
        hideProgress()

        selectedFilter?.run {
            EventBus.getDefault()
                .postSticky(PassFilterPriorityListEvent(event.data, selectedFilter!!.priorityList))
            activity?.startActivity(Intent(context, EditFilterActivity::class.java))
        }
    }

    @Subscribe(sticky = true)
    fun onTradeListLoad(event: SCELoadTradeListEvent) {
        // Same flow as priorities, using trades.
        EventBus.getDefault().removeStickyEvent(event)
        hideProgress()

        selectedFilter?.run {
            EventBus.getDefault()
                .postSticky(PassFilterTradeListEvent(event.data, selectedFilter!!.tradeList))
            activity?.startActivity(Intent(context, EditFilterActivity::class.java))
        }
    }

    @Subscribe(sticky = true)
    fun onProviderListLoad(event: SCELoadProviderAssignmentListEvent) {
        // Same flow as priorities, using provider assignments.
        EventBus.getDefault().removeStickyEvent(event)
        hideProgress()

        selectedFilter?.run {
            EventBus.getDefault()
                .postSticky(PassFilterProviderListEvent(event.data, selectedFilter!!.providerList))
            activity?.startActivity(Intent(context, EditFilterActivity::class.java))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add -> {
                // Filters are capped at WorkOrderFilter.MAX_FILTER_COUNT. Once that many exist, a
                // warning snackbar is shown instead of adding one.
                if (adapter.itemCount < WorkOrderFilter.MAX_FILTER_COUNT) {
                    addNewFilter()
                } else {
                    SCApplication.showWarningSnackbar(
                        root,
                        getString(R.string.Number_of_filters_is_limited_to, WorkOrderFilter.MAX_FILTER_COUNT)
                    )
                }
                // Returning true marks the add action as handled. Other items return false and are
                // left for other handlers.
                return true
            }
            else -> return false
        }
    }

    private fun addNewFilter() {
        val userInfo = userInfoRepo.get()
        val newFilter = WorkOrderFilter()
        newFilter.userId = userInfo.id
        newFilter.name = getString(R.string.New_Filter_Name)
        // A new filter becomes the default only when it is the first one in the adapter.
        newFilter.isDefault = adapter.itemCount == 0
        newFilter.isExpanded = true
        // The id is taken from the insert result, so later saves of this object update the same
        // record.
        newFilter.id = filterRepo.insertWorlOrderFilter(newFilter)
        adapter.add(newFilter)
        // Scroll after the list has laid out the newly added item
        Handler().postDelayed({
            rv?.scrollToPosition(adapter.itemCount - 1)
            rv?.scrollTo(0, -5000)
        }, 350)
    }

    @Subscribe(sticky = true)
    fun onUpdateFilter(event: UpdateFilterEvent) {
        // The sticky event is removed so that returning to this screen does not apply the same
        // edit twice.
        EventBus.getDefault().removeStickyEvent(event)

        val filterableObjects = event.data
        val isAll = event.isAll

        // The element type of the edited list decides which filter criterion is updated
        if (selectedFilter != null && filterableObjects.isNotEmpty()) {
            if (filterableObjects[0] is Category) {

                // When isAll is set, an empty list is stored instead of the chosen items. For
                // example, picking all three categories stores no categories at all.
                val list: MutableList<Category> = if (isAll) {
                    arrayListOf()
                } else {
                    filterableObjects as MutableList<Category>
                }
                selectedFilter!!.setCategoryList(list)
            } else if (filterableObjects[0] is Priority) {

                val list: MutableList<Priority> = if (isAll) {
                    arrayListOf()
                } else {
                    filterableObjects as MutableList<Priority>
                }
                selectedFilter!!.setPriorityList(list)
            } else if (filterableObjects[0] is Trade) {

                val list: MutableList<Trade> = if (isAll) {
                    arrayListOf()
                } else {
                    filterableObjects as MutableList<Trade>
                }
                selectedFilter!!.setTradeList(list)
            } else if (filterableObjects[0] is ProviderAssignment) {

                val list: MutableList<ProviderAssignment> = if (isAll) {
                    arrayListOf()
                } else {
                    filterableObjects as MutableList<ProviderAssignment>
                }
                selectedFilter!!.setProviderList(list)
            } else if (filterableObjects[0] is WoStatus) {

                val list: MutableList<WoStatus> = if (isAll) {
                    arrayListOf()
                } else {
                    filterableObjects as MutableList<WoStatus>
                }
                selectedFilter!!.setStatusList(list)
            } else if (filterableObjects[0] is WeatherTypeFilterable) {

                // Weather items arrive as WeatherTypeFilterable and are converted back to
                // WeatherType with asDomain before being stored.
                val list: MutableList<WeatherType> = if (isAll) {
                    arrayListOf()
                } else {
                    (filterableObjects as MutableList<WeatherTypeFilterable>).asDomain().toMutableList()
                }
                selectedFilter!!.setWeatherTypeList(list)
            }

            // The same insert call used for new filters also saves the edited one here. The row is
            // redrawn only if the filter is still in the adapter.
            filterRepo.insertWorlOrderFilter(selectedFilter!!)
            val position = adapter.getPosition(selectedFilter!!)
            if (position != -1) {
                adapter.notifyItemChanged(position)
            }
        }
    }

    private fun apply(filter: WorkOrderFilter) {
        // The filter is marked as default before it is saved, so the stored copy carries that
        // state.
        filterRepo.setWorkOrderFilterDefault(filter)
        filterRepo.insertWorlOrderFilter(filter)

        val position = adapter.getItems().indexOf(filter)
        if (position != -1) {
            adapter.getItems()[position].isExpanded = true
            adapter.notifyItemChanged(position)
        }

        // The event is posted sticky so that a subscriber registering after this activity finishes
        // still receives the applied filter.
        EventBus.getDefault().postSticky(ApplyWorkOrderFilterEvent(filter))
        activity?.finish()
    }
}
