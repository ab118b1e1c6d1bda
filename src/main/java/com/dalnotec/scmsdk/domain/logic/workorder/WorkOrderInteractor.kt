/*
 * Exposes the SDK's work-order feature by placing one guard in front of repository calls. Every
 * method first asks the user repository whether the session is authorized and throws
 * AuthorizedUserOnlyException if not, then delegates to the work-order, providers or categories
 * repository. Each body sits in a try block whose catch passes any Throwable, including that
 * authorization exception, through the failure mapper and throws the result, so callers see only
 * what the mapper produces. The class holds no state beyond its injected collaborators. Priority
 * lookups also read the subscriber id, and the single work-order lookup also consults a feature
 * check.
 */
package com.dalnotec.scmsdk.domain.logic.workorder

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.user.model.params.FeatureParams
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.SdkPriority
import com.dalnotec.scmsdk.api.features.workorder.model.SdkTrade
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderActivity
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderAsset
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderShort
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderStatus
import com.dalnotec.scmsdk.api.features.workorder.model.budget.SdkWorkOrderBudget
import com.dalnotec.scmsdk.api.features.workorder.model.budget.params.FiscalPeriodType
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteRecipient
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteVisibility
import com.dalnotec.scmsdk.api.features.workorder.model.params.PostNoteParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.UpdateNoteParams
import com.dalnotec.scmsdk.api.features.workorder.model.params.WorkOrdersFilters
import com.dalnotec.scmsdk.api.features.workorder.model.servicerequestinfo.Provider
import com.dalnotec.scmsdk.data.mapper.siteaudit.servicerequestinfo.ProviderMapper
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.logic.user.usecase.UserFeaturesUseCase
import com.dalnotec.scmsdk.domain.repositories.categories.CategoriesRepository
import com.dalnotec.scmsdk.domain.repositories.providers.ProvidersRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import com.dalnotec.scmsdk.domain.repositories.workorder.WorkOrderRepository

/**
 * Internal implementation of the ScmWorkOrder interface. The seven constructor dependencies are
 * its only fields, and all are read-only vals.
 */
internal class WorkOrderInteractor(
    private val workOrderRepository: WorkOrderRepository,
    private val providersRepository: ProvidersRepository,
    private val categoriesRepository: CategoriesRepository,
    private val userFeaturesUseCase: UserFeaturesUseCase,
    private val userRepository: UserRepository,
    private val failureMapper: FailureMapper,
    private val providerDataMapper: ProviderMapper
) : ScmWorkOrder {

    /**
     * Returns weather types as an id-to-name map straight from the work-order repository once the
     * user is authorized.
     */
    override suspend fun getWeatherTypes(): Map<Int, String> {
        try {

            // The check runs inside the try, so an unauthorized call also reaches the catch below
            // and leaves as whatever the failure mapper returns for AuthorizedUserOnlyException.
            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return workOrderRepository.getWeatherTypes()

        } catch (throwable: Throwable) {
            // Failures from the guard, the repository or a mapping step are all converted here. A
            // new method added without this catch would let raw exceptions reach SDK callers,
            // unlike every method in this class.
            throw failureMapper.map(throwable)
        }
    }

    /**
     * Looks up a single weather type as an id and name pair. Behaviour for an unknown id is
     * decided by the repository, and any exception it throws is mapped like the others.
     */
    override suspend fun getWeatherTypeById(id: Int): Pair<Int, String> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return workOrderRepository.getWeatherTypeById(id)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * The trade list and the single-trade lookup below both read from the work-order repository,
     * not from the providers or categories repository.
     */
    override suspend fun getTrades(): List<SdkTrade> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return workOrderRepository.getTrades()

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    override suspend fun getTradeById(id: Int): SdkTrade {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return workOrderRepository.getTradeById(id)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * Provider lookups use the providers repository. This list and the by-id form below return the
     * repository's id/name values without any mapping in this class.
     */
    override suspend fun getProviders(): Map<Int, String> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return providersRepository.getProviders()

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    override suspend fun getProviderById(id: Int): Pair<Int, String> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return providersRepository.getProviderById(id)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * assetId is optional and is passed through unchanged, null included, together with the
     * location id and the trade name.
     */
    override suspend fun getProvidersByTrade(
        locationId: Int,
        trade: String,
        assetId: Int?
    ): List<Provider> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            // Only this provider query converts repository results: each element goes through
            // ProviderMapper to become the public Provider type. An empty repository list gives an
            // empty result, and a mapper exception is caught and mapped like a repository one.
            return providersRepository.getProvidersByTrade(locationId, trade, assetId)
                .map { providerDataMapper.map(it) }

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * The category list and category-by-id come from the categories repository, under the same
     * authorization guard.
     */
    override suspend fun getCategories(): Map<Int, String> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return categoriesRepository.getCategories()

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    override suspend fun getCategoryById(id: Int): Pair<Int, String> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return categoriesRepository.getCategoryById(id)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * withNonSelectable is forwarded as given, while the third repository argument is always false
     * from this method.
     */
    override suspend fun getPriorities(withNonSelectable: Boolean): List<SdkPriority> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            // The subscriber id is read only after the authorization check and converted with
            // toInt. A failure while reading or converting it ends in the catch block and the
            // failure mapper, the same as a repository error.
            val subscriberId = userRepository.getSubscriberId().toInt()

            return workOrderRepository.getPriorities(subscriberId, withNonSelectable, false)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * Uses the same subscriber lookup as getPriorities: the repository receives the current
     * subscriber id together with the requested priority id.
     */
    override suspend fun getPriorityById(id: Int): SdkPriority {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            val subscriberId = userRepository.getSubscriberId().toInt()

            return workOrderRepository.getPriorityById(subscriberId, id)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * Fetches a full work order. The repository call depends on both the id and whether the user
     * has the weather-type feature.
     */
    override suspend fun getWorkOrderById(workOrderId: Int): SdkWorkOrder {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }
            // The feature use case is invoked with FeatureParams.WEATHER_TYPE, and its result is
            // passed to the repository as a flag. The steps run in order: authorization, then the
            // feature lookup, then the fetch.
            val isAllowedGetSiteWeatherInfo = userFeaturesUseCase(FeatureParams.WEATHER_TYPE)

            return workOrderRepository.getWorkOrderById(workOrderId, isAllowedGetSiteWeatherInfo)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * orderBy is nullable and passed through as is, and the filters object is neither inspected
     * nor changed here.
     */
    override suspend fun getFilteredWorkOrders(
        filters: WorkOrdersFilters,
        orderBy: String?
    ): List<SdkWorkOrderShort> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return workOrderRepository.getFilteredWorkOrders(filters, orderBy)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * Paging values are forwarded untouched, so any range checks on pageSize or pageNumber happen
     * only in the repository or beyond.
     */
    override suspend fun getAssetsByWorkOrderId(
        workOrderId: Int,
        pageSize: Int,
        pageNumber: Int
    ): List<SdkWorkOrderAsset> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return workOrderRepository.getAssetsByWorkOrderId(workOrderId, pageSize, pageNumber)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    override suspend fun getWorkOrderActivities(workOrderId: Int): List<SdkWorkOrderActivity> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return workOrderRepository.getWorkOrderActivities(workOrderId)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * isPinned is a nullable filter handed straight to getNotes, so its three states (true, false,
     * null) are interpreted by the repository.
     */
    override suspend fun getWorkOrderNotes(workOrderId: Int, isPinned: Boolean?): List<SdkNote> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return workOrderRepository.getNotes(workOrderId, isPinned)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * Pin and unpin return nothing. Success is the absence of an exception, and a failure reaches
     * the caller only as the mapped exception.
     */
    override suspend fun pinWorkOrderNote(workOrderId: Int, noteId: Int) {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            workOrderRepository.pinNote(workOrderId, noteId)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    override suspend fun unPinWorkOrderNote(workOrderId: Int, noteId: Int) {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            workOrderRepository.unPinNote(workOrderId, noteId)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * Takes a list of work-order ids and returns a nullable note, so callers must handle null.
     * What an empty id list yields is left to the repository.
     */
    override suspend fun getWorkOrderLastNote(workOrderIds: List<Int>): SdkNote? {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return workOrderRepository.getLastNote(workOrderIds)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * The recipient list depends on the visibility chosen for the note; both arguments go to the
     * repository unchanged.
     */
    override suspend fun getWorkOrderNoteRecipients(
        workOrderId: Int,
        noteVisibility: SdkNoteVisibility
    ): List<SdkNoteRecipient> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return workOrderRepository.getNoteRecipients(workOrderId, noteVisibility)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * The parameter object is passed whole to the repository, with no field checked here.
     */
    override suspend fun updateWorkOrderNote(params: UpdateNoteParams) {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            workOrderRepository.updateWorkOrderNote(params)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * Returns the Int produced by the repository's postWorkOrderNote, passed back unchanged.
     */
    override suspend fun postWorkOrderNote(params: PostNoteParams): Int {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return workOrderRepository.postWorkOrderNote(params)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * Returns every status the repository gives, with no work-order or trade argument.
     */
    override suspend fun getWorkOrderStatuses(): List<SdkWorkOrderStatus> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return workOrderRepository.getWorkOrderStatuses()

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * tradeId may be null here, while getWorkOrderStatusListByTrade below requires one. The two
     * methods forward to separate repository methods.
     */
    override suspend fun getWorkOrderStatusList(
        workOrderId: Int,
        tradeId: Int?
    ): List<SdkWorkOrderStatus> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return workOrderRepository.getWorkOrderStatusList(workOrderId, tradeId)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    override suspend fun getWorkOrderStatusListByTrade(tradeId: Int): List<SdkWorkOrderStatus> {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return workOrderRepository.getWorkOrderStatusListByTrade(tradeId)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

    /**
     * Takes the fiscal period type first and the work-order id second, the same order the
     * repository call uses, and may return null.
     */
    override suspend fun getWorkOrderBudget(fiscalPeriodTime: FiscalPeriodType, workOrderId: Int): SdkWorkOrderBudget? {
        try {

            if (!userRepository.isAuthorized()) {
                throw UserFeatureException.AuthorizedUserOnlyException
            }

            return workOrderRepository.getWorkOrderBudget(fiscalPeriodTime, workOrderId)

        } catch (throwable: Throwable) {
            throw failureMapper.map(throwable)
        }
    }

}
