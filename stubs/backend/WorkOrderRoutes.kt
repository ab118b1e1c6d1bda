// Stands in for the SC API's work-order endpoints, whose servers can't be had here: the filtered list
// and one order (v5), its visits, statuses, notes (v1), the field edits and reassign, checklists, asset
// tasks, technicians, reviews and survey answers, proposals of an order, and the budget-insights host's
// work-order budgets. Work orders are the "workOrders" records of seed.json, in the app's v5 DTO shape.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.mockwebserver.MockResponse

object WorkOrderRoutes {
    private const val WO = "/workorders/{id}"

    val routes: List<Route> = listOf(
        Route(Backend.API, "POST", "/v5/WorkOrders/filterBy", handle = ::filterBy),
        Route(Backend.API, "GET", "/v5/WorkOrders/statuses") { call -> Http.ok(statuses(call.query("tradeId")?.toIntOrNull())) },
        Route(Backend.API, "GET", "/v5/WorkOrders/priorities") { call ->
            val subscriberId = call.query("subscriberId")?.toIntOrNull() ?: subscriberOf(call)
            Http.ok(JsonObject().apply { add("Items", array(priorities(call, subscriberId, call.query("withNonSelectable") == "true"))) })
        },
        Route(Backend.API, "GET", "/v5/WorkOrders/{id}") { call -> Http.ok(zoned(workOrder(call))) },
        Route(Backend.API, "GET", "/v5/WorkOrders/{id}/workactivities") { call ->
            val id = workOrder(call).int("Id")
            Http.ok(JsonObject().apply { add("Items", array(call.store.all("workActivities").filter { it.int("WorkOrderId") == id })) })
        },
        Route(Backend.API, "GET", "/v5/WorkOrders/{id}/statuses") { call ->
            workOrder(call)
            Http.ok(statuses(call.query("tradeId")?.toIntOrNull()))
        },
        Route(Backend.API, "GET", "/v5/WorkOrders/{id}/attachments") { call ->
            val id = workOrder(call).int("Id")
            Http.ok(JsonObject().apply { add("Items", array(call.store.all("workOrderAttachments").filter { it.int("WorkOrderId") == id }.map { attachmentJson(call, it) })) })
        },
        Route(Backend.API, "POST", "/v5/Locations/filter", handle = ::locationsFilter),
        Route(Backend.API, "GET", "/v3/workorders/feedback/list", handle = ::feedbackList),
        Route(Backend.API, "POST", "/v3/assets/GetValidationStatusesForMultipleWorkOrders", handle = ::validationStatuses),
        Route(Backend.API, "GET", "/v3/currencies/currencyalphabeticcode") { call ->
            val id = call.query("currencyId")?.toIntOrNull() ?: throw HttpError(400, 503, "currencyId is required.")
            val currency = call.store.find("currencies", id) ?: throw HttpError(404, 502, "Currency $id not found.")
            Http.ok(JsonObject().apply { add("AlphabeticalCode", currency.get("AlphabeticalCode")) })
        },
        Route(Backend.API, "GET", "/categories") { call ->
            val subscriberId = call.query("subscriberIds")?.toIntOrNull() ?: subscriberOf(call)
            Http.ok(array(call.store.all("categories").map { it.deepCopy().apply { addProperty("SubscriberId", subscriberId) } }))
        },
        Route(Backend.API, "GET", "/odata/providerassignment/{function}") { call ->
            // Service.GetAssigned(): the providers the subsidiary's work orders are assigned to.
            if (call.path("function") != "Service.GetAssigned()") throw HttpError(404, 502, "No function ${call.path("function")}.")
            call.query("\$filter")?.let { throw HttpError(400, 503, "The filter '$it' is not supported.") }
            val assigned = call.store.all("workOrders").filter { it.int("SubscriberId") == subscriberOf(call) }.mapNotNull { it.int("ProviderId") }.toSet()
            Http.ok(JsonObject().apply {
                add("value", array(providersOf(call).filter { it.int("Id") in assigned }.map { p -> JsonObject().apply { add("Id", p.get("Id")); add("Name", p.get("Name")) } }))
            })
        },
        Route(Backend.API, "GET", "/v3/odata/detailedProviders/{function}") { call ->
            val id = Regex("providerId=(\\d+)").find(call.path("function"))?.groupValues?.get(1)?.toInt()
                ?: throw HttpError(400, 503, "providerId is required.")
            Http.ok(provider(call, id))
        },

        // notes (v1)
        Route(Backend.API, "GET", "/v1/WorkOrders/{id}/notes", handle = ::notes),
        Route(Backend.API, "POST", "/v1/WorkOrders/{id}/notes/{noteId}/pin") { call -> pin(call, true) },
        Route(Backend.API, "POST", "/v1/WorkOrders/{id}/notes/{noteId}/unpin") { call -> pin(call, false) },
        Route(Backend.API, "GET", "/v1/WorkOrders/{id}/notes/recipients", handle = ::recipients),
        Route(Backend.API, "POST", "/v1/WorkOrders/notes/last", handle = ::lastNotes),
        Route(Backend.API, "POST", "/v1/WorkOrders/{id}/notes/user", handle = ::postNote),
        Route(Backend.API, "POST", "$WO/notes/{noteId}/attachments", handle = ::postNoteAttachment),
        Route(Backend.API, "POST", "$WO/attachments", handle = ::postAttachment),
        // Open to a signed address as the service hands it out (attachmentUri): image loaders fetch it without the token.
        Route(Backend.API, "GET", "/attachments/{attachmentId}", open = true) { call ->
            if (call.session == null && call.query("sig") != signature(call.pathInt("attachmentId"))) {
                throw HttpError(401, 504, "Authorization has been denied for this request.")
            }
            val attachment = call.store.find("workOrderAttachments", call.pathInt("attachmentId"))
                ?: throw HttpError(404, 502, "Attachment ${call.path("attachmentId")} not found.")
            MockResponse().setResponseCode(200).setHeader("Content-Type", attachment.string("Type") ?: "application/octet-stream")
                .setBody(okio.Buffer().write(java.util.Base64.getDecoder().decode(attachment.string("Content") ?: "")))
        },

        // field edits
        Route(Backend.API, "PUT", "$WO/status", handle = ::putStatus),
        Route(Backend.API, "PUT", "$WO/priority") { call ->
            val name = required(call.jsonObject().string("Name"), "Name")
            if (priorities(call, subscriberOf(call), true).none { it.string("Name") == name }) throw HttpError(400, 503, "Unknown priority $name.")
            edit(call) { addProperty("SubscriberPriorityName", name) }
        },
        Route(Backend.API, "PUT", "$WO/category") { call ->
            val name = required(call.jsonObject().string("Name"), "Name")
            if (call.store.all("categories").none { it.string("Name") == name }) throw HttpError(400, 503, "Unknown category $name.")
            edit(call) { addProperty("CategoryName", name) }
        },
        Route(Backend.API, "PUT", "$WO/ponumber") { call ->
            val value = required(call.jsonObject().string("Value"), "Value")
            edit(call) { addProperty("PurchaseOrderNumber", value) }
        },
        Route(Backend.API, "PUT", "$WO/scheduledate") { call ->
            val value = required(call.jsonObject().string("Value"), "Value")
            edit(call) { addProperty("ScheduleDate", utc(value)) }
        },
        Route(Backend.API, "PUT", "$WO/description") { call ->
            val value = required(call.jsonObject().string("Value"), "Value")
            edit(call) { getAsJsonObject("Problem").addProperty("Description", value) }
        },
        Route(Backend.API, "PUT", "$WO/nte", handle = ::putNte),
        Route(Backend.API, "PUT", "$WO/weatherTypeId") { call ->
            val value = call.jsonObject().int("Value") ?: throw HttpError(400, 503, "Value is required.")
            if (call.store.find("weatherTypes", value) == null) throw HttpError(400, 503, "Unknown weather type $value.")
            edit(call) { addProperty("WeatherEventId", value) }
        },
        Route(Backend.API, "PUT", "$WO/reassign", handle = ::reassign),
        Route(Backend.API, "GET", "$WO/reassign/reasons") { call -> workOrder(call); Http.ok(array(call.store.all("reassignReasons"))) },

        // visits, technicians, checklists, tasks
        Route(Backend.API, "GET", "$WO/techniciansAssigned") { call ->
            val id = workOrder(call).int("Id")
            Http.ok(array(call.store.all("technicians").filter { it.int("WorkOrderId") == id }))
        },
        Route(Backend.API, "GET", "$WO/checklists-responses") { call ->
            val id = workOrder(call).int("Id")
            Http.ok(JsonObject().apply { add("Responses", array(call.store.all("checklistResponses").filter { it.int("WorkOrderId") == id })) })
        },
        Route(Backend.API, "GET", "$WO/asset-tasks") { call ->
            val id = workOrder(call).int("Id")
            Http.ok(array(call.store.all("assetTasks").filter { it.int("WorkOrderId") == id }))
        },
        Route(Backend.API, "GET", "/checklists/types", handle = ::checklistTypes),
        Route(Backend.API, "GET", "/checklists/taskslist", handle = ::tasksList),

        // reference lists
        Route(Backend.API, "GET", "/trades") { call -> Http.ok(array(trades(call))) },
        Route(Backend.API, "GET", "/locations/{id}/trades") { call ->
            // The trades the location's subsidiary (or the asked one) has providers for.
            val location = location(call, call.pathInt("id"))
            val subscriberId = call.query("subscriberId")?.toIntOrNull() ?: location.int("SubscriberId")
            val served = call.store.all("providers").filter { it.int("SubscriberId") == subscriberId }.mapNotNull { it.string("Trade")?.lowercase() }
            Http.ok(array(trades(call).filter { it.string("Name")?.lowercase() in served }.onEach { it.addProperty("SubscriberId", subscriberId) }))
        },
        Route(Backend.API, "GET", "/workorders/priorities") { call -> Http.ok(array(priorities(call, subscriberOf(call), false))) },
        Route(Backend.API, "GET", "/locations/{id}/workorders/priorities") { call ->
            Http.ok(array(priorities(call, location(call, call.pathInt("id")).int("SubscriberId"), false)))
        },
        Route(Backend.API, "GET", "/workorders/categories") { call -> Http.ok(array(call.store.all("categories"))) },
        Route(Backend.API, "GET", "/workorders/statuses") { call ->
            Http.ok(array(call.store.all("workOrderStatuses").map { s ->
                JsonObject().apply {
                    addProperty("Id", s.string("Id")!!.toInt())
                    add("Primary", s.get("Name"))
                    add("Extended", s.get("Extended"))
                    add("Constraints", array(s.getAsJsonArray("Constraints").map { c ->
                        JsonObject().apply { add("Extended", c.asJsonObject.get("Extended")); add("AskForReviews", c.asJsonObject.get("AskForReviews")) }
                    }))
                }
            }))
        },
        Route(Backend.API, "GET", "/weather/eventTypes") { call -> Http.ok(array(call.store.all("weatherTypes"))) },
        Route(Backend.API, "GET", "/providers/getbytrade") { call ->
            val trade = call.query("trade")
            Http.ok(array(providersOf(call).filter { trade.isNullOrEmpty() || it.string("Trade").equals(trade, ignoreCase = true) }))
        },
        Route(Backend.API, "GET", "/subscribers/current/servicerequest/providers") { call ->
            val trade = call.query("trade")
            Http.ok(JsonObject().apply {
                add("Providers", array(providersOf(call).filter { trade.isNullOrEmpty() || it.string("Trade").equals(trade, ignoreCase = true) }))
            })
        },

        // review and survey
        Route(Backend.API, "POST", "/feedbacks/workorders/{id}", handle = ::postReview),
        Route(Backend.API, "GET", "/surveyquestions/getwithanswers/{locationId}") { call ->
            val subscriberId = location(call, call.pathInt("locationId")).int("SubscriberId")
            Http.ok(array(call.store.all("surveyQuestions").filter { it.getAsJsonObject("SurveyQuestion").int("SubscriberId") == subscriberId }))
        },
        Route(Backend.API, "GET", "/surveyquestions/workorderanswers/{id}") { call ->
            // 0 is a review without a work order (a provider's review): it has no answers.
            val id = call.pathInt("id").takeIf { it == 0 } ?: workOrder(call).int("Id")
            Http.ok(array(call.store.all("surveyAnswers").filter { it.int("WorkOrderId") == id }.map { answer ->
                JsonObject().apply { add("Question", answer.get("Question")); add("Answer", answer.get("Answer")) }
            }))
        },
        Route(Backend.API, "POST", "/surveyquestions/addanswers/{locationId}", handle = ::postSurveyAnswers),

        Route(Backend.API, "GET", "/v3/proposals/GetProposalsAssociatedWithWorkOrderAsync") { call ->
            val id = call.query("trackingNumber")?.toIntOrNull() ?: throw HttpError(400, 503, "trackingNumber is required.")
            val wo = workOrder(call, id)
            Http.ok(array(call.store.all("proposals").filter { it.int("WorkOrderId") == id }.map { p ->
                JsonObject().apply {
                    add("Id", p.get("Id"))
                    add("ProposalNumber", p.get("ProposalNumber"))
                    add("CreatedDateDto", legacy(ProposalRoutes.created(call, p)?.let { JsonPrimitive(it.toString()) }))
                    add("Status", p.get("Status"))
                    add("WorkOrder", wo.get("WorkOrderNumber"))
                }
            }))
        },

        Route("budgetinsights", "POST", "/api/Budgets/GetWorkOrdersBudgets", handle = ::budgets),
    )

    // region work orders

    /** The session's subsidiary (a universal user acts for its default one). */
    fun subscriberOf(call: Call): Int? {
        val session = call.signedIn
        return session.subscriberId ?: call.store.find("users", session.userId)?.int("DefaultSubscriberId")
    }

    /** A work order of the session's subsidiary, else 404. */
    fun workOrder(call: Call, id: Int = call.pathInt("id")): JsonObject =
        call.store.find("workOrders") { it.int("Id") == id && it.int("SubscriberId") == subscriberOf(call) }
            ?: throw HttpError(404, 502, "Work order $id not found.")

    private fun location(call: Call, id: Int): JsonObject =
        call.store.find("locations") { it.int("Id") == id && it.int("SubscriberId") == subscriberOf(call) }
            ?: throw HttpError(404, 502, "Location $id not found.")

    /**
     * Filters by the body's lists (stores, statuses, priorities, categories, trades, providers, ids,
     * numbers, PO numbers, weather, invoiced, NTE) and schedule- and call-date windows, sorts by
     * orderBy and pages by page/pageSize.
     */
    private fun filterBy(call: Call): MockResponse {
        val body = if (call.body.isBlank()) JsonObject() else call.jsonObject()
        val page = call.query("page")?.let { it.toIntOrNull() ?: throw HttpError(400, 503, "The value '$it' is not valid for page.") } ?: 1
        val pageSize = call.query("pageSize")?.let { it.toIntOrNull() ?: throw HttpError(400, 503, "The value '$it' is not valid for pageSize.") } ?: 50
        if (page < 1 || pageSize < 1) throw HttpError(400, 503, "page and pageSize must be positive.")
        val subscriberId = subscriberOf(call)
        var list = call.store.all("workOrders").filter { it.int("SubscriberId") == subscriberId }

        fun values(name: String, key: String = "Value"): List<JsonElement>? =
            body.getAsJsonObject(name)?.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { !it.isJsonNull }?.takeIf { it.isNotEmpty() }

        values("Locations", "LocationIds")?.map { it.asInt }?.let { ids -> list = list.filter { it.int("LocationId") in ids } }
        values("Locations", "StoreIds")?.map { it.asString }?.let { ids ->
            val locations = call.store.all("locations").filter { it.string("StoreId") in ids }.mapNotNull { it.int("Id") }
            list = list.filter { it.int("LocationId") in locations }
        }
        values("WorkOrderIds")?.map { it.asInt }?.let { ids -> list = list.filter { it.int("Id") in ids } }
        values("WorkOrderNumbers")?.map { it.asString }?.let { n -> list = list.filter { it.string("WorkOrderNumber") in n } }
        values("PurchaseOrderNumbers")?.map { it.asString }?.let { n -> list = list.filter { it.string("PurchaseOrderNumber") in n } }
        values("Categories")?.map { it.asString }?.let { n -> list = list.filter { it.string("CategoryName") in n } }
        values("Priorities")?.map { it.asString }?.let { n -> list = list.filter { it.string("SubscriberPriorityName") in n } }
        values("ProviderIds")?.map { it.asInt }?.let { n -> list = list.filter { it.int("ProviderId") in n } }
        values("Trades")?.map { it.asString.lowercase() }?.let { n ->
            list = list.filter { it.getAsJsonObject("Trade")?.string("Trade")?.lowercase() in n || it.getAsJsonObject("Trade")?.string("PrimaryTrade")?.lowercase() in n }
        }
        values("WeatherTypeIds")?.map { it.asInt }?.let { n -> list = list.filter { it.int("WeatherEventId") in n } }
        values("WeatherType")?.map { it.asString }?.let { n ->
            val ids = call.store.all("weatherTypes").filter { it.string("Name") in n }.mapNotNull { it.int("Id") }
            list = list.filter { it.int("WeatherEventId") in ids }
        }
        values("IsInvoiced")?.map { it.asBoolean }?.let { n -> list = list.filter { it.bool("IsInvoiced") in n } }
        body.getAsJsonArray("WorkOrderStatuses")?.map { it.asJsonObject }?.takeIf { it.isNotEmpty() }?.let { wanted ->
            list = list.filter { wo ->
                val status = wo.getAsJsonObject("Status")
                wanted.any { w ->
                    (w.string("Primary").isNullOrEmpty() || w.string("Primary").equals(status?.string("Primary"), ignoreCase = true)) &&
                        (w.string("Extended").isNullOrEmpty() || w.string("Extended").equals(status?.string("Extended"), ignoreCase = true))
                }
            }
        }
        body.getAsJsonObject("NotToExceedAmount")?.let { nte ->
            nte.int("ValueFrom")?.let { from -> list = list.filter { (it.getAsJsonObject("Nte")?.get("NteValue")?.asDouble ?: 0.0) >= from } }
            nte.int("ValueTo")?.let { to -> list = list.filter { (it.getAsJsonObject("Nte")?.get("NteValue")?.asDouble ?: 0.0) <= to } }
        }
        list = window(list, "ScheduleDate", body.getAsJsonObject("ScheduleDate"))
        list = window(list, "CallDate", body.getAsJsonObject("CallDate"))

        val order = call.query("orderBy")?.trim().orEmpty()
        if (order.isNotEmpty()) {
            val field = order.substringBefore(' ')
            list = list.sortedBy { it.string(field).orEmpty() }
            if (order.endsWith(" desc", ignoreCase = true)) list = list.reversed()
        }
        val items = list.drop((page - 1) * pageSize).take(pageSize)
        return Http.ok(JsonObject().apply { add("Items", array(items.map(::zoned))) })
    }

    /** Keeps the records whose [field] lies in the window (dates compared as ISO text; null kept when AllowNull). */
    private fun window(list: List<JsonObject>, field: String, window: JsonObject?): List<JsonObject> {
        window ?: return list
        val from = window.string("DateFrom")?.takeIf { it.isNotEmpty() }?.let(::iso)
        val to = window.string("DateTo")?.takeIf { it.isNotEmpty() }?.let(::iso)
        val allowNull = window.bool("AllowNull")
        return list.filter { wo ->
            val value = wo.string(field)?.let(::utc) ?: return@filter allowNull || (from == null && to == null)
            (from == null || value >= from) && (to == null || value <= to)
        }
    }

    private fun iso(text: String) = text.removeSuffix("Z").substringBefore('.')

    /** A date the app sends with its zone's offset ("2024-05-09T09:00:00-0500"), as the stored UTC text. */
    fun utc(text: String): String = runCatching {
        java.time.OffsetDateTime.parse(text, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]XX"))
            .withOffsetSameInstant(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
    }.getOrElse { iso(text) }

    /** A stored work order as the v5 service sends it: its dates zoned (seed.json holds most as UTC text without a zone). */
    fun zoned(wo: JsonObject): JsonObject = wo.deepCopy().apply {
        listOf("CallDate", "ScheduleDate", "CompleteDate", "UpdateDate", "ReassignDate", "ExpirationDate").forEach { key -> get(key)?.let { add(key, zonedDate(it)) } }
    }

    /** A stored date with its zone: UTC ("Z") when the text carries none. */
    fun zonedDate(value: JsonElement?): JsonElement {
        val text = value?.takeIf { it.isJsonPrimitive }?.asString ?: return JsonNull.INSTANCE
        return JsonPrimitive(if (text.isEmpty() || Regex("(Z|[+-]\\d\\d:?\\d\\d)$").containsMatchIn(text.substringAfter('T'))) text else "${text}Z")
    }

    private fun locationsFilter(call: Call): MockResponse {
        val ids = call.jsonObject().getAsJsonObject("Locations")?.getAsJsonArray("Ids")?.map { it.asInt }
            ?: throw HttpError(400, 503, "Locations.Ids is required.")
        val subscriberId = subscriberOf(call)
        return Http.ok(JsonObject().apply {
            add("Locations", array(call.store.all("locations").filter { it.int("Id") in ids && it.int("SubscriberId") == subscriberId }.map { l ->
                JsonObject().apply {
                    listOf("Id", "StoreId", "Name", "City", "State", "Zip", "Address1", "Address2").forEach { add(it, l.get(it)) }
                    add("CountryCode", l.get("Country"))
                    addProperty("IsOpened", l.get("CloseDate")?.isJsonNull ?: true)
                }
            }))
        })
    }

    private fun feedbackList(call: Call): MockResponse {
        val ids = call.request.requestUrl?.queryParameterValues("workOrdersIds").orEmpty().mapNotNull { it?.toIntOrNull() }.toSet()
        return Http.ok(JsonObject().apply {
            add("Feedbacks", array(call.store.all("reviews").filter { it.int("TrackingNumber") in ids }.map { r ->
                JsonObject().apply {
                    add("Id", r.get("Id"))
                    add("Comment", r.get("Comment"))
                    add("Date", r.get("ReviewedDate"))
                    add("StarScore", r.get("StarScore"))
                    add("UserId", r.get("UserId"))
                    add("UserName", call.store.find("users", r.int("UserId") ?: 0)?.get("FullName") ?: JsonNull.INSTANCE)
                    add("WorkOrderId", r.get("TrackingNumber"))
                }
            }))
        })
    }

    /** Both request forms: {"WorkOrderIds": [...]} (v3 SDK) and {"Ids": [...]} (the older service). */
    private fun validationStatuses(call: Call): MockResponse {
        val body = call.jsonObject()
        val ids = (body.getAsJsonArray("WorkOrderIds") ?: body.getAsJsonArray("Ids"))?.map { it.asInt }
            ?: throw HttpError(400, 503, "WorkOrderIds is required.")
        val subscriberId = subscriberOf(call)
        return Http.ok(array(call.store.all("workOrders").filter { it.int("Id") in ids && it.int("SubscriberId") == subscriberId }.map { wo ->
            val assets = call.store.all("assets").filter { a -> a.getAsJsonArray("WorkOrderIds")?.any { it.asInt == wo.int("Id") } == true }
            JsonObject().apply {
                add("WorkOrderId", wo.get("Id"))
                addProperty("CommonWOValidationStatus", if (assets.isEmpty()) "NotRequired" else "NotValidated")
                addProperty("UserRuleValidationType", 0)
                add("AssetsValidationStatuses", array(assets.map { a ->
                    JsonObject().apply { add("AssetID", a.get("Id")); add("TrackingNumber", wo.get("Id")); addProperty("ValidationStatus", 0) }
                }))
            }
        }))
    }

    private fun providersOf(call: Call): List<JsonObject> {
        val subscriberId = subscriberOf(call)
        return call.store.all("providers").filter { it.int("SubscriberId") == subscriberId }
    }

    private fun provider(call: Call, id: Int): JsonObject {
        val p = providersOf(call).firstOrNull { it.int("Id") == id } ?: throw HttpError(404, 502, "Provider $id not found.")
        val reviews = call.store.all("reviews").filter { it.int("ProviderId") == id }
        return p.deepCopy().apply {
            add("ReviewsInfo", JsonObject().apply {
                addProperty("ReviewsNumber", reviews.size)
                addProperty("AverageRating", if (reviews.isEmpty()) 0.0 else reviews.mapNotNull { it.int("StarScore") }.average())
                add("RecentReviewDate", reviews.mapNotNull { it.string("ReviewedDate") }.maxOrNull()?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE)
            })
        }
    }

    private fun trades(call: Call): List<JsonObject> {
        val subscriberId = subscriberOf(call)
        return call.store.all("trades").map { it.deepCopy().apply { addProperty("SubscriberId", subscriberId) } }
    }

    private fun priorities(call: Call, subscriberId: Int?, withNonSelectable: Boolean): List<JsonObject> =
        call.store.all("priorities").filter { it.int("SubscriberId") == subscriberId && (withNonSelectable || it.get("IsSelectable")?.asBoolean != false) }

    /** The statuses and their extended statuses ("workOrderStatuses"), of one trade when asked. */
    private fun statuses(tradeId: Int?): JsonObject = JsonObject().apply {
        add("Statuses", array(Backend.store.all("workOrderStatuses").filter { s ->
            tradeId == null || s.getAsJsonArray("TradeIds")?.let { ids -> ids.any { it.asInt == tradeId } } ?: true
        }.map { s -> s.deepCopy().apply { remove("TradeIds") } }))
    }

    private fun required(value: String?, name: String): String =
        value?.takeIf { it.isNotBlank() } ?: throw HttpError(400, 503, "$name is required.")

    /** Changes the session's work order in place and answers 200 with no body. */
    private fun edit(call: Call, change: JsonObject.() -> Unit): MockResponse {
        val id = workOrder(call).int("Id")!!
        call.store.update("workOrders", { it.int("Id") == id }) { record ->
            record.change()
            record.addProperty("UpdateDate", now())
            record.addProperty("UpdateUserId", call.signedIn.userId)
        }
        return Http.empty()
    }

    /** {"Status": {"Primary", "Extended"}, "Note"}: one of the statuses the list holds (the app sends "IN PROGRESS" as "INPROGRESS"). */
    private fun putStatus(call: Call): MockResponse {
        val body = call.jsonObject()
        val status = body.getAsJsonObject("Status") ?: throw HttpError(400, 503, "Status is required.")
        val primary = required(status.string("Primary"), "Status.Primary")
        val extended = status.string("Extended")
        val known = Backend.store.all("workOrderStatuses").firstOrNull { it.string("Name")!!.replace(" ", "").equals(primary.replace(" ", ""), ignoreCase = true) }
            ?: throw HttpError(400, 503, "Unknown status $primary.")
        if (!extended.isNullOrEmpty() && known.getAsJsonArray("Extended").none { it.asString.equals(extended, ignoreCase = true) }) {
            throw HttpError(400, 503, "Unknown extended status $extended for $primary.")
        }
        edit(call) {
            add("Status", JsonObject().apply { addProperty("Id", known.string("Id")!!.toInt()); addProperty("Primary", known.string("Name")); addProperty("Extended", extended ?: "") })
            if (primary.equals("COMPLETED", ignoreCase = true)) addProperty("CompleteDate", now()) 
        }
        body.string("Note")?.takeIf { it.isNotBlank() }?.let { storeNote(call, workOrder(call), it, JsonArray(), false) }
        // ISCApiService.putWorkOrderStatus is an Observable<Any>: StatusRepo posts the change only on a value, so the answer is true.
        return Http.ok(JsonPrimitive(true))
    }

    /** {"Value": nte} or {"Value", "Details": {"Price", "Tax", "Tax2"}}: the NTE, and the subtotal when given. */
    private fun putNte(call: Call): MockResponse {
        val body = call.jsonObject()
        val value = required(body.string("Value"), "Value").toDoubleOrNull()?.takeIf { it >= 0 }
            ?: throw HttpError(400, 503, "The value '${body.string("Value")}' is not a valid amount.")
        val details = body.getAsJsonObject("Details")
        val wo = workOrder(call)
        call.store.find("nteLimits") { it.int("SubscriberId") == wo.int("SubscriberId") }?.get("Amount")?.asDouble?.let { limit ->
            if (value > limit) throw HttpError(400, 40010, "The NTE exceeds the approval limit of ${"%.2f".format(Locale.US, limit)}.")
        }
        return edit(call) {
            val nte = getAsJsonObject("Nte") ?: JsonObject().also { add("Nte", it) }
            nte.addProperty("NteValue", value)
            details?.let { d ->
                d.get("Price")?.takeIf { !it.isJsonNull }?.let { nte.add("Price", it) }
                d.get("Tax")?.takeIf { !it.isJsonNull }?.let { nte.add("Tax", it) }
                d.get("Tax2")?.takeIf { !it.isJsonNull }?.let { nte.add("Tax2", it) }
            }
        }
    }

    /** {"RequiredTrade", "ProviderId", "ReasonId", "Reason"}: a provider of that trade, a known reason. */
    private fun reassign(call: Call): MockResponse {
        val body = call.jsonObject()
        val trade = required(body.string("RequiredTrade"), "RequiredTrade")
        val providerId = body.int("ProviderId") ?: throw HttpError(400, 503, "ProviderId is required.")
        val reasonId = body.int("ReasonId") ?: throw HttpError(400, 503, "ReasonId is required.")
        call.store.find("reassignReasons", reasonId) ?: throw HttpError(400, 503, "Unknown reason $reasonId.")
        val provider = providersOf(call).firstOrNull { it.int("Id") == providerId } ?: throw HttpError(400, 503, "Unknown provider $providerId.")
        val tradeRecord = call.store.find("trades") { it.string("Name").equals(trade, ignoreCase = true) }
            ?: throw HttpError(400, 503, "Unknown trade $trade.")
        return edit(call) {
            add("Trade", JsonObject().apply { add("Id", tradeRecord.get("Id")); add("PrimaryTrade", tradeRecord.get("Name")); add("Trade", tradeRecord.get("Name")) })
            add("ProviderId", provider.get("Id"))
            addProperty("ReassignDate", now())
            addProperty("ReassignReason", body.string("Reason").orEmpty())
        }
    }

    // endregion

    // region notes

    private fun notes(call: Call): MockResponse {
        val id = workOrder(call).int("Id")
        val pinned = call.query("Pinned")?.toBooleanStrictOrNull()
        val list = call.store.all("notes").filter { it.int("RecordId") == id && (pinned == null || it.bool("IsPinned") == pinned) }
            .sortedByDescending { it.string("CreatedDate") }
        return Http.ok(JsonObject().apply {
            addProperty("Page", 1)
            addProperty("PageSize", list.size)
            addProperty("ItemsCount", list.size)
            addProperty("PagesCount", 1)
            add("Items", array(list.map { noteJson(call, it) }))
        })
    }

    private fun noteJson(call: Call, note: JsonObject): JsonObject = note.deepCopy().apply {
        val ids = getAsJsonArray("AttachmentIds") ?: JsonArray()
        add("Attachments", array(ids.mapNotNull { call.store.find("workOrderAttachments", it.asInt) }.map { a ->
            JsonObject().apply {
                add("Id", a.get("Id"))
                add("Name", a.get("Name"))
                add("Description", a.get("Description") ?: JsonNull.INSTANCE)
                addProperty("Uri", attachmentUri(call, a.int("Id")))
                addProperty("Visibility", "Public")
                add("DateTime", a.get("Timestamp"))
            }
        }))
    }

    private fun pin(call: Call, pinned: Boolean): MockResponse {
        val id = workOrder(call).int("Id")
        val noteId = call.pathInt("noteId")
        val user = call.store.find("users", call.signedIn.userId)
        call.store.update("notes", { it.int("Id") == noteId && it.int("RecordId") == id }) { note ->
            note.addProperty("IsPinned", pinned)
            note.add("PinnedInfo", if (!pinned) JsonNull.INSTANCE else JsonObject().apply {
                addProperty("UserId", call.signedIn.userId)
                add("UserName", user?.get("FullName"))
                addProperty("Date", now())
            })
        } ?: throw HttpError(404, 502, "Note $noteId not found.")
        return Http.empty()
    }

    /** The store's contacts and the provider's address for a public note; the subsidiary's users for any. */
    private fun recipients(call: Call): MockResponse {
        val wo = workOrder(call)
        val visibility = call.query("noteVisibility")
        val list = mutableListOf<JsonObject>()
        call.store.all("users").filter { u ->
            call.store.find("memberships") { it.int("UserId") == u.int("Id") && it.int("SubscriberId") == wo.int("SubscriberId") } != null
        }.forEach { u ->
            list += JsonObject().apply { add("Id", u.get("Id")); add("UserName", u.get("FullName")); add("Email", u.get("Email")); addProperty("RecipientType", "User") }
        }
        if (!visibility.equals("Private", ignoreCase = true)) {
            call.store.find("providers", wo.int("ProviderId") ?: 0)?.let { p ->
                list += JsonObject().apply { add("Id", p.get("Id")); add("UserName", p.get("Name")); add("Email", p.get("Email")); addProperty("RecipientType", "Provider") }
            }
        }
        return Http.ok(JsonObject().apply { add("Items", array(list)) })
    }

    private fun lastNotes(call: Call): MockResponse {
        val ids = call.jsonObject().getAsJsonArray("WorkOrderIds")?.map { it.asInt } ?: throw HttpError(400, 503, "WorkOrderIds is required.")
        val notes = call.store.all("notes").filter { it.int("RecordId") in ids }
            .groupBy { it.int("RecordId") }.values.map { n -> n.maxByOrNull { it.string("CreatedDate").orEmpty() }!! }
        return Http.ok(JsonObject().apply { add("Items", array(notes.map { noteJson(call, it) })) })
    }

    /** {"Note", "MailedTo", "ActionRequired", "AttachmentsIds"}: a new note; {"Id"} back. */
    private fun postNote(call: Call): MockResponse {
        val wo = workOrder(call)
        val body = call.jsonObject()
        val text = required(body.string("Note"), "Note")
        val attachments = body.getAsJsonArray("AttachmentsIds") ?: JsonArray()
        attachments.forEach { id ->
            if (call.store.find("workOrderAttachments", id.asInt) == null) throw HttpError(400, 503, "Unknown attachment ${id.asInt}.")
        }
        val stored = storeNote(call, wo, text, attachments, body.bool("ActionRequired"), body.string("MailedTo"))
        return Http.ok(JsonObject().apply { add("Id", stored.get("Id")) })
    }

    private fun storeNote(call: Call, wo: JsonObject, text: String, attachments: JsonArray, actionRequired: Boolean, mailedTo: String? = null): JsonObject {
        val user = call.store.find("users", call.signedIn.userId)
        val number = call.store.all("notes").count { it.int("RecordId") == wo.int("Id") } + 1
        return call.store.insert("notes", JsonObject().apply {
            add("RecordId", wo.get("Id"))
            add("WorkOrderNumber", wo.get("WorkOrderNumber"))
            addProperty("Number", number)
            addProperty("IsPinned", false)
            addProperty("Content", text)
            addProperty("CreatedDate", now())
            addProperty("UpdatedDate", now())
            addProperty("ActionRequired", actionRequired)
            addProperty("MailedTo", mailedTo.orEmpty())
            add("CreatedBy", user?.get("FullName"))
            addProperty("Visibility", 0)
            addProperty("VisibilityFormat", "VisibleToEveryone")
            addProperty("UserId", call.signedIn.userId)
            add("SubscriberId", wo.get("SubscriberId"))
            add("ProviderId", wo.get("ProviderId"))
            addProperty("Type", "User")
            addProperty("TypeId", 1)
            add("AttachmentIds", attachments)
        })
    }

    /** Multipart uploads: each file part becomes a stored attachment (its bytes kept, base64). */
    private fun uploads(call: Call, workOrderId: Int, noteId: Int?): List<JsonObject> {
        val type = call.request.getHeader("Content-Type").orEmpty()
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (!type.startsWith("multipart/") || boundary.isEmpty()) throw HttpError(400, 503, "The request must be multipart.")
        val bytes = call.request.body.clone().readByteArray()
        val text = String(bytes, Charsets.ISO_8859_1)
        val parts = text.split("--$boundary").drop(1).filter { !it.startsWith("--") }
        val files = parts.mapNotNull { part ->
            val headers = part.substringBefore("\r\n\r\n")
            val name = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: return@mapNotNull null
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val mime = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE).find(headers)?.groupValues?.get(1) ?: "application/octet-stream"
            call.store.insert("workOrderAttachments", JsonObject().apply {
                addProperty("WorkOrderId", workOrderId)
                noteId?.let { addProperty("NoteId", it) }
                addProperty("Name", name)
                addProperty("FileName", name)
                addProperty("Type", mime)
                addProperty("Timestamp", now())
                addProperty("Content", java.util.Base64.getEncoder().encodeToString(content.toByteArray(Charsets.ISO_8859_1)))
            })
        }
        if (files.isEmpty()) throw HttpError(400, 503, "No file in the request.")
        return files
    }

    private fun postAttachment(call: Call): MockResponse {
        if (call.pathInt("id") == CreateRoutes.PENDING) return CreateRoutes.pendingUploads(call, uploads(call, CreateRoutes.PENDING, null))
        val wo = workOrder(call)
        val files = uploads(call, wo.int("Id")!!, null)
        return Http.ok(JsonObject().apply { add("Attachments", array(files.map { attachmentJson(call, it) })) })
    }

    private fun postNoteAttachment(call: Call): MockResponse {
        val wo = workOrder(call)
        val noteId = call.pathInt("noteId")
        call.store.find("notes") { it.int("Id") == noteId && it.int("RecordId") == wo.int("Id") } ?: throw HttpError(404, 502, "Note $noteId not found.")
        val files = uploads(call, wo.int("Id")!!, noteId)
        call.store.update("notes", { it.int("Id") == noteId }) { note ->
            val ids = note.getAsJsonArray("AttachmentIds") ?: JsonArray().also { note.add("AttachmentIds", it) }
            files.forEach { ids.add(it.int("Id")) }
        }
        return Http.empty()
    }

    private val signingKey = java.util.UUID.randomUUID().toString()

    /** The signature of a file's address (an attachment's id, or another route's file key): a hash of it and a key only the stand-in holds. */
    fun signature(id: Any?): String = java.security.MessageDigest.getInstance("SHA-256")
        .digest("$signingKey:$id".toByteArray()).joinToString("") { "%02x".format(it) }

    /** An attachment's address as the service hands it out: signed, so it is fetched without an Authorization header. */
    fun attachmentUri(call: Call, id: Int?): String = "https://${call.host.substringBefore(':')}/attachments/$id?sig=${signature(id)}"

    private fun attachmentJson(call: Call, a: JsonObject): JsonObject = JsonObject().apply {
        listOf("Id", "NoteId", "Name", "FileName").forEach { key -> a.get(key)?.let { add(key, it) } }
        add("Timestamp", legacy(a.get("Timestamp")))
        addProperty("Uri", attachmentUri(call, a.int("Id")))
    }

    // endregion

    // region checklists

    private fun checklistTypes(call: Call): MockResponse {
        val tradeId = call.query("tradeId")?.toIntOrNull()
            ?: call.query("tradeName")?.let { name -> call.store.find("trades") { it.string("Name").equals(name, ignoreCase = true) }?.int("Id") ?: -1 }
        val types = call.store.all("checklists").filter { tradeId == null || it.int("TradeId") == null || it.int("TradeId") == tradeId }
        return Http.ok(JsonObject().apply {
            add("ChecklistTypes", array(types.map { c -> JsonObject().apply { add("id", c.get("Id")); add("Type", c.get("Type")) } }))
        })
    }

    private fun tasksList(call: Call): MockResponse {
        val tradeId = call.query("tradeid")?.toIntOrNull()
            ?: call.query("tradeName")?.let { name -> call.store.find("trades") { it.string("Name").equals(name, ignoreCase = true) }?.int("Id") ?: -1 }
        val checklistId = call.query("checklistid")?.toIntOrNull()
        val list = call.store.all("checklists").filter {
            it.string("Type") == "2" && (tradeId == null || it.int("TradeId") == null || it.int("TradeId") == tradeId) &&
                (checklistId == null || it.int("Id") == checklistId)
        }.map { c ->
            JsonObject().apply {
                add("Id", c.get("Id"))
                add("ChecklistName", c.get("Name"))
                addProperty("IsActive", true)
                add("CreatedDate", legacy(c.get("CreatedDate")))
                addProperty("CreatedBy", 0)
                add("Tasks", c.get("Tasks") ?: JsonArray())
            }
        }
        return Http.ok(JsonObject().apply { add("ChecklistWithTasks", array(list)) })
    }

    // endregion

    // region review

    /** {"StoreId", "Type", "Comment", "Score"}: the work order's review (one per order). */
    private fun postReview(call: Call): MockResponse {
        val wo = workOrder(call)
        val body = call.jsonObject()
        val score = body.int("Score") ?: throw HttpError(400, 503, "Score is required.")
        if (score !in 1..5) throw HttpError(400, 503, "Score must be from 1 to 5.")
        if (call.store.find("reviews") { it.int("TrackingNumber") == wo.int("Id") } != null) {
            throw HttpError(400, 503, "Work order ${wo.int("Id")} has already been reviewed.")
        }
        call.store.insert("reviews", JsonObject().apply {
            add("ProviderId", wo.get("ProviderId"))
            add("LocationId", wo.get("LocationId"))
            add("SubscriberId", wo.get("SubscriberId"))
            addProperty("UserId", call.signedIn.userId)
            add("TrackingNumber", wo.get("Id"))
            addProperty("StarScore", score)
            addProperty("Comment", body.string("Comment").orEmpty())
            addProperty("ReviewedDate", now())
        })
        return Http.empty()
    }

    /** [{"questionId": answerId, ...}, ...] with the work order: the answers to the store's survey. */
    private fun postSurveyAnswers(call: Call): MockResponse {
        val location = location(call, call.pathInt("locationId"))
        val body = call.json().takeIf { it.isJsonArray }?.asJsonArray ?: throw HttpError(400, 503, "The request body must be a JSON array.")
        val questions = call.store.all("surveyQuestions").filter { it.getAsJsonObject("SurveyQuestion").int("SubscriberId") == location.int("SubscriberId") }
        body.forEach { item ->
            val fields = item.takeIf { it.isJsonObject }?.asJsonObject ?: throw HttpError(400, 503, "Each answer must be a JSON object.")
            // The app's map keys are lower camel case ("questionId"); the server binds them whatever their case.
            val answer = JsonObject().apply { fields.entrySet().forEach { (key, value) -> add(key.replaceFirstChar { it.uppercase() }, value) } }
            val workOrderId = answer.int("WorkOrderId") ?: answer.int("TrackingNumber")
            val questionId = answer.int("QuestionId") ?: throw HttpError(400, 503, "QuestionId is required.")
            val answerId = answer.int("AnswerId") ?: throw HttpError(400, 503, "AnswerId is required.")
            if (answerId == 0) return@forEach // a question left unanswered (answering is optional)
            val question = questions.firstOrNull { it.getAsJsonObject("SurveyQuestion").int("Id") == questionId }
                ?: throw HttpError(400, 503, "Unknown question $questionId.")
            val chosen = question.getAsJsonArray("SurveyAnswers").map { it.asJsonObject }.firstOrNull { it.int("Id") == answerId }
                ?: throw HttpError(400, 503, "Unknown answer $answerId.")
            call.store.insert("surveyAnswers", JsonObject().apply {
                workOrderId?.let { addProperty("WorkOrderId", it) }
                add("LocationId", location.get("Id"))
                addProperty("QuestionId", questionId)
                add("Question", question.getAsJsonObject("SurveyQuestion").get("Question"))
                addProperty("AnswerId", answerId)
                add("Answer", chosen.get("Answer"))
            })
        }
        return Http.empty()
    }

    // endregion

    /** {"PeriodType", "WorkOrderIds"}: the budget of each order's location and period type. */
    private fun budgets(call: Call): MockResponse {
        val body = call.jsonObject()
        val period = required(body.string("PeriodType"), "PeriodType")
        val ids = body.getAsJsonArray("WorkOrderIds")?.map { it.asInt } ?: throw HttpError(400, 503, "WorkOrderIds is required.")
        val list = ids.mapNotNull { id ->
            val wo = call.store.find("workOrders", id) ?: return@mapNotNull null
            val budget = call.store.find("budgets") { it.int("LocationId") == wo.int("LocationId") && it.string("PeriodType").equals(period, ignoreCase = true) }
                ?: return@mapNotNull null
            val nte = wo.getAsJsonObject("Nte")?.get("NteValue")?.asDouble ?: 0.0
            budget.deepCopy().apply {
                remove("LocationId")
                remove("PeriodType")
                addProperty("WorkOrderId", id)
                addProperty("WorkOrderForecastedAmount", nte)
                addProperty("WorkOrderIncurredAmount", wo.getAsJsonObject("Nte")?.get("Price")?.asDouble ?: 0.0)
            }
        }
        return Http.ok(JsonObject().apply { add("WorkOrderBudgets", array(list)) })
    }

    private fun array(list: List<JsonElement>): JsonArray = JsonArray().apply { list.forEach { add(it) } }

    private val legacyDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val isoDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    private fun now(): String = synchronized(isoDate) { isoDate.format(Date()) }

    /** A record's date in the older service's form (with milliseconds and Z). */
    private fun legacy(value: JsonElement?): JsonElement {
        val text = value?.takeIf { it.isJsonPrimitive }?.asString ?: return JsonNull.INSTANCE
        return JsonPrimitive(if (text.contains('.')) text else "${text.removeSuffix("Z")}.000Z")
    }
}
