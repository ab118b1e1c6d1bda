package com.dalnotec.scmsdk.data.core.remote.notifications

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

/**
 * Класс для отображения исключений которые возникали при отписке от пушей
 */
internal class NotificationPushDataSourceImplUnsubscribeFromPushesClosure3(
    private val receiver: HttpExceptionMapper
) : suspend (Throwable) -> Throwable {
    /**
     * Called with any Throwable from unsubscribing; the result is whatever the mapper returns, not
     * rethrown here.
     */
    override suspend operator fun invoke(e: Throwable): Throwable {
        return receiver.map(e)
    }
}
