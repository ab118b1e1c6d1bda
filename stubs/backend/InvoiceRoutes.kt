// Stands in for the invoice endpoints of the SC API, whose server can't be had here: the paged and
// filtered list (also the search by number), an invoice's extended info, provider e-mails,
// attachments and their files, categories, GL codes, rejection reasons, the filter's pick lists
// (trades, providers, categories), and the status actions (approve, reject,
// on hold, return, bulk approve, GL code) that change the stored invoice.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import okhttp3.mockwebserver.MockResponse

object InvoiceRoutes {
    val routes: List<Route> = listOf(
        Route(Backend.API, "POST", "/invoices/GetInvoices", handle = ::invoices),
        Route(Backend.API, "GET", "/invoices/{id}/ExtendedInfo") { call -> Http.ok(invoice(call)) },
        Route(Backend.API, "GET", "/invoices/{id}/providerNotificationEmails") { call ->
            Http.ok(JsonPrimitive(invoice(call).string("ProviderEmails").orEmpty().removeSurrounding("\"")))
        },
        Route(Backend.API, "GET", "/invoices/Attachments/{id}") { call ->
            val id = invoice(call).int("Id")
            Http.ok(JsonArray().apply {
                call.store.all("invoiceAttachments").filter { it.int("InvoiceId") == id }.forEach { file ->
                    add(JsonObject().apply {
                        add("Name", file.get("Name"))
                        addProperty("Uri", "https://${call.host.substringBefore(':')}/files/invoices/$id/${file.string("Name")}?sig=${WorkOrderRoutes.signature("invoices/$id/${file.string("Name")}")}")
                        add("Date", file.get("Date"))
                    })
                }
            })
        },
        // An attachment's file at the signed address the list hands out: the image and document viewers fetch it without the token.
        Route(Backend.API, "GET", "/files/invoices/{id}/{name}", open = true) { call ->
            if (call.session == null && call.query("sig") != WorkOrderRoutes.signature("invoices/${call.path("id")}/${call.path("name")}")) {
                throw HttpError(401, 504, "Authorization has been denied for this request.")
            }
            val file = call.store.find("invoiceAttachments") { it.int("InvoiceId") == call.pathInt("id") && it.string("Name") == call.path("name") }
                ?: throw HttpError(404, 502, "Invoice ${call.path("id")} has no file ${call.path("name")}.")
            MockResponse().setResponseCode(200).setHeader("Content-Type", file.string("Type") ?: "application/octet-stream")
                .setBody(okio.Buffer().write(java.util.Base64.getDecoder().decode(file.string("Content").orEmpty())))
        },
        Route(Backend.API, "POST", "/invoices/GetCommonCategories", handle = ::categories),
        Route(Backend.API, "GET", "/invoices/Trades/{tradeId}/PredeterminedApprovalCodes") { call ->
            val tradeId = call.pathInt("tradeId")
            Http.ok(JsonObject().apply {
                add("PredeterminedApprovalCodes", JsonArray().apply {
                    call.store.all("invoiceGlCodes").filter { it.int("TradeId") == tradeId }.forEach { code ->
                        add(JsonObject().apply { add("Code", code.get("Code")); add("Name", code.get("Name")) })
                    }
                })
            })
        },
        Route(Backend.API, "GET", "/invoices/{id}/AdditionalApprovalCodes") { call ->
            Http.ok(invoice(call).get("AdditionalApprovalCodeList") ?: JsonArray())
        },
        Route(Backend.API, "GET", "/invoices/{id}/defaultApprovalCode") { call -> Http.ok(JsonPrimitive(invoice(call).string("GlCode").orEmpty())) },
        Route(Backend.API, "GET", "/invoices/{subscriberId}/InvoiceRejectionReasons") { call ->
            val subscriberId = call.pathInt("subscriberId")
            Http.ok(JsonObject().apply {
                add("InvoiceRejectionReasons", JsonArray().apply {
                    call.store.all("invoiceRejectionReasons").filter { it.int("SubscriberId") == subscriberId }.forEach { add(it) }
                })
            })
        },
        Route(Backend.API, "PATCH", "/invoices/{id}/Approve") { call -> action(call, "Approved") },
        Route(Backend.API, "PATCH", "/invoices/{id}/Reject") { call -> action(call, "Rejected") },
        Route(Backend.API, "PATCH", "/invoices/{id}/OnHold") { call -> action(call, "On Hold") },
        Route(Backend.API, "PATCH", "/invoices/{id}/Return") { call -> action(call, "Open") },
        Route(Backend.API, "PATCH", "/invoices/{id}/GlCode") { call -> action(call, null) },
        Route(Backend.API, "PATCH", "/invoices/Approve", handle = ::bulkApprove),

        // The filter's pick lists: trades, the subsidiary's providers, categories.
        Route(Backend.API, "GET", "/subscribers/trades") { call ->
            Http.ok(JsonObject().apply {
                add("Trades", JsonObject().apply { call.store.all("trades").forEach { addProperty(it.int("Id").toString(), it.string("Name")) } })
            })
        },
        Route(Backend.API, "GET", "/odata/providerassignment/Service.GetAssigned()") { call ->
            val subscriberId = subscriberId(call)
            Http.ok(JsonObject().apply {
                add("value", JsonArray().apply {
                    call.store.all("providers").filter { it.int("SubscriberId") == subscriberId }.forEach { provider ->
                        add(JsonObject().apply { add("Id", provider.get("Id")); add("Name", provider.get("Name")) })
                    }
                })
            })
        },
        Route(Backend.API, "GET", "/categories") { call ->
            val subscriberId = call.query("subscriberIds")?.toIntOrNull() ?: throw HttpError(400, 503, "subscriberIds is required.")
            Http.ok(JsonArray().apply {
                call.store.all("categories").filter { (it.int("SubscriberId") ?: subscriberId) == subscriberId }.forEach { add(it) }
            })
        },
    )

    private val STATUS_IDS = mapOf("Open" to 1, "On Hold" to 2, "Approved" to 3, "Rejected" to 4)

    /** The session's subsidiary; a universal parent token acts for the user's default one, as in [WorkOrderRoutes.subscriberOf]. */
    private fun subscriberId(call: Call): Int =
        WorkOrderRoutes.subscriberOf(call) ?: throw HttpError(400, 503, "The user does not belong to current subscriber.")

    /** An invoice of the session's subsidiary by the {id} of the path; 404 when there is none. */
    private fun invoice(call: Call, id: Int = call.pathInt("id")): JsonObject {
        val subscriberId = subscriberId(call)
        return call.store.find("invoices") { it.int("Id") == id && it.int("SubscriberId") == subscriberId }
            ?: throw HttpError(404, 502, "Invoice $id not found.")
    }

    /**
     * One page of the subsidiary's invoices: filtered by the body's Filter (months back from the day of
     * the request, amounts, statuses, assignee, districts, trades, categories, providers, number), sorted by
     * SortBy and cut by Offset and Limit.
     */
    private fun invoices(call: Call): MockResponse {
        val body = call.jsonObject()
        val filter = body.get("Filter")?.takeIf { it.isJsonObject }?.asJsonObject
            ?: throw HttpError(400, 503, "Filter is required.")
        val limit = body.int("Limit") ?: throw HttpError(400, 503, "Limit is required.")
        val offset = body.int("Offset") ?: 0
        if (limit < 0 || offset < 0) throw HttpError(400, 503, "Limit and Offset must not be negative.")
        val subscriberId = subscriberId(call)
        val all = call.store.all("invoices").filter { it.int("SubscriberId") == subscriberId }
        val locations = call.store.all("locations").associateBy { it.int("Id") }

        val from = filter.int("MonthsAgo")?.let { LocalDate.now().minusMonths(it.toLong()).atStartOfDay() }
        val min = filter.string("MinAmount")?.toDoubleOrNull()
        val max = filter.string("MaxAmount")?.toDoubleOrNull()
        val statuses = strings(filter, "Status")
        val districts = strings(filter, "RegionIds")
        val trades = strings(filter, "RegionCodes")
        val categories = strings(filter, "Categories")
        val providers = strings(filter, "PartnerIds")
        val number = filter.string("InvoiceNumber")
        val whomId = filter.int("WhomId")

        val found = all.filter { invoice ->
            val total = invoice.get("InvoiceTotal")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
            val location = locations[invoice.obj("Location")?.int("Id")]
            (number == null || invoice.string("Number").orEmpty().contains(number, ignoreCase = true)) &&
                (from == null || date(invoice.string("InvoiceDate"))?.isBefore(from) != true) &&
                (min == null || total >= min) && (max == null || total <= max) &&
                (statuses.isEmpty() || invoice.obj("Status")?.string("Name") in statuses) &&
                (districts.isEmpty() || location?.string("District") in districts) &&
                (trades.isEmpty() || matches(invoice.obj("Trade"), trades)) &&
                (categories.isEmpty() || matches(invoice.obj("Category"), categories)) &&
                (providers.isEmpty() || invoice.obj("Provider")?.int("Id")?.toString() in providers) &&
                when (whomId) {
                    -1 -> invoice.int("AssignedUserId") == call.signedIn.userId
                    -3 -> invoice.int("AssignedUserId") == null
                    else -> true
                }
        }
        val sortBy = body.obj("SortBy")
        val sorted = when (sortBy?.string("SortBy")) {
            "Amount" -> found.sortedBy { it.get("InvoiceTotal")?.takeIf { v -> !v.isJsonNull }?.asDouble ?: 0.0 }
            "Trade" -> found.sortedBy { it.obj("Trade")?.string("Name").orEmpty() }
            "Status" -> found.sortedBy { it.obj("Status")?.string("Name").orEmpty() }
            "InvoiceDate" -> found.sortedBy { it.string("InvoiceDate").orEmpty() }
            else -> found
        }.let { if (sortBy?.string("SortDirection").equals("desc", ignoreCase = true)) it.reversed() else it }

        return Http.ok(JsonObject().apply {
            add("Items", JsonArray().apply { sorted.drop(offset).take(limit).forEach { add(it) } })
            add("ItemsTotalSumList", JsonArray().apply {
                found.groupBy { it.obj("Currency")?.string("AlphabeticalCode") }.forEach { (_, items) ->
                    add(JsonObject().apply {
                        addProperty("TotalSum", items.sumOf { it.get("InvoiceTotal")?.takeIf { v -> !v.isJsonNull }?.asDouble ?: 0.0 })
                        add("Currency", items.first().get("Currency") ?: JsonObject())
                    })
                }
            })
            addProperty("TotalRecordsNumber", found.size)
        })
    }

    private fun categories(call: Call): MockResponse {
        val ids = call.json().takeIf { it.isJsonArray }?.asJsonArray
            ?.map { if (it.isJsonPrimitive && it.asJsonPrimitive.isNumber) it.asInt else throw HttpError(400, 503, "Invoice ids must be numbers.") }
            ?: throw HttpError(400, 503, "The body must be a JSON array of invoice ids.")
        val trades = ids.map { invoice(call, it).obj("Trade")?.int("Id") }
        val subscriberId = subscriberId(call)
        return Http.ok(JsonArray().apply {
            call.store.all("invoiceCategories").filter { category ->
                category.int("SubscriberId") == subscriberId &&
                    trades.all { it in category.get("TradeIds")?.takeIf { ids -> ids.isJsonArray }?.asJsonArray?.map { id -> id.asInt }.orEmpty() }
            }.forEach { category ->
                add(JsonObject().apply { add("Id", category.get("Id")); add("Name", category.get("Name")) })
            }
        })
    }

    /** A status action (or, with no status, the GL code change) on one invoice. */
    private fun action(call: Call, status: String?): MockResponse {
        val body = call.jsonObject()
        val id = invoice(call).int("Id")!!
        val glCode = body.string("ApprovalCode")
        if (status == null && glCode.isNullOrBlank()) throw HttpError(400, 503, "ApprovalCode is required.")
        if (status == "Rejected" && body.string("Comment").isNullOrBlank()) throw HttpError(400, 503, "A rejection reason is required.")
        val category = category(call, body)
        call.store.update("invoices", { it.int("Id") == id }) { apply(it, status, body, category) }
        return Http.empty()
    }

    private fun bulkApprove(call: Call): MockResponse {
        val body = call.jsonObject()
        val ids = body.get("InvoiceIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }
        if (ids.isNullOrEmpty()) throw HttpError(400, 503, "InvoiceIds are required.")
        ids.forEach { invoice(call, it) }
        val category = category(call, body)
        ids.forEach { id -> call.store.update("invoices", { it.int("Id") == id }) { apply(it, "Approved", body, category) } }
        return Http.empty()
    }

    /** The subsidiary's category the body names (by name or id); null when it names none. */
    private fun category(call: Call, body: JsonObject): JsonObject? {
        val name = body.string("Category")?.takeIf { it.isNotBlank() } ?: return null
        val subscriberId = subscriberId(call)
        val category = call.store.find("invoiceCategories") {
            it.int("SubscriberId") == subscriberId && (it.string("Name") == name || it.int("Id")?.toString() == name)
        } ?: throw HttpError(400, 503, "Category '$name' is not valid.")
        return JsonObject().apply { add("Id", category.get("Id")); add("Name", category.get("Name")) }
    }

    private fun apply(invoice: JsonObject, status: String?, body: JsonObject, category: JsonObject?) {
        if (status != null) {
            invoice.add("Status", JsonObject().apply {
                addProperty("Id", STATUS_IDS[status])
                addProperty("Name", status)
            })
            invoice.add("AvailableActions", JsonObject().apply {
                addProperty("CanOpen", status != "Open")
                addProperty("CanOnHold", status == "Open")
                addProperty("CanApprove", status == "Open" || status == "On Hold")
                addProperty("CanReject", status == "Open" || status == "On Hold")
                addProperty("CanReturn", status == "Open" || status == "On Hold")
                addProperty("CanChangeGlCode", status != "Approved")
            })
        }
        body.string("ApprovalCode")?.takeIf { it.isNotBlank() }?.let { invoice.addProperty("GlCode", it) }
        category?.let { invoice.add("Category", it) }
        body.string("Comment")?.let { invoice.addProperty("LastComment", it) }
        if (body.get("IsNotifyProvider")?.takeIf { it.isJsonPrimitive }?.asBoolean == true) {
            invoice.addProperty("NotifiedEmails", body.string("AdditionalEmails").orEmpty())
        }
    }

    private fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    private fun strings(filter: JsonObject, key: String): List<String> =
        filter.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()

    /** A trade or category named by the filter either by its id or by its name. */
    private fun matches(item: JsonObject?, values: List<String>): Boolean =
        item != null && (item.int("Id")?.toString() in values || item.string("Name") in values)

    /**
     * The seed's invoices are dated relative to the day the stand-in starts: their dates (and their
     * attachments' and work orders') move by whole days so that the newest invoice falls on the day
     * before, and the seeded invoices stay within the months the app asks for.
     */
    fun dateSeed(seed: JsonObject) {
        val invoices = seed.get("invoices")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: return
        val newest = invoices.mapNotNull { date(it.string("InvoiceDate")) }.maxOrNull() ?: return
        val days = ChronoUnit.DAYS.between(newest.toLocalDate(), LocalDate.now().minusDays(1))
        fun move(record: JsonObject?, vararg keys: String) {
            for (key in keys) date(record?.string(key))?.let { record!!.addProperty(key, it.plusDays(days).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)) }
        }
        for (invoice in invoices) {
            move(invoice, "InvoiceDate", "PostedDate")
            val workOrder = invoice.obj("WorkOrder")
            move(workOrder, "CompletedDate")
            workOrder?.get("CheckInHoursInfo")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { move(it.asJsonObject, "CheckInTime", "CheckOutTime", "WorkDate") }
        }
        seed.get("invoiceAttachments")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { move(it.asJsonObject, "Date") }
    }

    private fun date(text: String?): LocalDateTime? = try {
        text?.let { LocalDateTime.parse(it.substringBefore('Z').substringBefore('+')) }
    } catch (e: Exception) {
        null
    }
}
