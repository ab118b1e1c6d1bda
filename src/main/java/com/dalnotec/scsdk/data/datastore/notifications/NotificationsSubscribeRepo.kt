/*
 * Sends push and email subscribe and unsubscribe requests to the remote API and keeps subscription
 * records in the local database through the notifications DAO. Each request observable first hands
 * any error, together with a fresh copy of the same call, to refreshTokenAndRetry; a second
 * handler can then turn an HTTP error whose body carries a known code into a success that emits an
 * empty NotificationIdDTO. updateSubscriptions builds one observable per item, grouped by
 * subscription type. It then runs the four groups in a fixed order on the io scheduler, with all
 * steps sharing one success flag. Every subscription is added to compositeSubscription, and the
 * database methods are plain synchronous calls to the DAO.
 */
package com.dalnotec.scsdk.data.datastore.notifications

import com.google.gson.GsonBuilder
import com.dalnotec.scmsdk.api.features.notifications.ALREADY_DELETED_HTTP_CODE
import com.dalnotec.scmsdk.api.features.notifications.ALREADY_EXIST_HTTP_CODE
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.data.datastore.base.BaseRepo
import com.dalnotec.scsdk.data.dto.notifications.NotificationIdDTO
import com.dalnotec.scsdk.data.mappers.notifications.NotificationSubscriptionMapper
import com.dalnotec.scsdk.data.remote.responses.ApiErrorResponse
import com.dalnotec.scsdk.data.remote.retrofit.ISCApiService
import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.notifications.NotificationSubscription
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.util.concurrent.atomic.AtomicReference

class NotificationsSubscribeRepo : BaseRepo() {

	/**
	 * Both the database and API service are fetched from SCSDK once, when the repo is constructed,
	 * so every later call uses these same instances.
	 */
	private val database: SdkDatabase = SCSDK.getDatabase()
	private val apiSCService: ISCApiService = SCSDK.getSCApiService()
	private val mapperNotificationSubscription = NotificationSubscriptionMapper()


	/**
	 * The mapped DTO and storeId are captured once, so the retry sends exactly the same body as
	 * the first attempt.
	 */
	fun getPushNotificationSubscriptionObservable(item: NotificationSubscription): Observable<NotificationIdDTO> {

		val notificationSubscriptionDTO = mapperNotificationSubscription.map(item)

		val storeId = item.storeId

		// The two handlers are chained in order, so the conflict check sees whatever error remains
		// after refreshTokenAndRetry, including a failure of the retried call.
		return apiSCService.notificationSubscribe(storeId, notificationSubscriptionDTO)
			.onErrorResumeNext { throwable: Throwable ->
				refreshTokenAndRetry(throwable, apiSCService.notificationSubscribe(storeId, notificationSubscriptionDTO))
			}
			.onErrorResumeNext { throwable: Throwable ->

				if (throwable !is HttpException)
					// Non-HTTP failures such as network errors skip the body check and propagate
					// unchanged.
					return@onErrorResumeNext Observable.error(throwable)

				// An HTTP error whose body carries code 503 is treated as a success with an empty id
				var isConflict = false
				// Reading or parsing the error body may throw; any exception is swallowed, which
				// leaves isConflict false so the original HttpException is re-emitted.
				try {
					val errorBody = throwable.response()?.errorBody()
					val bodyString = errorBody?.string() ?: ""
					val gson = GsonBuilder().create()
					val errorResponse = gson.fromJson(bodyString, ApiErrorResponse::class.java)
					if (errorResponse.code == ALREADY_EXIST_HTTP_CODE)
						isConflict = true
				} catch (e: Exception) {
				}

				// Downstream sees a normal emission with a default NotificationIdDTO and no error,
				// so a duplicate subscribe does not fail the batch.
				if (isConflict) return@onErrorResumeNext Observable.just(NotificationIdDTO())
				else return@onErrorResumeNext Observable.error(throwable)
			}
	}


	private fun getPushNotificationUnsubscriptionObservable(item: NotificationSubscription): Observable<out Any> {

		// Errors from the first call get one refresh-and-retry attempt; whatever error is left is
		// passed to the second handler object.
		return apiSCService.notificationUnSubscribe(
			item.storeId,
			item.deviceToken,
			item.deviceType,
			item.notificationType,
			null
		)			.onErrorResumeNext { throwable: Throwable ->
			refreshTokenAndRetry(throwable, apiSCService.notificationUnSubscribe(item.storeId, item.deviceToken, item.deviceType, item.notificationType, item.notificationId))
		}
			.onErrorResumeNext(NotificationsSubscribeRepoGetPushNotificationUnsubscriptionObservableClosure2)
	}

	private fun getEmailNotificationUnsubscriptionObservable(item: NotificationSubscription): Observable<out Any> {
		// Errors follow the same two-step path as the subscribe calls, but here
		// ALREADY_DELETED_HTTP_CODE in the body is the code treated as success.
		return apiSCService.emailNotificationsUnsubscribe(item.storeId, item.notificationType)
			.onErrorResumeNext { throwable: Throwable ->
				refreshTokenAndRetry(throwable, apiSCService.emailNotificationsUnsubscribe(item.storeId, item.notificationType))
			}
			.onErrorResumeNext { throwable: Throwable ->

				if (throwable !is HttpException)
					return@onErrorResumeNext Observable.error(throwable)

				// An HTTP error whose body carries code 502 is treated as a success
				var isConflict = false
				// A failure to read or parse the body keeps isConflict false, so the HttpException
				// is passed on unchanged.
				try {
					val errorBody = throwable.response()?.errorBody()
					val bodyString = errorBody?.string() ?: ""
					val gson = GsonBuilder().create()
					val errorResponse = gson.fromJson(bodyString, ApiErrorResponse::class.java)
					if (errorResponse.code == ALREADY_DELETED_HTTP_CODE)
						isConflict = true
				} catch (e: Exception) {
				}

				// Unlike the subscribe paths, a 502 body code (not 503) counts as success here,
				// and the emitted value is an empty id.
				if (isConflict) return@onErrorResumeNext Observable.just(NotificationIdDTO())
				else return@onErrorResumeNext Observable.error(throwable)
			}
	}


	/**
	 * Mirrors the push subscribe path against the email endpoint, using the same retry and
	 * ALREADY_EXIST_HTTP_CODE handling.
	 */
	private fun getEmailNotificationSubscriptionObservable(item: NotificationSubscription): Observable<NotificationIdDTO> {

		val notificationSubscriptionDTO = mapperNotificationSubscription.map(item)

		val storeId = item.storeId

		return apiSCService.emailNotificationSubscribe(storeId, notificationSubscriptionDTO)
			.onErrorResumeNext { throwable: Throwable ->
				refreshTokenAndRetry(throwable, apiSCService.emailNotificationSubscribe(storeId, notificationSubscriptionDTO))
			}
			.onErrorResumeNext { throwable: Throwable ->

				if (throwable !is HttpException)
					return@onErrorResumeNext Observable.error(throwable)

				// An HTTP error whose body carries code 503 is treated as a success with an empty id
				var isConflict = false
				try {
					val errorBody = throwable.response()?.errorBody()
					val bodyString = errorBody?.string() ?: ""
					val gson = GsonBuilder().create()
					val errorResponse = gson.fromJson(bodyString, ApiErrorResponse::class.java)
					if (errorResponse.code == ALREADY_EXIST_HTTP_CODE)
						isConflict = true
				} catch (e: Exception) {
				}

				if (isConflict) return@onErrorResumeNext Observable.just(NotificationIdDTO())
				else return@onErrorResumeNext Observable.error(throwable)
			}
	}

	fun updateSubscriptions(
		items: Map<NotificationSubscription.ESubscriptionType, List<NotificationSubscription>>,
		onSubscription: () -> Unit, onFailed: () -> Unit,
	) {
		// mapValues keeps each type key and turns its item list into a list of observables. For
		// example, PUSH_SUBSCRIBE mapped to [a, b] becomes two observables, one per item.
		val resultArray = items.mapValues { (key, value) ->
			value.map {
				val observable = when (key) {
					NotificationSubscription.ESubscriptionType.PUSH_SUBSCRIBE -> getPushNotificationSubscriptionObservable(it)
					NotificationSubscription.ESubscriptionType.PUSH_UNSUBSCRIBE -> getPushNotificationUnsubscriptionObservable(it)
					NotificationSubscription.ESubscriptionType.EMAIL_SUBSCRIBE -> getEmailNotificationSubscriptionObservable(it)
					NotificationSubscription.ESubscriptionType.EMAIL_UNSUBSCRIBE -> getEmailNotificationUnsubscriptionObservable(it)
				}

				// Zipping with Observable.just(it) attaches the source item to the response,
				// emitting Pair(item, id); this lets later steps tell which subscription each
				// result belongs to.
				Observable.zip(observable, Observable.just(it), { id, notificationSubscription ->
					Pair(notificationSubscription, id)
				})
			}
		}


		// orEmpty supplies an empty list for any type missing from the input map, so each step
		// below always receives a list.
		val pushSubscribe = resultArray[NotificationSubscription.ESubscriptionType.PUSH_SUBSCRIBE].orEmpty()
		val pushUnsubscribe = resultArray[NotificationSubscription.ESubscriptionType.PUSH_UNSUBSCRIBE].orEmpty()
		val emailSubscribe = resultArray[NotificationSubscription.ESubscriptionType.EMAIL_SUBSCRIBE].orEmpty()
		val emailUnsubscribe = resultArray[NotificationSubscription.ESubscriptionType.EMAIL_UNSUBSCRIBE].orEmpty()

		// The flag starts false and is shared by all five closures; it is created on the caller's
		// thread, written by steps on the io thread and read on the main thread.
		val isSuccess = AtomicReference<Boolean?>(false)

		// Observable.just(0) is only a single trigger. The four map steps run in sequence on the
		// io thread (push subscribe, push unsubscribe, email subscribe, email unsubscribe), and
		// the final observer gets its callbacks on the main thread.
		val observable = Observable.just(0)
			.map(NotificationsSubscribeRepoUpdateSubscriptionsObserverClosure(this, pushSubscribe, isSuccess))
			.map(NotificationsSubscribeRepoUpdateSubscriptionsObserverClosure2(this, pushUnsubscribe, isSuccess))
			.map(NotificationsSubscribeRepoUpdateSubscriptionsObserverClosure3(this, emailSubscribe, isSuccess))
			.map(NotificationsSubscribeRepoUpdateSubscriptionsObserverClosure4(this, emailUnsubscribe, isSuccess))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeWith(NotificationsSubscribeRepoUpdateSubscriptionsObserverClosure5(isSuccess, onFailed, onSubscription))

		// Registering in compositeSubscription from BaseRepo keeps this work tracked alongside the
		// repo's other subscriptions.
		observable?.let { compositeSubscription.add(it) }
	}

	fun notificationUnSubscribeUserList(userId: Int, token: String, onUnsubscribed: () -> Unit) {
		// This uses Schedulers.newThread() rather than io, and a single refresh-and-retry is
		// attempted on error.
		val observable = apiSCService.notificationUnSubscribeUserList(token)
			.onErrorResumeNext { throwable: Throwable ->
				refreshTokenAndRetry(throwable, apiSCService.notificationUnSubscribeUserList(token))
			}
			.subscribeOn(Schedulers.newThread())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeWith(object : BaseResultObserver<Any>() {
				override fun postSuccessful(data: Any?) {
					// Local subscription ids are cleared only after the server call succeeds, and
					// before onUnsubscribed runs, so the callback sees the updated database; this
					// write runs on the main thread.
					setUserSubscriptionsIdToNull(userId)
					onUnsubscribed()
				}
			})

		compositeSubscription.add(observable)
	}


	fun insert(item: NotificationSubscription) {
		// Rows matching this store, notification type and user are removed before the insert, so
		// the new record replaces them. The two DAO calls are separate, not one transaction.
		deleteByStoreId(item.storeId, item.notificationType, item.userId)
		database.notificationsSubscribeDao().insert(item)
	}

	fun refreshToken(userId: Int, token: String) {
		database.notificationsSubscribeDao().refreshToken(userId, token)
	}

	/**
	 * A null result from the DAO becomes an empty list, so callers never receive null.
	 */
	fun getAllByStoreId(storeId: Int, userId: Int) = database.notificationsSubscribeDao().getAllByStoreId(storeId, userId) ?: arrayListOf()

	/**
	 * Unlike the list getters, this returns the DAO result as is, with no fallback value.
	 */
	fun getItemByStoreId(userId: Int, storeId: Int, notificationType: String) = database.notificationsSubscribeDao().getItemByStoreId(userId, storeId, notificationType)

	/**
	 * This is scoped by userId, whereas clear() below takes no arguments.
	 */
	fun deleteAll(userId: Int) {
		database.notificationsSubscribeDao().deleteAll(userId)
	}

	private fun deleteByStoreId(storeId: Int, notificationType: String, userId: Int) {
		database.notificationsSubscribeDao().deleteByStoreId(storeId, notificationType, userId)
	}

	/**
	 * As with getAllByStoreId, a null result from load() becomes an empty mutable list.
	 */
	fun getAll(): MutableList<NotificationSubscription> = database.notificationsSubscribeDao().load() ?: arrayListOf()

	fun getUserSubscriptions(userId: Int) = database.notificationsSubscribeDao().getUserSubscriptions(userId) ?: arrayListOf()

	fun setUserSubscriptionsIdToNull(userId: Int) = database.notificationsSubscribeDao().setUserSubscriptionsIdToNull(userId)

	fun delete(item: NotificationSubscription) {
		database.notificationsSubscribeDao().delete(item)
	}

	fun clear() {
		database.notificationsSubscribeDao().clear()
	}
}
