/*
 * Holds the page count the tutorial pager adapter reports.
 */
@file:JvmName("SiteAccessTutorialAdapterKt")

package com.dalnotec.tutorial.view.adapter

internal const val NUM_PAGES = 3
