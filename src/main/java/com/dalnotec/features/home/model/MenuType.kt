/*
 * Ties each dashboard feature to two resource ids: a drawable from the brandbook module's R and a
 * title string from the localization module's R. The second R is imported under an alias because
 * two classes both named R can't be imported plainly into one file.
 */
package com.dalnotec.features.home.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dalnotec.brandbook.R
import com.dalnotec.localization.R as LocalizationR

/**
 * The features offered on the home dashboard, each with its icon and title.
 */
enum class MenuType(@DrawableRes val iconResId: Int, @StringRes val titleResId: Int) {
    LOCATIONS(R.drawable.ic_locations, LocalizationR.string.LOCATIONS),
    SEARCH(R.drawable.ic_menu_search, LocalizationR.string.SEARCH),
    WORK_ORDERS(R.drawable.ic_work_orders, LocalizationR.string.WORK_ORDERS),
    PROPOSALS(R.drawable.ic_proposals, LocalizationR.string.PROPOSALS),
    INVOICES(R.drawable.ic_invoices, LocalizationR.string.INVOICES),
    /**
     * Site_Audits is the string resource's name exactly as it stands, unlike the upper-case names
     * beside it.
     */
    SITE_AUDITS(R.drawable.ic_site_audits, LocalizationR.string.Site_Audits),
    /**
     * The constant name and its title differ here: BADGES shows SITE_ACCESS, and FEEDBACK below
     * shows REVIEWS.
     */
    BADGES(R.drawable.ic_badges, LocalizationR.string.SITE_ACCESS),
    FEEDBACK(R.drawable.ic_feedback, LocalizationR.string.REVIEWS),
    MANAGE_ASSETS(R.drawable.ic_manage_assets, LocalizationR.string.MANAGE_ASSETS),
    ALERTS(R.drawable.ic_alerts, LocalizationR.string.ALERTS),
    INVENTORY(R.drawable.ic_inventory, LocalizationR.string.INVENTORY),
}
