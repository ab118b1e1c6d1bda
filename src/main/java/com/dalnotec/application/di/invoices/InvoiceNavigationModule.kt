/*
 * Binds the invoices flow coordinator interface to its implementation; this binding adds no scope,
 * so sharing depends on how the implementation class is scoped.
 */
package com.dalnotec.application.di.invoices

import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinator
import com.dalnotec.features.invoices.navigation.InvoicesFlowCoordinatorImpl

import dagger.Binds
import dagger.Module

@Module
interface InvoiceNavigationModule {

    @Binds
    fun bindsInvoicesFlowCoordinator(flowCoordinator: InvoicesFlowCoordinatorImpl): InvoicesFlowCoordinator
}
