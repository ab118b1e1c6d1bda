/*
 * Converts work-order data from four sources (network DTOs, dispatched-work-order badges, full SDK
 * work orders and short SDK summaries) into the domain WorkOrder model. The DTO path hands nested
 * objects to the injected mappers and skips any that are absent. The SDK paths build stores,
 * providers, assets, statuses and notes with the private helpers below. Each path that sets a
 * status also sets askForReviews by looking up that status's constraints in StatusRepo, falling
 * back to false. SDK date strings are parsed by one shared multi-pattern helper.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderAsset
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrderShort
import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderLocation
import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderProvider
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteVisibility
import com.dalnotec.scsdk.data.datastore.StatusRepo
import com.dalnotec.scsdk.data.dto.note.NoteDTO
import com.dalnotec.scsdk.data.dto.workorder.WorkOrderDTO
import com.dalnotec.scsdk.data.mappers.asset.AssetMapper
import com.dalnotec.scsdk.data.mappers.weather.asDomain
import com.dalnotec.scsdk.domain.models.Currency
import com.dalnotec.scsdk.domain.models.LatLng
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.asset.AssetTagValidationStatus
import com.dalnotec.scsdk.domain.models.badges.DispatchedWorkOrder
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scsdk.domain.models.store.Store
import com.dalnotec.scsdk.domain.models.store.StoreNote
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import com.dalnotec.toolskit.extensions.orEmptyFloat
import com.dalnotec.toolskit.extensions.orFalse
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.date.dateToString
import com.dalnotec.toolskit.extensions.date.patternsToDate

import java.util.Date

import javax.inject.Inject

class WorkOrderMapper @Inject constructor(
    private val providerMapper: ProviderMapper,
    private val statusMapper: StatusMapper,
    private val currencyMapper: CurrencyMapper,
    private val assetMapper: AssetMapper,
    private val invoiceMapper: InvoiceMapper,
    private val storeMapper: StoreMapper,
    private val statusRepo: StatusRepo,
    private val attachmentMapper: AttachmentMapper
) : IMap<WorkOrderDTO, WorkOrder> {

    /**
     * Missing text fields become empty strings and missing numbers become 0, so the result never
     * holds null for those. Nested provider, store, status, currency, asset and invoice are
     * assigned only when present; otherwise they keep whatever the no-arg WorkOrder constructor
     * set. Dates and tax values are copied unchanged, nulls included.
     */
    override fun map(what: WorkOrderDTO): WorkOrder {
        return WorkOrder().also {
            it.id = what.id ?: 0
            it.number = what.number ?: ""
            it.purchaseNumber = what.purchaseNumber ?: ""
            what.provider?.let { provider -> it.provider = providerMapper.map(provider) }
            what.store?.let { store -> it.store = storeMapper.map(store) }
            what.status?.let { status -> it.status = statusMapper.map(status) }
            it.caller = what.caller ?: ""
            it.createdBy = what.createdBy ?: ""
            it.priority = what.priority ?: ""
            it.trade = what.trade ?: ""
            it.description = what.description ?: ""
            it.category = what.category ?: ""
            it.problemCode = what.problemCode ?: ""
            it.resolution = what.resolution ?: ""
            it.callDate = what.callDateDto
            it.scheduledDate = what.scheduledDate
            it.completedDate = what.completedDate
            it.expirationDate = what.expirationDate
            it.nte = what.nte ?: 0F
            it.recallRecordId = what.recallRecordId
            it.tax = what.tax
            it.tax2 = what.tax2
            it.subtotal = what.subtotal
            it.glCode = what.glCode
            // This reads the status already assigned on the new object, so it must stay after the
            // status assignment above. If there is no status, or the repo returns no constraints,
            // the flag is false.
            it.askForReviews =
                it.status?.let { status -> statusRepo.loadStatusConstraints(status)?.askForReviews }
                    ?: false
            it.source = what.source ?: ""
            what.currency?.let { currency -> it.currency = currencyMapper.map(currency) }
            what.asset?.let { asset -> it.asset = assetMapper.map(asset) }
            what.invoice?.let { invoice -> it.invoice = invoiceMapper.map(invoice) }
            // A last note is mapped only when both the wrapper and its inner note exist, and it
            // goes through mapToSdk below.
            what.lastNote?.note?.let { note -> it.lastNote = mapToSdk(note) }
            it.weatherType = what.weatherType?.asDomain()
            // Assets without an id are kept as 0 rather than dropped, so the id list has the same
            // length as the DTO's asset list.
            it.assetsIds = what.assets?.map { asset ->
                asset.id ?: 0
            } ?: emptyList()
            it.subscriberId = what.subscriber?.id ?: 0
            it.assetCount = what.assetCount ?: 0
        }

    }


    /**
     * The badge's workOrderId becomes the work order id, while the badge's own id is kept
     * separately as dispatchedWorkOrderId. Store and provider objects are reused as they are, not
     * copied. Status and askForReviews are not set here, so they keep their constructor defaults.
     */
    fun map(what: DispatchedWorkOrder): WorkOrder {
        return WorkOrder().also {
            it.id = what.workOrderId
            it.trade = what.tradeName
            it.scheduledDate = what.scheduledDate
            it.callDate = what.createdDate
            it.expirationDate = what.expiresOnDate
            it.dispatchedWorkOrderId = what.id
            it.store = what.store
            it.provider = what.provider
            it.accessGrantedDate = what.accessGranedDate
            it.checkInErrors = what.checkInErrors
        }
    }

    /**
     * Priority and category come from the second element of their pairs, and createdBy comes from
     * updateUserIdentity. Tax, tax2 and subtotal are taken from the nte block, and the approval
     * code fills raId.
     */
    fun map(what: SdkWorkOrder): WorkOrder {
        // Only the first SDK asset is kept, and an empty asset list gives a null asset. The
        // currency and weather pairs are destructured, with a null symbol or description becoming
        // an empty string. mapStatus runs twice: once for the status field and once for the
        // constraints lookup.
        return WorkOrder(
            id = what.id,
            number = what.workOrderNumber,
            purchaseNumber = what.purchaseOrderNumber,
            provider = mapProvider(what.workOrderProvider),
            store = mapStore(what.location),
            status = mapStatus(what.status),
            caller = what.caller,
            createdBy = what.updateUserIdentity,
            priority = what.subscriberPriority.second,
            trade = what.trade.trade,
            description = what.problem.description,
            category = what.category.second,
            problemCode = what.problem.code,
            resolution = what.resolution,
            callDate = stringToDate(what.callDate),
            scheduledDate = stringToDate(what.scheduleDate),
            completedDate = stringToDate(what.completeDate),
            expirationDate = stringToDate(what.expirationDate),
            nte = what.nte.nteValue.orEmptyFloat(),
            tax = what.nte.tax,
            tax2 = what.nte.tax2,
            subtotal = what.nte.price,
            raId = what.approvalCode,
            askForReviews = statusRepo.loadStatusConstraints(mapStatus(what.status))?.askForReviews
                ?: false,
            recallRecordId = what.recallRecordId,
            currency = what.nte.currency.let { (id, symbol) -> Currency(id, symbol.orEmpty()) },
            asset = what.assets.map { mapAsset(it) }.firstOrNull(),
            lastNote = what.lastNote?.let { mapNote(it) },
            weatherType = what.weatherEvent.let { (id, description) ->
                WeatherType(
                    id,
                    description.orEmpty()
                )
            },
            source = what.problem.source,
            subscriberId = what.subscriberId.orZero(),
            assetCount = what.assetCount
        )
    }

    /**
     * A null input returns null without parsing. Otherwise the patterns are offered in order:
     * whole seconds with a zone, then three fractional digits, then seven fractional digits. For
     * example, a value ending in ".123Z" fits the second pattern.
     */
    private fun stringToDate(date: String?): Date? {
        return date?.patternsToDate(
            listOf(
                "yyyy-MM-dd'T'HH:mm:ssX",
                "yyyy-MM-dd'T'HH:mm:ss.SSSX",
                "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSX",
            )
        )
    }

    /**
     * The numeric validationStatus is stored as given and also used as an index into
     * AssetTagValidationStatus.values(). A value of 0 therefore selects the first constant, and a
     * value outside the range throws ArrayIndexOutOfBoundsException.
     */
    private fun mapAsset(what: SdkWorkOrderAsset): Asset {
        return Asset(
            id = what.id,
            tag = what.tagId,
            assetTag = what.assetTag,
            modelNo = what.model,
            serialNo = what.serial,
            validationRequired = what.validationRequired,
            validated = what.assetValidated,
            brandName = what.brand,
            validationStatusValue = what.validationStatus,
            validationStatus = AssetTagValidationStatus.values()[what.validationStatus]
        )
    }

    /**
     * Location notes are copied into a new mutable list of StoreNote. Open and close dates go
     * through stringToDate, so unparseable or null strings behave as described there. A null
     * distance falls back to orEmptyFloat() after conversion to Float.
     */
    private fun mapStore(what: LocationsPage.Location): Store {
        return Store(
            id = what.id,
            storeId = what.storeId,
            name = what.name,
            city = what.city,
            region = what.region,
            district = what.district,
            state = what.state,
            zip = what.zip,
            address1 = what.address1,
            address2 = what.address2,
            latLng = LatLng(latitude = what.latitude, longitude = what.longitude),
            country = what.country,
            phone = what.phone,
            contact = what.contact,
            noteList = what.notes.map { StoreNote(it.id, it.headerId, it.value, it.header) }.toMutableList(),
            openDate = stringToDate(what.openDate),
            closedDate = stringToDate(what.closeDate),
            distance = what.distance?.toFloat().orEmptyFloat()
        )
    }

    /**
     * Only the primary and extended parts are carried over. The same result serves both as the
     * work order's status and as the key for StatusRepo constraint lookups.
     */
    private fun mapStatus(what: SdkWorkOrder.Status): WoStatus {
        return WoStatus(
            primary = what.primary,
            extended = what.extended
        )
    }

    private fun mapProvider(what: WorkOrderProvider): Provider {
        return Provider(
            id = what.id,
            name = what.name,
            city = what.city,
            state = what.state,
            phone = what.phone,
            email = what.email,
            zip = what.zip
        )
    }

    /**
     * Only id and text come from the SDK note. Every other field gets a fixed value: zero numbers,
     * empty strings, not pinned, no action required, visible to everyone and no attachments. Two
     * of the arguments are passed by position rather than by name.
     */
    private fun mapNote(what: SdkWorkOrder.LastNote): SdkNote {
        return SdkNote(
            id = what.id,
            number = 0,
            "",
            isPinned = false,
            content = what.text,
            createdDate = "",
            actionRequired = false,
            mailedTo = "",
            createdBy = "",
            visibility = 0,
            visibilityFormat = SdkNoteVisibility.VISIBLE_TO_EVERY_ONE,
            userId = 0,
            subscriberId = 0,
            0,
            attachments = emptyList()
        )
    }

    /**
     * Used by the DTO mapping for the last note. Nulls become 0, false or an empty string. The
     * date is formatted without a zone, and a null date gives an empty string. Visibility, user
     * and subscriber fields are fixed rather than read from the DTO. Attachments go through
     * attachmentMapper, and a null list gives an empty one.
     */
    fun mapToSdk(what: NoteDTO): SdkNote {
        return SdkNote(
            id = what.id.orZero(),
            number = what.number.orZero(),
            "",
            isPinned = what.isPinned.orFalse(),
            content = what.data.orEmpty(),
            createdDate = what.date?.let { it.dateToString("yyyy-MM-dd'T'HH:mm:ss") }.orEmpty(),
            actionRequired = what.isActionRequired.orFalse(),
            mailedTo = what.mailedTo.orEmpty(),
            createdBy = what.createdBy.orEmpty(),
            visibility = 0,
            visibilityFormat = SdkNoteVisibility.VISIBLE_TO_EVERY_ONE,
            userId = 0,
            subscriberId = 0,
            0,
            attachments = what.attachmentList?.map {
                attachmentMapper.mapToSdk(it)
            }.orEmpty()
        )
    }

    /**
     * Builds a partial work order: the provider carries only its name, and the trade is the second
     * element of its pair. assetCount counts validation entries whose assetId is non-zero. For
     * example, ids 5, 0 and 7 give 2, and a null validationStatus gives 0.
     */
    fun map(what: SdkWorkOrderShort): WorkOrder {
        return WorkOrder(
            id = what.workOrderId,
            provider = Provider().also {
                it.name = what.provider
            },
            status = mapStatus(what.status),
            priority = what.priority,
            category = what.category,
            trade = what.trade.second,
            description = what.description,
            callDate = stringToDate(what.callDate),
            scheduledDate = stringToDate(what.scheduledDate),
            validationTextValue = what.validationStatus?.commonWoValidationStatus.orEmpty(),
            store = mapWoLocation(what.location),
            askForReviews = statusRepo.loadStatusConstraints(status = mapStatus(what.status))?.askForReviews.orFalse(),
            assetCount = what.validationStatus?.assetsValidationStatuses
                .orEmpty()
                .filter { it.assetId != 0 }
                .size
        )
    }

    /**
     * The store status is the literal "Open" or "Closed", taken from isOpened. Coordinates, notes,
     * dates and distance are not set, so they keep the Store defaults.
     */
    private fun mapWoLocation(location: WorkOrderLocation): Store {
        return Store(
            id = location.id,
            storeId = location.storeId,
            zip = location.zip,
            address1 = location.address1,
            address2 = location.address2,
            city = location.city,
            state = location.state,
            status = if (location.isOpened) "Open" else "Closed",
            name = location.name
        )
    }
}
