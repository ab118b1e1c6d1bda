// Stands in for the SC API's proposal endpoints, whose servers can't be had here: the OData proposal
// list (filtered, ordered and paged by the request's own $filter, $orderby, $skip, $top), its
// categories, attachments, recipients and users, the reasons of a trade and category, the status
// actions (approve, reject, on hold, open), assign a user, link a work order, the multi-level
// (escalate) actions, validate (the approver's limit) and RFP proposals.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import okhttp3.mockwebserver.MockResponse

object ProposalRoutes {
    /** The action word of PUT /proposals/{id}/{status} and the status it leaves. */
    private val STATUS_OF_ACTION = mapOf("approve" to "Approved", "reject" to "Rejected", "onhold" to "On Hold", "open" to "Open")

    /** The Action of PUT /proposals/{id}/escalate and the status it leaves. */
    private val ESCALATE_STATUS = mapOf("Approve" to "Approved", "Reject" to "Rejected", "OnHold" to "On Hold", "Return" to "Open")

    val routes: List<Route> = listOf(
        Route(Backend.API, "GET", "/odata/proposals", handle = ::list),
        Route(Backend.API, "GET", "/v3/proposals/GetProposalCategoriesAsync") { call ->
            Http.ok(categories(proposal(call, queryId(call))))
        },
        Route(Backend.API, "GET", "/v3/proposals/GetProposalAttachmentsAsync") { call ->
            Http.ok(proposal(call, queryId(call)).get("Attachments")?.takeIf { it.isJsonArray } ?: JsonArray())
        },
        Route(Backend.API, "GET", "/v3/proposals/{id}/recipients") { call ->
            Http.ok(proposal(call, call.pathInt("id")).get("Recipients")?.takeIf { it.isJsonArray } ?: JsonArray())
        },
        Route(Backend.API, "GET", "/proposals/{id}/users") { call ->
            val proposal = proposal(call, call.pathInt("id"))
            val subscriberId = proposal.int("SubscriberId")
            val ids = call.store.all("memberships").filter { it.int("SubscriberId") == subscriberId }.mapNotNull { it.int("UserId") }
            Http.ok(JsonArray().apply { call.store.all("users").filter { it.int("Id") in ids }.forEach { add(userInfo(it)) } })
        },
        Route(Backend.API, "GET", "/proposals/{id}/validate", handle = ::validate),
        Route(Backend.API, "GET", "/proposals/ApprovalReasons") { call -> Http.ok(reasons(call, "approval")) },
        Route(Backend.API, "GET", "/proposals/AssignReasons") { call -> Http.ok(reasons(call, "assign")) },
        Route(Backend.API, "GET", "/proposals/RejectionReasons") { call ->
            Http.ok(JsonObject().apply {
                call.store.all("proposalReasons").filter { it.string("Kind") == "reject" }
                    .forEach { addProperty(it.int("Id").toString(), it.string("Text")) }
            })
        },
        Route(Backend.API, "PUT", "/proposals/{id}/assignUser", handle = ::assignUser),
        Route(Backend.API, "PUT", "/proposals/{id}/assignWO", handle = ::assignWorkOrder),
        Route(Backend.API, "PUT", "/proposals/{id}/escalate", handle = ::escalate),
        Route(Backend.API, "PUT", "/proposals/{id}/{status}", handle = ::putStatus),
        Route(Backend.API, "POST", "/rfps/GetProposalByRfpIdAsync", handle = ::rfpProposals),
    )

    // region list

    private fun list(call: Call): MockResponse {
        val filter = call.query("\$filter")?.takeIf { it.isNotBlank() }?.let { Filter(it).parse() }
        var found = call.store.all("proposals").filter { visible(call, it) && (filter == null || filter(call, it)) }
        found = when (call.query("\$orderby")?.substringBefore(' ')) {
            "Trade/Name" -> found.sortedBy { trade(call, it)?.string("Name").orEmpty() }
            "Status/Primary" -> found.sortedBy { it.string("Status").orEmpty() }
            else -> found.sortedByDescending { created(call, it) }
        }
        val skip = call.query("\$skip")?.toIntOrNull() ?: 0
        val top = call.query("\$top")?.toIntOrNull() ?: found.size
        return Http.ok(JsonObject().apply {
            addProperty("@odata.context", "https://${call.host}/odata/\$metadata#Proposals")
            addProperty("@odata.count", found.size)
            add("value", JsonArray().apply { found.drop(skip).take(top).forEach { add(render(call, it)) } })
        })
    }

    /** A user sees the proposals of the subsidiaries it belongs to (the one it acts for, if any). */
    private fun visible(call: Call, proposal: JsonObject): Boolean {
        val session = call.signedIn
        val subscriberId = proposal.int("SubscriberId")
        if (session.subscriberId != null) return subscriberId == session.subscriberId
        return call.store.find("memberships") { it.int("UserId") == session.userId && it.int("SubscriberId") == subscriberId } != null
    }

    /**
     * The app's $filter as it writes it (ProposalFilter, the proposal lookups): comparisons
     * "Field op value" (eq, ne, gt, ge, lt, le; a number, a 'text', a date or null), grouped in
     * parentheses and joined with "and" (which binds first) and "or". A comparison with a field the
     * proposal has none of holds only for "eq null". Text it can't read is a 400.
     */
    private class Filter(private val text: String) {
        private var at = 0

        fun parse(): (Call, JsonObject) -> Boolean = or().also { if (space() < text.length) fail() }

        private fun or(): (Call, JsonObject) -> Boolean {
            val terms = mutableListOf(and())
            while (word("or")) terms += and()
            return { call, proposal -> terms.any { it(call, proposal) } }
        }

        private fun and(): (Call, JsonObject) -> Boolean {
            val terms = mutableListOf(term())
            while (word("and")) terms += term()
            return { call, proposal -> terms.all { it(call, proposal) } }
        }

        private fun term(): (Call, JsonObject) -> Boolean {
            if (text.startsWith("(", space())) {
                at++
                val inner = or()
                if (!text.startsWith(")", space())) fail()
                at++
                return inner
            }
            val match = COMPARISON.find(text, at)?.takeIf { it.range.first == at } ?: fail()
            at = match.range.last + 1
            val (name, op, raw) = match.destructured
            if (name !in FIELDS) throw HttpError(400, 503, "Unknown field '$name' in \$filter.")
            val value: Comparable<*>? = when {
                raw == "null" -> null
                name in TEXT_FIELDS -> raw.takeIf { it.startsWith("'") }?.run { substring(1, length - 1).replace("''", "'").lowercase() } ?: fail()
                name == "CreatedDate" -> instant(raw) ?: fail()
                else -> raw.toDoubleOrNull() ?: fail()
            }
            return { call, proposal -> compare(field(call, proposal, name), op, value) }
        }

        /** SQL's rule: a missing value equals only null, and a comparison with it holds for nothing else. */
        @Suppress("UNCHECKED_CAST")
        private fun compare(actual: Comparable<*>?, op: String, value: Comparable<*>?): Boolean {
            if (value == null) return when (op) { "eq" -> actual == null; "ne" -> actual != null; else -> false }
            if (actual == null) return false
            val order = (actual as Comparable<Any>).compareTo(value)
            return when (op) { "eq" -> order == 0; "ne" -> order != 0; "gt" -> order > 0; "ge" -> order >= 0; "lt" -> order < 0; else -> order <= 0 }
        }

        private fun space(): Int {
            while (at < text.length && text[at] == ' ') at++
            return at
        }

        private fun word(word: String): Boolean {
            val start = space()
            if (!text.startsWith(word, start) || text.getOrNull(start + word.length).let { it != ' ' && it != '(' }) return false
            at = start + word.length
            return true
        }

        private fun fail(): Nothing = throw HttpError(400, 503, "The \$filter is not valid at position $at: $text")

        companion object {
            val COMPARISON = Regex("""([A-Za-z]+(?:/[A-Za-z]+)?) (eq|ne|gt|ge|lt|le) ('(?:[^']|'')*'|[^ ()]+)""")
        }
    }

    private val TEXT_FIELDS = setOf("Number", "Status/Primary", "Priority/Name")
    private val FIELDS = TEXT_FIELDS + setOf("Id", "Location/Id", "Category/Id", "Trade/Id", "ProviderControlId", "AssignedTo/Id", "WorkOrder", "Amount", "CreatedDate")

    /** A proposal's value of a $filter field: a number, lower-case text or a time; null when it has none. */
    private fun field(call: Call, proposal: JsonObject, name: String): Comparable<*>? {
        val order = proposal.int("WorkOrderId")?.let { call.store.find("workOrders", it) }
        return when (name) {
            "Id" -> proposal.int("Id")?.toDouble()
            "Number" -> proposal.string("ProposalNumber")?.lowercase()
            "Location/Id" -> proposal.int("LocationId")?.toDouble()
            "Status/Primary" -> proposal.string("Status")?.lowercase()
            "Priority/Name" -> order?.string("SubscriberPriorityName")?.lowercase()
            "Category/Id" -> order?.string("CategoryName")?.let { category -> call.store.find("categories") { it.string("Name") == category } }?.int("Id")?.toDouble()
            "Trade/Id" -> trade(call, proposal)?.int("Id")?.toDouble()
            "ProviderControlId" -> order?.int("ProviderId")?.toDouble()
            "AssignedTo/Id" -> proposal.int("AssignedToId")?.toDouble()
            "WorkOrder" -> proposal.int("WorkOrderId")?.toDouble()
            "Amount" -> proposal.get("Total")?.asDouble
            else -> created(call, proposal)
        }
    }

    /**
     * When a proposal was made (its list, and a work order's proposals). seed.json dates its proposals as they
     * stood on proposalDates.AsOf; they are served as many days later as that day is before today, so they keep
     * their age and stay inside the list's months window whenever the stand-in runs. A proposal dated after that
     * day keeps its own date.
     */
    fun created(call: Call, proposal: JsonObject): Instant? {
        val date = proposal.string("CreatedDate")?.let(::instant) ?: return null
        val asOf = call.store.value("proposalDates")?.string("AsOf")?.let(::instant) ?: return date
        return if (date.isAfter(asOf)) date else date.plus(Duration.between(asOf, Instant.now()).toDays(), ChronoUnit.DAYS)
    }

    /** An ISO date and time, with its zone or offset, else UTC; null when it is none. */
    private fun instant(text: String): Instant? = runCatching {
        OffsetDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS][XXX][XX][X]")).toInstant()
    }.recoverCatching { LocalDateTime.parse(text).toInstant(ZoneOffset.UTC) }.getOrNull()

    // endregion

    // region rendering

    private fun trade(call: Call, proposal: JsonObject): JsonObject? {
        val order = proposal.int("WorkOrderId")?.let { call.store.find("workOrders", it) }
        val trade = order?.get("Trade")?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        return JsonObject().apply { add("Id", trade.get("Id")); add("Name", trade.get("Trade") ?: trade.get("PrimaryTrade")) }
    }

    /** A stored proposal in the OData form the app reads (ProposalDTO). */
    private fun render(call: Call, proposal: JsonObject): JsonObject = JsonObject().apply {
        add("Id", proposal.get("Id"))
        add("Number", proposal.get("ProposalNumber"))
        add("Description", proposal.get("Description"))
        add("Comments", proposal.get("Comments") ?: JsonNull.INSTANCE)
        addProperty("CreatedDate", created(call, proposal)?.let { DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(it.atOffset(ZoneOffset.UTC)) })
        val status = proposal.string("Status").orEmpty()
        add("Status", JsonObject().apply { addProperty("Primary", status); addProperty("Extended", status) })
        add("Actions", JsonArray().apply {
            when (status) {
                "Open", "Resume", "Reviewed" -> listOf("Approve", "Reject", "OnHold", "Return")
                "On Hold" -> listOf("Approve", "Reject", "OnHold")
                else -> emptyList()
            }.forEach { add(it) }
        })
        val currency = currency(call, proposal)
        add("Currency", JsonObject().apply { add("Id", currency.get("Id")); add("AlphabeticalCode", currency.get("AlphabeticalCode")) })
        add("Subscriber", JsonObject().apply {
            add("Id", proposal.get("SubscriberId"))
            add("PrimaryCurrency", JsonObject().apply { addProperty("Id", 1); addProperty("AlphabeticalCode", "USD") })
        })
        add("AmountCategories", categories(proposal))
        proposal.int("LocationId")?.let { call.store.find("locations", it) }?.let { location ->
            add("Location", JsonObject().apply {
                for (key in listOf("Id", "StoreId", "Name", "City", "State", "Zip", "Address1", "Phone", "SubscriberId")) add(key, location.get(key))
            })
        }
        trade(call, proposal)?.let { add("Trade", it) }
        proposal.int("WorkOrderId")?.let { call.store.find("workOrders", it) }?.let { order ->
            add("WorkOrder", CreateRoutes.odata(call, order))
            order.int("ProviderId")?.let { providerId ->
                add("Provider", call.store.find("providers", providerId) ?: JsonObject().apply { addProperty("Id", providerId) })
            }
        }
        proposal.int("AssignedToId")?.let { call.store.find("users", it) }?.let { add("AssignedTo", userInfo(it)) }
        proposal.int("RfpId")?.let { call.store.find("rfps", it) }?.let { rfp ->
            add("RFP", JsonObject().apply { for (key in listOf("Id", "Number", "Description", "Status")) add(key, rfp.get(key)) })
        }
    }

    /**
     * The proposal's cost categories (stored ones, else one category of its whole total), each with
     * its columns, rows and questions as the category table reads them.
     */
    private fun categories(proposal: JsonObject): JsonArray =
        proposal.get("AmountCategories")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().apply {
            add(JsonObject().apply {
                addProperty("Id", 1)
                addProperty("Name", "Labor and materials")
                addProperty("SortOrder", 1)
                add("TotalCost", proposal.get("Total"))
                add("Columns", JsonArray().apply {
                    add(JsonObject().apply { addProperty("DataField", "Name"); addProperty("Name", "Name"); addProperty("IsActive", true); addProperty("SortOrder", 0); addProperty("DataType", "String") })
                })
                add("Rows", JsonArray().apply {
                    add(JsonObject().apply { add("Name", proposal.get("Description")); add("TotalCost", proposal.get("Total")); addProperty("SortOrder", 1) })
                })
                add("Questions", JsonArray())
            })
        }

    /**
     * POST /rfps/GetProposalByRfpIdAsync: for each asked RFP the user may see, its proposals (RfpRemote).
     * An id no RFP has is left out of the answer: the app asks for RFP 0 for a proposal without one.
     */
    private fun rfpProposals(call: Call): MockResponse {
        val ids = call.json().takeIf { it.isJsonArray }?.asJsonArray?.map {
            it.takeIf { e -> e.isJsonPrimitive && e.asJsonPrimitive.isNumber }?.asInt ?: throw HttpError(400, 503, "The body must be a JSON array of RFP ids.")
        } ?: throw HttpError(400, 503, "The body must be a JSON array of RFP ids.")
        val rfps = call.store.all("rfps").filter { it.int("Id") in ids && visible(call, it) }
        return Http.ok(JsonArray().apply {
            rfps.forEach { rfp ->
                add(JsonObject().apply {
                    add("RfdId", rfp.get("Id"))
                    add("Proposals", JsonArray().apply {
                        call.store.all("proposals").filter { it.int("RfpId") == rfp.int("Id") && visible(call, it) }.forEach { proposal ->
                            add(JsonObject().apply { add("Id", proposal.get("Id")); add("Number", proposal.get("ProposalNumber")); add("Status", proposal.get("Status")) })
                        }
                    })
                })
            }
        })
    }

    private fun userInfo(user: JsonObject) = JsonObject().apply {
        add("Id", user.get("Id")); add("FullName", user.get("FullName")); add("UserName", user.get("UserName")); add("Email", user.get("Email"))
    }

    // endregion

    // region actions

    private fun proposal(call: Call, id: Int): JsonObject =
        call.store.find("proposals", id)?.takeIf { visible(call, it) } ?: throw HttpError(404, 502, "Proposal $id not found.")

    private fun queryId(call: Call): Int =
        call.query("proposalId")?.toIntOrNull() ?: throw HttpError(400, 503, "proposalId is required.")

    /** The reasons of one kind for the asked Trade and Category: one that names a trade or a category is for that one only. */
    private fun reasons(call: Call, kind: String): JsonArray {
        val trade = call.query("Trade") ?: throw HttpError(400, 503, "Trade is required.")
        val category = call.query("Category") ?: throw HttpError(400, 503, "Category is required.")
        return JsonArray().apply {
            call.store.all("proposalReasons").filter {
                it.string("Kind") == kind && (it.string("Trade") ?: trade).equals(trade, ignoreCase = true) &&
                    (it.string("Category") ?: category).equals(category, ignoreCase = true)
            }.forEach { add(it.string("Text")) }
        }
    }

    /** The proposal's currency (CurrencyId, else the first): its code and its worth in US dollars (UsdRate). */
    private fun currency(call: Call, proposal: JsonObject): JsonObject =
        call.store.find("currencies", proposal.int("CurrencyId") ?: 1) ?: throw HttpError(404, 502, "Currency ${proposal.int("CurrencyId")} not found.")

    /**
     * GET /proposals/{id}/validate: whether the signed-in user may approve the proposal's total, worth
     * it in the currency of the user's proposal limit (their membership's Limits.ProposalLimit); a 400
     * with the reason when not.
     */
    private fun validate(call: Call): MockResponse {
        val proposal = proposal(call, call.pathInt("id"))
        val limit = call.store.find("memberships") { it.int("UserId") == call.signedIn.userId && it.int("SubscriberId") == proposal.int("SubscriberId") }
            ?.getAsJsonObject("Limits")?.getAsJsonObject("ProposalLimit") ?: throw HttpError(400, 503, "You have no proposal approval limit.")
        val usd = (proposal.get("Total")?.asDouble ?: 0.0) * (currency(call, proposal).get("UsdRate")?.asDouble ?: 1.0)
        val limitRate = call.store.find("currencies", limit.int("CurrencyId") ?: 1)?.get("UsdRate")?.asDouble ?: 1.0
        if (usd / limitRate > (limit.get("Amount")?.asDouble ?: 0.0)) {
            throw HttpError(400, 503, "The proposal amount is above your approval limit.")
        }
        return Http.empty()
    }

    private fun putStatus(call: Call): MockResponse {
        val id = call.pathInt("id")
        val status = STATUS_OF_ACTION[call.path("status").lowercase()]
            ?: throw HttpError(404, 502, "No proposal action '${call.path("status")}'.")
        val current = proposal(call, id)
        val body = call.jsonObject()
        if (status == "Rejected" && body.string("ReasonString").isNullOrBlank() && body.get("RejectReasonCodeId").let { it == null || it.isJsonNull }) {
            throw HttpError(400, 503, "A rejection reason is required.")
        }
        if (current.string("Status") in listOf("Approved", "Rejected")) throw HttpError(400, 503, "Proposal $id is already ${current.string("Status")}.")
        call.store.update("proposals", id, JsonObject().apply {
            addProperty("Status", status)
            add("Comments", body.get("Comments") ?: JsonNull.INSTANCE)
            add("StatusReason", body.get("ReasonString") ?: body.get("RejectReasonCodeId") ?: JsonNull.INSTANCE)
        })
        return Http.empty()
    }

    private fun assignUser(call: Call): MockResponse {
        val id = call.pathInt("id")
        proposal(call, id)
        val userId = call.jsonObject().int("UserId") ?: throw HttpError(400, 503, "UserId is required.")
        call.store.find("users", userId) ?: throw HttpError(404, 502, "User $userId not found.")
        call.store.update("proposals", id, JsonObject().apply { addProperty("AssignedToId", userId) })
        return Http.empty()
    }

    private fun assignWorkOrder(call: Call): MockResponse {
        val id = call.pathInt("id")
        proposal(call, id)
        val body = call.json()
        val workOrderId = body.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asInt
            ?: throw HttpError(400, 503, "The body must be a work order id.")
        call.store.find("workOrders", workOrderId) ?: throw HttpError(404, 502, "Work order $workOrderId not found.")
        call.store.update("proposals", id, JsonObject().apply { addProperty("WorkOrderId", workOrderId) })
        return Http.empty()
    }

    /**
     * The multi-level (MLP) action on a proposal: Approve, Reject, OnHold or Return (back to open).
     * An approval keeps the proposal's work order (WoType 0), links a new one made at its location
     * (1) or links the existing order TrackingNumber (2).
     */
    private fun escalate(call: Call): MockResponse {
        val id = call.pathInt("id")
        val proposal = proposal(call, id)
        val body = call.jsonObject()
        val status = ESCALATE_STATUS[body.string("Action")]
            ?: throw HttpError(400, 503, "Unknown escalate action '${body.string("Action")}'.")
        if (proposal.string("Status") in listOf("Approved", "Rejected")) throw HttpError(400, 503, "Proposal $id is already ${proposal.string("Status")}.")
        val changes = JsonObject().apply {
            addProperty("Status", status)
            add("Comments", body.get("Comment") ?: JsonNull.INSTANCE)
            add("StatusReason", body.get("ReasonString") ?: JsonNull.INSTANCE)
            add("EmailsToNotify", body.get("EmailsToNotify") ?: JsonNull.INSTANCE)
        }
        if (status == "Approved") when (body.int("WoType")) {
            1 -> {
                val old = proposal.int("WorkOrderId")?.let { call.store.find("workOrders", it) }
                val order = CreateRoutes.storeWorkOrder(call, JsonObject().apply {
                    addProperty("LocationId", proposal.int("LocationId"))
                    addProperty("SubscriberId", proposal.int("SubscriberId"))
                    add("Category", body.get("Category") ?: old?.get("CategoryName"))
                    add("Priority", body.get("Priority") ?: old?.get("SubscriberPriorityName"))
                    add("PurchaseNumber", body.get("PoNumber"))
                    add("Description", proposal.get("Description"))
                    add("ProviderId", old?.get("ProviderId"))
                    add("TradeName", old?.getAsJsonObject("Trade")?.get("Trade"))
                })
                changes.add("WorkOrderId", order.get("Id"))
            }
            2 -> {
                val workOrderId = body.int("TrackingNumber") ?: throw HttpError(400, 503, "TrackingNumber is required.")
                call.store.find("workOrders", workOrderId) ?: throw HttpError(404, 502, "Work order $workOrderId not found.")
                changes.addProperty("WorkOrderId", workOrderId)
            }
        }
        call.store.update("proposals", id, changes)
        return Http.empty()
    }

    // endregion
}
