/*
 * Gives site-audit code failure mappers and wrappers that all end in FailureMapper.map. The named
 * extensions return map's result, and the factories return a reference to map. The inline runners
 * catch a throw from their block and rethrow the mapped exception. The upload runner folds thrown
 * failures and failed Results into one mapped Result, and onlyAuthorized runs a block only when
 * the user repository reports the user as authorized.
 */
package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.common.mapper.mapFailureToException
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository

/*
 * The failure mapping SiteAuditInteractor names per operation. Every operation maps its failures
 * the same way, through FailureMapper.map.
 */

internal operator fun FailureMapper.invoke(failure: Throwable): SdkException = map(failure)
/**
 * Each named mapper from here down returns exactly map(failure); the name only labels the call
 * site, so giving one operation its own mapping means giving its function its own body.
 */
internal fun FailureMapper.mapFailure(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.mapAuditInfoByIdFailure(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.mapAuditCheckItemsFailure(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.mapCheckItemCommentsFailure(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.mapAllCommentsFailure(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.mapWorkOrderTemplatesFailure(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.mapCommentAttachmentsFailure(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.mapCommentAttachmentFullSizeFailure(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.mapWorkOrderAttachmentsInfoFailure(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.mapWorkOrderTemplateExistsFailure(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.mapServiceRequestInfoFailure(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.mapServiceRequestInfoByTradeFailure(failure: Throwable): SdkException = map(failure)
/**
 * These names drop the map prefix, but like the rest they only call map.
 */
internal fun FailureMapper.completeOpenAudit(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.isNeedShowEmails(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.updateEmails(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.updateSendOnEmailFlag(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.getCommentAttachmentThumbnail(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.addCommentError(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.addCommentWithoutUploadedAttachmentsError(failure: Throwable): SdkException = map(failure)
internal fun FailureMapper.addCommentWithUploadedAttachmentsError(failure: Throwable): SdkException = map(failure)

/**
 * Returns a bound reference to map, so every later call maps with the mapper passed in now.
 */
internal fun createOpenAuditErrorMapper(failureMapper: FailureMapper): (Throwable) -> SdkException = failureMapper::map
internal fun updateOpenAuditErrorMapper(failureMapper: FailureMapper): (Throwable) -> SdkException = failureMapper::map
internal fun updateCompletedAuditErrorMapper(failureMapper: FailureMapper): (Throwable) -> SdkException = failureMapper::map

/**
 * Runs [block] and rethrows any failure as [mapFailure] gives it.
 */
internal inline fun <T> runSuspendWithExceptions(mapFailure: (Throwable) -> Throwable, block: () -> T): T =
    try {
        // Because block is inlined, a suspend call inside it runs in the caller's coroutine, which
        // lets this plain inline function wrap suspend code.
        block()
    } catch (failure: Throwable) {
        // Any Throwable is caught, errors as well as exceptions, and the mapped result is thrown
        // in its place.
        throw mapFailure(failure)
    }

/**
 * Runs [block] and rethrows any failure mapped by [failureMapper].
 */
internal inline fun <T> error(failureMapper: FailureMapper, block: () -> T): T =
    runSuspendWithExceptions(failureMapper::map, block)

/**
 * Behaves like error: the block's value is returned unchanged, and any throw leaves as the mapped
 * exception.
 */
internal inline fun <T> cancelAuditUploadInBackgroundErrorMapper(failureMapper: FailureMapper, block: () -> T): T =
    runSuspendWithExceptions(failureMapper::map, block)

/**
 * The upload reports its outcome as a Result: a thrown failure joins the failed results, and
 * every failure leaves mapped by [failureMapper].
 */
internal inline fun <T> uploadSiteAuditErrorMapper(failureMapper: FailureMapper, block: () -> Result<T>): Result<T> =
    try {
        // A Result.failure returned by block passes through the try untouched and is mapped below
        // together with any caught throw.
        block()
    } catch (failure: Throwable) {
        // Example: if block throws an IOException, this gives Result.failure(IOException);
        // recoverCatching then throws map(IOException), and the returned Result holds that
        // SdkException.
        Result.failure(failure)
    }.mapFailureToException(failureMapper)

/**
 * Runs [block] for an authorized user only; otherwise throws AuthorizedUserOnlyException.
 */
internal inline fun <T> UserRepository.onlyAuthorized(block: () -> T): T {
    // isAuthorized is checked once, before the block; the block never runs for an unauthorized
    // user, and its value is returned as is.
    if (!isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
    return block()
}
