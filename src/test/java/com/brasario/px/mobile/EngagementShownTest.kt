package com.brasario.px.mobile

import android.webkit.WebView
import androidx.startup.InitializationProvider
import backend.Backend
import com.dalnotec.testing.AppSession
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Engagements from the PX service shown from the app's start, for a user with the PX feature (the
 * SDK is a singleton of the process, so this class runs apart from PxServiceTest).
 */
@RunWith(RobolectricTestRunner::class)
class EngagementShownTest {

    /**
     * The SDK is built once the app shows; back from the background, the engagement whose app-opened
     * rules match is shown over the app: not the one for another platform, nor the one of a lower priority.
     */
    @Test
    fun engagementForTheReturnFromTheBackgroundIsShownOverTheApp() {
        Backend.start()
        Backend.reset()
        listOf(returning("E-IOS", "IOS", 1), returning("E-RETURN", "ANDROID", 1), returning("E-LOWER", "ANDROID", 2))
            .forEach { Backend.store.insert("pxEngagements", JsonParser.parseString(it.toString()).asJsonObject) }
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val activity = AppSession.signIn("lpark")
        val manager = BrasarioPX.with().features[0] as EngagementManager
        AppSession.waitFor(30_000) { field(manager, "queueing") == false }
        assertNull(field(manager, "engagementController"))
        // Built while Home shows, the SDK knows the app is visible.
        val state = (BaseFeature::class.java.getDeclaredField("lifecycleTracker").apply { isAccessible = true }.get(manager) as LifecycleTracker).state
        assertTrue(state.isForeground && state.isVisible)

        AppSession.launched.pause().stop()
        AppSession.launched.restart().resume()
        AppSession.waitFor(15_000) { field(manager, "engagementController") != null }
        val controller = field(manager, "engagementController") as EngagementController
        assertEquals("E-RETURN", (field(controller, "engagement") as JSONObject).getJSONObject("engagementPayload").getString("engagementId"))

        // The render page loads and, once it is up, the engagement covers the app.
        val webView = ((field(controller, "webViewPresenter") as EditorOverlay).view as android.view.ViewGroup).getChildAt(0) as WebView
        AppSession.waitFor { shadowOf(webView).lastLoadedUrl?.endsWith("render/index.html") == true }
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        AppSession.waitFor { webView.isShown && webView.rootView === activity.window.decorView }
    }

    private fun returning(id: String, platform: String, priority: Int) = JSONObject()
        .put("productKey", "BRASARIO_PX_KEY_PROD")
        .put("engagementPayload", JSONObject().put("engagementId", id).put("engagementVersion", "1").put("ruleEngineVersion", "0.1")
            .put("qualificationScope", JSONObject().put("type", "ONCE"))
            .put("content", JSONObject().put("id", "c-$id").put("contentType", "IN_APP_DIALOG"))
            .put("engagementPriority", JSONObject().put("rank", 1).put("priorityGroup", JSONObject().put("priority", priority)))
            .put("rules", JSONObject().put("ruleSets", JSONArray().put(JSONObject().put("id", "applicationEvents").put("rules", JSONArray()
                .put(JSONObject().put("id", "applicationEventsTypes").put("value", "APP_OPENED"))
                .put(JSONObject().put("id", "mobilePlatform").put("type", "string").put("operator", "in").put("value", JSONArray().put(platform)))
                .put(JSONObject().put("id", "fromBackground").put("type", "boolean").put("operator", "equals").put("value", true).put("condition", "and")))))))

    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
}
