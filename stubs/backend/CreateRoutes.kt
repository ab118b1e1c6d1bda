// Stands in for the SC API's work-order creation endpoints, whose servers can't be had here: the asset
// validation rules, the dashboard issue list (areas, problem types, equipment types, problem codes,
// items by asset type, global fields, a decision tree's next question), the service request info of
// a chosen issue (the store's assets of its equipment type, the subsidiary's NTE limit), the approval
// and GL codes of a new order, duplicate and recall work orders, the provider technicians the
// workforce service can assign, a location's assets by asset-type group and their primary photos,
// the new work order (stored in workOrders, in the records' own shape, so the work-order reads show
// it; it claims the attachments uploaded for it beforehand) and a solved issue.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.mockwebserver.MockResponse

object CreateRoutes {
    private const val ISSUE_LIST = "/subscribers/current/storedashboards/current/issuelist/areas"

    val routes: List<Route> = listOf(
        Route(Backend.API, "GET", "/v3/assets/{subscriberId}/ValidationRules") { call ->
            val subscriberId = call.pathInt("subscriberId")
            Http.ok(call.store.find("validationRules") { it.int("SubscriberId") == subscriberId }
                ?: JsonObject().apply { addProperty("SubscriberId", subscriberId) })
        },
        Route(Backend.API, "GET", ISSUE_LIST) { call ->
            val areas = items(call).distinctBy { it.int("AreaId") }
            Http.ok(JsonObject().apply {
                add("IssueAreas", JsonArray().apply {
                    areas.forEach { add(JsonObject().apply { add("ID", it.get("AreaId")); add("Name", it.get("AreaName")) }) }
                })
            })
        },
        Route(Backend.API, "GET", "$ISSUE_LIST/{areaId}/problemtypes") { call ->
            Http.ok(names("ProblemGroupNames", items(call, call.pathInt("areaId")).map { it.string("ProblemType") }))
        },
        Route(Backend.API, "GET", "$ISSUE_LIST/{areaId}/equipmenttypes") { call ->
            val found = items(call, call.pathInt("areaId")).filter { it.string("ProblemType").orEmpty() == call.query("problemtype").orEmpty() }
            Http.ok(names("IssueEquipmentTypes", found.map { it.string("EquipmentType") }))
        },
        Route(Backend.API, "GET", "$ISSUE_LIST/{areaId}/problemcodes") { call ->
            val found = items(call, call.pathInt("areaId")).filter {
                it.string("ProblemType").orEmpty() == call.query("problemtype").orEmpty() &&
                    it.string("EquipmentType").orEmpty() == call.query("equipmenttype").orEmpty()
            }
            Http.ok(names("Problems", found.map { it.string("ProblemCode") }))
        },
        Route(Backend.API, "GET", "/v3/api/subscribers/{subscriberId}/storedashboards/issuelist/items") { call ->
            val subscriberId = call.pathInt("subscriberId")
            val assetType = call.query("equipmentType") ?: throw HttpError(400, 503, "equipmentType is required.")
            val found = call.store.all("issueItems").filter {
                it.int("SubscriberId") == subscriberId && it.string("EquipmentType").equals(assetType, ignoreCase = true) &&
                    (call.query("setupId") == null || it.int("SetupId").toString() == call.query("setupId"))
            }
            Http.ok(JsonArray().apply {
                found.groupBy { Triple(it.string("AreaName"), it.string("ProblemType"), it.string("EquipmentType")) }.values.forEach { group ->
                    add(JsonObject().apply {
                        add("Id", group.first().get("AreaId"))
                        add("Area", group.first().get("AreaName"))
                        add("ProblemType", group.first().get("ProblemType"))
                        add("AssetType", group.first().get("EquipmentType"))
                        add("ProblemCodes", JsonArray().apply { group.forEach { add(it.get("ProblemCode")) } })
                    })
                }
            })
        },
        Route(Backend.API, "GET", "/issuelist/globalfields") { call ->
            val location = location(call, call.query("locationId")?.toIntOrNull() ?: throw HttpError(400, 503, "locationId is required."))
            val setupId = call.query("setupId")?.toIntOrNull() ?: throw HttpError(400, 503, "setupId is required.")
            Http.ok(JsonObject().apply {
                add("Fields", JsonArray().apply {
                    call.store.all("globalFields").filter { field ->
                        field.int("SubscriberId") == location.int("SubscriberId") && field.int("SetupId") == setupId &&
                            field.getAsJsonArray("LocationIds")?.any { it.asInt == location.int("Id") } != false
                    }.forEach { add(it) }
                })
            })
        },
        Route(Backend.API, "GET", "/issuelist/field") { call ->
            val id = call.query("id")?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, 503, "id is required.")
            val setupId = call.query("setupId")?.toIntOrNull()
            Http.ok(call.store.find("issueFields") { it.string("Id") == id && (setupId == null || it.int("SetupId") == setupId) }
                ?: throw HttpError(404, 502, "Issue field $id not found."))
        },
        Route(Backend.API, "GET", "/subscribers/current/servicerequest/info", handle = ::serviceRequestInfo),
        Route(Backend.API, "GET", "/odata/{location}/workorders/Service.GetDuplicates") { call -> existing(call, recalls = false) },
        Route(Backend.API, "GET", "/odata/{location}/workorders/Service.GetRecalls") { call -> existing(call, recalls = true) },
        Route(Backend.API, "GET", "/v3/GlCodes/GetApprovalCodes") { call ->
            val location = location(call, call.query("locationId")?.toIntOrNull() ?: throw HttpError(400, 503, "locationId is required."))
            val category = call.query("category").orEmpty()
            Http.ok(JsonObject().apply {
                add("ApprovalCodes", JsonArray().apply {
                    call.store.all("approvalCodes").filter {
                        it.int("SubscriberId") == location.int("SubscriberId") && (it.string("Category") == null || it.string("Category").equals(category, ignoreCase = true))
                    }.forEach { add(it) }
                })
                addProperty("ErrorCode", 0)
            })
        },
        Route(Backend.API, "GET", "/v3/GlCodes/GetGlCode") { call ->
            val subscriberId = call.query("subscriberId")?.toIntOrNull() ?: throw HttpError(400, 503, "subscriberId is required.")
            val code = call.store.find("glCodes") {
                it.int("SubscriberId") == subscriberId && it.string("Trade").equals(call.query("trade"), ignoreCase = true) &&
                    it.string("Category").equals(call.query("category"), ignoreCase = true)
            }
            Http.ok(JsonObject().apply { addProperty("GlCode", code?.string("GlCode")) })
        },
        Route("workforce", "GET", "/api/autoassign/provider/{providerId}/technicians") { call ->
            val providerId = call.pathInt("providerId")
            call.store.find("providers", providerId) ?: throw HttpError(404, 502, "Provider $providerId not found.")
            val locationId = call.query("locationId")?.toIntOrNull() ?: throw HttpError(400, 503, "locationId is required.")
            val trade = call.query("trade").orEmpty()
            Http.ok(JsonArray().apply {
                call.store.all("providerTechnicians").filter { tech ->
                    tech.int("ProviderId") == providerId &&
                        tech.getAsJsonArray("LocationIds")?.any { it.asInt == locationId } == true &&
                        (trade.isEmpty() || tech.getAsJsonArray("Trades")?.any { it.asString.equals(trade, ignoreCase = true) } == true)
                }.forEach { add(it) }
            })
        },
        Route(Backend.API, "POST", "/assets/searchassetsByGroupId", handle = ::assetsByGroup),
        Route(Backend.API, "POST", "/v3/assets/getPrimaryAttachmentsForAssetList_v1") { call ->
            val ids = call.jsonObject().getAsJsonArray("AssetIds")?.map { it.asInt } ?: throw HttpError(400, 503, "AssetIds is required.")
            Http.ok(JsonArray().apply {
                call.store.all("assetAttachments").filter { it.int("AssetId") in ids && it.bool("IsPrimary") }.forEach { add(it) }
            })
        },
        Route(Backend.API, "POST", "/workorders", handle = ::createWorkOrder),
        Route(Backend.API, "POST", "/workorders/solvedissue") { call ->
            val body = call.jsonObject()
            val location = location(call, body.int("LocationId") ?: throw HttpError(400, 503, "LocationId is required."))
            body.addProperty("SubscriberId", location.int("SubscriberId"))
            body.addProperty("UserId", call.signedIn.userId)
            call.store.insert("solvedIssues", body)
            Http.ok(JsonPrimitive(true)) // ISCApiService.postIssueSolved is an Observable<Any>: an empty 200 emits nothing
        },
    )

    // region issue list

    /** The OData segment "locations(201)" arrives as one path segment. */
    private fun storeIdOf(call: Call): Int =
        call.path("location").takeIf { it.startsWith("locations(") && it.endsWith(")") }
            ?.removePrefix("locations(")?.removeSuffix(")")?.toIntOrNull()
            ?: throw HttpError(404, 502, "No resource at /odata/${call.path("location")}.")

    private fun location(call: Call, id: Int): JsonObject {
        val location = call.store.find("locations", id) ?: throw HttpError(404, 502, "Location $id not found.")
        val session = call.signedIn
        val member = call.store.find("memberships") { it.int("UserId") == session.userId && it.int("SubscriberId") == location.int("SubscriberId") }
        if (member == null || (session.subscriberId != null && session.subscriberId != location.int("SubscriberId"))) {
            throw HttpError(404, 502, "Location $id not found.")
        }
        return location
    }

    /** The issue items of the location's subsidiary and the asked setup (dashboard), of one area if given. */
    private fun items(call: Call, areaId: Int? = null): List<JsonObject> {
        val locationId = call.query("locationId")?.toIntOrNull() ?: throw HttpError(400, 503, "locationId is required.")
        val subscriberId = location(call, locationId).int("SubscriberId")
        val setupId = call.query("setupId")?.toIntOrNull()?.takeIf { it != 0 }
        return call.store.all("issueItems").filter {
            it.int("SubscriberId") == subscriberId && (setupId == null || it.int("SetupId") == setupId) && (areaId == null || it.int("AreaId") == areaId)
        }
    }

    private fun names(key: String, values: List<String?>) = JsonObject().apply {
        add(key, JsonArray().apply { values.filterNot { it.isNullOrEmpty() }.distinct().forEach { add(it) } })
    }

    /** The choice, providers, priorities and setup of one issue (area, problem type, equipment, problem code). */
    private fun serviceRequestInfo(call: Call): MockResponse {
        val locationId = call.query("locationId")?.toIntOrNull() ?: throw HttpError(400, 503, "locationId is required.")
        val location = location(call, locationId)
        val subscriberId = location.int("SubscriberId")
        // The asked dashboard's own item: the same issue may stand on several dashboards with other settings.
        val askedSetupId = call.query("setupId")?.toIntOrNull()?.takeIf { it != 0 }
        val item = call.store.find("issueItems") {
            it.int("SubscriberId") == subscriberId && (askedSetupId == null || it.int("SetupId") == askedSetupId) &&
                it.string("AreaName").orEmpty() == call.query("areaName").orEmpty() &&
                it.string("ProblemType").orEmpty() == call.query("problemType").orEmpty() &&
                it.string("EquipmentType").orEmpty() == call.query("equipmentType").orEmpty() &&
                it.string("ProblemCode").orEmpty() == call.query("problemCode").orEmpty()
        } ?: throw HttpError(404, 502, "No issue ${call.query("areaName")} / ${call.query("problemCode")} on the issue list.")
        val setupId = askedSetupId ?: item.int("SetupId")
        val confirm = call.store.find("appConfirmSettings") { it.int("SetupId") == setupId }
        val setup = call.store.find("appSettings") { it.int("SetupId") == setupId && it.int("SubscriberId") == subscriberId }
        val user = call.store.find("users", call.signedIn.userId)
        val trade = item.string("Trade")
        return Http.ok(JsonObject().apply {
            add("IssueChoice", JsonObject().apply {
                for (key in listOf("Category", "Priority", "Trade", "ApprovalCode", "Comments", "TroubleshootingMessage", "RequireAttachment")) item.get(key)?.let { add(key, it) }
                addProperty("Type", item.string("Type") ?: "Standard")
                addProperty("Nte", item.get("Nte")?.asString ?: "0")
                addProperty("Currency", "USD")
                addProperty("Problem", item.string("ProblemCode"))
                addProperty("EquipmentType", item.string("EquipmentType"))
                addProperty("RequireEquipment", item.bool("RequireEquipment"))
                add("AdditionalFields", item.get("AdditionalFields") ?: JsonArray())
            })
            add("Categories", JsonArray().apply { call.store.all("categories").forEach { add(it) } })
            add("Priorities", JsonArray().apply { call.store.all("priorities").filter { it.int("SubscriberId") == subscriberId }.forEach { add(it) } })
            add("Providers", JsonArray().apply {
                call.store.all("providers").filter { it.int("SubscriberId") == subscriberId && it.string("Trade").equals(trade, ignoreCase = true) }.forEach { add(it) }
            })
            add("Currency", JsonObject().apply { addProperty("Id", 1); addProperty("AlphabeticalCode", "USD") })
            addProperty("ScheduledDateOffsetFromCallDate", 1)
            add("CallerName", user?.get("FullName") ?: JsonNull.INSTANCE)
            // The store's active assets of the issue's equipment type; the issue item's AssetEntry (Optional or Required) asks for one.
            add("AssetsInfo", JsonObject().apply {
                addProperty("AssetRequired", item.string("AssetEntry").equals("Required", ignoreCase = true))
                add("AssetEntry", item.get("AssetEntry") ?: JsonNull.INSTANCE)
                add("Assets", JsonArray().apply {
                    call.store.all("assets").filter {
                        it.int("LocationId") == locationId && it.get("Active")?.asBoolean != false &&
                            it.string("Type").equals(item.string("EquipmentType"), ignoreCase = true)
                    }.forEach { add(it) }
                })
            })
            add("UserSettings", JsonObject().apply { add("MaximumNteAmount", call.store.find("nteLimits") { it.int("SubscriberId") == subscriberId }?.get("Amount") ?: JsonNull.INSTANCE) })
            // The setup's own settings: its SetupGeneral as stored, its request settings from the setup's fields of those names.
            setup?.get("SetupGeneral")?.let { add("SetupGeneral", it) }
            setup?.let { settings ->
                add("SetupRequest", JsonObject().apply {
                    for (key in listOf("EnableEquipment", "NteToZeroForRecalls", "SetOriginalVendorForRecalls")) settings.get(key)?.let { add(key, it) }
                })
            }
            confirm?.let { settings ->
                add("SetupRequestConfirm", JsonObject().apply {
                    for (key in listOf("ChangeableCategory", "ChangeablePriority", "ChangeableNte", "ChangeableProvider", "ChangeableScheduledDate", "RequirePO", "EnablePO"))
                        settings.get(key)?.let { add(key, it) }
                })
            }
        })
    }

    // endregion

    // region asset first

    /**
     * The subscriber's assets of a location by asset-type group (AssetsWithGroupDTO): a group's own
     * asset types, or those in no group when UncategorizedOnly; searched by text, paged by StartIndex
     * and PageSize.
     */
    private fun assetsByGroup(call: Call): MockResponse {
        val body = call.jsonObject()
        val subscriberId = body.int("SubscriberId") ?: throw HttpError(400, 503, "SubscriberId is required.")
        val locationId = body.int("LocationId")
        val text = body.string("SearchByText").orEmpty()
        val groupIds = body.getAsJsonArray("AssetTypeGroupIds")?.map { it.asInt }.orEmpty()
        val typeIds = body.getAsJsonArray("AssetTypes")?.map { it.asInt }.orEmpty()
        val groupOf = call.store.all("assetTypes").associate { it.int("Id") to it.int("GroupId") }
        val found = call.store.all("assets").filter { asset ->
            val group = groupOf[asset.int("AssetTypeId")]
            asset.int("SubscriberId") == subscriberId &&
                (locationId == null || asset.int("LocationId") == locationId) &&
                (typeIds.isEmpty() || asset.int("AssetTypeId") in typeIds) &&
                (if (body.bool("UncategorizedOnly")) group == null else groupIds.isEmpty() || group in groupIds) &&
                (text.isEmpty() || listOf("AssetTag", "Type", "Description", "SerialNo", "ModelNo", "Manufacturer")
                    .any { asset.string(it).orEmpty().contains(text, ignoreCase = true) })
        }
        val start = body.int("StartIndex") ?: 0
        val page = found.drop(start).take(body.int("PageSize") ?: found.size)
        val groups = call.store.all("assetTypeGroups").associateBy { it.int("Id") }
        return Http.ok(JsonArray().apply {
            page.groupBy { groupOf[it.int("AssetTypeId")] }.forEach { (groupId, assets) ->
                add(JsonObject().apply {
                    addProperty("GroupId", groupId)
                    addProperty("GroupName", groups[groupId]?.string("Name"))
                    add("Assets", JsonArray().apply { assets.forEach { add(it) } })
                })
            }
        })
    }

    // endregion

    // region work orders

    /**
     * Open work orders (duplicates) or those completed within the issue's recall period (recalls;
     * the issue item's RecallDays, else 90 days) of the location with the same trade and problem
     * code, paged by $skip and $top.
     */
    private fun existing(call: Call, recalls: Boolean): MockResponse {
        val location = location(call, storeIdOf(call))
        val trade = call.query("Trade").orEmpty()
        val code = call.query("ProblemCode").orEmpty()
        val issue = call.store.find("issueItems") {
            it.int("SubscriberId") == location.int("SubscriberId") && it.string("Trade").equals(trade, ignoreCase = true) &&
                it.string("ProblemCode").orEmpty().equals(code, ignoreCase = true)
        }
        val since = System.currentTimeMillis() - (issue?.int("RecallDays") ?: 90).toLong() * 24 * 3600 * 1000
        val found = call.store.all("workOrders").filter { order ->
            order.int("LocationId") == location.int("Id") &&
                order.getAsJsonObject("Trade")?.string("Trade").equals(trade, ignoreCase = true) &&
                (code.isEmpty() || order.getAsJsonObject("Problem")?.string("Code").equals(code, ignoreCase = true)) &&
                if (recalls) order.string("CompleteDate")?.let { parse(it) }?.let { it.time >= since } == true
                else order.string("CompleteDate") == null
        }.sortedByDescending { it.string("CallDate").orEmpty() }
        val skip = call.query("\$skip")?.toIntOrNull() ?: 0
        val top = call.query("\$top")?.toIntOrNull() ?: found.size
        return Http.ok(JsonObject().apply {
            addProperty("@odata.count", found.size)
            add("value", JsonArray().apply { found.drop(skip).take(top).forEach { add(odata(call, it)) } })
        })
    }

    /** A stored work order in the OData form the app reads (WorkOrderDTO). */
    fun odata(call: Call, order: JsonObject): JsonObject = JsonObject().apply {
        add("Id", order.get("Id"))
        add("Number", order.get("WorkOrderNumber"))
        add("PurchaseNumber", order.get("PurchaseOrderNumber"))
        add("Status", order.get("Status"))
        add("Caller", order.get("Caller"))
        add("Priority", order.get("SubscriberPriorityName"))
        add("Trade", order.getAsJsonObject("Trade")?.get("Trade"))
        add("TradeId", order.getAsJsonObject("Trade")?.get("Id"))
        add("Category", order.get("CategoryName"))
        add("Description", order.getAsJsonObject("Problem")?.get("Description"))
        add("ProblemCode", order.getAsJsonObject("Problem")?.get("Code"))
        add("CallDate", WorkOrderRoutes.zonedDate(order.get("CallDate")))
        add("CallDate_DTO", WorkOrderRoutes.zonedDate(order.get("CallDate")))
        add("ScheduledDate_DTO", WorkOrderRoutes.zonedDate(order.get("ScheduleDate")))
        add("CompletedDate", WorkOrderRoutes.zonedDate(order.get("CompleteDate")))
        add("Nte", order.getAsJsonObject("Nte")?.get("NteValue"))
        order.int("LocationId")?.let { call.store.find("locations", it) }?.let { location ->
            add("Location", JsonObject().apply { for (key in listOf("Id", "StoreId", "Name", "City", "State", "SubscriberId")) add(key, location.get(key)) })
        }
        order.int("ProviderId")?.let { call.store.find("providers", it) }?.let { provider ->
            add("Provider", JsonObject().apply { for (key in listOf("Id", "Name")) add(key, provider.get(key)) })
        }
    }

    private fun createWorkOrder(call: Call): MockResponse {
        val body = call.jsonObject()
        val contract = body.get("ContractInfo")?.takeIf { it.isJsonObject }?.asJsonObject
        val locationId = contract?.int("LocationId")?.takeIf { it != 0 } ?: throw HttpError(400, 503, "ContractInfo.LocationId is required.")
        if (contract.string("TradeName").isNullOrBlank()) throw HttpError(400, 503, "ContractInfo.TradeName is required.")
        if (body.string("Category").isNullOrBlank()) throw HttpError(400, 503, "Category is required.")
        if (body.string("Priority").isNullOrBlank()) throw HttpError(400, 503, "Priority is required.")
        location(call, locationId)
        val assetId = body.int("EquipmentId")?.takeIf { it != 0 }
        if (assetId != null && call.store.find("assets") { it.int("Id") == assetId && it.int("LocationId") == locationId } == null) {
            throw HttpError(404, 502, "Asset $assetId not found at location $locationId.")
        }
        val stored = storeWorkOrder(call, JsonObject().apply {
            addProperty("LocationId", locationId)
            add("ProviderId", contract.get("ProviderId"))
            add("TradeName", contract.get("TradeName"))
            for (key in listOf("Category", "Priority", "Description", "ProblemCode", "ProblemSource", "PurchaseNumber", "Nte", "CurrencyId",
                "ApprovalCode", "AdditionalApprovalCodes", "WeatherTypeId", "SetupId", "CallerName", "ScheduledDate", "RecallWorkOrder",
                "IssueRequestInfo", "DispatchSettingsInfo", "Attachments", "Comment", "AdditionalFields")) body.get(key)?.let { add(key, it) }
        })
        // The asset the order is raised for (EquipmentId) lists the order among its work orders.
        call.store.update("assets", { assetId != null && it.int("Id") == assetId }) { asset ->
            (asset.get("WorkOrderIds")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { asset.add("WorkOrderIds", it) }).add(stored.get("Id"))
        }
        // The files the confirm screen uploaded before the order existed are claimed by it, by path or else by file name.
        body.getAsJsonArray("Attachments")?.filter { it.isJsonObject }?.forEach { item ->
            val path = item.asJsonObject.string("Path").orEmpty()
            val name = item.asJsonObject.string("FileName") ?: item.asJsonObject.string("Name")
            call.store.update("workOrderAttachments", {
                it.int("WorkOrderId") == PENDING && it.int("UserId") == call.signedIn.userId &&
                    (if (path.isNotEmpty()) it.string("Path") == path else it.string("FileName") == name)
            }) { it.add("WorkOrderId", stored.get("Id")) }
        }
        return Http.ok(JsonObject().apply { add("Id", stored.get("Id")) })
    }

    /** The work order id the create screen uploads its attachments to before the order exists. */
    const val PENDING = -1

    /**
     * POST /workorders/-1/attachments: the files are kept as the signed-in user's pending uploads, each
     * under a path of its own that the upload answers with and the create (POST /workorders) claims.
     */
    fun pendingUploads(call: Call, files: List<JsonObject>): MockResponse = Http.ok(JsonObject().apply {
        add("Attachments", JsonArray().apply {
            files.forEach { file ->
                add(call.store.update("workOrderAttachments", { it.int("Id") == file.int("Id") }) {
                    it.addProperty("UserId", call.signedIn.userId)
                    it.addProperty("Path", "uploads/${it.int("Id")}/${it.string("FileName")}")
                }!!.let { stored -> JsonObject().apply { for (key in listOf("Id", "Name", "FileName", "Path")) add(key, stored.get(key)) } })
            }
        })
    })

    /**
     * Stores a new open work order in workOrders in the records' own shape (as seed.json holds them),
     * keeping the creation request's extra fields beside them; returns the stored record.
     */
    fun storeWorkOrder(call: Call, request: JsonObject): JsonObject {
        val location = location(call, request.int("LocationId")!!)
        val now = format(Date())
        val trade = request.string("TradeName")
        val tradeRecord = call.store.find("trades") { it.string("Name").equals(trade, ignoreCase = true) }
        val record = JsonObject().apply {
            addProperty("SubscriberId", location.int("SubscriberId"))
            addProperty("LocationId", location.int("Id"))
            add("PurchaseOrderNumber", request.get("PurchaseNumber") ?: JsonNull.INSTANCE)
            addProperty("CallDate", now)
            add("ScheduleDate", request.get("ScheduledDate")?.takeIf { it.isJsonPrimitive } ?: JsonNull.INSTANCE)
            add("CompleteDate", JsonNull.INSTANCE)
            addProperty("UpdateDate", now)
            add("Caller", request.get("CallerName") ?: call.store.find("users", call.signedIn.userId)?.get("FullName"))
            add("CategoryName", request.get("Category"))
            add("ProviderId", request.get("ProviderId") ?: JsonNull.INSTANCE)
            add("SubscriberPriorityName", request.get("Priority"))
            add("ProviderPriorityName", request.get("Priority"))
            add("Status", JsonObject().apply { addProperty("Id", 1); addProperty("Primary", "OPEN"); addProperty("Extended", "PENDING CONFIRMATION") })
            add("Trade", JsonObject().apply { add("Id", tradeRecord?.get("Id") ?: JsonNull.INSTANCE); addProperty("PrimaryTrade", trade); addProperty("Trade", trade) })
            add("Problem", JsonObject().apply {
                add("Code", request.get("ProblemCode") ?: JsonNull.INSTANCE)
                add("Description", request.get("Description") ?: JsonNull.INSTANCE)
                addProperty("Source", "Mobile")
            })
            add("Nte", JsonObject().apply {
                add("CurrencyId", request.get("CurrencyId") ?: JsonNull.INSTANCE)
                add("NteValue", request.get("Nte") ?: JsonNull.INSTANCE)
                addProperty("Price", 0.0)
                addProperty("Tax", 0.0)
            })
            addProperty("IsInvoiced", false)
            for (key in listOf("ApprovalCode", "AdditionalApprovalCodes", "WeatherTypeId", "SetupId", "RecallWorkOrder", "IssueRequestInfo",
                "DispatchSettingsInfo", "Attachments", "Comment", "ProblemSource", "AdditionalFields")) request.get(key)?.let { add(key, it) }
        }
        // Stored and numbered as one step, so no reader finds the new order without its number.
        return synchronized(call.store) {
            val id = call.store.insert("workOrders", record).int("Id")!!
            call.store.update("workOrders", id, JsonObject().apply { addProperty("WorkOrderNumber", "WO-$id") })!!
        }
    }

    private fun format(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    private fun parse(text: String): Date? = try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text.take(19))
    } catch (e: Exception) {
        null
    }

    // endregion
}
