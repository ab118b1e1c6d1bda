/*
 * When invoked, the fragment starts an activity for the system wireless settings screen, using
 * Settings.ACTION_WIRELESS_SETTINGS.
 */
package com.dalnotec.features.home

import android.content.Intent
import android.provider.Settings

internal class HomeFragmentOnViewCreatedClosure2x1(private val fragment: HomeFragment): () -> Unit {

    override fun invoke() {
        fragment.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }
}
