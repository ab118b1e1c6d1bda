// Stands in for the SC API's proposal endpoints, whose servers can't be had here: the OData proposal
// list (filtered, ordered and paged by the request's own $filter, $orderby, $skip, $top), its
// categories, attachments, recipients and users, the reasons, the status actions (approve, reject,
// on hold, open), assign a user, link a work order, the multi-level (escalate) actions, validate
// and RFP proposals.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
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
        Route(Backend.API, "GET", "/proposals/{id}/validate") { call -> proposal(call, call.pathInt("id")); Http.empty() },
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
        val filter = call.query("\$filter").orEmpty()
        var found = call.store.all("proposals").filter { visible(call, it) && matches(it, filter) }
        found = when (call.query("\$orderby")?.substringBefore(' ')) {
            "Trade/Name" -> found.sortedBy { trade(call, it)?.string("Name").orEmpty() }
            "Status/Primary" -> found.sortedBy { it.string("Status").orEmpty() }
            else -> found.sortedByDescending { it.string("CreatedDate").orEmpty() }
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
     * The clauses of the app's $filter that name a proposal's own fields: Id, Number, Location/Id,
     * Status/Primary, Trade/Id, Amount bounds, AssignedTo/Id and "WorkOrder eq null". Groups joined
     * with "and" must all hold; the terms of a group joined with "or" need one to hold. The
     * CreatedDate window is not applied: the seeded proposals are fixed in time.
     */
    private fun matches(proposal: JsonObject, filter: String): Boolean =
        splitTop(filter, " and ").all { group -> splitTop(group.trim().removeParens(), " or ").any { term(proposal, it.trim().removeParens()) } }

    private fun term(proposal: JsonObject, term: String): Boolean {
        val match = Regex("^([A-Za-z/]+) (eq|ne|gt|ge|lt|le) (.+)$").find(term) ?: return true
        val (field, op, raw) = match.destructured
        val value = raw.trim().removeSurrounding("'").replace("''", "'")
        val actual: String? = when (field) {
            "Id" -> proposal.int("Id")?.toString()
            "Number" -> proposal.string("ProposalNumber")
            "Location/Id" -> proposal.int("LocationId")?.toString()
            "Status/Primary" -> proposal.string("Status")
            "Trade/Id" -> proposal.int("TradeId")?.toString()
            "AssignedTo/Id" -> proposal.int("AssignedToId")?.toString()
            "WorkOrder" -> proposal.int("WorkOrderId")?.toString()
            "Amount" -> proposal.get("Total")?.asDouble?.toString()
            else -> return true
        }
        if (field == "Amount") {
            val amount = actual?.toDouble() ?: return false
            val bound = value.toDoubleOrNull() ?: return true
            return when (op) { "ge" -> amount >= bound; "le" -> amount <= bound; "gt" -> amount > bound; "lt" -> amount < bound; else -> amount == bound }
        }
        val same = if (value == "null") actual == null else actual.equals(value, ignoreCase = true)
        return if (op == "ne") !same && !(value == "0" && actual == null) else same
    }

    /** Splits on [separator] outside parentheses and quotes. */
    private fun splitTop(text: String, separator: String): List<String> {
        val parts = mutableListOf<String>()
        var depth = 0
        var quoted = false
        var start = 0
        var i = 0
        while (i < text.length) {
            val c = text[i]
            if (c == '\'') quoted = !quoted
            if (!quoted && c == '(') depth++
            if (!quoted && c == ')') depth--
            if (!quoted && depth == 0 && text.startsWith(separator, i)) {
                parts.add(text.substring(start, i)); i += separator.length; start = i; continue
            }
            i++
        }
        parts.add(text.substring(start))
        return parts.filter { it.isNotBlank() }
    }

    private fun String.removeParens(): String {
        var text = trim()
        while (text.startsWith("(") && text.endsWith(")") && splitTop(text.substring(1, text.length - 1), ")(").size == 1 &&
            balanced(text.substring(1, text.length - 1))) text = text.substring(1, text.length - 1).trim()
        return text
    }

    private fun balanced(text: String): Boolean {
        var depth = 0
        for (c in text) { if (c == '(') depth++; if (c == ')') depth--; if (depth < 0) return false }
        return depth == 0
    }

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
        add("CreatedDate", proposal.get("CreatedDate"))
        val status = proposal.string("Status").orEmpty()
        add("Status", JsonObject().apply { addProperty("Primary", status); addProperty("Extended", status) })
        add("Actions", JsonArray().apply {
            when (status) {
                "Open", "Resume", "Reviewed" -> listOf("Approve", "Reject", "OnHold", "Return")
                "On Hold" -> listOf("Approve", "Reject", "OnHold")
                else -> emptyList()
            }.forEach { add(it) }
        })
        val currencyId = 1
        add("Currency", JsonObject().apply { addProperty("Id", currencyId); addProperty("AlphabeticalCode", "USD") })
        add("Subscriber", JsonObject().apply {
            add("Id", proposal.get("SubscriberId"))
            add("PrimaryCurrency", JsonObject().apply { addProperty("Id", currencyId); addProperty("AlphabeticalCode", "USD") })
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

    private fun reasons(call: Call, kind: String): JsonArray = JsonArray().apply {
        call.store.all("proposalReasons").filter { it.string("Kind") == kind }.forEach { add(it.string("Text")) }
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
