// Stands in for the PX analytics and guidance service (px.brasario.com) that the in-app SDK
// (com.brasario.px.mobile) talks to, whose server can't be had here: its configuration, the event
// batches it posts, the engagements it fetches and syncs, the render it shows them with, and its
// error log. Requests carry the product key (X-Api-Key), not the app's token.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

object EngagementRoutes {
    val routes: List<Route> = listOf(
        Route(Backend.PX, "GET", "/rte/v1/mobile/config", open = true) { call ->
            key(call)
            Http.ok(call.store.value("pxConfig") ?: JsonObject())
        },
        Route(Backend.PX, "POST", "/rte/v1/mobile/events", open = true, handle = ::events),
        Route(Backend.PX, "GET", "/rte/v1/mobile/engagements/fetch", open = true, handle = ::fetch),
        Route(Backend.PX, "GET", "/rte/v1/mobile/render/{version}", open = true, handle = ::render),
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

    /** The engagements of the product the query's p names; the visitor (ai) and session (s) come with it. */
    private fun fetch(call: Call): MockResponse {
        key(call)
        val product = call.query("p")
        if (product.isNullOrBlank() || call.query("ai").isNullOrBlank() || call.query("s").isNullOrBlank()) {
            throw HttpError(400, 503, "p, ai and s are required.")
        }
        val engagements = call.store.all("pxEngagements").filter { it.string("productKey") == product }
        return Http.ok(JsonObject().apply { add("engagements", JsonArray().apply { engagements.forEach { add(it.apply { remove("productKey") }) } }) })
    }

    /** The engagement render of that version, its files zipped, with the version as its ETag; 404 for an unknown one. */
    private fun render(call: Call): MockResponse {
        key(call)
        val version = call.path("version")
        val render = call.store.find("pxRenders") { it.string("version") == version }
            ?: throw HttpError(404, 502, "No render $version.")
        val zip = Buffer()
        ZipOutputStream(zip.outputStream()).use { out ->
            render.getAsJsonObject("files").entrySet().forEach { (name, text) ->
                out.putNextEntry(ZipEntry(name))
                out.write(text.asString.toByteArray())
                out.closeEntry()
            }
        }
        return MockResponse().setHeader("Content-Type", "application/zip").setHeader("ETag", version).setBody(zip)
    }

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
