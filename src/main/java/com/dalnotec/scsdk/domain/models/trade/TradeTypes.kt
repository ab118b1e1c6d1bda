/*
 * The enum maps each trade name, as stored in Trade.name, to a localized string resource. The
 * companion lookups scan the entries for a case-insensitive exact match and return that resource's
 * text uppercased. A name that matches no entry comes back unchanged. The two overloads differ
 * only in getting strings from a Context or from a ResourceProvider.
 */
package com.dalnotec.scsdk.domain.models.trade

import android.content.Context
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProvider
import java.util.Locale

/**
 * value is the text compared with incoming names. It holds spaces and "&", so it differs from the
 * constant's own name. resId is the string shown in its place.
 */
enum class TradeTypes(val value: String, val resId: Int) {
    SAFETY("SAFETY", R.string.primary_trades__safety),
    SECURITY("SECURITY", R.string.primary_trades__security),
    SECURITY_EQUIPMENT("SECURITY EQUIPMENT", R.string.primary_trades__security_equipment),
    FIRE_PROTECTION_AND_SAFETY(
        "FIRE PROTECTION & SAFETY",
        R.string.primary_trades__fire_protection_and_safety
    ),
    ALARMS("ALARMS", R.string.primary_trades__alarms),
    ASSET_TAGGING("ASSET TAGGING", R.string.primary_trades__asset_tagging),
    ELECTRICAL_PARTS("ELECTRICAL PARTS", R.string.primary_trades__electrical_parts),
    GENERAL_REPAIRS_AND_MAINTENANCE(
        "GENERAL REPAIRS & MAINTENANCE",
        R.string.primary_trades__general_repairs_and_maintenance
    ),
    /**
     * Matching is exact, not by prefix, so "GENERAL REPAIRS" never matches
     * GENERAL_REPAIRS_AND_MAINTENANCE, and ELECTRICAL never matches ELECTRICAL_PARTS.
     */
    GENERAL_REPAIRS("GENERAL REPAIRS", R.string.primary_trades__general_repairs),
    RESTORATION("RESTORATION", R.string.primary_trades__restoration),
    EXTERIOR_CLEANING_AND_MAINTENANCE(
        "EXTERIOR CLEANING & MAINTENANCE",
        R.string.primary_trades__exterior_cleaning_and_maintenance
    ),
    LIGHTING("LIGHTING", R.string.primary_trades__lighting),
    ELECTRICAL("ELECTRICAL", R.string.primary_trades__electrical),
    ROOFING("ROOFING", R.string.primary_trades__roofing),
    CEILINGS("CEILINGS", R.string.primary_trades__ceilings),
    SIGNS_AND_BANNERS("SIGNS & BANNERS", R.string.primary_trades__signs_and_banners),
    CONSTRUCTION("CONSTRUCTION", R.string.primary_trades__construction),
    DOCK_DOORS_AND_EQUIPMENT(
        "DOCK DOORS & EQUIPMENT",
        R.string.primary_trades__dock_doors_and_equipment
    ),
    HVAC("HVAC", R.string.primary_trades__hvac),
    GATES_AND_GRILLS("GATES & GRILLS", R.string.primary_trades__gates_and_grills),
    DOORS("DOORS", R.string.primary_trades__doors),
    FLOOR_CLEANING("FLOOR CLEANING", R.string.primary_trades__floor_cleaning),
    FLOORING("FLOORING", R.string.primary_trades__flooring),
    FENCING("FENCING", R.string.primary_trades__fencing),
    GLASS_AND_MIRRORS("GLASS & MIRRORS", R.string.primary_trades__glass_and_mirrors),
    EQUIPMENT_MOVING("EQUIPMENT MOVING", R.string.primary_trades__equipment_moving),
    PLUMBING("PLUMBING", R.string.primary_trades__pluming),
    REFRIGERATION("REFRIGERATION", R.string.primary_trades__refrigeration),
    UTILITIES("UTILITIES", R.string.primary_trades__utilities),
    PAINT_AND_WALLCOVERING(
        "PAINT & WALLCOVERING",
        R.string.primary_trades__paint_and_wallcovering
    ),
    WASTE_AND_RECYCLING("WASTE & RECYCLING", R.string.primary_trades__waste_and_recycling),
    PARKING_LOT_SWEEPING(
        "PARKING LOT SWEEPING",
        R.string.primary_trades__parking_lot_sweeping
    ),
    JANITORIAL("JANITORIAL", R.string.primary_trades__janitorial),
    WINDOW_CLEANING("WINDOW CLEANING", R.string.primary_trades__window_cleaning),
    POWER_WASHING("POWER WASHING", R.string.primary_trades__power_washing),
    PEST_CONTROL("PEST CONTROL", R.string.primary_trades__pest_control),
    LOCKS_AND_KEYS("LOCKS & KEYS", R.string.primary_trades__locks_and_keys),
    WELDING("WELDING", R.string.primary_trades__welding),
    CARPET_CLEANING("CARPET CLEANING", R.string.primary_trades__carpet_cleaning),
    SOLAR_PANELS("SOLAR PANELS", R.string.primary_trades__solar_panels),
    SAFES("SAFES", R.string.primary_trades__safes),
    MARKETING("MARKETING", R.string.primary_trades__marketing),
    SNOW_REMOVAL("SNOW REMOVAL", R.string.primary_trades__snow_removal),
    /**
     * The semicolon ends the entry list and is required because the enum body continues with a
     * companion object.
     */
    ;

    companion object {
        /**
         * values() is scanned in order on each call, and the first entry whose value equals the
         * input ignoring case wins. For example, "fire protection & safety" resolves to
         * FIRE_PROTECTION_AND_SAFETY, but "FIRE PROTECTION AND SAFETY" does not, since the stored
         * value uses "&". Uppercasing uses Locale.ROOT, so device-locale case rules do not apply.
         * An unmatched input is returned as given, not uppercased.
         */
        fun getTranslationByName(value: String, context: Context): String {
            return values().firstOrNull { it.value.equals(value, true) }?.let {
                context.getString(it.resId).uppercase(Locale.ROOT)
            } ?: value
        }
        /**
         * This overload keeps the same matching and fallback rules for callers holding a
         * ResourceProvider instead of a Context. A change to one overload should be made to both.
         */
        fun getTranslationByName(value: String, resourceProvider: ResourceProvider): String {
            return values().firstOrNull { it.value.equals(value, true) }?.let {
                resourceProvider.getString(it.resId).uppercase(Locale.ROOT)
            } ?: value
        }
    }
}
