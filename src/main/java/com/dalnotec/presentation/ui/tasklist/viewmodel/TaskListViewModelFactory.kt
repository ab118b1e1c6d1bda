/*
 * Creates TaskListViewModel with the use cases and the resource provider injected by Dagger, while
 * the screen argument arrives at runtime through the assisted factory.
 */
package com.dalnotec.presentation.ui.tasklist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.domain.interactor.asset.GetAssetUseCase
import com.dalnotec.domain.interactor.tasklist.GetCheckListWithTask
import com.dalnotec.domain.interactor.tasklist.GetTaskListUseCase
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.presentation.ui.tasklist.TaskListFragment

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class TaskListViewModelFactory @AssistedInject constructor(
    @Assisted val screenArgument: TaskListFragment.ScreenArgument,
    private val getAssetUseCase: GetAssetUseCase,
    private val getCheckListWithTask: GetCheckListWithTask,
    private val getTaskListUseCase: GetTaskListUseCase,
    private val resources: ResourceProvider,
) : ViewModelProvider.Factory {

    /**
     * Dagger implements this interface; callers pass only the screen argument and get a factory
     * bound to it.
     */
    @AssistedFactory
    interface Factory {
        fun create(screenArgument: TaskListFragment.ScreenArgument): TaskListViewModelFactory
    }

    /**
     * modelClass is never read: every call builds a new TaskListViewModel and casts it unchecked
     * to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        TaskListViewModel(
            screenArgument,
            getAssetUseCase,
            getCheckListWithTask,
            getTaskListUseCase,
            resources
        ) as T
}
