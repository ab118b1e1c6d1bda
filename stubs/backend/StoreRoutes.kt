// Stands in for the app's store endpoints, whose servers can't be had here: on the SC API the stores
// (locations, districts, notes), work-order search by number or PO number, provider reviews and the
// push/email alerts per store; on ctools the badges (site access); on the inventory API the parts.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.mockwebserver.MockResponse

object StoreRoutes {
    private const val INVENTORY = "inventoryapi"
    private const val CTOOLS = "ctools"

    val routes: List<Route> = listOf(
        Route(Backend.API, "GET", "/GetLocationsMobile", handle = ::locationsPage),
        Route(Backend.API, "GET", "/locations", handle = ::locationByStoreId),
        Route(Backend.API, "GET", "/locations/{id}") { call -> Http.ok(locationJson(call, location(call, call.pathInt("id")))) },
        Route(Backend.API, "GET", "/v3/GetLocationDistricts", handle = ::districts),
        Route(Backend.API, "GET", "/locations/{id}/notes") { call -> Http.ok(notes(call, location(call, call.pathInt("id")).int("Id")!!)) },

        Route(Backend.API, "GET", "/workorders", handle = ::searchWorkOrders),
        Route(Backend.API, "GET", "/feedbacks/byWorkorders", handle = ::reviewsByWorkOrders),
        Route(Backend.API, "GET", "/feedbacks/workorders/count") { call -> Http.ok(workOrdersForReview(call, null).size) },
        Route(Backend.API, "GET", "/feedbacks/workorders", handle = ::workOrdersAwaitingReview),
        Route(Backend.API, "GET", "/odata/{locations}/providers/{function}", handle = ::providersAtLocation),
        Route(Backend.API, "GET", "/odata/detailedProviders/{function}", handle = ::providerById),
        Route(Backend.API, "GET", "/feedbacks/reviews/info", handle = ::reviewInfo),
        Route(Backend.API, "GET", "/feedbacks/reviews", handle = ::reviewList),
        Route(Backend.API, "POST", "/feedbacks/reviews", handle = ::saveReview),

        Route(Backend.API, "GET", "/locations/{id}/push") { call -> alertSettings(call, "push") },
        Route(Backend.API, "POST", "/locations/{id}/subscribe") { call -> subscribe(call, "push") },
        Route(Backend.API, "DELETE", "/locations/{id}/unsubscribe") { call -> unsubscribe(call, "push") },
        Route(Backend.API, "GET", "/users/current/locations/{id}/email") { call -> alertSettings(call, "email") },
        Route(Backend.API, "POST", "/users/current/locations/{id}/subscribe") { call -> subscribe(call, "email") },
        Route(Backend.API, "DELETE", "/users/current/locations/{id}/unsubscribe") { call -> unsubscribe(call, "email") },

        Route(CTOOLS, "GET", "/api/locations/{id}/badges/scheduled") { call -> badges(call, checkedIn = false) },
        Route(CTOOLS, "GET", "/api/locations/{id}/badges/checkedin") { call -> badges(call, checkedIn = true) },
        Route(CTOOLS, "PUT", "/api/badges/validate/new", handle = ::validateBadgeHash),
        Route(CTOOLS, "PUT", "/api/v2/badges/validate", handle = ::validateBadge),
        Route(CTOOLS, "POST", "/api/badges/createAttachment", handle = ::badgeAttachment),

        Route(INVENTORY, "GET", "/public/locations/{id}/parts", handle = ::parts),
    )

    // region stores

    /** The subsidiary the session acts for; a universal parent token acts for the user's default one. */
    fun subscriberOf(call: Call): Int? {
        val session = call.signedIn
        return session.subscriberId ?: call.store.find("users", session.userId)?.int("DefaultSubscriberId")
    }

    /** A store of the session's subsidiary, else 404. */
    private fun location(call: Call, id: Int): JsonObject =
        call.store.find("locations") { it.int("Id") == id && it.int("SubscriberId") == subscriberOf(call) }
            ?: throw HttpError(404, 502, "Location $id not found.")

    /** A store in LocationRemote's fields: its notes from the locationNotes collection, and its distance when a position is given. */
    private fun locationJson(call: Call, record: JsonObject, latitude: Double? = null, longitude: Double? = null): JsonObject =
        record.deepCopy().apply {
            add("Notes", notes(call, record.int("Id")!!))
            val lat = get("Latitude")?.takeIf { !it.isJsonNull }?.asDouble
            val lon = get("Longitude")?.takeIf { !it.isJsonNull }?.asDouble
            if (latitude != null && longitude != null && lat != null && lon != null) {
                addProperty("Distance", miles(latitude, longitude, lat, lon))
            }
        }

    private fun notes(call: Call, locationId: Int): JsonArray = JsonArray().apply {
        call.store.all("locationNotes").filter { it.int("LocationId") == locationId }.forEach { note ->
            add(JsonObject().apply {
                add("Id", note.get("Id"))
                add("HeaderId", note.get("HeaderId"))
                add("Header", note.get("Header"))
                add("Value", note.get("Value"))
            })
        }
    }

    private fun miles(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 3958.8 * 2 * asin(sqrt(a))
    }

    private fun pageOf(call: Call, name: String, default: Int): Int {
        val text = call.query(name) ?: return default
        return text.toIntOrNull()?.takeIf { it >= 1 }
            ?: throw HttpError(400, 503, "The value '$text' is not valid for $name.")
    }

    private fun matches(search: String?, vararg values: String?): Boolean =
        search.isNullOrBlank() || values.any { it?.contains(search.trim(), ignoreCase = true) == true }

    /** GetLocationsMobile: the subsidiary's stores, searched, only the open ones if asked, nearest first with a position, paged. */
    private fun locationsPage(call: Call): MockResponse {
        val page = pageOf(call, "page", 1)
        val pageSize = pageOf(call, "pageSize", 20)
        val latitude = call.query("latitude")?.toDoubleOrNull()
        val longitude = call.query("longitude")?.toDoubleOrNull()
        val onlyOpened = call.query("onlyOpened").toBoolean()
        val search = call.query("searchExpression")
        val subscriberId = subscriberOf(call)
        var stores = call.store.all("locations")
            .filter { it.int("SubscriberId") == subscriberId }
            .filter { !onlyOpened || it.get("CloseDate")?.isJsonNull != false }
            .filter { matches(search, it.string("Name"), it.string("StoreId"), it.string("City"), it.string("District"), it.string("Address1")) }
            .map { locationJson(call, it, latitude, longitude) }
        stores = if (latitude != null && longitude != null) stores.sortedBy { it.get("Distance")?.asDouble ?: Double.MAX_VALUE }
        else stores.sortedBy { it.string("Name") }
        val totalPages = (stores.size + pageSize - 1) / pageSize
        return Http.ok(JsonObject().apply {
            add("Locations", JsonArray().apply { stores.drop((page - 1) * pageSize).take(pageSize).forEach { add(it) } })
            addProperty("Page", page)
            addProperty("TotalPages", totalPages)
        })
    }

    private fun locationByStoreId(call: Call): MockResponse {
        val storeId = call.query("storeIdentifier") ?: throw HttpError(400, 503, "storeIdentifier is required.")
        val subscriberId = subscriberOf(call)
        val found = call.store.all("locations")
            .filter { it.int("SubscriberId") == subscriberId && it.string("StoreId").equals(storeId, ignoreCase = true) }
        if (found.isEmpty()) throw HttpError(404, 502, "Store $storeId not found.")
        return Http.ok(JsonObject().apply { add("Locations", JsonArray().apply { found.forEach { add(locationJson(call, it)) } }) })
    }

    private fun districts(call: Call): MockResponse {
        val page = pageOf(call, "page", 1)
        val pageSize = pageOf(call, "pageSize", 20)
        val search = call.query("searchExpression")
        val subscriberId = subscriberOf(call)
        val names = call.store.all("locations")
            .filter { it.int("SubscriberId") == subscriberId }
            .mapNotNull { it.string("District") }
            .distinct()
            .filter { matches(search, it) }
            .sorted()
        return Http.ok(JsonObject().apply {
            addProperty("Page", page)
            addProperty("TotalPages", (names.size + pageSize - 1) / pageSize)
            add("Districts", JsonArray().apply { names.drop((page - 1) * pageSize).take(pageSize).forEach { add(it) } })
        })
    }

    // endregion

    // region work-order search (the legacy WorkOrderDTO form)

    private val legacyDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /** A stored date ("2024-05-02T09:15:00") in the legacy API's form ("2024-05-02T09:15:00.000Z"). */
    private fun legacy(value: JsonElement?): JsonElement {
        val text = value?.takeIf { it.isJsonPrimitive }?.asString ?: return JsonNull.INSTANCE
        return com.google.gson.JsonPrimitive(if (text.contains('.')) text else "${text.removeSuffix("Z")}.000Z")
    }

    private fun now(): String = synchronized(legacyDate) { legacyDate.format(Date()) }

    private fun legacyWorkOrder(call: Call, wo: JsonObject): JsonObject = JsonObject().apply {
        add("Id", wo.get("Id"))
        add("Number", wo.get("WorkOrderNumber"))
        add("PurchaseNumber", wo.get("PurchaseOrderNumber"))
        add("Caller", wo.get("Caller"))
        add("CreatedBy", wo.get("Caller"))
        add("Priority", wo.get("SubscriberPriorityName"))
        add("Category", wo.get("CategoryName"))
        add("Trade", wo.getAsJsonObject("Trade")?.get("Trade"))
        add("TradeId", wo.getAsJsonObject("Trade")?.get("Id"))
        add("Description", wo.getAsJsonObject("Problem")?.get("Description"))
        add("ProblemCode", wo.getAsJsonObject("Problem")?.get("Code"))
        add("Source", wo.getAsJsonObject("Problem")?.get("Source"))
        add("CallDate", legacy(wo.get("CallDate")))
        add("CallDate_DTO", legacy(wo.get("CallDate")))
        add("ScheduledDate_DTO", legacy(wo.get("ScheduleDate")))
        add("CompletedDate", legacy(wo.get("CompleteDate")))
        wo.getAsJsonObject("Nte")?.let { nte ->
            add("Nte", nte.get("NteValue"))
            add("Price", nte.get("Price"))
            add("Tax", nte.get("Tax"))
        }
        add("Status", JsonObject().apply {
            add("Primary", wo.getAsJsonObject("Status")?.get("Primary"))
            add("Extended", wo.getAsJsonObject("Status")?.get("Extended"))
        })
        wo.int("ProviderId")?.let { id -> call.store.find("providers", id)?.let { add("Provider", providerJson(it)) } }
        call.store.find("locations", wo.int("LocationId") ?: 0)?.let { store ->
            add("Location", JsonObject().apply {
                for (key in listOf("Id", "StoreId", "Name", "City", "Region", "District", "Country", "State", "Zip", "Address1", "Address2", "Contact", "Phone", "SubscriberId")) {
                    add(key, store.get(key))
                }
                add("OpenDate", legacy(store.get("OpenDate")))
            })
        }
    }

    /** GET /workorders?number= or ?PurchaseNumber=: the subsidiary's work orders whose number contains the text. */
    private fun searchWorkOrders(call: Call): MockResponse {
        val number = call.query("number")
        val purchase = call.query("PurchaseNumber")
        val (field, text) = when {
            !number.isNullOrBlank() -> "WorkOrderNumber" to number
            !purchase.isNullOrBlank() -> "PurchaseOrderNumber" to purchase
            else -> throw HttpError(400, 503, "number or PurchaseNumber is required.")
        }
        val subscriberId = subscriberOf(call)
        return Http.ok(JsonArray().apply {
            call.store.all("workOrders")
                .filter { it.int("SubscriberId") == subscriberId && it.string(field)?.contains(text.trim(), ignoreCase = true) == true }
                .forEach { add(legacyWorkOrder(call, it)) }
        })
    }

    // endregion

    // region provider reviews

    private fun reviewJson(call: Call, review: JsonObject): JsonObject = JsonObject().apply {
        add("Id", review.get("Id"))
        add("StarScore", review.get("StarScore"))
        add("Comment", review.get("Comment"))
        add("TrackingNumber", review.get("TrackingNumber"))
        add("UserFullName", call.store.find("users", review.int("UserId") ?: 0)?.get("FullName"))
        add("LocationName", call.store.find("locations", review.int("LocationId") ?: 0)?.get("Name"))
        add("SubscriberName", call.store.find("subscribers", review.int("SubscriberId") ?: 0)?.get("ShortName"))
        add("ReviewedDate", legacy(review.get("ReviewedDate")))
    }

    private fun reviewsOf(call: Call, providerId: Int): List<JsonObject> =
        call.store.all("reviews").filter { it.int("ProviderId") == providerId && it.int("SubscriberId") == subscriberOf(call) }

    private fun providerJson(provider: JsonObject): JsonObject = JsonObject().apply {
        for (key in listOf("Id", "Name", "Phone", "Email", "Address1", "City", "State", "Zip", "Country")) add(key, provider.get(key))
    }

    /** A provider with its reviews' summary and the signed-in user's own review (FeedbackDTO form). */
    private fun providerWithReviews(call: Call, provider: JsonObject): JsonObject = providerJson(provider).apply {
        val reviews = reviewsOf(call, provider.int("Id")!!)
        add("ReviewsInfo", JsonObject().apply {
            addProperty("ReviewsNumber", reviews.size)
            if (reviews.isNotEmpty()) addProperty("AverageRating", reviews.map { it.int("StarScore") ?: 0 }.average())
            add("RecentReviewDate", legacy(reviews.mapNotNull { it.string("ReviewedDate") }.maxOrNull()?.let { com.google.gson.JsonPrimitive(it) }))
        })
        val mine = reviews.firstOrNull { it.int("UserId") == call.signedIn.userId }
        addProperty("AnyMyReviews", mine != null)
        if (mine != null) add("MyProviderReview", JsonObject().apply {
            add("Id", mine.get("Id"))
            add("Score", mine.get("StarScore"))
            add("Comment", mine.get("Comment"))
            add("Date", legacy(mine.get("ReviewedDate")))
            add("ProviderId", mine.get("ProviderId"))
            add("UserId", mine.get("UserId"))
        })
    }

    /** The OData argument of a segment such as "locations(201)" or "Service.Get(providerId=401)". */
    private fun argument(segment: String, name: String? = null): Int {
        val inner = segment.substringAfter('(', "").substringBefore(')')
        val value = if (name == null) inner else inner.substringAfter("$name=", "")
        return value.toIntOrNull() ?: throw HttpError(400, 503, "The segment '$segment' is not valid.")
    }

    /**
     * Providers that worked at the store within `days` days (by their work orders' call dates), with their
     * reviews. The window ends at the newest call date held, as the seeded data is not of today.
     */
    private fun providersAtLocation(call: Call): MockResponse {
        if (!call.path("locations").startsWith("locations(", ignoreCase = true)) throw HttpError(404, 502, "No resource.")
        val locationId = location(call, argument(call.path("locations"))).int("Id")
        val days = argument(call.path("function"), "days")
        val orders = call.store.all("workOrders").filter { it.int("LocationId") == locationId }
        val newest = orders.mapNotNull { it.string("CallDate")?.let(WorkOrderRoutes::utc) }.maxOrNull()
        val since = newest?.let { java.time.LocalDateTime.parse(it).minusDays(days.toLong()).toString() } ?: ""
        val list = orders.filter { (it.string("CallDate")?.let(WorkOrderRoutes::utc) ?: "") >= since }
            .mapNotNull { it.int("ProviderId") }
            .distinct()
            .mapNotNull { call.store.find("providers", it) }
            .sortedBy { it.string("Name") }
            .map { providerWithReviews(call, it) }
        return Http.ok(JsonObject().apply {
            addProperty("count", list.size)
            add("value", JsonArray().apply { list.forEach { add(it) } })
        })
    }

    private fun providerById(call: Call): MockResponse {
        val id = argument(call.path("function"), "providerId")
        val provider = call.store.find("providers", id) ?: throw HttpError(404, 502, "Provider $id not found.")
        return Http.ok(providerWithReviews(call, provider))
    }

    private fun providerIdOf(call: Call): Int {
        val text = call.query("providerId") ?: throw HttpError(400, 503, "providerId is required.")
        val id = text.toIntOrNull() ?: throw HttpError(400, 503, "The value '$text' is not valid for providerId.")
        call.store.find("providers", id) ?: throw HttpError(404, 502, "Provider $id not found.")
        return id
    }

    private fun reviewInfo(call: Call): MockResponse {
        val providerId = providerIdOf(call)
        val reviews = reviewsOf(call, providerId)
        return Http.ok(JsonObject().apply {
            addProperty("ProviderId", providerId)
            addProperty("AverageScore", if (reviews.isEmpty()) 0.0 else reviews.map { it.int("StarScore") ?: 0 }.average())
            add("StarGroups", JsonObject().apply {
                for (star in 1..5) addProperty(star.toString(), reviews.count { it.int("StarScore") == star })
            })
        })
    }

    /** A provider's reviews: searched within comments and names, sorted (Recent, HighestScoreFirst, LowestScoreFirst), paged. */
    private fun reviewList(call: Call): MockResponse {
        val providerId = providerIdOf(call)
        val pageSize = pageOf(call, "pageSize", 20)
        val offset = call.query("pageOffset")?.toIntOrNull()?.takeIf { it >= 0 } ?: 0
        val search = call.query("searchWithin")
        val all = reviewsOf(call, providerId)
        val found = all.map { reviewJson(call, it) }
            .filter { matches(search, it.string("Comment"), it.string("UserFullName"), it.string("LocationName")) }
        val sorted = when (call.query("sortBy")) {
            null, "", "Recent" -> found.sortedByDescending { it.string("ReviewedDate") ?: "" }
            "HighestScoreFirst" -> found.sortedByDescending { it.int("StarScore") ?: 0 }
            "LowestScoreFirst" -> found.sortedBy { it.int("StarScore") ?: 0 }
            else -> throw HttpError(400, 503, "The sort '${call.query("sortBy")}' is not supported.")
        }
        return Http.ok(JsonObject().apply {
            addProperty("PageOffset", offset)
            addProperty("PageSize", pageSize)
            addProperty("TotalFilteredCount", sorted.size)
            addProperty("TotalCount", all.size)
            add("Reviews", JsonArray().apply { sorted.drop(offset).take(pageSize).forEach { add(it) } })
        })
    }

    /** POST /feedbacks/reviews: a new review (no Id) or a change of the user's own one (its Id). */
    private fun saveReview(call: Call): MockResponse {
        val body = call.jsonObject()
        val score = body.int("StarScore")
        if (score == null || score !in 1..5) throw HttpError(400, 503, "StarScore must be between 1 and 5.")
        val providerId = body.int("ProviderId") ?: throw HttpError(400, 503, "ProviderId is required.")
        call.store.find("providers", providerId) ?: throw HttpError(404, 502, "Provider $providerId not found.")
        val userId = call.signedIn.userId
        val id = body.int("Id")?.takeIf { it != 0 }
        val changes = JsonObject().apply {
            addProperty("StarScore", score)
            add("Comment", body.get("Comment") ?: JsonNull.INSTANCE)
            addProperty("ReviewedDate", now().removeSuffix("Z").substringBefore('.'))
        }
        val saved = if (id != null) {
            call.store.update("reviews", { it.int("Id") == id && it.int("UserId") == userId }) { record ->
                changes.entrySet().forEach { (k, v) -> record.add(k, v) }
            } ?: throw HttpError(404, 502, "Review $id not found.")
        } else {
            val locationId = body.int("LocationId")?.let { location(call, it).int("Id") }
            call.store.insert("reviews", changes.apply {
                addProperty("ProviderId", providerId)
                addProperty("LocationId", locationId)
                addProperty("UserId", userId)
                addProperty("SubscriberId", subscriberOf(call))
            })
        }
        return Http.ok(JsonObject().apply {
            add("Id", saved.get("Id"))
            add("StarScore", saved.get("StarScore"))
            add("Comment", saved.get("Comment"))
            add("LocationId", saved.get("LocationId"))
            add("ProviderId", saved.get("ProviderId"))
        })
    }

    /** Completed work orders of the subsidiary (of one store, if given) that have no review yet. */
    private fun workOrdersForReview(call: Call, locationId: Int?): List<JsonObject> {
        val subscriberId = subscriberOf(call)
        val reviewed = call.store.all("reviews").mapNotNull { it.int("TrackingNumber") }.toSet()
        return call.store.all("workOrders").filter {
            it.int("SubscriberId") == subscriberId && (locationId == null || it.int("LocationId") == locationId) &&
                it.getAsJsonObject("Status")?.string("Primary") == "COMPLETED" && it.int("Id") !in reviewed
        }
    }

    private fun workOrdersAwaitingReview(call: Call): MockResponse {
        val text = call.query("locationId") ?: throw HttpError(400, 503, "locationId is required.")
        val locationId = location(call, text.toIntOrNull() ?: throw HttpError(400, 503, "The value '$text' is not valid for locationId.")).int("Id")
        val list = workOrdersForReview(call, locationId).map { wo ->
            JsonObject().apply {
                add("TrackingNumber", wo.get("Id"))
                add("Caller", wo.get("Caller"))
                add("CreatedBy", wo.get("Caller"))
                add("Category", wo.get("CategoryName"))
                add("Description", wo.getAsJsonObject("Problem")?.get("Description"))
                add("PrioritySub", wo.get("SubscriberPriorityName"))
                add("Trade", wo.getAsJsonObject("Trade")?.get("Trade"))
                add("CallDateString", legacy(wo.get("CallDate")))
                add("ScheduledDateString", legacy(wo.get("ScheduleDate")))
                add("Status", wo.get("Status"))
                call.store.find("providers", wo.int("ProviderId") ?: 0)?.let {
                    add("Vendor", it.get("Name"))
                    add("VendorPhone", it.get("Phone"))
                }
            }
        }
        val sorted = if (call.query("orderDirection").equals("desc", ignoreCase = true)) list.reversed() else list
        return Http.ok(JsonArray().apply { sorted.forEach { add(it) } })
    }

    private fun reviewsByWorkOrders(call: Call): MockResponse {
        val ids = call.request.requestUrl?.queryParameterValues("workOrdersIds").orEmpty().mapNotNull { it?.toIntOrNull() }.toSet()
        return Http.ok(JsonObject().apply {
            add("Reviews", JsonArray().apply {
                call.store.all("reviews").filter { it.int("TrackingNumber") in ids }.forEach { add(reviewJson(call, it)) }
            })
        })
    }

    // endregion

    // region alerts per store

    /** The alert types of a store, each enabled when the user (push: this device) is subscribed. */
    private fun alertSettings(call: Call, channel: String): MockResponse {
        val locationId = location(call, call.pathInt("id")).int("Id")
        val userId = call.signedIn.userId
        val token = call.query("deviceToken")
        val email = call.store.find("users", userId)?.string("Email")
        val subscriptions = call.store.all("alertSubscriptions").filter {
            it.int("UserId") == userId && it.int("LocationId") == locationId && it.string("Channel") == channel &&
                (channel != "push" || token.isNullOrEmpty() || it.string("DeviceToken") == token)
        }
        return Http.ok(JsonArray().apply {
            for (type in listOf("CheckIn", "CheckOut", "BadgeScanRequired")) {
                val subscription = subscriptions.firstOrNull { it.string("NotificationType").equals(type, ignoreCase = true) }
                // The app tells push from e-mail settings by the e-mail address, and the type by the CheckinAction rule.
                add(JsonObject().apply {
                    addProperty("Id", subscription?.int("Id") ?: 0)
                    addProperty("Email", if (channel == "email") email else null)
                    addProperty("Enabled", subscription != null)
                    addProperty("Name", type)
                    add("Rules", JsonArray().apply {
                        add(JsonObject().apply { addProperty("Field", "CheckinAction"); addProperty("Value", type) })
                        subscription?.get("Rules")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { add(it) }
                    })
                })
            }
        })
    }

    private fun subscribe(call: Call, channel: String): MockResponse {
        val locationId = location(call, call.pathInt("id")).int("Id")
        val body = call.jsonObject()
        val type = body.string("NotificationType")
        if (type.isNullOrBlank()) throw HttpError(400, 503, "NotificationType is required.")
        val userId = call.signedIn.userId
        val rules = body.get("NotificationRules")?.takeIf { it.isJsonObject }?.asJsonObject
            ?.get("Rules")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        call.store.remove("alertSubscriptions") {
            it.int("UserId") == userId && it.int("LocationId") == locationId && it.string("Channel") == channel &&
                it.string("NotificationType").equals(type, ignoreCase = true)
        }
        val saved = call.store.insert("alertSubscriptions", JsonObject().apply {
            addProperty("UserId", userId)
            addProperty("LocationId", locationId)
            addProperty("Channel", channel)
            addProperty("NotificationType", type)
            addProperty("DeviceToken", body.string("DeviceToken"))
            add("Rules", rules)
        })
        return Http.ok(JsonObject().apply { add("Id", saved.get("Id")) })
    }

    private fun unsubscribe(call: Call, channel: String): MockResponse {
        val locationId = location(call, call.pathInt("id")).int("Id")
        val type = call.query("notificationType")
        if (type.isNullOrBlank()) throw HttpError(400, 503, "notificationType is required.")
        val userId = call.signedIn.userId
        val id = call.query("id")?.toIntOrNull()
        val removed = call.store.remove("alertSubscriptions") {
            it.int("UserId") == userId && it.int("LocationId") == locationId && it.string("Channel") == channel &&
                it.string("NotificationType").equals(type, ignoreCase = true) && (id == null || it.int("Id") == id)
        }
        if (removed == 0) throw HttpError(404, 502, "No $type subscription at location $locationId.")
        return Http.empty()
    }

    // endregion

    // region badges (ctools)

    /** A technician's badge (BadgeAccountDTO form) with its dispatched work orders at the store. */
    private fun badgeJson(call: Call, badge: JsonObject, store: JsonObject): JsonObject = JsonObject().apply {
        for (key in listOf("TechnicianId", "FirstName", "LastName", "PhoneNumber", "AvatarUrl", "IsTempPass", "IsAccessGranted")) add(key, badge.get(key))
        add("StoreName", store.get("Name"))
        add("LastAccessGrantedDate", legacy(badge.get("LastAccessGrantedDate")))
        add("DispatchedWorkOrders", JsonArray().apply {
            badge.getAsJsonArray("WorkOrderIds")?.forEach { woId ->
                val wo = call.store.find("workOrders", woId.asInt) ?: return@forEach
                add(JsonObject().apply {
                    add("Id", wo.get("Id"))
                    add("WorkOrderId", wo.get("Id"))
                    add("ScheduledDate", legacy(wo.get("ScheduleDate")))
                    add("ScheduleDateUtc", legacy(wo.get("ScheduleDate")))
                    add("AccessGranedDate", legacy(badge.get("LastAccessGrantedDate")))
                    add("ScProviderId", wo.get("ProviderId"))
                    add("WorkOrderStatus", wo.get("Status"))
                    call.store.find("providers", wo.int("ProviderId") ?: 0)?.let { add("Provider", providerJson(it)) }
                })
            }
        })
    }

    private fun badges(call: Call, checkedIn: Boolean): MockResponse {
        val store = location(call, call.pathInt("id"))
        return Http.ok(JsonArray().apply {
            call.store.all("badges")
                .filter { it.int("LocationId") == store.int("Id") && it.bool("IsAccessGranted") == checkedIn }
                .forEach { add(badgeJson(call, it, store)) }
        })
    }

    /** Checks a technician in: the badge now counts as checked in, and the answer names its work orders. */
    private fun checkIn(call: Call, badge: JsonObject?, store: JsonObject): MockResponse {
        if (badge == null) return Http.ok(JsonObject().apply {
            addProperty("IsSucceed", false)
            addProperty("BadgeScanningErrorCode", 1)
            addProperty("BadgeScanningErrorCodeKey", "BadgeNotFound")
            add("DispatchedWoDtos", JsonArray())
        })
        val stamp = now().substringBefore('.')
        val updated = call.store.update("badges", { it.int("Id") == badge.int("Id") }) {
            it.addProperty("IsAccessGranted", true)
            it.addProperty("LastAccessGrantedDate", stamp)
        }!!
        return Http.ok(JsonObject().apply {
            addProperty("IsSucceed", true)
            add("DispatchedWoDtos", badgeJson(call, updated, store).get("DispatchedWorkOrders"))
            addProperty("BadgeScanningErrorCode", 0)
            addProperty("BadgeScanningErrorCodeKey", "")
        })
    }

    /** PUT /api/badges/validate/new (form BadgeHash, LocationId): the QR text of the technician's badge. */
    private fun validateBadgeHash(call: Call): MockResponse {
        val form = call.form()
        val hash = form["BadgeHash"]
        if (hash.isNullOrBlank()) throw HttpError(400, 503, "BadgeHash is required.")
        val locationId = form["LocationId"]?.toIntOrNull() ?: throw HttpError(400, 503, "LocationId is required.")
        val store = location(call, locationId)
        return checkIn(call, call.store.find("badges") { it.int("LocationId") == locationId && it.string("BadgeHash") == hash }, store)
    }

    /** PUT /api/v2/badges/validate (JSON): a technician (AuthUserId) for a work order at a store. */
    private fun validateBadge(call: Call): MockResponse {
        val body = call.jsonObject()
        val locationId = body.int("LocationId") ?: throw HttpError(400, 503, "LocationId is required.")
        val store = location(call, locationId)
        val technician = body.int("AuthUserId")
        val woId = body.int("WorkOrderId")
        return checkIn(call, call.store.find("badges") { badge ->
            badge.int("LocationId") == locationId && badge.int("TechnicianId") == technician &&
                (woId == null || badge.getAsJsonArray("WorkOrderIds")?.any { it.asInt == woId } == true)
        }, store)
    }

    /** POST /api/badges/createAttachment (multipart: description and a file): a verification photo. */
    private fun badgeAttachment(call: Call): MockResponse {
        val type = call.request.getHeader("Content-Type").orEmpty()
        if (!type.startsWith("multipart/")) throw HttpError(400, 503, "The request must be multipart.")
        val body = call.body
        val description = Regex("name=\"description\"[^\\r\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)").find(body)?.groupValues?.get(1)
        val fileName = Regex("filename=\"([^\"]*)\"").find(body)?.groupValues?.get(1)
            ?: throw HttpError(400, 503, "A file part is required.")
        val saved = call.store.insert("badgeAttachments", JsonObject().apply {
            addProperty("Description", description)
            addProperty("FileName", fileName)
            addProperty("UserId", call.signedIn.userId)
        })
        return Http.ok(JsonObject().apply { add("Id", saved.get("Id")) })
    }

    // endregion

    // region parts (inventory)

    private fun parts(call: Call): MockResponse {
        val locationId = location(call, call.pathInt("id")).int("Id")
        return Http.ok(JsonArray().apply {
            call.store.all("parts").filter { it.int("LocationId") == locationId }.forEach { part ->
                add(part.deepCopy().apply { remove("LocationId"); add("UseDate", legacy(part.get("UseDate"))) })
            }
        })
    }

    // endregion
}
