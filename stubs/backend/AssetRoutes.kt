// Stands in for the managed-asset endpoints of the SC API, whose server can't be had here: the
// filtered asset search (a store's assets, a tag, a work order's assets), one asset's record, its
// edit and create, history, attachments, meter readings, asset types with their meters, brands and attributes, and a
// work order's assets: attach, remove, record a scan, associate a tag, the reasons for a tag that
// can't be scanned or validated.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import okhttp3.mockwebserver.MockResponse

/**
 * Answers the asset, asset-type, meter-reading and refrigerant requests from records in
 * call.store: the routes list pairs a method and path on Backend.API with a handler, and the
 * handlers read the body or query through Call and reply through Http.ok or Http.empty. Most
 * lookups are limited to the session's subsidiary, which subscriberId takes from
 * WorkOrderRoutes.subscriberOf, so another subsidiary's asset, type, location or work order comes
 * back as 404 or 400 like one that does not exist. A missing or malformed field throws HttpError
 * with a status and a code (400/503 for bad input, 404/502 for an unknown record) instead of
 * returning a response. Writes change the shared store in place: edit, scan and tag calls merge a
 * built JsonObject into the stored asset, setupAssets and removeAssets add or drop a work order id
 * in its WorkOrderIds list, and created records come back with the Id that store.insert gives
 * them.
 */
object AssetRoutes {
    // Literal paths first: "/v3/assets/{assetId}" would take them otherwise.
    val routes: List<Route> = listOf(
        Route(Backend.API, "POST", "/v3/assets/getfilteredassetsV1", handle = ::filtered),
        Route(Backend.API, "POST", "/assets/getfilteredassetsV1", handle = ::filtered), // the Ktor client's form (a work order's assets)
        Route(Backend.API, "GET", "/v3/assets/CanEditAsset", handle = ::canEdit),
        Route(Backend.API, "GET", "/v3/assets/UnableToScanReasons") { call -> Http.ok(reasons(call, "unableToScanReasons")) },
        Route(Backend.API, "GET", "/v3/assets/UnableToValidateReasons") { call -> Http.ok(reasons(call, "unableToValidateReasons")) },
        Route(Backend.API, "GET", "/v3/assets/Manufacturer") { call ->
            val id = call.query("manufacturerId")?.toIntOrNull() ?: throw HttpError(400, 503, "manufacturerId is required.")
            val brand = call.store.find("assetBrands", id) ?: throw HttpError(404, 502, "Manufacturer $id not found.")
            Http.ok(JsonObject().apply { add("Manufacturer", brand) })
        },
        Route(Backend.API, "GET", "/v3/assets/{assetId}") { call -> Http.ok(asset(call, call.pathInt("assetId"))) },
        Route(Backend.API, "PUT", "/v3/assets", handle = ::edit),
        Route(Backend.API, "POST", "/v3/assets", handle = ::create),
        Route(Backend.API, "GET", "/v3/assets/{assetId}/assetwohistory", handle = ::history),
        Route(Backend.API, "GET", "/v3/assets/{assetId}/attachments") { call ->
            val id = asset(call, call.pathInt("assetId")).int("Id")
            Http.ok(JsonArray().apply { call.store.all("assetAttachments").filter { it.int("AssetId") == id }.forEach { add(it) } })
        },
        Route(Backend.API, "GET", "/assets/AssetMeterReadings/{assetId}") { call ->
            val id = asset(call, call.pathInt("assetId")).int("Id")
            val readings = call.store.all("assetMeterReadings").filter { it.int("AssetId") == id }
            // lastMeterReadingValuesOnly: the newest reading of each meter
            val shown = if (call.query("lastMeterReadingValuesOnly") == "true") {
                readings.groupBy { it.int("AssetTypeMeterId") }.values.map { it.maxBy { r -> r.string("UpdatedDate").orEmpty() } }
            } else readings
            Http.ok(JsonArray().apply { shown.forEach { add(it) } })
        },
        Route(Backend.API, "PUT", "/assets/UpdateAssetMeterReadingsBulk", handle = ::updateReadings),
        Route(Backend.API, "POST", "/assets/CreateAssetMeterReadingsBulk", handle = ::createReadings),
        Route(Backend.API, "GET", "/AssetTypes/AssetTypeMeters/{assetTypeId}") { call ->
            val typeId = call.pathInt("assetTypeId")
            call.store.find("assetTypes") { it.int("Id") == typeId && it.int("SubscriberId") == subscriberId(call) }
                ?: throw HttpError(404, 502, "Asset type $typeId not found.")
            Http.ok(JsonArray().apply { call.store.all("assetTypeMeters").filter { it.int("AssetTypeId") == typeId }.forEach { add(it) } })
        },
        Route(Backend.API, "GET", "/AssetTypes") { call -> Http.ok(types(call) { true }) },
        Route(Backend.API, "POST", "/AssetTypes/GetAssetTypesByLocation") { call ->
            val body = call.jsonObject()
            val trades = body.get("TradeIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }.orEmpty()
            Http.ok(types(call) { trades.isEmpty() || it.int("TradeId") in trades })
        },
        Route(Backend.API, "GET", "/AssetTypes/asettypes/AssetTypesForCreate") { call ->
            val tradeId = call.query("tradeId")?.toIntOrNull()
            Http.ok(types(call) { tradeId == null || it.int("TradeId") == tradeId })
        },
        Route(Backend.API, "GET", "/AssetTypes/GetAssetTypeAttributes/{assetTypeId}") { call ->
            val typeId = call.pathInt("assetTypeId")
            val type = call.store.find("assetTypes") { it.int("Id") == typeId && it.int("SubscriberId") == subscriberId(call) }
                ?: throw HttpError(404, 502, "Asset type $typeId not found.")
            Http.ok(type.get("Attributes") ?: JsonArray())
        },
        Route(Backend.API, "GET", "/v3/AssetTypes/GetAssetTypeGroups") { call ->
            val subscriberId = call.query("subscriberId")?.toIntOrNull() ?: subscriberId(call)
            Http.ok(JsonArray().apply { call.store.all("assetTypeGroups").filter { it.int("SubscriberId") == subscriberId }.forEach { add(it) } })
        },
        Route(Backend.API, "GET", "/assets/Brands") { call -> Http.ok(JsonArray().apply { call.store.all("assetBrands").forEach { add(it) } }) },
        Route(Backend.API, "GET", "/assets/{assetId}") { call -> Http.ok(asset(call, call.pathInt("assetId"))) }, // the legacy client's form (a work order's asset row)
        Route(Backend.API, "GET", "/assets/{assetId}/assetwohistory", handle = ::history), // the legacy client's form (asset first's asset details)
        Route(Backend.API, "GET", "/assets/v3/Brands") { call -> Http.ok(JsonArray().apply { call.store.all("assetBrands").forEach { add(it) } }) },
        Route(Backend.API, "PUT", "/assets/workorders/setupassets", handle = ::setupAssets),
        Route(Backend.API, "POST", "/assets/workorders/removeassets", handle = ::removeAssets),
        Route(Backend.API, "POST", "/assets/RecordScannedAsset", handle = ::recordScan),
        Route(Backend.API, "POST", "/assets/AssociateAssetCode", handle = ::associate),
        Route(Backend.API, "GET", "/v3/assets/WorkorderAreas/{subscriberId}") { call ->
            val subscriberId = call.pathInt("subscriberId")
            val areas = call.store.all("assets").filter { it.int("SubscriberId") == subscriberId }.mapNotNull { it.string("WorkOrderArea") }.distinct().sorted()
            Http.ok(JsonArray().apply { areas.forEachIndexed { i, area -> add(JsonObject().apply { addProperty("Key", i + 1); addProperty("Value", area) }) } })
        },
        Route(Backend.API, "POST", "/v3/refrigeranttracking") { call ->
            val locationId = call.jsonObject().int("LocationId") ?: throw HttpError(400, 503, "LocationId is required.")
            Http.ok(JsonObject().apply { add("RefrigerantRack", JsonArray().apply { call.store.all("refrigerantRacks").filter { it.int("LocationId") == locationId }.forEach { add(it) } }) })
        },
        Route(Backend.API, "GET", "/v3/refrigeranttracking/GetRackTypeListItems") { call -> Http.ok(JsonArray().apply { call.store.all("refrigerantRackTypes").forEach { add(it) } }) },
        Route(Backend.API, "GET", "/v3/refrigeranttracking/ChargeDescriptions") { call -> Http.ok(JsonArray().apply { call.store.all("refrigerantChargeDescriptions").forEach { add(it) } }) },
        Route(Backend.API, "GET", "/v3/refrigeranttracking/RefrigerantTypes") { call ->
            val subscriberId = call.query("subscriberId")?.toIntOrNull() ?: subscriberId(call)
            Http.ok(JsonArray().apply { call.store.all("refrigerantTypes").filter { it.int("SubscriberId") == subscriberId }.forEach { add(it) } })
        },
        Route(Backend.API, "GET", "/v3/refrigeranttracking/{assetTypeId}/getRefrigerantUseTypes") { call ->
            val typeId = call.pathInt("assetTypeId")
            Http.ok(JsonArray().apply { call.store.all("refrigerantUseTypes").filter { it.int("AssetTypeId") == typeId }.forEach { add(it) } })
        },
        Route(Backend.API, "GET", "/v3/refrigeranttracking/{locationId}/GetRefrigerantSettings") { call ->
            val location = call.store.find("locations") { it.int("Id") == call.pathInt("locationId") && it.int("SubscriberId") == subscriberId(call) }
                ?: throw HttpError(404, 502, "Location ${call.path("locationId")} not found.")
            Http.ok(JsonObject().apply { add("RefrigerantTSettings", call.store.find("refrigerantSettings") { it.int("SubscriberId") == location.int("SubscriberId") }) })
        },
    )

    /** The session's subsidiary; a universal parent token acts for the user's default one, as in [WorkOrderRoutes.subscriberOf]. */
    private fun subscriberId(call: Call): Int =
        WorkOrderRoutes.subscriberOf(call) ?: throw HttpError(400, 503, "The user does not belong to current subscriber.")

    private fun asset(call: Call, id: Int): JsonObject =
        call.store.find("assets") { it.int("Id") == id && it.int("SubscriberId") == subscriberId(call) }
            ?: throw HttpError(404, 502, "Asset $id not found.")

    private fun reasons(call: Call, collection: String): JsonArray =
        JsonArray().apply { call.store.all(collection).filter { it.int("SubscriberId") == null || it.int("SubscriberId") == subscriberId(call) }.forEach { add(it) } }

    private fun types(call: Call, match: (JsonObject) -> Boolean): JsonArray = JsonArray().apply {
        call.store.all("assetTypes").filter { it.int("SubscriberId") == subscriberId(call) && match(it) }
            .forEach { add(it.deepCopy().apply { remove("Attributes") }) }
    }

    private fun ints(body: JsonObject, key: String): List<Int>? =
        body.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }

    private fun strings(body: JsonObject, key: String): List<String>? =
        body.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }

    /**
     * The subsidiary's assets that match every filter the body sets: text, ids, stores, tags, types,
     * trades (by id, or by the provider's trade names: the asset's trade, and its additional trades
     * when SearchAdditionalTrades), work orders (RecIds), untagged only, validation statuses; then
     * StartIndex and PageSize.
     */
    private fun filtered(call: Call): MockResponse {
        val body = call.jsonObject()
        val text = body.string("SearchByText")
        val ids = ints(body, "AssetIds")
        val locations = ints(body, "LocationIds")
        val tags = strings(body, "AssetTags")
        val typeNames = strings(body, "AssetTypeNames")
        val tradeIds = ints(body, "TradeIds")?.takeIf { it.isNotEmpty() }
        val providerTrades = strings(body, "ProviderTrades")?.takeIf { it.isNotEmpty() }
        val additionalTrades = body.get("SearchAdditionalTrades")?.takeIf { it.isJsonPrimitive }?.asBoolean == true
        val workOrders = ints(body, "RecIds")
        val statuses = body.get("AssetValidationStatuses")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }?.takeIf { it.isNotEmpty() } // none: any status
        val untagged = body.get("WithoutAssetTags")?.takeIf { it.isJsonPrimitive }?.asBoolean == true
        val start = body.int("StartIndex") ?: 0
        val size = body.int("PageSize")
        if (start < 0 || (size != null && size < 0)) throw HttpError(400, 503, "StartIndex and PageSize must not be negative.")
        val subscriberId = body.int("SubscriberId")?.takeIf { it != 0 } ?: subscriberId(call) // 0: the app's unset user record
        val found = call.store.all("assets").filter { asset ->
            val tag = asset.string("AssetTag") ?: asset.string("Tag")
            asset.int("SubscriberId") == subscriberId &&
                (text.isNullOrEmpty() || listOf("Type", "Description", "AssetTag", "Tag", "SerialNo", "ModelNo", "Manufacturer", "Area")
                    .any { asset.string(it)?.contains(text, ignoreCase = true) == true }) &&
                (ids == null || asset.int("Id") in ids) &&
                (locations == null || asset.int("LocationId") in locations) &&
                (tags == null || tags.any { it.equals(tag, ignoreCase = true) }) &&
                (typeNames == null || asset.string("Type") in typeNames) &&
                (tradeIds == null || asset.int("TradeId") in tradeIds) &&
                (providerTrades == null || trades(asset, additionalTrades).any { trade -> providerTrades.any { it.equals(trade, ignoreCase = true) } }) &&
                (workOrders == null || workOrders.any { wo -> asset.get("WorkOrderIds")?.asJsonArray?.any { it.asInt == wo } == true }) &&
                (statuses == null || (asset.int("AssetValidationStatus") ?: 0) in statuses) &&
                (!untagged || tag.isNullOrEmpty())
        }
        return Http.ok(JsonObject().apply {
            addProperty("AssetsCount", found.size)
            addProperty("count", found.size)
            add("Assets", JsonArray().apply { found.drop(start).let { if (size != null) it.take(size) else it }.forEach { add(it) } })
        })
    }

    /** The asset's trade name, and with [additional] the names of its additional trades (comma-separated). */
    private fun trades(asset: JsonObject, additional: Boolean): List<String> =
        listOfNotNull(asset.string("Trade")) +
            if (additional) asset.string("AdditionalTradesNames").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() } else emptyList()

    /**
     * Whether the signed-in user may edit asset records in the current subsidiary: its membership
     * there must allow editing work orders (the seed's memberships hold no asset permission of their own).
     */
    private fun canEdit(call: Call): MockResponse {
        val subscriberId = subscriberId(call)
        val membership = call.store.find("memberships") { it.int("UserId") == call.signedIn.userId && it.int("SubscriberId") == subscriberId }
        val permissions = membership?.get("Permissions")?.takeIf { it.isJsonObject }?.asJsonObject
        return Http.ok(JsonPrimitive(permissions?.get("EditWorkOrder")?.takeIf { it.isJsonPrimitive }?.asBoolean == true))
    }

    /** Fields of an AssetRemoteParams body that the record keeps as they come. */
    private val FIELDS = listOf(
        "Active", "Area", "AssetTag", "AssetTypeId", "AssetUpdatesStatus", "BrandId", "Capacity", "Condition", "CustomAttributes",
        "Description", "EnergyEfficiency", "HasCircuits", "HasComponents", "HasLeakDetector", "IsCarbReporting", "IsLeased",
        "LeasePeriod", "LifeExpectancy", "LocationId", "Manufacturer", "ModelNo", "OriginalValue", "ParentId", "SerialNo",
        "StoreId", "Tag", "Trade", "TradeId", "Type", "UsesRefrigerant", "Warranty", "WorkOrderArea"
    )

    private fun changes(call: Call, body: JsonObject): JsonObject = JsonObject().apply {
        for (field in FIELDS) body.get(field)?.takeIf { !it.isJsonNull }?.let { add(field, it) }
        if (body.get("ClearAssetTag")?.takeIf { it.isJsonPrimitive }?.asBoolean == true) {
            add("AssetTag", com.google.gson.JsonNull.INSTANCE)
            add("Tag", com.google.gson.JsonNull.INSTANCE)
        }
        body.int("LocationId")?.let { id ->
            val location = call.store.find("locations") { it.int("Id") == id && it.int("SubscriberId") == subscriberId(call) }
                ?: throw HttpError(400, 503, "Location $id is not valid.")
            addProperty("Location", location.string("Name"))
            addProperty("StoreId", location.string("StoreId"))
        }
        body.int("AssetTypeId")?.let { id ->
            val type = call.store.find("assetTypes") { it.int("Id") == id && it.int("SubscriberId") == subscriberId(call) }
                ?: throw HttpError(400, 503, "Asset type $id is not valid.")
            addProperty("Type", type.string("Name"))
            add("TradeId", type.get("TradeId"))
            add("Trade", type.get("PrimaryTrade"))
        }
        addProperty("LastModifiedUserName", call.store.find("users", call.signedIn.userId)?.string("FullName"))
    }

    private fun edit(call: Call): MockResponse {
        val body = call.jsonObject()
        val id = asset(call, body.int("Id") ?: throw HttpError(400, 503, "Id is required.")).int("Id")!!
        call.store.update("assets", id, changes(call, body))
        return Http.ok(JsonObject().apply { addProperty("Id", id) }) // ISCApiService.putAsset reads an ApiIdResponse
    }

    private fun create(call: Call): MockResponse {
        val body = call.jsonObject()
        if (body.int("LocationId") == null || body.int("AssetTypeId") == null) throw HttpError(400, 503, "LocationId and AssetTypeId are required.")
        val record = changes(call, body).apply {
            addProperty("SubscriberId", subscriberId(call))
            if (get("Active") == null) addProperty("Active", true)
            add("WorkOrderIds", JsonArray())
        }
        val stored = call.store.insert("assets", record)
        return Http.ok(JsonObject().apply { add("Id", stored.get("Id")) })
    }

    private fun readings(call: Call): List<JsonObject> = call.json().takeIf { it.isJsonArray }?.asJsonArray
        ?.map { it.takeIf { e -> e.isJsonObject }?.asJsonObject ?: throw HttpError(400, 503, "Each reading must be an object.") }
        ?: throw HttpError(400, 503, "The body must be a list of readings.")

    private fun byUser(call: Call, reading: JsonObject) = reading.apply {
        addProperty("UpdatedBy", call.signedIn.userId)
        addProperty("UpdatedByUserName", call.store.find("users", call.signedIn.userId)?.string("FullName"))
    }

    /** New values, notes and dates of stored readings of the asset; the readings come back as stored. */
    private fun updateReadings(call: Call): MockResponse {
        val updated = readings(call).map { body ->
            val assetId = asset(call, body.int("AssetId") ?: throw HttpError(400, 503, "AssetId is required.")).int("Id")
            val id = body.int("Id")?.takeIf { id -> call.store.find("assetMeterReadings") { it.int("Id") == id && it.int("AssetId") == assetId } != null }
                ?: throw HttpError(404, 502, "Meter reading ${body.get("Id")} of asset $assetId not found.")
            call.store.update("assetMeterReadings", id, byUser(call, JsonObject().apply {
                for (field in listOf("Value", "Notes", "UpdatedDate")) body.get(field)?.takeIf { !it.isJsonNull }?.let { add(field, it) }
            }))!!
        }
        return Http.ok(JsonArray().apply { updated.forEach { add(it) } })
    }

    /** First readings of meters of the asset's type. */
    private fun createReadings(call: Call): MockResponse {
        val created = readings(call).map { body ->
            val asset = asset(call, body.int("AssetId") ?: throw HttpError(400, 503, "AssetId is required."))
            val meterId = body.int("AssetTypeMeterId")
            val meter = call.store.find("assetTypeMeters") { it.int("Id") == meterId && it.int("AssetTypeId") == asset.int("AssetTypeId") }
                ?: throw HttpError(400, 503, "Meter $meterId is not a meter of the asset's type.")
            call.store.insert("assetMeterReadings", byUser(call, JsonObject().apply {
                add("AssetId", asset.get("Id"))
                add("AssetMeterId", body.get("AssetMeterId")?.takeIf { !it.isJsonNull } ?: meter.get("Id"))
                add("AssetTypeMeterId", meter.get("Id"))
                add("AssetTypeMeterName", meter.get("Name"))
                add("UnitOfMeasureId", meter.get("UnitOfMeasure"))
                add("UnitOfMeasureName", meter.get("UnitOfMeasureName"))
                for (field in listOf("Value", "Notes", "TrackingNumber")) body.get(field)?.let { add(field, it) }
                add("UpdatedDate", body.get("UpdatedDate")?.takeIf { !it.isJsonNull } ?: JsonPrimitive(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString()))
            }))
        }
        return Http.ok(JsonArray().apply { created.forEach { add(it) } })
    }

    /** The work orders of the asset, as its history lists them. */
    private fun history(call: Call): MockResponse {
        val asset = asset(call, call.pathInt("assetId"))
        val ids = asset.get("WorkOrderIds")?.asJsonArray?.map { it.asInt }.orEmpty()
        return Http.ok(JsonArray().apply {
            call.store.all("workOrders").filter { it.int("Id") in ids }.forEach { wo ->
                add(JsonObject().apply {
                    add("RecId", wo.get("Id"))
                    add("ProblemCode", wo.get("Problem")?.asJsonObject?.get("Code"))
                    add("ProviderId", wo.get("ProviderId"))
                    add("Technician", call.store.find("providers", wo.int("ProviderId") ?: -1)?.get("Name"))
                    add("WOStatusPrimary", wo.get("Status")?.asJsonObject?.get("Primary"))
                })
            }
        })
    }

    private fun workOrder(call: Call, id: Int?): Int {
        if (id == null) throw HttpError(400, 503, "RecId is required.")
        call.store.find("workOrders") { it.int("Id") == id && it.int("SubscriberId") == subscriberId(call) }
            ?: throw HttpError(404, 502, "Work order $id not found.")
        return id
    }

    private fun setupAssets(call: Call): MockResponse {
        val body = call.jsonObject()
        val woId = workOrder(call, body.int("RecId"))
        val assets = body.get("Assets")?.takeIf { it.isJsonObject }?.asJsonObject?.keySet()?.map {
            it.toIntOrNull() ?: throw HttpError(400, 503, "Asset id '$it' is not valid.")
        } ?: throw HttpError(400, 503, "Assets are required.")
        assets.forEach { asset(call, it) }
        assets.forEach { id ->
            call.store.update("assets", { it.int("Id") == id }) { asset ->
                val list = asset.get("WorkOrderIds")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { asset.add("WorkOrderIds", it) }
                if (list.none { it.asInt == woId }) list.add(woId)
            }
        }
        return Http.empty()
    }

    private fun removeAssets(call: Call): MockResponse {
        val body = call.jsonObject()
        val woId = workOrder(call, body.int("RecId"))
        val assets = ints(body, "AssetIds") ?: throw HttpError(400, 503, "AssetIds are required.")
        assets.forEach { id ->
            asset(call, id)
            call.store.update("assets", { it.int("Id") == id }) { asset ->
                val list = asset.get("WorkOrderIds")?.takeIf { it.isJsonArray }?.asJsonArray ?: return@update
                list.firstOrNull { it.asInt == woId }?.let { list.remove(it) }
            }
        }
        return Http.empty()
    }

    /** A scan (or the reason a tag couldn't be scanned or validated) recorded on the asset. */
    private fun recordScan(call: Call): MockResponse {
        val body = call.jsonObject()
        val id = asset(call, body.int("AssetID") ?: throw HttpError(400, 503, "AssetID is required.")).int("Id")!!
        call.store.insert("assetScans", body.deepCopy())
        val changes = JsonObject()
        // A tag that can't be scanned is validated by hand, its reason given as text.
        body.string("AssetTagNotScannedReason")?.takeIf { it.isNotBlank() }?.let { changes.addProperty("UnableToScanReason", it) }
        if (body.get("AssetValidated")?.takeIf { it.isJsonPrimitive }?.asBoolean == true || body.string("AssetTagStatus") == "Validated") {
            changes.addProperty("AssetValidated", true)
            changes.addProperty("AssetValidationStatus", 1)
        } else if (body.int("UnableToScanReasonId") != null || body.int("UnableToValidateReasonId") != null) {
            changes.addProperty("AssetValidationStatus", 2)
            changes.add("UnableToScanReasonId", body.get("UnableToScanReasonId"))
            body.string("OtherReason")?.let { changes.addProperty("UnableToScanReasonCustomText", it) }
            body.int("UnableToScanReasonId")?.let { reasonId ->
                call.store.find("unableToScanReasons", reasonId)?.string("Reason")?.let { changes.addProperty("UnableToScanReason", it) }
            }
        }
        call.store.update("assets", id, changes)
        return Http.ok(JsonPrimitive(true))
    }

    private fun associate(call: Call): MockResponse {
        val body = call.jsonObject()
        val id = asset(call, body.int("AssetId") ?: throw HttpError(400, 503, "AssetId is required.")).int("Id")!!
        val code = body.string("Code")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, 503, "Code is required.")
        val taken = call.store.find("assets") { it.int("Id") != id && (it.string("AssetTag") == code || it.string("Tag") == code) }
        if (taken != null) throw HttpError(400, 503, "The tag $code is already associated with another asset.")
        call.store.update("assets", id, JsonObject().apply { addProperty("AssetTag", code); addProperty("HasTagged", true) })
        return Http.ok(JsonPrimitive(true))
    }
}
