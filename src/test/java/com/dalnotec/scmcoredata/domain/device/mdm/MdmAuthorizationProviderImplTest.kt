/*
 * Sets the organization entry in the app's managed restrictions through the RestrictionsManager
 * shadow, then collects everything mdmAuth emits to see whether an MdmAuth is produced.
 */
package com.dalnotec.scmcoredata.domain.device.mdm

import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle
import com.dalnotec.scmcoredata.api.device.mdm.model.MdmAuth
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MdmAuthorizationProviderImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val provider = MdmAuthorizationProviderImpl(context)

    private fun managedSsoId(value: String?): List<MdmAuth> {
        val restrictions = context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
        // With null, the bundle is left without the organization key at all.
        shadowOf(restrictions).setApplicationRestrictions(Bundle().apply { value?.let { putString("organization", it) } })
        // toList returns only when the flow completes, so mdmAuth has to finish after reading the
        // restrictions.
        return runBlocking { provider.mdmAuth.toList() }
    }

    @Test
    fun onlyANonBlankManagedSsoIdSignsIn() {
        // A non-blank value emits one MdmAuth with that value; a blank or missing value emits
        // nothing.
        assertEquals(listOf(MdmAuth("acme")), managedSsoId("acme"))
        assertEquals(emptyList<MdmAuth>(), managedSsoId("  "))
        assertEquals(emptyList<MdmAuth>(), managedSsoId(null))
    }
}
