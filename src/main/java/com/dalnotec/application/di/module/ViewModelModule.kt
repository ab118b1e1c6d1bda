/*
 * Binds the app's ViewModelProvider.Factory and adds two ViewModels to a Dagger multibound map,
 * keyed by their class through ViewModelKey.
 */
package com.dalnotec.application.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.application.di.ViewModelFactory
import com.dalnotec.presentation.ui.feedback.reviews.viewmodel.FeedbackWoViewModel
import com.dalnotec.presentation.ui.workorder.filters.WorkOrderFilterViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface ViewModelModule {

    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    // ViewModels

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackWoViewModel::class)
    fun feedbackWoViewModel(viewModel: FeedbackWoViewModel): ViewModel

    /**
     * Each new ViewModel needs one more method like this, because without it the class has no
     * entry in the map under its key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WorkOrderFilterViewModel::class)
    fun workOrderFilterViewModel(viewModel: WorkOrderFilterViewModel): ViewModel

}
