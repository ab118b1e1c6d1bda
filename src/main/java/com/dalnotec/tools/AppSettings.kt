/*
 * Declares suspend setup steps for base URLs, the authorization token, and turning notifications
 * on or off.
 */
package com.dalnotec.tools

import com.dalnotec.scsdk.domain.models.environments.BaseUrls

interface AppSettings {
    suspend fun setupUrls(baseUrls: BaseUrls)
    suspend fun setupAuthorizationToken(baseUrls: BaseUrls)
    suspend fun initNotifications()
    suspend fun disableNotifications()
}
