/*
 * Registers the view models for the audit and site-planning screens and exposes ViewModelFactory
 * as the ViewModelProvider.Factory. Each @IntoMap binding adds one entry, keyed by its
 * ViewModelKey class, to the map of Providers injected into ViewModelFactory. A view model with no
 * entry here cannot be created through that factory. The module is abstract because @Binds methods
 * only declare bindings and have no bodies.
 */
package com.dalnotec.application.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalnotec.siteplanning.viewmodel.AuditAreaWithChecklistViewModel
import com.dalnotec.siteplanning.viewmodel.AuditCheckItemListViewModel
import com.dalnotec.siteplanning.viewmodel.AuditListViewModel
import com.dalnotec.siteplanning.viewmodel.AuditTemplateTypeListViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Suppress("unused")
@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Dagger must be able to build AuditListViewModel itself. The map holds a Provider, so an
     * instance is built only when the factory asks for one.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AuditListViewModel::class)
    internal abstract fun auditListViewModel(viewModel: AuditListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuditTemplateTypeListViewModel::class)
    internal abstract fun auditTemplateTypeListViewModel(viewModel: AuditTemplateTypeListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuditCheckItemListViewModel::class)
    internal abstract fun auditCheckItemListViewModel(viewModel: AuditCheckItemListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuditAreaWithChecklistViewModel::class)
    internal abstract fun auditAreaWithChecklistViewModel(viewModel: AuditAreaWithChecklistViewModel): ViewModel

}
