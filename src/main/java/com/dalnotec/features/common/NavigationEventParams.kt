/*
 * Defines the argument payloads that navigation events carry, one nested class per destination,
 * each made Parcelable by hand so it can pass through an Android Parcel. In every class,
 * writeToParcel writes the fields in a fixed order, and its Creator reads them back in that same
 * order to rebuild the object. Fields that are themselves Parcelable are written with
 * writeParcelable. They are read back with the enclosing class's class loader and then asserted
 * non-null. Each class exposes its Creator through a CREATOR field, which is how the Android
 * framework finds it.
 */
package com.dalnotec.features.common

import android.os.Parcel
import android.os.Parcelable
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsViewType
import com.dalnotec.scsdk.domain.models.BudgetInsightsFlowType
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.assetfirst.AssetFirstParams
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderParams
import com.dalnotec.scsdk.domain.models.feedback.FeedBackParamsUi
import com.dalnotec.scsdk.domain.models.managedasset.ManagedAssetType
import com.dalnotec.scsdk.domain.models.proposal.Proposal

/**
 * Common supertype, so one navigation call can accept any destination's arguments. Code that
 * receives a value can dispatch on the concrete nested class.
 */
interface NavigationEventParams : Parcelable {

    class SearchTool : NavigationEventParams {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes an int that holds no field value. createFromParcel reads it back and drops
            // it, so both sides use the same amount of parcel data. Remove both lines together or
            // neither.
            out.writeInt(1)
        }

        class Creator : Parcelable.Creator<SearchTool> {
            override fun createFromParcel(parcel: Parcel): SearchTool {
                val response = SearchTool()
                // The result is ignored. Reading it only moves the parcel position past the int
                // that writeToParcel wrote.
                parcel.readInt()
                return response
            }

            override fun newArray(size: Int): Array<SearchTool?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField

            val CREATOR: Parcelable.Creator<SearchTool> = Creator()
        }
    }

    data class ManagedAssets(
        val managedAssetType: ManagedAssetType,
    ) : NavigationEventParams {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable records the nested object's class name before its contents. That is
            // why the reader must supply a class loader that can resolve ManagedAssetType.
            out.writeParcelable(managedAssetType, flags)
        }

        class Creator : Parcelable.Creator<ManagedAssets> {
            /**
             * The !! is expected never to fail, because the constructor makes managedAssetType
             * non-null and so writeToParcel never writes null. A parcel written some other way
             * would throw a NullPointerException here.
             */
            override fun createFromParcel(parcel: Parcel): ManagedAssets =
                ManagedAssets(managedAssetType = parcel.readParcelable(ManagedAssets::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<ManagedAssets?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField

            val CREATOR: Parcelable.Creator<ManagedAssets> = Creator()
        }
    }

    data class TaskList(
        val workOrder: WorkOrder,
    ) : NavigationEventParams {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Stores the whole WorkOrder through its own Parcelable implementation rather than
            // just an id, unlike Checklists, which carries only the int id.
            out.writeParcelable(workOrder, flags)
        }

        class Creator : Parcelable.Creator<TaskList> {
            override fun createFromParcel(parcel: Parcel): TaskList =
                TaskList(workOrder = parcel.readParcelable(TaskList::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<TaskList?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField

            val CREATOR: Parcelable.Creator<TaskList> = Creator()
        }
    }

    data class Checklists(
        val workOrderId: Int,
    ) : NavigationEventParams {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(workOrderId)
        }

        class Creator : Parcelable.Creator<Checklists> {
            /**
             * Reads the single int that writeToParcel wrote, so workOrderId comes back unchanged,
             * for example 42 in and 42 out.
             */
            override fun createFromParcel(parcel: Parcel): Checklists = Checklists(parcel.readInt())
            override fun newArray(size: Int): Array<Checklists?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField

            val CREATOR: Parcelable.Creator<Checklists> = Creator()
        }
    }

    data class AssetFirst(
        val assetFirstParams: AssetFirstParams,
    ) : NavigationEventParams {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(assetFirstParams, flags)
        }

        class Creator : Parcelable.Creator<AssetFirst> {
            override fun createFromParcel(parcel: Parcel): AssetFirst =
                AssetFirst(
                    assetFirstParams = parcel.readParcelable(AssetFirst::class.java.classLoader)!!,
                )

            override fun newArray(size: Int): Array<AssetFirst?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField

            val CREATOR: Parcelable.Creator<AssetFirst> = Creator()
        }
    }

    data class StoreLocations(
        val requestKey: String,
        val query: String? = null,
        val label: String? = null,
        val subLabel: String? = null,
        val viewType: StoreLocationsViewType = StoreLocationsViewType.DEFAULT,
        val screenTitle: String? = null,
        val isShowExitMessage: Boolean = false,
    ) : NavigationEventParams {

        override fun describeContents(): Int = 0

        /**
         * The seven writes below must stay in the same order as the seven reads in Creator.
         * Adding, removing or reordering a field on one side without the other shifts every later
         * read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(requestKey)
            out.writeString(query)
            out.writeString(label)
            out.writeString(subLabel)
            // The enum is stored by its constant name, not its ordinal. Reordering the constants
            // does not change decoding, but renaming one breaks valueOf on the read side.
            out.writeString(viewType.name)
            out.writeString(screenTitle)
            // Boolean is encoded as an int. For example, true becomes 1 and is read back as 1 !=
            // 0, which is true.
            out.writeInt(if (isShowExitMessage) 1 else 0)
        }

        class Creator : Parcelable.Creator<StoreLocations> {
            /**
             * Only requestKey and viewType are asserted non-null, matching the writer, which never
             * writes null for them. The four nullable strings come back as null when null was
             * written.
             */
            override fun createFromParcel(parcel: Parcel): StoreLocations =
                StoreLocations(
                    requestKey = parcel.readString()!!,
                    query = parcel.readString(),
                    label = parcel.readString(),
                    subLabel = parcel.readString(),
                    viewType = StoreLocationsViewType.valueOf(parcel.readString()!!),
                    screenTitle = parcel.readString(),
                    isShowExitMessage = parcel.readInt() != 0,
                )

            override fun newArray(size: Int): Array<StoreLocations?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField

            val CREATOR: Parcelable.Creator<StoreLocations> = Creator()
        }
    }

    data class CreateWorkOrder(
        val params: CreateWorkOrderParams,
    ) : NavigationEventParams {

        /**
         * Returning 0 reports that this wrapper itself holds no special contents such as file
         * descriptors.
         */
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Delegates all encoding of CreateWorkOrderParams to that type's own writeToParcel,
            // preceded by its class name.
            out.writeParcelable(params, flags)
        }

        class Creator : Parcelable.Creator<CreateWorkOrder> {
            override fun createFromParcel(parcel: Parcel): CreateWorkOrder =
                CreateWorkOrder(
                    params = parcel.readParcelable(CreateWorkOrder::class.java.classLoader)!!,
                )

            override fun newArray(size: Int): Array<CreateWorkOrder?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField

            val CREATOR: Parcelable.Creator<CreateWorkOrder> = Creator()
        }
    }

    data class Feedbacks(
        val params: FeedBackParamsUi,
    ) : NavigationEventParams {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Same single-field pattern: FeedBackParamsUi is written with its class name, so
            // Creator needs Feedbacks' class loader to load it again.
            out.writeParcelable(params, flags)
        }

        class Creator : Parcelable.Creator<Feedbacks> {
            override fun createFromParcel(parcel: Parcel): Feedbacks =
                Feedbacks(
                    params = parcel.readParcelable(Feedbacks::class.java.classLoader)!!,
                )

            override fun newArray(size: Int): Array<Feedbacks?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField

            val CREATOR: Parcelable.Creator<Feedbacks> = Creator()
        }
    }

    data class ProposalDetails(
        val proposal: Proposal,
    ) : NavigationEventParams {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The Proposal is nested whole. Any change to Proposal's own parcel format affects how
            // this payload decodes.
            out.writeParcelable(proposal, flags)
        }

        class Creator : Parcelable.Creator<ProposalDetails> {
            override fun createFromParcel(parcel: Parcel): ProposalDetails =
                ProposalDetails(
                    proposal = parcel.readParcelable(ProposalDetails::class.java.classLoader)!!,
                )

            override fun newArray(size: Int): Array<ProposalDetails?> = arrayOfNulls(size)
        }

        companion object {

            @JvmField

            val CREATOR: Parcelable.Creator<ProposalDetails> = Creator()
        }
    }

    data class BudgetInsights(
        val params: BudgetInsightsFlowType,
    ) : NavigationEventParams {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // BudgetInsightsFlowType is passed to writeParcelable, so it must be Parcelable
            // itself. It is read back below and asserted non-null.
            out.writeParcelable(params, flags)
        }

        class Creator : Parcelable.Creator<BudgetInsights> {

            override fun createFromParcel(parcel: Parcel): BudgetInsights =
                BudgetInsights(
                    params = parcel.readParcelable(BudgetInsights::class.java.classLoader)!!,
                )

            override fun newArray(size: Int): Array<BudgetInsights?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * Exposed as a static field for the framework's CREATOR lookup, like the other nested
             * classes.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<BudgetInsights> = Creator()
        }
    }
}
