// Stands in for the site-audit endpoints of the SC API, whose server can't be had here: a store's
// audit templates, a new audit's areas, checklist and check-item templates, the filtered and
// completed audit lists, open audits (create, read, update, delete), the upload of a finished audit,
// a check item's statistics and comment attachments (their files too), and the attachments of a work
// order raised from a check item (its statistics list them).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Base64
import okhttp3.MultipartReader
import okhttp3.mockwebserver.MockResponse

object SiteAuditRoutes {
    private const val OPEN = 1
    private const val COMPLETED = 2

    val routes: List<Route> = listOf(
        Route(Backend.API, "GET", "/subscribers/current/locations/{locationId}/siteaudit/templatetypes", handle = ::templateTypes),
        Route(Backend.API, "GET", "/subscribers/current/locations/checkAuditInfo", handle = ::checkAuditInfo),
        Route(Backend.API, "GET", "/subscribers/current/locations/auditinfo", handle = ::newAuditInfo),
        Route(Backend.API, "POST", "/subscribers/current/locations/auditinfo", handle = ::postAudit),
        Route(Backend.API, "GET", "/subscribers/current/locations/auditinfo/checklist/templates") { call ->
            val templateId = intQuery(call, "templateId")
            Http.ok(JsonArray().apply {
                call.store.all("auditCheckListTemplates").filter { it.int("TemplateId") == templateId }.forEach { list ->
                    add(JsonObject().apply { add("Id", list.get("Id")); add("Name", list.get("Name")); add("SortOrder", list.get("SortOrder")) })
                }
            })
        },
        Route(Backend.API, "GET", "/subscribers/current/locations/auditinfo/checklistitem/templates") { call ->
            val templateId = intQuery(call, "templateId")
            val listId = call.query("checkListTemplateId")?.let { it.toIntOrNull() ?: throw HttpError(400, 503, "checkListTemplateId is not valid.") }
            Http.ok(JsonArray().apply {
                call.store.all("auditCheckItemTemplates")
                    .filter { it.int("TemplateId") == templateId && (listId == null || it.int("CheckListTemplateId") == listId) }
                    .forEach { item -> add(item.deepCopy().apply { remove("Id"); remove("TemplateId"); remove("CheckListTemplateId") }) }
            })
        },
        Route(Backend.API, "GET", "/v3/subscribers/current/siteaudit/audits/filtered", handle = ::filtered),
        Route(Backend.API, "GET", "/v3/subscribers/current/siteaudit/audits/completed", handle = ::completed),
        Route(Backend.API, "POST", "/v3/subscribers/current/siteaudit/open") { call -> Http.ok(saved(call, OPEN)) },
        Route(Backend.API, "PUT", "/v3/subscribers/current/siteaudit/open") { call -> update(call, OPEN) },
        Route(Backend.API, "DELETE", "/v3/subscribers/current/siteaudit/open/{id}") { call ->
            val audit = audit(call, call.pathInt("id"), OPEN)
            call.store.remove("siteAudits") { it.int("Id") == audit.int("Id") }
            Http.empty()
        },
        Route(Backend.API, "GET", "/v3/subscribers/current/siteaudit/{id}") { call -> Http.ok(root(audit(call, call.pathInt("id"), OPEN))) },
        Route(Backend.API, "GET", "/v3/subscribers/current/siteaudit/completed/{id}") { call ->
            Http.ok(root(audit(call, call.pathInt("id"), COMPLETED)))
        },
        Route(Backend.API, "PUT", "/v3/subscribers/current/siteaudit/completed") { call -> update(call, COMPLETED) },
        Route(Backend.API, "GET", "/subscribers/current/siteaudit/checkListItems/{id}") { call ->
            val id = call.pathInt("id")
            Http.ok(call.store.find("auditStatisticItems", id) ?: throw HttpError(404, 502, "Check list item $id not found."))
        },
        Route(Backend.API, "GET", "/siteaudit/comments/{commentId}/attachments") { call ->
            val commentId = call.pathInt("commentId")
            Http.ok(JsonArray().apply { call.store.all("auditAttachments").filter { it.int("CommentId") == commentId }.forEach { add(attachmentJson(it)) } })
        },
        Route(Backend.API, "POST", "/siteaudit/comments/{commentId}/attachments", handle = ::uploadAttachment),
        // A photo's file, at the address the upload answered (comment -1) and at its comment's own, fetched with the
        // token, or signed (ContentUrl) as image loaders fetch it without one.
        Route(Backend.API, "GET", "/siteaudit/comments/{commentId}/attachments/{attachmentId}", open = true) { call ->
            val id = call.pathInt("attachmentId")
            if (call.session == null && call.query("sig") != WorkOrderRoutes.signature("siteaudit/$id")) throw HttpError(401, 504, "Authorization has been denied for this request.")
            val commentId = call.pathInt("commentId")
            val photo = call.store.find("auditAttachments") { it.int("Id") == id && (it.int("CommentId") == commentId || it.int("UploadedTo") == commentId) }
                ?: throw HttpError(404, 502, "Attachment $id of comment $commentId not found.")
            MockResponse().setResponseCode(200).setHeader("Content-Type", photo.string("ContentType") ?: "application/octet-stream")
                .setBody(okio.Buffer().write(Base64.getDecoder().decode(photo.string("Content").orEmpty())))
        },
        Route(Backend.API, "GET", "/odata/{workOrder}/attachments", handle = ::workOrderAttachments),
    )

    /** The session's subsidiary; a universal parent token acts for the user's default one, as in [WorkOrderRoutes.subscriberOf]. */
    private fun subscriberId(call: Call): Int =
        WorkOrderRoutes.subscriberOf(call) ?: throw HttpError(400, 503, "The user does not belong to current subscriber.")

    private fun intQuery(call: Call, name: String): Int =
        call.query(name)?.toIntOrNull() ?: throw HttpError(400, 503, "$name is required.")

    private fun location(call: Call, id: Int): JsonObject =
        call.store.find("locations") { it.int("Id") == id && it.int("SubscriberId") == subscriberId(call) }
            ?: throw HttpError(404, 502, "Location $id not found.")

    private fun template(call: Call, id: Int): JsonObject =
        call.store.find("auditTemplates") { it.int("Id") == id && it.int("SubscriberId") == subscriberId(call) }
            ?: throw HttpError(404, 502, "Audit template $id not found.")

    private fun audit(call: Call, id: Int, status: Int): JsonObject =
        call.store.find("siteAudits") { it.int("Id") == id && it.int("SubscriberId") == subscriberId(call) && it.int("Status") == status }
            ?: throw HttpError(404, 502, "Audit $id not found.")

    private fun templateRef(template: JsonObject) = JsonObject().apply {
        add("Id", template.get("Id"))
        add("SubscriberId", template.get("SubscriberId"))
        add("Name", template.get("Name"))
    }

    /** The location as the audit lists carry it (its notes are a list there, so they are left out). */
    private fun locationRef(location: JsonObject) = location.deepCopy().apply { remove("Notes") }

    private fun templateTypes(call: Call): MockResponse {
        val location = location(call, call.pathInt("locationId"))
        return Http.ok(JsonObject().apply {
            add("AuditTemplateTypes", JsonArray().apply {
                call.store.all("auditTemplates")
                    .filter { it.int("SubscriberId") == location.int("SubscriberId") }
                    .forEach { add(JsonObject().apply { add("AuditTemplateType", templateRef(it)) }) }
            })
        })
    }

    /** A store may hold one open audit of a template, and three open audits in all. */
    private fun checkAuditInfo(call: Call): MockResponse {
        val location = location(call, intQuery(call, "locationId"))
        val template = template(call, intQuery(call, "templateTypeId"))
        val open = call.store.all("siteAudits").filter { it.int("LocationId") == location.int("Id") && it.int("Status") == OPEN }
        val exists = open.any { it.int("TemplateTypeId") == template.int("Id") }
        val max = open.size >= 3
        return Http.ok(JsonObject().apply {
            addProperty("IsSuccess", !exists && !max)
            addProperty("IsOpenAuditMaxCount", max)
            addProperty("IsOpenAuditExists", exists)
        })
    }

    /** The areas, checklists and check items a new audit of the template starts with. */
    private fun newAuditInfo(call: Call): MockResponse {
        location(call, intQuery(call, "locationId"))
        val template = template(call, intQuery(call, "templateId"))
        return Http.ok(JsonObject().apply {
            addProperty("Id", 0)
            add("Areas", template.get("Areas") ?: JsonArray())
            addProperty("StartDate", LocalDateTime.now().withNano(0).toString())
        })
    }

    private fun root(audit: JsonObject) = JsonObject().apply {
        add("Id", audit.get("Id"))
        add("Areas", audit.get("Areas") ?: JsonArray())
        add("StartDate", audit.get("StartDate"))
        add("Emails", audit.get("Emails"))
    }

    /** The body of an audit post or update (PostAuditParamsRemote); 400 without a store or template. */
    private fun record(call: Call, status: Int): JsonObject {
        val body = call.jsonObject()
        val location = location(call, body.int("StoreId") ?: throw HttpError(400, 503, "StoreId is required."))
        template(call, body.int("TemplateTypeId") ?: throw HttpError(400, 503, "TemplateTypeId is required."))
        val areas = body.get("Areas")?.takeIf { it.isJsonArray } ?: JsonArray()
        linkComments(call, areas.asJsonArray)
        return JsonObject().apply {
            addProperty("SubscriberId", location.int("SubscriberId"))
            addProperty("LocationId", location.int("Id"))
            add("TemplateTypeId", body.get("TemplateTypeId"))
            add("StartDate", body.get("StartDate"))
            if (status == COMPLETED) add("EndDate", body.get("FinishDate")?.takeIf { !it.isJsonNull } ?: com.google.gson.JsonPrimitive(LocalDateTime.now().withNano(0).toString()))
            addProperty("UserName", call.store.find("users", call.signedIn.userId)?.string("FullName"))
            addProperty("Status", status)
            add("Emails", body.get("Emails"))
            add("Areas", areas)
            addProperty("UnauditedItems", areas.asJsonArray.sumOf { area ->
                area.asJsonObject.get("CheckLists")?.takeIf { it.isJsonArray }?.asJsonArray?.sumOf { list ->
                    list.asJsonObject.get("CheckListItems")?.takeIf { it.isJsonArray }?.asJsonArray
                        ?.count { it.asJsonObject.get("Score")?.takeIf { s -> !s.isJsonNull }?.asInt ?: -1 == -1 } ?: 0
                } ?: 0
            })
        }
    }

    /** A new open audit, or (the upload) a finished one; the id of an open audit it finishes goes. */
    private fun saved(call: Call, status: Int): JsonObject {
        val record = record(call, status)
        val id = call.jsonObject().int("Id")?.takeIf { it > 0 }
        if (status == COMPLETED && id != null) call.store.remove("siteAudits") { it.int("Id") == id && it.int("Status") == OPEN }
        val stored = call.store.insert("siteAudits", record)
        return JsonObject().apply {
            addProperty("Saved", true)
            addProperty("Sent", "")
            addProperty("AuditId", stored.int("Id"))
        }
    }

    /**
     * A comment's photos are uploaded to comment -1 before the audit that holds the comment is saved.
     * Each comment (Issue) of the saved audit is then stored under the id its photos already have, or
     * a new one, and the photos it names by RemoteName become its own, their addresses under its id
     * (they come back in its list).
     */
    private fun linkComments(call: Call, areas: JsonArray) {
        val attachments = call.store.all("auditAttachments")
        val taken = attachments.mapNotNull { it.int("CommentId") } +
            call.store.all("siteAudits").flatMap { issues(it.get("Areas")) }.mapNotNull { it.int("Id") }
        var next = maxOf(taken.maxOrNull() ?: 0, 1000) + 1
        for (issue in issues(areas)) {
            val names = objects(issue.get("Attachments")).mapNotNull { it.string("RemoteName") }
            val photos = attachments.filter { it.string("RemoteName") in names }
            val id = photos.mapNotNull { it.int("CommentId") }.firstOrNull { it > 0 } ?: next++
            // Its addresses name the comment too (an upload before the save named comment -1).
            val moved = photos.map { photo ->
                call.store.update("auditAttachments", photo.int("Id")!!, JsonObject().apply {
                    addProperty("CommentId", id)
                    for (key in listOf("ContentUrl", "ContentUrlResized")) photo.string(key)?.let {
                        addProperty(key, it.replace(Regex("/siteaudit/comments/[^/]+/"), "/siteaudit/comments/$id/"))
                    }
                })!!
            }
            issue.addProperty("Id", id)
            issue.add("Attachments", JsonArray().apply { moved.forEach { add(attachmentJson(it)) } })
        }
    }

    /** The comments (Issues) of every check item of the areas. */
    private fun issues(areas: JsonElement?): List<JsonObject> =
        objects(areas).flatMap { area -> objects(area.get("CheckLists")).flatMap { checkList -> objects(checkList.get("CheckListItems")).flatMap { objects(it.get("Issues")) } } }

    private fun objects(element: JsonElement?): List<JsonObject> =
        element?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject }.orEmpty()

    private fun postAudit(call: Call): MockResponse = Http.ok(saved(call, COMPLETED))

    private fun update(call: Call, status: Int): MockResponse {
        val id = call.jsonObject().int("Id") ?: throw HttpError(400, 503, "Id is required.")
        audit(call, id, status)
        val record = record(call, status)
        call.store.update("siteAudits", id, record)
        return Http.ok(JsonObject().apply { addProperty("IsSuccess", true) })
    }

    /**
     * The subsidiary's audits of the status (0: all) whose store or template holds the search text,
     * newest first, in pages of pageSize from pageIndex 1.
     */
    private fun filtered(call: Call): MockResponse {
        val status = intQuery(call, "status")
        val pageIndex = intQuery(call, "pageIndex")
        val pageSize = intQuery(call, "pageSize")
        if (pageIndex < 1 || pageSize < 1) throw HttpError(400, 503, "pageIndex and pageSize must be positive.")
        val search = call.query("searchValue")
        val audits = audits(call).filter { audit ->
            (status == 0 || audit.int("Status") == status) &&
                (search.isNullOrEmpty() || names(call, audit).any { it.contains(search, ignoreCase = true) })
        }
        return Http.ok(list(call, "FilteredAudits", audits.drop((pageIndex - 1) * pageSize).take(pageSize)))
    }

    /** Completed audits that ended within daysPeriod days before the day of the request. */
    private fun completed(call: Call): MockResponse {
        val days = intQuery(call, "daysPeriod")
        val from = LocalDate.now().minusDays(days.toLong()).atStartOfDay()
        return Http.ok(list(call, "CompletedAudits", audits(call).filter { audit ->
            audit.int("Status") == COMPLETED && date(audit.string("EndDate"))?.isBefore(from) != true
        }))
    }

    private fun audits(call: Call): List<JsonObject> {
        val subscriberId = subscriberId(call)
        return call.store.all("siteAudits").filter { it.int("SubscriberId") == subscriberId }.sortedByDescending { it.string("StartDate").orEmpty() }
    }

    private fun names(call: Call, audit: JsonObject): List<String> {
        val location = call.store.find("locations", audit.int("LocationId") ?: -1)
        val template = call.store.find("auditTemplates", audit.int("TemplateTypeId") ?: -1)
        return listOfNotNull(location?.string("Name"), location?.string("StoreId"), template?.string("Name"))
    }

    private fun list(call: Call, key: String, audits: List<JsonObject>) = JsonObject().apply {
        addProperty("UserName", call.store.find("users", call.signedIn.userId)?.string("FullName"))
        add("Locations", JsonArray().apply {
            audits.mapNotNull { it.int("LocationId") }.distinct().forEach { id -> call.store.find("locations", id)?.let { add(locationRef(it)) } }
        })
        add("TemplateTypes", JsonArray().apply {
            audits.mapNotNull { it.int("TemplateTypeId") }.distinct().forEach { id -> call.store.find("auditTemplates", id)?.let { add(templateRef(it)) } }
        })
        add(key, JsonArray().apply {
            audits.forEach { audit ->
                add(JsonObject().apply {
                    for (field in listOf("Id", "LocationId", "TemplateTypeId", "StartDate", "EndDate", "UserName", "Status", "UnauditedItems")) {
                        add(field, audit.get(field))
                    }
                })
            }
        })
    }

    /** A photo or video of a check item's comment (multipart), its bytes kept (base64); the stored attachment comes back in a list. */
    private fun uploadAttachment(call: Call): MockResponse {
        val type = call.request.getHeader("Content-Type").orEmpty()
        if (!type.startsWith("multipart/")) throw HttpError(400, 503, "The upload must be multipart form data.")
        // The file part: its name and type from its own headers, its bytes kept.
        val (fileName, fileType, content) = runCatching {
            MultipartReader(call.request.body.clone(), type.substringAfter("boundary=").trim('"')).use { reader ->
                generateSequence { reader.nextPart() }.firstNotNullOfOrNull { part ->
                    val name = part.headers.values("Content-Disposition").firstNotNullOfOrNull { Regex("filename=\"?([^\"\r\n;]+)").find(it)?.groupValues?.get(1) }
                    name?.let { Triple(it, part.headers["Content-Type"], part.body.readByteArray()) }
                }
            }
        }.getOrNull() ?: throw HttpError(400, 503, "The upload holds no file.")
        val stored = call.store.insert("auditAttachments", JsonObject().apply {
            addProperty("CommentId", call.pathInt("commentId"))
            addProperty("FileName", fileName)
            addProperty("RemoteName", fileName)
            addProperty("ContentType", fileType)
            addProperty("Content", Base64.getEncoder().encodeToString(content))
            addProperty("UploadedTo", call.pathInt("commentId"))
        })
        val url = "https://${call.host}/siteaudit/comments/${call.path("commentId")}/attachments/${stored.int("Id")}?sig=${WorkOrderRoutes.signature("siteaudit/${stored.int("Id")}")}"
        call.store.update("auditAttachments", stored.int("Id")!!, JsonObject().apply {
            addProperty("RemoteName", "${stored.int("Id")}_$fileName") // the name the audit's comment refers to it by
            addProperty("ContentUrl", url)
            addProperty("ContentUrlResized", url)
        })
        return Http.ok(JsonArray().apply { add(attachmentJson(call.store.find("auditAttachments", stored.int("Id")!!)!!)) })
    }

    /** An attachment as the service answers it: its file and the comment it was uploaded to stay with the stand-in. */
    private fun attachmentJson(photo: JsonObject): JsonObject = photo.deepCopy().apply { remove("Content"); remove("UploadedTo") }

    /** The attachments of a work order raised from a check item (the key is "workorders({id})"), as an OData list. */
    private fun workOrderAttachments(call: Call): MockResponse {
        val id = Regex("^workorders\\((\\d+)\\)$", RegexOption.IGNORE_CASE).find(call.path("workOrder"))?.groupValues?.get(1)?.toInt()
            ?: throw HttpError(404, 502, "No resource at /odata/${call.path("workOrder")}/attachments.")
        call.store.find("workOrders", id) ?: throw HttpError(404, 502, "Work order $id not found.")
        return Http.ok(JsonObject().apply {
            add("value", JsonArray().apply {
                call.store.all("workOrderAttachments").filter { it.int("WorkOrderId") == id }.forEach { a ->
                    add(JsonObject().apply {
                        add("Id", a.get("Id"))
                        add("Name", a.get("Name"))
                        add("TimeStamp", a.get("Timestamp"))
                        addProperty("Uri", "https://${call.host.substringBefore(':')}/attachments/${a.int("Id")}")
                        a.int("NoteId")?.let { addProperty("NoteId", it.toString()) }
                    })
                }
            })
        })
    }

    /**
     * The seed's audits are dated relative to the day the stand-in starts: their start and end dates
     * move by whole days so that the newest falls on the day before, and the completed ones stay
     * within the days the app asks for.
     */
    fun dateSeed(seed: JsonObject) {
        val audits = seed.get("siteAudits")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: return
        val newest = audits.flatMap { listOf(it.string("StartDate"), it.string("EndDate")) }.mapNotNull { date(it) }.maxOrNull() ?: return
        val days = ChronoUnit.DAYS.between(newest.toLocalDate(), LocalDate.now().minusDays(1))
        for (audit in audits) for (key in listOf("StartDate", "EndDate")) {
            date(audit.string(key))?.let { audit.addProperty(key, it.plusDays(days).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)) }
        }
    }

    private fun date(text: String?): LocalDateTime? = try {
        text?.let { LocalDateTime.parse(it.substringBefore('Z').substringBefore('+')) }
    } catch (e: Exception) {
        null
    }
}
