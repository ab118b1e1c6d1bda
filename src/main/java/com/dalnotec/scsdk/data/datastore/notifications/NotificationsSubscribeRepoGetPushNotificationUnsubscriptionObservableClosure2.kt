package com.dalnotec.scsdk.data.datastore.notifications

import com.google.gson.GsonBuilder
import com.dalnotec.scsdk.data.dto.notifications.NotificationIdDTO
import com.dalnotec.scsdk.data.remote.responses.ApiErrorResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import retrofit2.HttpException

/**
 * Error handler for the push unsubscription call: an HTTP error whose JSON body carries code 502
 * becomes a single empty id, any other error is passed on unchanged.
 */
internal object NotificationsSubscribeRepoGetPushNotificationUnsubscriptionObservableClosure2 : Function<Throwable, ObservableSource<out Any?>> {

    override fun apply(throwable: Throwable): ObservableSource<out Any?> {
        if (throwable is HttpException) {
            var ignoreError = false
            try {
                // A missing response or body gives an empty string; any parse failure lands in the
                // catch, so the error is then passed on as a failure.
                val errorBody = throwable.response()?.errorBody()?.string() ?: ""
                val gson = GsonBuilder().create()
                val errorDto = gson.fromJson(errorBody, ApiErrorResponse::class.java)
                if (errorDto.code == 502) {
                    ignoreError = true
                }
            } catch (ignored: Exception) {
            }
            // error code 502 is not passed on as a failure
            val observable = if (ignoreError) {
                Observable.just<Any?>(NotificationIdDTO())
            } else Observable.error<Any?>(throwable)
            return observable
        }
        // Non-HTTP errors, such as network failures, are never swallowed.
        return Observable.error<Any?>(throwable)
    }
}
