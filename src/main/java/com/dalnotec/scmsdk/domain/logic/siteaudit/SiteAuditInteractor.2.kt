package com.dalnotec.scmsdk.domain.logic.siteaudit

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.api.features.siteaudit.ScmSiteAudit
import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItem
import com.dalnotec.scmsdk.api.features.siteaudit.model.SearchHistoryItemParams
import com.dalnotec.scmsdk.domain.common.mapper.FailureMapper
import com.dalnotec.scmsdk.domain.repositories.siteaudit.SiteAuditRepository
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Site audit feature: search history calls, the search history subscription,
 * adding a search history item, and the date change flag and audit change calls.
 * Each call checks that the user is authorized and maps failures through the
 * failure mapper.
 */
class SiteAuditInteractor(
  private val siteAuditRepository: SiteAuditRepository,
  private val userRepository: UserRepository,
  private val failureMapper: FailureMapper,
) : ScmSiteAudit {

  // <editor-fold desc="Search History">

  override suspend fun getSearchHistory(
    countOfLastItems: Int,
    searchQuery: String
  ) = runSuspendWithExceptions(failureMapper::map) {
    if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException

    // Going through Int before widening to Long drops any digits beyond the Int range, so the
    // repository key is always a value that fits in an Int.
    val userId = userRepository.getUserId().toInt().toLong()
    var searchHistoryList = siteAuditRepository.getOnSearchHistory(userId)

    // Newest items come first, so the cut below keeps the most recent ones.
    searchHistoryList = searchHistoryList.sortedByDescending { it.date }

    if (searchHistoryList.size > countOfLastItems)
      // The cut happens after sorting and before the text filter, so the result holds at most
      // countOfLastItems items and may hold fewer once the filter runs. A zero count yields an
      // empty list, and a negative count makes subList throw.
      searchHistoryList = searchHistoryList.subList(0, countOfLastItems)

    if (searchQuery.isNotBlank()) {
      // The match is case-sensitive. A blank query skips the filter and returns the newest items
      // unchanged.
      searchHistoryList = searchHistoryList.filter { it.text.contains(searchQuery) }
    }

    return@runSuspendWithExceptions searchHistoryList
  }

  override suspend fun subscribeOnSearchHistory(
    countOfLastItems: Int,
    searchQuery: String
  ): Flow<List<SearchHistoryItem>> =
    runSuspendWithExceptions(failureMapper::map) {
      if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException

      val userId = userRepository.getUserId().toInt().toLong()
      // Each emission is sorted, cut and filtered the same way as getSearchHistory. The
      // authorization check runs once here, not again on each emission.
      return@runSuspendWithExceptions siteAuditRepository
        .subscribeOnSearchHistory(userId)
        .map { it.sortedByDescending { item -> item.date } }
        .map { list ->
          if (list.size > countOfLastItems) list.subList(0, countOfLastItems)
          else list
        }
        .map { list ->
          if (searchQuery.isNotBlank()) list.filter { it.text.contains(searchQuery) }
          else list
        }
    }

  override suspend fun addSearchHistoryItem(item: SearchHistoryItemParams) =
    runSuspendWithExceptions(failureMapper::map) {
      if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
      // Blank text is skipped without an error, so empty entries never reach the history.
      if (item.text.isNotBlank()) {
        val userId = userRepository.getUserId().toInt().toLong()
        siteAuditRepository.addSearchHistoryItem(userId, item)
      }
    }

  // </editor-fold>

  // <editor-fold desc="AuditDateChange">

  override suspend fun subscribeOnDateChangeFlag(auditId: Long): Flow<Boolean> =
    runSuspendWithExceptions(failureMapper::map) {
      if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
      // Only authorization is checked here. Any auditId value goes straight to the repository.
      siteAuditRepository.subscribeOnDateChangeFlag(auditId)
    }

  override suspend fun makeAuditAsChanged(auditId: Long) =
    runSuspendWithExceptions(failureMapper::map) {
      if (!userRepository.isAuthorized()) throw UserFeatureException.AuthorizedUserOnlyException
      siteAuditRepository.makeAuditAsChanged(auditId)
    }

  // </editor-fold>
}
