package com.dalnotec.features.eula

import com.dalnotec.databinding.FragmentEulaAgreementBinding
import com.dalnotec.features.eula.agreement.EulaAgreementFragment
import com.dalnotec.features.eula.notsigned.EulaNotSignedFragment
import com.dalnotec.features.home.HomeFragment
import com.dalnotec.features.login.LoginFragment
import com.dalnotec.features.login.LoginTest
import com.dalnotec.testing.AppSession
import backend.bool
import backend.int
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: a user who must sign the EULA reads and accepts it (then Home), or leaves. */
@RunWith(RobolectricTestRunner::class)
class EulaTest {

    @Test
    fun agreementReadAndAcceptedOpensHome() {
        backend.Backend.reset()
        val activity = AppSession.launch().get()
        LoginTest.submit(activity, "mlopez")
        AppSession.waitFor(20_000) { AppSession.findText(activity, "End User License Agreement") != null }
        val eula = FragmentEulaAgreementBinding.bind(AppSession.currentFragment(activity)!!.requireView())

        AppSession.click(eula.conditionsCheckBox)
        AppSession.click(eula.btnAccept)

        AppSession.waitFor { AppSession.currentFragment(activity) is HomeFragment }
        assertTrue(backend.Backend.store.find("memberships") { it.int("UserId") == 5002 }!!.bool("EulaSigned"))
    }

    @Test
    fun declinedAgreementSignsOutAndUnsignedUserSeesTheNotSignedScreen() {
        backend.Backend.reset()
        val activity = AppSession.launch().get()
        LoginTest.submit(activity, "mlopez")
        AppSession.waitFor(20_000) { (AppSession.currentFragment(activity) as? EulaAgreementFragment)?.view != null }
        AppSession.click(FragmentEulaAgreementBinding.bind(AppSession.currentFragment(activity)!!.requireView()).btnCancel)
        AppSession.waitFor { AppSession.currentFragment(activity) is LoginFragment }

        LoginTest.submit(activity, "kpatel")
        AppSession.waitFor(20_000) { AppSession.currentFragment(activity) is EulaNotSignedFragment }
        assertNotNull(AppSession.currentFragment(activity)!!.view)
    }
}
