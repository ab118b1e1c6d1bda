/*
 * Ends the user's session. It clears the stored data of each injected repository, then logs out
 * the authorized user, then stops device location observation, cancels background tasks and clears
 * analytics data. The use case keeps no state of its own: all of its collaborators come in through
 * the injected constructor, and it takes and returns Unit.
 */
package com.dalnotec.scmcoredata.domain.logic.user.usecase

import com.dalnotec.scmcoredata.api.device.background.BackgroundTasksService
import com.dalnotec.scmcoredata.api.device.location.DeviceLocation
import com.dalnotec.scmcoredata.di.AnalyticsProvider
import com.dalnotec.scmcoredata.domain.repositories.login.LoginRepository
import com.dalnotec.scmsdk.api.features.user.ScmAuthorizedUser
import com.dalnotec.scsdk.data.datastore.AssetRepo
import com.dalnotec.scsdk.data.datastore.CategoryRepo
import com.dalnotec.scsdk.data.datastore.PriorityRepo
import com.dalnotec.scsdk.data.datastore.ProviderAssignmentRepo
import com.dalnotec.scsdk.data.datastore.ProviderRepo
import com.dalnotec.scsdk.data.datastore.StatusRepo
import com.dalnotec.scsdk.data.datastore.TradeRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.repository.IAssetValidationRulesRepo
import com.dalnotec.scsdk.domain.repository.WeatherRepository
import com.dalnotec.toolskit.usecase.UseCase

import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val scmAuthorizedUser: ScmAuthorizedUser,
    private val providerRepo: ProviderRepo,
    private val statusRepo: StatusRepo,
    private val userInfoRepo: UserInfoRepo,
    private val assetValidationRulesRepo: IAssetValidationRulesRepo,
    private val priorityRepo: PriorityRepo,
    private val categoryRepo: CategoryRepo,
    private val tradeRepo: TradeRepo,
    private val providerAssignmentRepo: ProviderAssignmentRepo,
    private val assetRepo: AssetRepo,
    private val weatherRepo: WeatherRepository,
    private val loginRepository: LoginRepository,
    private val deviceLocation: DeviceLocation,
    private val backgroundTasksService: BackgroundTasksService,
    private val analytics: AnalyticsProvider,
) : UseCase<Unit, Unit> {

    /**
     * The steps run one after another inside a single suspend call. An exception from any step
     * stops every step after it. For example, if loginRepository.clear() fails, provider
     * assignments, asset types, the user session, location, tasks and analytics are all left
     * untouched.
     */
    override suspend fun execute(params: Unit) {
        assetValidationRulesRepo.clear()
        userInfoRepo.clear()
        providerRepo.clear()
        statusRepo.clear()
        priorityRepo.clear()
        categoryRepo.clear()
        tradeRepo.clear()
        loginRepository.clear()
        providerAssignmentRepo.clear()
        // On assetRepo only the asset type list is cleared. It goes through clearAssetTypeList
        // rather than a plain clear like the repositories above.
        assetRepo.clearAssetTypeList()
        // The weather repository is reset through resetUseCache instead of being cleared.
        weatherRepo.resetUseCache()
        // The authorized user is logged out only after the repository data above has been cleared.
        scmAuthorizedUser.logout()
        deviceLocation.stopObserveLocation()
        backgroundTasksService.cancelTasks()
        analytics.clearBrasarioAnalytics()
    }
}
