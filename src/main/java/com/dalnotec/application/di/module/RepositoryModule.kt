/*
 * Tells Dagger which implementation class to hand out for each repository, data source, mapper and
 * provider interface used across the app. Every method is an abstract @Binds, so no code runs
 * here: Dagger builds the implementation through its own injectable constructor and returns it
 * wherever the interface is requested. Every binding is also @Singleton, so a component that
 * includes this module must carry the Singleton scope, and it then hands out one shared instance
 * per interface for its whole lifetime.
 */
package com.dalnotec.application.di.module

import com.dalnotec.checklist.datasource.CheckListDataSource
import com.dalnotec.checklist.datasource.ICheckListDataSource
import com.dalnotec.checklist.repository.CheckListRepository
import com.dalnotec.checklist.repository.ICheckListRepository
import com.dalnotec.commonfeatures.common.ExceptionMapper
import com.dalnotec.data.IProviderRepository
import com.dalnotec.data.IReassignReasonRepository
import com.dalnotec.data.ITradeRepository
import com.dalnotec.data.ProviderRepository
import com.dalnotec.data.ReassignReasonRepository
import com.dalnotec.data.TradeRepository
import com.dalnotec.datasource.findassset.AssetPagingRepository
import com.dalnotec.datasource.findassset.IAssetPagingRepository
import com.dalnotec.scmcoredata.api.device.mdm.MdmAuthorizationProvider
import com.dalnotec.scmcoredata.data.repositories.asset.AssetsRepositoryImpl
import com.dalnotec.scmcoredata.data.repositories.eula.EulaRepositoryImpl
import com.dalnotec.scmcoredata.data.repositories.feedback.FeedbackRepository
import com.dalnotec.scmcoredata.data.repositories.login.LoginRepositoryImpl
import com.dalnotec.scmcoredata.data.repositories.managedasset.RefrigerationRepositoryImpl
import com.dalnotec.scmcoredata.data.repositories.workOrder.WorkOrderRepository
import com.dalnotec.scmcoredata.domain.device.mdm.MdmAuthorizationProviderImpl
import com.dalnotec.scmcoredata.domain.repositories.asset.AssetsRepository
import com.dalnotec.scmcoredata.domain.repositories.eula.EulaRepository
import com.dalnotec.scmcoredata.domain.repositories.feedback.IFeedbackRepository
import com.dalnotec.scmcoredata.domain.repositories.login.LoginRepository
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository
import com.dalnotec.scmcoredata.domain.repositories.workOrder.IWorkOrderRepository
import com.dalnotec.scsdk.data.datastore.EnvironmentsRepositoryImpl
import com.dalnotec.scsdk.data.datastore.ProposalRepositoryImpl
import com.dalnotec.scsdk.domain.repository.EnvironmentsRepository
import com.dalnotec.scsdk.domain.repository.ProposalRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface RepositoryModule {

    @Binds @Singleton
    fun bindsLoginRepository(repos: LoginRepositoryImpl): LoginRepository

    @Binds @Singleton
    fun bindsWorkOrderRepository(impl: WorkOrderRepository): IWorkOrderRepository

    @Binds @Singleton
    fun bindsRefrigerationRepository(impl: RefrigerationRepositoryImpl ) : RefrigerationRepository

    @Binds @Singleton
    fun bindsMdmAuthorizationProvider(impl: MdmAuthorizationProviderImpl): MdmAuthorizationProvider

    @Binds @Singleton
    fun bindsProviderRepository(impl: ProviderRepository): IProviderRepository

    @Singleton @Binds
    fun bindsAssetRepository(impl: AssetsRepositoryImpl): AssetsRepository

    @Binds @Singleton
    fun bindAssetPagingRepository(impl: AssetPagingRepository): IAssetPagingRepository

    @Singleton @Binds
    fun bindsTradeRepository(impl: TradeRepository): ITradeRepository

    @Singleton @Binds
    fun bindsFeedbackRepository(impl: FeedbackRepository): IFeedbackRepository

    @Binds @Singleton
    fun bindsReassignReasonRepository(impl: ReassignReasonRepository): IReassignReasonRepository

    @Binds @Singleton
    fun bindsCheckListDataSource(impl: CheckListDataSource): ICheckListDataSource

    @Binds @Singleton
    fun bindsCheckListRepository(impl: CheckListRepository): ICheckListRepository

    /**
     * Two types share the simple name ExceptionMapper, so the implementation is written fully
     * qualified, while the imported one is the interface being bound.
     */
    @Binds @Singleton
    fun bindsSdkExceptionMapper(impl: com.dalnotec.features.main.mapper.ExceptionMapper) : ExceptionMapper

    @Binds @Singleton
    fun bindsProposalRepository(impl: ProposalRepositoryImpl): ProposalRepository

    @Binds @Singleton
    fun  bindEulaRepository(impl: EulaRepositoryImpl): EulaRepository

    @Binds @Singleton
    fun provideEnvironmentsRepository(impl : EnvironmentsRepositoryImpl) : EnvironmentsRepository
}
