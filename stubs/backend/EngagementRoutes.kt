// Stands in for the PX analytics and guidance service (px.brasario.com) that the in-app SDK
// (com.brasario.px.mobile) talks to, whose server can't be had here: its configuration, the event
// batches it posts, the engagements it fetches and syncs, and its error log. Requests carry the
// product key (X-Api-Key), not the app's token.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

object EngagementRoutes {
    val routes: List<Route> = listOf(
        Route(Backend.PX, "GET", "/rte/v1/mobile/config", open = true) { call ->
            key(call)
            Http.ok(call.store.value("pxConfig") ?: JsonObject())
        },
        Route(Backend.PX, "POST", "/rte/v1/mobile/events", open = true, handle = ::events),
        Route(Backend.PX, "GET", "/rte/v1/mobile/engagements/fetch", open = true) { call ->
            key(call)
            Http.ok(JsonObject().apply { add("engagements", JsonArray().apply { call.store.all("pxEngagements").forEach { add(it) } }) })
        },
        Route(Backend.PX, "POST", "/rte/v1/mobile/engagements/sync", open = true, handle = ::sync),
        Route(Backend.PX, "POST", "/rte/v1/error/log", open = true) { call ->
            val log = call.jsonObject()
            if (log.string("message").isNullOrBlank()) throw HttpError(400, 503, "message is required.")
            call.store.insert("pxErrors", log)
            Http.ok(JsonObject())
        }
    )

    private fun key(call: Call): String =
        call.request.getHeader("X-Api-Key")?.takeIf { it.isNotBlank() } ?: throw HttpError(401, 504, "X-Api-Key is required.")

    /** Each event of the batch is stored with the key and the visitor that sent it. */
    private fun events(call: Call): MockResponse {
        val apiKey = key(call)
        val body = call.jsonObject()
        val events = body.getAsJsonArray("events") ?: throw HttpError(400, 503, "events is required.")
        events.filter { it.isJsonObject }.forEach { event ->
            call.store.insert("pxEvents", event.asJsonObject.deepCopy().apply {
                addProperty("apiKey", apiKey)
                add("aptrinsicId", body.get("aptrinsicId"))
            })
        }
        return Http.ok(JsonObject())
    }

    /** The SDK's engagements by id and version: gone ones are removed, changed ones sent again. */
    private fun sync(call: Call): MockResponse {
        key(call)
        val held = call.jsonObject().getAsJsonArray("engagements") ?: throw HttpError(400, 503, "engagements is required.")
        val removed = JsonArray()
        val updated = JsonArray()
        for (item in held.filter { it.isJsonObject }.map { it.asJsonObject }) {
            val id = item.string("id") ?: continue
            val stored = call.store.find("pxEngagements") { it.getAsJsonObject("engagementPayload")?.string("engagementId") == id }
            when {
                stored == null -> removed.add(id)
                stored.getAsJsonObject("engagementPayload").string("engagementVersion") != item.string("version") -> updated.add(stored)
            }
        }
        return Http.ok(JsonObject().apply { add("removed", removed); add("updated", updated) })
    }
}
