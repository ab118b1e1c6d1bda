/*
 * Loads badge and work-order data for a store through the CT API service and the SDK database, and
 * returns results on the Android main thread. Each remote call that fails is handed to
 * refreshJwtTokenAndRetry with a fresh copy of the same request. The checked-in badge list is
 * reconciled against verified badges stored in the database, and stale stored rows are deleted
 * along the way. createAttachment and verifyBadge subscribe themselves and keep their disposables
 * in compositeSubscription; the other methods return Observables that do nothing until the caller
 * subscribes.
 */
package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderShort
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.dto.badges.BadgeValidateResponseDTO
import com.dalnotec.scsdk.data.dto.badges.ValidateBadgeRequestDTO
import com.dalnotec.scsdk.data.mappers.badges.BadgeAccountMapper
import com.dalnotec.scsdk.data.remote.retrofit.ICTApiService
import com.dalnotec.scsdk.domain.models.badges.BadgeAccount
import com.dalnotec.scsdk.domain.models.badges.BadgeCard
import com.dalnotec.scsdk.domain.models.badges.VerifiedBadge
import com.dalnotec.scsdk.tools.RxCoroutineExceptionHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class BadgeRepo @Inject constructor(
    private val badgeAccountMapper: BadgeAccountMapper,
    internal val scmWorkOrder: ScmWorkOrder
): BaseRepo() {

    /**
     * Both fields are taken from SCSDK when the repo is constructed, so SCSDK must already be able
     * to supply them before injection.
     */
    private val apiCTService: ICTApiService = SCSDK.getCTApiService()
    internal val database: SdkDatabase = SCSDK.getDatabase()

    fun loadBadgedWorkOrderList(storeId: Int): Observable<List<SdkWorkOrderShort>> {
        // The trailing 'Z' is a literal, so the formatter has to be set to UTC for the text to be
        // true.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        // Range runs from 30 minutes ago to 24 hours after now
        val calendar = Calendar.getInstance()
            .apply { add(Calendar.MINUTE, -MINUTES_30) }
        val startDateString = sdf.format(calendar.time)
        // The same calendar is mutated, so the end time must also cancel the 30-minute offset: at
        // 10:00 UTC the start is 09:30, and 09:30 + 24h + 30min gives 10:00 the next day.
        calendar.apply {
            add(Calendar.HOUR, HOURS_DAY)
            add(Calendar.MINUTE, MINUTES_30)
        }
        val endDateString = sdf.format(calendar.time)

        // fromCallable defers the work until subscription, and runBlocking then blocks the
        // newThread worker until the closure finishes; failures go through
        // RxCoroutineExceptionHandler.
        return Observable.fromCallable {
            runBlocking(
                RxCoroutineExceptionHandler,
                BadgeRepoLoadBadgedWorkOrderListClosure1x1(this, startDateString, endDateString, storeId)
            )
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadScheduledBadges(storeId: Int): Observable<List<BadgeAccount>> {
        // The retry re-creates the request instead of resubscribing to the failed one.
        return apiCTService.getScheduledBadges(storeId)
            .onErrorResumeNext { throwable: Throwable ->
                refreshJwtTokenAndRetry(
                    throwable, apiCTService.getScheduledBadges(storeId)
                )
            }
            .map {
                badgeAccountMapper.map(it)
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadCheckedInBadges(storeId: Int): Observable<List<BadgeAccount>> {
        return apiCTService.getBadgeList(storeId)
            .onErrorResumeNext { throwable: Throwable ->
                refreshJwtTokenAndRetry(
                    throwable, apiCTService.getBadgeList(storeId)
                )
            }
            .map { badgeAccountMapper.map(it) }
            .doOnNext { badgeAccountList ->
                val verifiedBadges = getVerifiedBadges(storeId, badgeAccountList)
                if (verifiedBadges.isNotEmpty()) {
                    // Mark dispatched work orders that already have a stored verification
                    for (badgeAccount in badgeAccountList) {
                        val technicianId = badgeAccount.technicianId
                        for (workOrder in badgeAccount.dispatchedWorkOrderList) {
                            // A work order is flagged only when one stored row matches both its
                            // technician id and its work-order id. Flags are only ever set to true
                            // here, never cleared.
                            val isVerified = verifiedBadges.any {
                                it.technicianId == technicianId
                                        && it.workOrderId == workOrder.workOrderId
                            }
                            if (isVerified) {
                                workOrder.isVerified = true
                            }
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun getVerifiedBadges(
        storeId: Int,
        badges: List<BadgeAccount>
    ): List<VerifiedBadge> {
        // Expired rows are removed first. The remaining rows are then checked against the fresh
        // server list, and each removed row is also deleted from the database.
        return database.verifiedBadgeDao()
            .getAllByLocationId(storeId)
            .removeExpiredBadges()
            .removeCheckedOutBadges(badges)
    }

    private fun List<VerifiedBadge>.removeExpiredBadges(): List<VerifiedBadge> {
        // The current time is read again for each row, so a row whose expirationDate is earlier
        // than that moment counts as expired.
        val expiredBadges = filter { it.expirationDate < Calendar.getInstance().time }
        database.verifiedBadgeDao().delete(expiredBadges)
        // Membership uses VerifiedBadge equality, so every row equal to an expired one is also
        // left out.
        return filter { it !in expiredBadges }
    }

    private fun List<VerifiedBadge>.removeCheckedOutBadges(
        checkedInBadges: List<BadgeAccount>
    ): List<VerifiedBadge> {
        // A stored row survives only if some checked-in account has the same technician and
        // dispatches that work order. For example, a row for technician 7 and work order 42 is
        // deleted when technician 7 is no longer listed or no longer holds work order 42.
        val checkedOutBadges = filter { badge ->
            !checkedInBadges.any {
                it.technicianId == badge.technicianId
                        && it.dispatchedWorkOrderList.any { it.workOrderId == badge.workOrderId }
            }
        }
        database.verifiedBadgeDao().delete(checkedOutBadges)
        return filter { it !in checkedOutBadges }
    }

    fun validateDispatchedWorkOrder(
        badgeHash: String, storeId: Int
    ): Observable<BadgeValidateResponseDTO> {
        // This validates by badge hash and store id; validateBadge sends a full request DTO to an
        // overload of the same call.
        return apiCTService.putBadgeValidate(badgeHash, storeId)
            .onErrorResumeNext { throwable: Throwable ->
                refreshJwtTokenAndRetry(
                    throwable,
                    apiCTService.putBadgeValidate(badgeHash, storeId)
                )
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Uploads the file as a multipart part named "File", always labelled image/jpeg whatever the
     * file holds. The result arrives only as an EventBus event through AttachmentObserver.
     */
    fun createAttachment(filePath: String, sticky: Boolean = false) {
        val postedFile = File(filePath)
        val requestFile = postedFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("File", postedFile.name, requestFile)
        val description = "Badge Avatar".toRequestBody(MultipartBody.FORM)

        val subscribeWith = apiCTService.postBadgeAttachment(description, body)
            .onErrorResumeNext { throwable: Throwable ->
                refreshJwtTokenAndRetry(
                    throwable,
                    apiCTService.postBadgeAttachment(description, body)
                )
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(AttachmentObserver(sticky))

        // Keeping the disposable lets BaseRepo dispose of the upload together with the repo's
        // other subscriptions.
        compositeSubscription.add(subscribeWith)
    }

    fun validateBadge(request: ValidateBadgeRequestDTO): Observable<BadgeValidateResponseDTO> {
        return apiCTService.putBadgeValidate(request)
            .onErrorResumeNext { throwable: Throwable ->
                refreshJwtTokenAndRetry(
                    throwable,
                    apiCTService.putBadgeValidate(request)
                )
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the other calls, this one subscribes on the io scheduler. The result goes to a
     * closure observer instead of back to the caller.
     */
    fun verifyBadge(badgeCard: BadgeCard, note: SdkNote) {
        val subscribeWith = verifyBadgeObservable(badgeCard, note)
            .onErrorResumeNext { throwable: Throwable ->
                refreshJwtTokenAndRetry(
                    throwable,
                    verifyBadgeObservable(badgeCard, note)
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(BadgeRepoVerifyBadgeObserverClosure2())
        compositeSubscription.add(subscribeWith)
    }

    private fun verifyBadgeObservable(
        badgeCard: BadgeCard,
        note: SdkNote
    ): Observable<Unit> {
        // Each subscription runs the blocking closure again, which is how the retry repeats the
        // whole verification.
        return Observable.fromCallable {
            runBlocking(
                RxCoroutineExceptionHandler,
                BadgeRepoVerifyBadgeObservableClosure1x1(badgeCard, note, this)
            )
            // The closure's result is discarded and Unit is emitted, so subscribers get one
            // completion signal that carries no value.
            Unit
        }
    }

    companion object {
        /**
         * HOURS_DAY and MINUTES_30 set the window used by loadBadgedWorkOrderList.
         */
        private const val HOURS_DAY = 24
        private const val HOURS_HALF_DAY = 12
        private const val MINUTES_30 = 30
        private const val PAGE_SIZE = 100
        private const val START_PAGE = 1
        private const val WO_SORT_ORDER = "ScheduleDate"
    }
}
