/*
 * Loads account-related settings from a remote HTTP service with a Ktor client and turns each JSON
 * response into a domain data object. Every method runs the same steps: build an error-mapping
 * function from httpExceptionMapper, send a GET or POST to a URL from urlProvider, decode the body
 * into a remote model, then pass it to the matching mapper or read one field. Any throwable from
 * the request, decoding or mapping is caught, and the exception returned by the error mapping is
 * thrown in its place. The class holds only injected collaborators and no mutable state, so the
 * methods are independent and need no call order. The file-wide opt-in is needed because the POST
 * methods assign the request's body and bodyType directly.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package com.dalnotec.scmsdk.data.core.remote

import com.dalnotec.scmsdk.data.core.providers.UrlProvider
import com.dalnotec.scmsdk.data.core.remote.mapper.AppConfirmSettingsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.AppSettingsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.FeaturesRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.FeedbackDashboardSettingsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.InvoicesCommonDataRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.NoteSettingsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.UserPermissionsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.UserProfileRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.user.FeaturesRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.user.SamlLogoutRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.user.UserPermissionsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.user.UserProfileMainRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards.AppConfirmSettingsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards.AppSettingsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards.DashboardUserSettingsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards.FeedbackDashboardSettingsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards.InvoicesCommonDataRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.user.dashboards.NoteSettingsRemote
import com.dalnotec.scmsdk.data.datasources.remote.UserRemoteDataSource
import com.dalnotec.scmsdk.data.model.user.AppConfirmSettingsData
import com.dalnotec.scmsdk.data.model.user.AppSettingsData
import com.dalnotec.scmsdk.data.model.user.FeaturesData
import com.dalnotec.scmsdk.data.model.user.FeedbackDashboardSettingsData
import com.dalnotec.scmsdk.data.model.user.InvoicesSettingsData
import com.dalnotec.scmsdk.data.model.user.NoteSettingsData
import com.dalnotec.scmsdk.data.model.user.UserData
import com.dalnotec.scmsdk.data.model.user.UserPermissionsData

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.typeInfo

/**
 * Implements UserRemoteDataSource. Every constructor argument is injected and only read, and each
 * mapper is used by exactly one method.
 */
internal class UserRemoteDataSourceImpl(
    private val client: HttpClient,
    private val urlProvider: UrlProvider,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val userProfileRemoteMapper: UserProfileRemoteMapper,
    private val userPermissionsRemoteMapper: UserPermissionsRemoteMapper,
    private val featuresRemoteMapper: FeaturesRemoteMapper,
    private val appSettingsRemoteMapper: AppSettingsRemoteMapper,
    private val appConfirmSettingsRemoteMapper: AppConfirmSettingsRemoteMapper,
    private val noteSettingsRemoteMapper: NoteSettingsRemoteMapper,
    private val invoicesCommonDataRemoteMapper: InvoicesCommonDataRemoteMapper,
    private val feedbackDashboardSettingsRemoteMapper: FeedbackDashboardSettingsRemoteMapper,
) : UserRemoteDataSource {

    /**
     * Decodes the response as UserProfileMainRemote but hands only its profile field to the
     * mapper, so other fields of that wrapper are dropped here.
     */
    override suspend fun getProfile(): UserData {
        // Built before the try so that a failure in the request, in body decoding or in the mapper
        // goes through the same translation.
        val mapError: suspend (Throwable) -> Throwable = UserRemoteDataSourceImplGetProfileClosure3(httpExceptionMapper)
        return try {
            val response = client.get { url(urlProvider.provideUserProfile()) }
            val remote = response.body<UserProfileMainRemote>()
            userProfileRemoteMapper.map(remote.profile)
        } catch (e: Throwable) {
            // Throws the mapped exception rather than e, so callers see the result of
            // httpExceptionMapper. If mapError itself throws, that exception escapes instead.
            throw mapError(e)
        }
    }

    /**
     * Unlike getProfile, the whole decoded response is passed to the mapper.
     */
    override suspend fun getUserPermissions(): UserPermissionsData {
        val mapError: suspend (Throwable) -> Throwable = UserRemoteDataSourceImplGetUserPermissionsClosure3(httpExceptionMapper)
        return try {
            val response = client.get { url(urlProvider.provideUserPermissions()) }
            val remote = response.body<UserPermissionsRemote>()
            userPermissionsRemoteMapper.map(remote)
        } catch (e: Throwable) {
            throw mapError(e)
        }
    }

    /**
     * Same GET, decode and map flow as getUserPermissions, using the features URL and mapper.
     */
    override suspend fun getFeatures(): FeaturesData {
        val mapError: suspend (Throwable) -> Throwable = UserRemoteDataSourceImplGetFeaturesClosure3(httpExceptionMapper)
        return try {
            val response = client.get { url(urlProvider.provideFeatures()) }
            val remote = response.body<FeaturesRemote>()
            featuresRemoteMapper.map(remote)
        } catch (e: Throwable) {
            throw mapError(e)
        }
    }

    /**
     * The setup id becomes an extra path segment: a base URL ending in settings with setupId 42
     * gives settings/42. The id is interpolated as is, so a negative id gives a segment such as
     * -5.
     */
    override suspend fun getFeedbackDashboardSettings(setupId: Int): FeedbackDashboardSettingsData {
        val mapError: suspend (Throwable) -> Throwable = UserRemoteDataSourceImplGetFeedbackDashboardSettingsClosure3(httpExceptionMapper)
        return try {
            val response = client.get { url("${urlProvider.provideDashboardSettings()}/$setupId") }
            val remote = response.body<FeedbackDashboardSettingsRemote>()
            feedbackDashboardSettingsRemoteMapper.map(remote)
        } catch (e: Throwable) {
            throw mapError(e)
        }
    }

    /**
     * Both ids are appended in order, subscriberId then setupId, e.g. 7 and 42 give base/7/42.
     */
    override suspend fun getDashboardId(subscriberId: Int, setupId: Int): Int {
        val mapError: suspend (Throwable) -> Throwable = UserRemoteDataSourceImplGetDashboardIdClosure3(httpExceptionMapper)
        return try {
            val response = client.get { url("${urlProvider.provideDashboardUserSettings()}/$subscriberId/$setupId") }
            val remote = response.body<DashboardUserSettingsRemote>()
            // Returns the setupId field of the response as the dashboard id. A null field becomes
            // 0, so callers cannot tell a missing value from a real 0.
            remote.setupId ?: 0
        } catch (e: Throwable) {
            throw mapError(e)
        }
    }

    /**
     * Sends the ids as a JSON POST body. A null list and an empty list are handled differently:
     * null sends no body, while an empty list is still serialized.
     */
    override suspend fun getAppSettings(setupIds: List<Int>?): List<AppSettingsData> {
        val mapError: suspend (Throwable) -> Throwable = UserRemoteDataSourceImplGetAppSettingsClosure3(httpExceptionMapper)
        return try {
            val response = client.post {
                url(urlProvider.provideRequestSetup())
                contentType(ContentType.Application.Json)
                // With null ids the body is NullBody, but the JSON content type is still set on
                // the request.
                if (setupIds == null) {
                    body = NullBody
                    // Set by hand because assigning body directly does not record a type the way
                    // setBody does.
                    bodyType = typeInfo<List<Int>>()
                } else setBody(setupIds)
            }
            // The response must be a JSON array. Each element is mapped in the order the server
            // returned it, so an empty array gives an empty list.
            val remote = response.body<List<AppSettingsRemote>>()
            remote.map { appSettingsRemoteMapper.map(it) }
        } catch (e: Throwable) {
            throw mapError(e)
        }
    }

    /**
     * Mirrors getAppSettings, including the NullBody handling for null ids, but posts to the
     * confirm-setup URL and maps with the confirm-settings mapper.
     */
    override suspend fun getAppConfirmSettings(setupIds: List<Int>?): List<AppConfirmSettingsData> {
        val mapError: suspend (Throwable) -> Throwable = UserRemoteDataSourceImplGetAppConfirmSettingsClosure3(httpExceptionMapper)
        return try {
            val response = client.post {
                url(urlProvider.provideRequestSetupConfirm())
                contentType(ContentType.Application.Json)
                if (setupIds == null) {
                    body = NullBody
                    bodyType = typeInfo<List<Int>>()
                } else setBody(setupIds)
            }
            val remote = response.body<List<AppConfirmSettingsRemote>>()
            remote.map { appConfirmSettingsRemoteMapper.map(it) }
        } catch (e: Throwable) {
            throw mapError(e)
        }
    }

    /**
     * Appends setupId to the note-setup URL as one path segment, the same way
     * getFeedbackDashboardSettings does.
     */
    override suspend fun getNoteSettings(setupId: Int): NoteSettingsData {
        val mapError: suspend (Throwable) -> Throwable = UserRemoteDataSourceImplGetNoteSettingsClosure3(httpExceptionMapper)
        return try {
            val response = client.get { url("${urlProvider.provideNoteSetup()}/$setupId") }
            val remote = response.body<NoteSettingsRemote>()
            noteSettingsRemoteMapper.map(remote)
        } catch (e: Throwable) {
            throw mapError(e)
        }
    }

    /**
     * Takes no arguments, so the URL comes unchanged from urlProvider.
     */
    override suspend fun getInvoicesSettings(): InvoicesSettingsData {
        val mapError: suspend (Throwable) -> Throwable = UserRemoteDataSourceImplGetInvoicesSettingsClosure3(httpExceptionMapper)
        return try {
            val response = client.get { url(urlProvider.provideInvoicesCommonData()) }
            val remote = response.body<InvoicesCommonDataRemote>()
            invoicesCommonDataRemoteMapper.map(remote)
        } catch (e: Throwable) {
            throw mapError(e)
        }
    }

    /**
     * Returns only the redirect URL from the response body. The caller performs any redirect.
     */
    override suspend fun getUrlForSamlLogout(): String {
        val mapError: suspend (Throwable) -> Throwable = UserRemoteDataSourceImplGetUrlForSamlLogoutClosure3(httpExceptionMapper)
        return try {
            val response = client.get { url(urlProvider.provideSamlLogout()) }
            val remote = response.body<SamlLogoutRemote>()
            // A null redirectUrl becomes an empty string rather than an error, so callers must
            // check for an empty result.
            remote.redirectUrl.orEmpty()
        } catch (e: Throwable) {
            throw mapError(e)
        }
    }

}
