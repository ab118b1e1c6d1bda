/*
 * Tells Dagger how to create the data-store repositories, two mappers and the weather database
 * used by the SDK layer. Nearly every repository is built with a no-argument constructor and left
 * unscoped, so each injection point receives its own instance. Only EnvironmentRepo and StatusRepo
 * are singletons and so are shared within the component. AuditRepo is the one repository that
 * receives the module's Context.
 */
package com.dalnotec.application.di

import android.content.Context

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.datastore.AssetRepo
import com.dalnotec.scsdk.data.datastore.AttachmentRepo
import com.dalnotec.scsdk.data.datastore.AuditRepo
import com.dalnotec.scsdk.data.datastore.AuthRepo
import com.dalnotec.scsdk.data.datastore.BadgeRepo
import com.dalnotec.scsdk.data.datastore.CategoryRepo
import com.dalnotec.scsdk.data.datastore.CurrencyRepo
import com.dalnotec.scsdk.data.datastore.EnvironmentRepo
import com.dalnotec.scsdk.data.datastore.EulaRepo
import com.dalnotec.scsdk.data.datastore.FeedbackRepo
import com.dalnotec.scsdk.data.datastore.FilterRepo
import com.dalnotec.scsdk.data.datastore.IssueRepo
import com.dalnotec.scsdk.data.datastore.JwtAuthRepo
import com.dalnotec.scsdk.data.datastore.LocationRepo
import com.dalnotec.scsdk.data.datastore.PriorityRepo
import com.dalnotec.scsdk.data.datastore.ProposalRepo
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo
import com.dalnotec.scsdk.data.datastore.ProviderRepo
import com.dalnotec.scsdk.data.datastore.ReassignReasonRepo
import com.dalnotec.scsdk.data.datastore.RecipientRepo
import com.dalnotec.scsdk.data.datastore.StatusRepo
import com.dalnotec.scsdk.data.datastore.StoreRepo
import com.dalnotec.scsdk.data.datastore.SubsidiaryRepo
import com.dalnotec.scsdk.data.datastore.TradeRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.data.datastore.notifications.NotificationTokenRepo
import com.dalnotec.scsdk.data.datastore.notifications.NotificationsSubscribeRepo
import com.dalnotec.scsdk.data.mappers.AttachmentMapper
import com.dalnotec.scsdk.data.mappers.AuditWorkOrderMapper
import com.dalnotec.weather.WeatherDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppRepositoryModule(private val context: Context) {

    /**
     * Returns whatever SCSDK.getDatabase() holds, cast to WeatherDatabase. The Kotlin `as` cast
     * throws ClassCastException if that object is of another type, so it must already be a
     * WeatherDatabase when anything that injects it is built. Because the binding is unscoped, the
     * lookup and cast run again on every injection.
     */
    @Provides
    fun provideWeatherDatabase(): WeatherDatabase = SCSDK.getDatabase() as WeatherDatabase

    @Provides
    fun provideAttachmentRepo() = AttachmentRepo()

    @Provides
    fun provideWorkOrderRepo() = WorkOrderRepo()

    @Provides
    fun provideAuditRepo() = AuditRepo(context)

    @Provides
    fun provideStoreRepo() = StoreRepo()

    @Provides
    fun provideProviderRepo() = ProviderRepo()

    @Provides
    fun provideFeedbackRepo() = FeedbackRepo()

    /**
     * With singleton scope, the component creates one EnvironmentRepo on the first request and
     * hands that same object to every later consumer.
     */
    @Singleton
    @Provides
    fun provideEnvironmentRepo() = EnvironmentRepo()

    @Provides
    fun provideAssetRepo() = AssetRepo()

    @Provides
    fun provideLocationRepo() = LocationRepo()

    @Provides
    fun provideUserInfoRepo() = UserInfoRepo()

    @Provides
    fun provideIssueRepo() = IssueRepo()

    @Provides
    fun provideCurrencyRepo() = CurrencyRepo()

    @Singleton
    @Provides
    fun provideStatusRepo() = StatusRepo()

    @Provides
    fun provideSubsidiaryRepo() = SubsidiaryRepo()

    @Provides
    fun provideRecipientRepo() = RecipientRepo()

    @Provides
    fun providePriorityRepo() = PriorityRepo()

    @Provides
    fun provideCategoryRepo() = CategoryRepo()

    @Provides
    fun provideTradeRepo() = TradeRepo()

    @Provides
    fun provideProviderAssignmentRepo() = ProviderAssignmentRepo()

    @Provides
    fun provideReassignReasonRepo() = ReassignReasonRepo()

    /**
     * Dagger identifies this binding only by its FilterRepo return type, so any class injecting
     * FilterRepo is served from here whatever the method is called. The same holds for the
     * NotificationsSubscribeRepo binding below.
     */
    @Provides
    fun provideReassignFilterRepo() = FilterRepo()

    @Provides
    fun provideBadgeRepo() = BadgeRepo()

    @Provides
    fun provideJwtAuthRepo() = JwtAuthRepo()

    @Provides
    fun provideAuthRepo() = AuthRepo()

    @Provides
    fun provideAuthNotificationsRepo() = NotificationsSubscribeRepo()

    @Provides
    fun provideNotificationTokenRepo() = NotificationTokenRepo()

    @Provides
    fun provideProposalRepo() = ProposalRepo()

    @Provides
    fun provideEulaRepo() = EulaRepo()

    /**
     * The mappers are unscoped like most repositories, so each consumer gets its own
     * AttachmentMapper and AuditWorkOrderMapper.
     */
    @Provides
    fun provideAuditAttachmentMapper() = AttachmentMapper()

    @Provides
    fun provideAuditWorkOrderMapper() = AuditWorkOrderMapper()

}
