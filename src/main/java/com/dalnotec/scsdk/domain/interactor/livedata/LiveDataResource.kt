/*
 * Tags a result with a status, optional data and message, built only through the three companion
 * factories.
 */
package com.dalnotec.scsdk.domain.interactor.livedata

class LiveDataResource<T> private constructor(
        val status: LiveDataStatus,
        val data: T?,
        val message: String?
) {

    companion object {
        fun <T> success(data: T) =
                LiveDataResource<T>(LiveDataStatus.SUCCESS, data, null)

        /**
         * Unlike loading, an error may still carry data next to its required message.
         */
        fun <T> error(message: String, data: T? = null) =
                LiveDataResource(LiveDataStatus.ERROR, data, message)

        fun <T> loading(message: String? = null) =
                LiveDataResource<T>(LiveDataStatus.LOADING, null, message)
    }
}
