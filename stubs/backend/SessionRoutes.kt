// Stands in for the app's session endpoints, whose servers can't be had here: sign-in (user ID, SSO,
// device, subsidiary, refresh) on the auth and JWT hosts, and on the SC API the profile, settings,
// subsidiaries, EULA, push unsubscribe, SAML logout and global features that start a session.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.net.URLEncoder
import okhttp3.mockwebserver.MockResponse

object SessionRoutes {
    private const val REDIRECT = "servicerequest://oauthresponse.sc"
    private const val CODE_NOT_FOUND = "Access Code not found or expired"

    val routes: List<Route> = listOf(
        Route(Backend.LOGIN, "POST", "/jwt/token", open = true, handle = ::jwtToken),
        Route(Backend.WEB, "POST", "/jwt/token", open = true, handle = ::jwtToken),
        Route(Backend.LOGIN, "POST", "/oauth/token", open = true, handle = ::oauthToken),
        Route(Backend.WEB, "POST", "/auth/api/mobile/authenticate", open = true, handle = ::mobileAuthenticate),
        Route(Backend.WEB, "POST", "/auth/api/mobile/token", open = true, handle = ::mobileToken),

        Route(Backend.API, "GET", "/saml/idpConfig", open = true, handle = ::idpConfig),
        Route(Backend.API, "GET", "/sso/provider/{key}", open = true, handle = ::providerPage),
        Route(Backend.API, "GET", "/sso/logout/{key}", open = true, handle = ::providerLogoutPage),
        Route(Backend.API, "POST", "/sso/clients/register", open = true, handle = ::registerClient),
        Route(Backend.API, "GET", "/features/globalfeature/{id}", open = true, handle = ::globalFeature),

        Route(Backend.API, "GET", "/users/current/profile", handle = ::profile),
        Route(Backend.API, "GET", "/applicationaccess") { call -> Http.ok(membership(call).get("Permissions") ?: JsonObject()) },
        Route(Backend.API, "GET", "/users/features") { call ->
            Http.ok(JsonObject().apply { add("Features", membershipOrNull(call)?.get("Features") ?: JsonArray()) })
        },
        Route(Backend.API, "GET", "/dashboardsettings/feedbacksetup/{setupId}") { call -> Http.ok(setup(call, "feedbackSettings", call.pathInt("setupId"))) },
        Route(Backend.API, "GET", "/dashboardsettings/notesetup/{setupId}") { call -> Http.ok(setup(call, "noteSettings", call.pathInt("setupId"))) },
        Route(Backend.API, "GET", "/dashboardsettings/setupgeneral/{subscriberId}/{setupId}", handle = ::setupGeneral),
        Route(Backend.API, "POST", "/dashboardsettings/requestsetup") { call -> Http.ok(setups(call, "appSettings")) },
        Route(Backend.API, "POST", "/dashboardsettings/requestsetupconfirm") { call -> Http.ok(setups(call, "appConfirmSettings")) },
        Route(Backend.API, "GET", "/invoices/commondata") { call ->
            val member = membership(call)
            Http.ok(JsonObject().apply {
                addProperty("IsMliUser", member.bool("IsMliUser"))
                addProperty("IsTaxValidation", member.bool("IsTaxValidation"))
            })
        },
        Route(Backend.API, "GET", "/subscribers/current/subsidiaries", handle = ::subsidiaries),
        Route(Backend.API, "GET", "/eula/agreement") { call -> Http.ok(call.store.value("eula") ?: JsonObject()) },
        Route(Backend.API, "POST", "/eula/accept", handle = ::acceptEula),
        Route(Backend.API, "DELETE", "/unsubscribe", handle = ::unsubscribe),
        Route(Backend.API, "GET", "/saml/logout", handle = ::samlLogout),
    )

    // region tokens

    /** JSON: user ID, refresh, subsidiary (client_id or subsidiary_id) or device access code; a form: the OAuth grants. */
    private fun jwtToken(call: Call): MockResponse {
        if (call.isForm()) return grant(call, call.form())
        val body = call.jsonObject()
        val session = when {
            body.has("username") -> passwordSession(call, body.string("username"), body.string("password"))
            body.has("refresh_token") -> refreshed(body.string("refresh_token"))
            body.has("client_id") || body.has("subsidiary_id") -> subsidiarySession(call, body.string("client_id") ?: body.string("subsidiary_id"))
            body.has("access_code") -> deviceSession(call, body.string("access_code"))
            else -> throw HttpError(400, 503, "The request is invalid: no username, refresh_token, client_id or access_code.")
        }
        return tokens(session)
    }

    private fun oauthToken(call: Call): MockResponse {
        if (!call.isForm()) throw HttpError(400, 503, "The request must be form encoded.")
        return grant(call, call.form())
    }

    private fun grant(call: Call, form: Map<String, String>): MockResponse = tokens(
        when (form["grant_type"]) {
            "password" ->
                if (form["auth_type"].equals("SSO", ignoreCase = true)) deviceSession(call, form["username"])
                else passwordSession(call, form["username"], form["password"])
            "refresh_token" -> refreshed(form["refresh_token"])
            "authorization_code" -> {
                if (form["redirect_uri"].isNullOrEmpty()) throw HttpError(400, 503, "redirect_uri is required.")
                val code = form["code"]
                if (code.isNullOrEmpty()) throw HttpError(400, 503, "code is required.")
                Backend.store.redeem(code) ?: throw HttpError(400, 503, CODE_NOT_FOUND)
            }
            null -> throw HttpError(400, 503, "grant_type is required.")
            else -> throw HttpError(400, 503, "The grant_type '${form["grant_type"]}' is not supported.")
        }
    )

    /** The older JWT sign-in ({UserName, Password, Provider}) and its refresh. */
    private fun mobileAuthenticate(call: Call): MockResponse {
        val body = call.jsonObject()
        return tokens(passwordSession(call, body.string("UserName"), body.string("Password")))
    }

    private fun mobileToken(call: Call): MockResponse = tokens(refreshed(call.jsonObject().string("refresh_token")))

    private fun passwordSession(call: Call, userName: String?, password: String?): Session {
        if (userName.isNullOrEmpty() || password.isNullOrEmpty()) throw HttpError(400, 503, "The username and password are required.")
        val user = Backend.store.find("users") { it.string("UserName").equals(userName, ignoreCase = true) }
        val stored = user?.string("Password")
        if (user == null || stored.isNullOrEmpty() || stored != password) {
            throw HttpError(400, 40002, "The user name or password is incorrect.")
        }
        refuseOutdatedApp(call, user)
        return sessionFor(user)
    }

    /**
     * A user who needs a newer app (MinAppRelease) than the one signing in (the release in its X-User-Details header,
     * "SCM;2403.1;...") gets the service's update-the-app answer: 403 with code 40304.
     */
    private fun refuseOutdatedApp(call: Call, user: JsonObject) {
        val minimum = user.string("MinAppRelease") ?: return
        val release = call.request.getHeader("X-User-Details")?.split(';')?.getOrNull(1) ?: return
        val version = { text: String -> text.split('.').map { it.toIntOrNull() ?: 0 } }
        val order = version(release).zip(version(minimum)).map { (a, b) -> a.compareTo(b) }.firstOrNull { it != 0 } ?: 0
        if (order < 0) throw HttpError(403, 40304, "This version of the application is no longer supported.")
    }

    /** A universal user signs in as the parent (no subsidiary); any other user as its one subsidiary. */
    private fun sessionFor(user: JsonObject, ssoKey: String? = null): Session {
        val id = user.int("Id")!!
        val subscriberId = if (user.bool("IsUniversalUser")) null
        else Backend.store.find("memberships") { it.int("UserId") == id }?.int("SubscriberId")
        return Backend.store.issue(id, subscriberId, ssoKey)
    }

    private fun refreshed(refreshToken: String?): Session {
        if (refreshToken.isNullOrEmpty()) throw HttpError(400, 503, "refresh_token is required.")
        return Backend.store.refresh(refreshToken) ?: throw HttpError(401, 504, "The refresh token is invalid or expired.")
    }

    /** A token for one subsidiary of the universal user whose (parent) token comes with it. */
    private fun subsidiarySession(call: Call, subscriber: String?): Session {
        val parent = call.session ?: throw HttpError(401, 504, "Authorization has been denied for this request.")
        val subscriberId = subscriber?.toIntOrNull() ?: throw HttpError(400, 503, "The client_id '$subscriber' is not valid.")
        Backend.store.find("memberships") { it.int("UserId") == parent.userId && it.int("SubscriberId") == subscriberId }
            ?: throw HttpError(404, 502, "Subscriber $subscriberId not found.")
        return Backend.store.issue(parent.userId, subscriberId, parent.ssoKey)
    }

    /** A device registered through /sso/clients/register signs in as the user of its invitation. */
    private fun deviceSession(call: Call, clientIdentifier: String?): Session {
        if (clientIdentifier.isNullOrEmpty()) throw HttpError(400, 503, "The client identifier is required.")
        val client = call.store.find("ssoClients") { it.string("ClientIdentifier") == clientIdentifier }
            ?: throw HttpError(400, 503, CODE_NOT_FOUND)
        val user = call.store.find("users", client.int("UserId")!!) ?: throw HttpError(404, 502, "User not found.")
        return sessionFor(user)
    }

    private fun tokens(session: Session): MockResponse = Http.ok(JsonObject().apply {
        addProperty("access_token", session.accessToken)
        addProperty("token_type", "Bearer")
        addProperty("refresh_token", session.refreshToken)
        addProperty("expires_in", 3600)
    })

    // endregion

    // region SSO

    /** The company's SSO addresses: a provider page on the stand-in and its logout page. */
    private fun idpConfig(call: Call): MockResponse {
        val key = call.query("key")
        if (key.isNullOrBlank()) throw HttpError(400, 503, "key is required.")
        val provider = call.store.find("ssoProviders") { it.string("Key").equals(key, ignoreCase = true) }
            ?: throw HttpError(404, 502, "SSO provider '$key' not found.")
        val name = provider.string("Key")
        return Http.ok(JsonObject().apply {
            addProperty("Key", name)
            addProperty("Sso", "https://${call.host}/sso/provider/$name")
            addProperty("Slo", "https://${call.host}/sso/logout/$name")
        })
    }

    /** The identity provider: its user is signed in at once, and the page sends the app a one-time code. */
    private fun providerPage(call: Call): MockResponse {
        val provider = call.store.find("ssoProviders") { it.string("Key").equals(call.path("key"), ignoreCase = true) }
            ?: throw HttpError(404, 502, "SSO provider '${call.path("key")}' not found.")
        val user = call.store.find("users", provider.int("UserId")!!) ?: throw HttpError(404, 502, "User not found.")
        val session = sessionFor(user)
        val code = call.store.newCode(session.userId, session.subscriberId, provider.string("Key")!!)
        val encoded = URLEncoder.encode(code, "UTF-8")
        return Http.redirect("$REDIRECT?code=$encoded&authentication_code=$encoded")
    }

    private fun providerLogoutPage(call: Call): MockResponse {
        call.store.find("ssoProviders") { it.string("Key").equals(call.path("key"), ignoreCase = true) }
            ?: throw HttpError(404, 502, "SSO provider '${call.path("key")}' not found.")
        return Http.redirect("$REDIRECT?logout_status=logout_status_result")
    }

    /** Registers a device for an invitation key; the device then signs in with its identifier. */
    private fun registerClient(call: Call): MockResponse {
        val body = call.jsonObject()
        val key = body.string("InvitationKey")
        val client = body.string("ClientIdentifier")
        if (key.isNullOrEmpty() || client.isNullOrEmpty()) throw HttpError(400, 503, "InvitationKey and ClientIdentifier are required.")
        if (client.contains('/')) throw HttpError(400, 503, "Invalid client identifier: '/' is not allowed")
        val invitation = call.store.find("ssoInvitations") { it.string("InvitationKey").equals(key, ignoreCase = true) }
            ?: throw HttpError(404, 502, CODE_NOT_FOUND)
        val userId = invitation.int("UserId")
        val existing = call.store.find("ssoClients") { it.string("ClientIdentifier") == client }
        if (existing != null && existing.int("UserId") != userId) throw HttpError(400, 503, "Client already registered to another user")
        if (existing == null) {
            call.store.insert("ssoClients", JsonObject().apply {
                addProperty("ClientIdentifier", client)
                addProperty("ClientDescription", body.string("ClientDescription"))
                addProperty("UserId", userId)
            })
        }
        return Http.empty()
    }

    private fun samlLogout(call: Call): MockResponse {
        val key = call.signedIn.ssoKey
        return Http.ok(JsonObject().apply { if (key != null) addProperty("RedirectUrl", "https://${call.host}/sso/logout/$key") })
    }

    // endregion

    // region profile

    private fun user(call: Call): JsonObject =
        call.store.find("users", call.signedIn.userId) ?: throw HttpError(404, 502, "User not found.")

    private fun membershipOrNull(call: Call): JsonObject? {
        val session = call.signedIn
        val subscriberId = session.subscriberId ?: return null
        return call.store.find("memberships") { it.int("UserId") == session.userId && it.int("SubscriberId") == subscriberId }
    }

    /** The user's settings in the subsidiary it acts for; a universal parent token has none. */
    private fun membership(call: Call): JsonObject =
        membershipOrNull(call) ?: throw HttpError(400, 503, "The user does not belong to current subscriber.")

    private fun profile(call: Call): MockResponse {
        val user = user(call)
        val member = membershipOrNull(call)
        val profile = JsonObject().apply {
            addProperty("UserId", user.int("Id"))
            add("AuthUserId", user.get("AuthUserId"))
            addProperty("UserName", user.string("UserName"))
            add("FullName", user.get("FullName"))
            add("Email", user.get("Email"))
        }
        if (member == null) {
            profile.addProperty("IsUniversalUser", true)
            profile.add("SubscriberId", user.get("DefaultSubscriberId"))
            profile.add("SubscriberName", user.get("OrganizationName"))
            profile.add("Roles", JsonArray())
            profile.add("Dashboards", JsonArray())
            profile.addProperty("EulaSigned", true)
        } else {
            val subscriberId = member.int("SubscriberId")!!
            profile.addProperty("IsUniversalUser", false)
            profile.addProperty("SubscriberId", subscriberId)
            profile.add("SubscriberName", call.store.find("subscribers", subscriberId)?.get("ShortName"))
            for (key in listOf(
                "Roles", "Dashboards", "IsRedirectToDashboard", "EulaSigned", "AccountPayableManager", "IsMLPUser",
                "ProviderId", "Limits", "DefaultScUserSetupId"
            )) member.get(key)?.let { profile.add(key, it) }
        }
        return Http.ok(JsonObject().apply { add("UserProfile", profile) })
    }

    /** One settings record of a setup (dashboard) of the subsidiary the session acts for. */
    private fun setup(call: Call, collection: String, setupId: Int): JsonObject {
        val subscriberId = membership(call).int("SubscriberId")
        return call.store.find(collection) { it.int("SetupId") == setupId && it.int("SubscriberId") == subscriberId }
            ?: throw HttpError(404, 502, "Setup $setupId not found.")
    }

    /** The settings of the setups named in the body (a JSON array of ids; null: all of the subsidiary's). */
    private fun setups(call: Call, collection: String): JsonArray {
        val subscriberId = membership(call).int("SubscriberId")
        val body = call.json()
        val ids = when {
            body.isJsonNull -> null
            body.isJsonArray && body.asJsonArray.all { it.isJsonPrimitive && it.asJsonPrimitive.isNumber } -> body.asJsonArray.map { it.asInt }
            else -> throw HttpError(400, 503, "The body must be a JSON array of setup ids.")
        }
        return JsonArray().apply {
            call.store.all(collection)
                .filter { it.int("SubscriberId") == subscriberId && (ids == null || it.int("SetupId") in ids) }
                .forEach { add(it) }
        }
    }

    private fun setupGeneral(call: Call): MockResponse {
        val subscriberId = call.pathInt("subscriberId")
        val setupId = call.pathInt("setupId")
        call.store.find("memberships") { it.int("UserId") == call.signedIn.userId && it.int("SubscriberId") == subscriberId }
            ?: throw HttpError(404, 502, "Subscriber $subscriberId not found.")
        val setup = call.store.find("appSettings") { it.int("SetupId") == setupId && it.int("SubscriberId") == subscriberId }
            ?: throw HttpError(404, 502, "Setup $setupId not found.")
        return Http.ok(JsonObject().apply { addProperty("SetupId", setup.int("SetupId")) })
    }

    private fun subsidiaries(call: Call): MockResponse {
        val userId = call.signedIn.userId
        val ids = call.store.all("memberships").filter { it.int("UserId") == userId }.mapNotNull { it.int("SubscriberId") }
        return Http.ok(JsonArray().apply {
            call.store.all("subscribers").filter { it.int("Id") in ids }.forEach { subscriber ->
                add(JsonObject().apply {
                    add("Id", subscriber.get("Id"))
                    add("ShortName", subscriber.get("ShortName"))
                    add("Description", subscriber.get("Description"))
                })
            }
        })
    }

    private fun acceptEula(call: Call): MockResponse {
        val session = call.signedIn
        val changed = call.store.update(
            "memberships",
            { it.int("UserId") == session.userId && (session.subscriberId == null || it.int("SubscriberId") == session.subscriberId) }
        ) { it.addProperty("EulaSigned", true) }
        if (changed == null) throw HttpError(404, 502, "No agreement to accept.")
        return Http.ok(JsonPrimitive("Accepted"))
    }

    private fun unsubscribe(call: Call): MockResponse {
        // Without a device token (none was issued to this device) all of the user's pushes end.
        val token = call.query("deviceToken")
        val userId = call.signedIn.userId
        call.store.remove("pushSubscriptions") { it.int("UserId") == userId && (token.isNullOrEmpty() || it.string("DeviceToken") == token) }
        return Http.empty()
    }

    private fun globalFeature(call: Call): MockResponse {
        val id = call.path("id")
        val feature = call.store.find("globalFeatures") { it.string("Name").equals(id, ignoreCase = true) || it.int("Id")?.toString() == id }
            ?: throw HttpError(404, 502, "Feature $id not found.")
        return Http.ok(feature)
    }

    // endregion
}
