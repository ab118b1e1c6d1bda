/*
 * Launches the app in the zh-rCN locale and checks the privacy-policy dialog the login screen
 * shows as a child fragment. Agree starts disabled and every checkbox and link carries text; the
 * user-agreement link opens a PDF fragment inside the dialog, which is dismissed again; ticking
 * both boxes and then Agree removes the dialog. Fragments are found by their tag strings in the
 * login's and the dialog's child managers, so those tags must match the ones the app uses.
 */
package com.dalnotec.presentation.ui.privacy_policy_china

import com.dalnotec.databinding.DialogChinaPrivacyPolicyBinding
import com.dalnotec.features.login.LoginFragment
import com.dalnotec.presentation.ui.pdfview.PdfViewFragment
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 7: on its first launch in a China locale the app asks for the privacy policy; its terms open as PDFs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class ChinaPrivacyPolicyTest {

    @Test
    fun firstLaunchAsksForThePolicyWhoseTermsOpenAsPdf() {
        val activity = AppSession.launch().get()
        AppSession.waitFor { AppSession.currentFragment(activity) is LoginFragment }
        val login = AppSession.currentFragment(activity)!!
        AppSession.waitFor { login.childFragmentManager.findFragmentByTag("ChinaPrivacyPolicyDialog.TAG")?.view != null }
        val dialog = login.childFragmentManager.findFragmentByTag("ChinaPrivacyPolicyDialog.TAG") as ChinaPrivacyPolicyDialog
        val policy = DialogChinaPrivacyPolicyBinding.bind(dialog.requireView())
        // Agree stays disabled until both boxes are ticked, which the last steps rely on.
        assertFalse(policy.btnAgree.isEnabled)
        // Both boxes and both links say what they are.
        assertTrue(listOf(policy.chkPrivacyPolicy, policy.chkUserAgreement, policy.tvPrivacyPolicy, policy.tvUserAgreement).all { it.text.isNotBlank() })

        AppSession.click(policy.tvUserAgreement)
        // The PDF opens in the dialog's own child manager, not the activity's.
        AppSession.waitFor { dialog.childFragmentManager.findFragmentByTag("PdfViewFragment.TAG") is PdfViewFragment }
        assertNotNull(AppSession.findText(activity, "User agreement"))
        // The document takes the room below the title.
        assertTrue(dialog.childFragmentManager.findFragmentByTag("PdfViewFragment.TAG")!!.requireView().findViewById<android.view.View>(com.dalnotec.R.id.pdfView).height > 0)
        (dialog.childFragmentManager.findFragmentByTag("PdfViewFragment.TAG") as PdfViewFragment).dismiss()

        AppSession.click(policy.chkUserAgreement)
        AppSession.click(policy.chkPrivacyPolicy)
        // With both boxes ticked, Agree dismisses the dialog; the wait passes once the tag no
        // longer resolves.
        AppSession.click(policy.btnAgree)
        AppSession.waitFor { login.childFragmentManager.findFragmentByTag("ChinaPrivacyPolicyDialog.TAG") == null }
    }
}
