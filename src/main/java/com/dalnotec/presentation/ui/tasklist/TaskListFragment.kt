/*
 * Shows the task list of one work order, which arrives as a Parcelable ScreenArgument in the
 * fragment's argument Bundle set by the invoke factory. Injection in init fills the view model
 * factory before the lazy viewModel reads that argument. onViewCreated sets up the toolbar, list
 * and swipe refresh, then observes errors, progress events and view state, each tied to the view
 * lifecycle. Progress calls are passed straight to a ProgressDelegateImpl.
 */
package com.dalnotec.presentation.ui.tasklist

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dalnotec.R
import com.dalnotec.analyticssdk.SCAnalytics
import com.dalnotec.application.SCApplication
import com.dalnotec.brandbook.R.color as SCUIColor
import com.dalnotec.commonfeatures.progress.ProgressDelegate
import com.dalnotec.commonfeatures.progress.ProgressDelegateImpl
import com.dalnotec.commonfeatures.progress.startProgress
import com.dalnotec.databinding.FragmentTaskListBinding
import com.dalnotec.features.common.containerflow.ContainerFlowCoordinator
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import com.dalnotec.localization.R.string as Strings
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.presentation.ui.common.error.observeError
import com.dalnotec.presentation.ui.tasklist.TaskListFragment.ScreenArgument.Companion.toBundle
import com.dalnotec.presentation.ui.tasklist.adapter.TasksAdapter
import com.dalnotec.presentation.ui.tasklist.viewmodel.TaskListViewModel
import com.dalnotec.presentation.ui.tasklist.viewmodel.TaskListViewModel.Event
import com.dalnotec.presentation.ui.tasklist.viewmodel.TaskListViewModelFactory
import com.dalnotec.presentation.ui.tasklist.viewmodel.ViewState
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scui.decorators.SCUIDividerItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.parcelize.Parcelize

class TaskListFragment() : Fragment(R.layout.fragment_task_list), ProgressDelegate {

    @Parcelize
    data class ScreenArgument(
        val workOrder: WorkOrder
    ) : Parcelable {

        companion object {

            private const val SCREEN_ARGUMENT_EXTRA = "SCREEN_ARGUMENT_EXTRA"

            /**
             * Throws when the bundle is null or has no argument under the key, so the fragment
             * must be built through invoke, which sets that key.
             */
            fun fromBundle(bundle: Bundle?): ScreenArgument {
                return bundle?.getParcelableArg(
                    SCREEN_ARGUMENT_EXTRA,
                    ScreenArgument::class.java
                )
                    ?: throw RuntimeException("TaskListFragment has null argument")
            }

            fun ScreenArgument.toBundle(): Bundle {
                return bundleOf(SCREEN_ARGUMENT_EXTRA to this)
            }
        }
    }

    companion object {

        /**
         * Lets callers write TaskListFragment(argument); the argument bundle is attached before
         * the fragment is used.
         */
        operator fun invoke(screenArgument: ScreenArgument): TaskListFragment =
            TaskListFragment().apply {
                arguments = screenArgument.toBundle()
            }
    }

    init {
        // Runs at construction, before any lifecycle callback, so viewModelFactory and scAnalytics
        // are set by the time viewModel or onViewCreated reads them.
        SCApplication.component.inject(this)
    }

    private val progressDelegate = ProgressDelegateImpl()

    private val adapter = TasksAdapter()

    private val binding: FragmentTaskListBinding by viewBinding()

    @Inject
    lateinit var viewModelFactory: TaskListViewModelFactory.Factory

    @Inject
    lateinit var scAnalytics: SCAnalytics

    /**
     * The factory block runs only on first access and builds the view model from the work order
     * read out of the arguments.
     */
    private val viewModel: TaskListViewModel by viewModels {
        val argument = ScreenArgument.fromBundle(arguments)
        viewModelFactory.create(argument)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            toolbar.run {
                val screenArgument = ScreenArgument.fromBundle(arguments)
                // For a work order with id 42 the title reads as the localized label, a colon,
                // then 42.
                title = "${getString(Strings.TN)}: ${screenArgument.workOrder.id}"

                // flowCoordinator is null when the host activity is not a FlowContainerActivity,
                // and then the back tap does nothing.
                setNavigationOnClickListener { flowCoordinator?.back() }
            }

            initTasksView()
            bindSwipeToRefresh()
        }

        // All three observers use viewLifecycleOwner, so they stop when the view is destroyed,
        // even if the fragment stays alive.
        viewModel.observeError(scAnalytics, viewLifecycleOwner, requireActivity())

        viewModel.sideEffect.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.ShowProgress -> startProgress(event.text)
                Event.HideProgress -> stopProgress()
            }
        }

        observeTasks()
    }

    private fun FragmentTaskListBinding.bindSwipeToRefresh() = swipeToRefresh.setOnRefreshListener {
        viewModel.onRefresh()
        // The spinner is cleared as soon as the refresh is requested, without waiting for it to
        // finish.
        swipeToRefresh.isRefreshing = false
    }

    private fun FragmentTaskListBinding.initTasksView() = tasklistRecyclerView.run {
        adapter = this@TaskListFragment.adapter
        // Tells RecyclerView that changes to the items do not change the list's own size.
        setHasFixedSize(true)
        addItemDecoration(
            SCUIDividerItemDecoration(
                context = context,
                colorResId = SCUIColor.outline,
                strokeWidth = 1f,
            )
        )
    }

    private fun observeTasks() = viewModel.viewState.observe(viewLifecycleOwner, ::updateUi)

    private fun updateUi(viewState: ViewState) {
        adapter.submitList(viewState.tasks)

        // When there are tasks the asset group shows and the top label hides; an empty list gives
        // the opposite.
        binding.groupAssetData.isVisible = viewState.hasTasks
        binding.topLabel.isGone = viewState.hasTasks
    }

    private val flowCoordinator: ContainerFlowCoordinator?
        get() = ((requireActivity()) as? FlowContainerActivity)?.flowCoordinator

    /**
     * This and the progress members below forward to progressDelegate unchanged.
     */
    override fun cancelProgress(scope: CoroutineScope?) {
        progressDelegate.cancelProgress(scope)
    }

    override val onCancelProgress: (() -> Unit)?
        get() = progressDelegate.onCancelProgress

    override fun startProgress(fm: FragmentManager, text: String?, canCancel: Boolean) {
        progressDelegate.startProgress(fm, text, canCancel)
    }

    override fun stopProgress() {
        progressDelegate.stopProgress()
    }
}
