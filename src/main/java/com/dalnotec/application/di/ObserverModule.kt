/*
 * Binds the error, create-work-order and uploading-audit observer interfaces to concrete classes,
 * each as a singleton. Whatever one injector pushes into an observer is visible to every other
 * holder of the same interface.
 */
package com.dalnotec.application.di

import com.dalnotec.observer.audit.UploadingAuditObserver
import com.dalnotec.observer.error.ErrorObserver
import com.dalnotec.scsdk.application.tools.observers.IErrorObserver
import com.dalnotec.scsdk.application.tools.observers.IUploadingAuditObserver
import com.dalnotec.scsdk.application.tools.observers.create_workorder.CreateWorkOrderObserver
import com.dalnotec.scsdk.application.tools.observers.create_workorder.ICreateWorkOrderObserver

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface ObserverModule {

    @Binds
    @Singleton
    fun bindsErrorObserver(impl: ErrorObserver): IErrorObserver

    /**
     * Because this is a singleton, anything that injects ICreateWorkOrderObserver shares one
     * CreateWorkOrderObserver instance and whatever state it holds.
     */
    @Binds
    @Singleton
    fun bindCreateWorkOrderObserver(impl: CreateWorkOrderObserver): ICreateWorkOrderObserver

    @Binds
    @Singleton
    fun bindsUploadingAuditObserver(impl: UploadingAuditObserver): IUploadingAuditObserver

}
