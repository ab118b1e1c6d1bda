/*
 * Maps a line-item unit type to its localized unit label through ResourceProvider, with one string
 * resource per unit and an empty string for UNKNOWN. InvoiceMaterialDetailsUiMapper uses it for
 * each material's unit type.
 */
package com.dalnotec.features.invoices.details.charges.mapper.details

import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.state.InvoiceChargeUnitType

import javax.inject.Inject

class InvoiceLineItemUnitTypeMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Every enum constant has its own branch and there is no else. A unit type added to
     * InvoiceChargeUnitType therefore fails to compile here until it gets a case and a matching
     * string resource.
     */
    fun map(model: InvoiceChargeUnitType): String {
        // The result is only a label and is never parsed back, so changing a resource text affects
        // display only.
        return when (model) {
            InvoiceChargeUnitType.EACH ->
                resourceProvider.getString(R.string.invoices__line_item_unit_type_each)
            InvoiceChargeUnitType.BOX ->
                resourceProvider.getString(R.string.invoices__line_item_unit_type_box)
            InvoiceChargeUnitType.FEET ->
                resourceProvider.getString(R.string.invoices__line_item_unit_type_feet)
            InvoiceChargeUnitType.SQ_FT ->
                resourceProvider.getString(R.string.invoices__line_item_unit_type_sq_ft)
            InvoiceChargeUnitType.LBS ->
                resourceProvider.getString(R.string.invoices__line_item_unit_type_lbs)
            InvoiceChargeUnitType.GAL ->
                resourceProvider.getString(R.string.invoices__line_item_unit_type_gal)
            InvoiceChargeUnitType.OZ ->
                resourceProvider.getString(R.string.invoices__line_item_unit_type_oz)
            InvoiceChargeUnitType.M ->
                resourceProvider.getString(R.string.invoices__line_item_unit_type_m)
            InvoiceChargeUnitType.CM ->
                resourceProvider.getString(R.string.invoices__line_item_unit_type_cm)
            InvoiceChargeUnitType.SQ_M ->
                resourceProvider.getString(R.string.invoices__line_item_unit_type_sq_m)
            InvoiceChargeUnitType.SQ_CM ->
                resourceProvider.getString(R.string.invoices__line_item_unit_type_sq_cm)
            InvoiceChargeUnitType.KG ->
                resourceProvider.getString(R.string.invoices__line_item_unit_type_kg)
            InvoiceChargeUnitType.G ->
                resourceProvider.getString(R.string.invoices__line_item_unit_type_g)
            InvoiceChargeUnitType.L ->
                resourceProvider.getString(R.string.invoices__line_item_unit_type_l)
            InvoiceChargeUnitType.ML ->
                resourceProvider.getString(R.string.invoices__line_item_unit_type_ml)
            // UNKNOWN returns an empty string instead of a resource, so the material row shows no
            // unit label at all.
            InvoiceChargeUnitType.UNKNOWN ->
                ""
        }
    }
}
