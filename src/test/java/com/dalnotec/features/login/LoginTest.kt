package com.dalnotec.features.login

import android.content.ComponentName
import android.content.DialogInterface
import android.content.RestrictionsManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import com.dalnotec.databinding.FragmentHomeBinding
import com.dalnotec.databinding.FragmentLoginBinding
import com.dalnotec.databinding.TabsLoginViewBinding
import com.dalnotec.databinding.ViewDataCenterBinding
import com.dalnotec.features.home.HomeFragment
import com.dalnotec.features.main.AppActivity
import com.dalnotec.testing.AppSession
import backend.int
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.After

/** Job 2: sign in with user ID and password on the login screen the app opens at start. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @After
    fun close() = AppSession.close()

    @Test
    fun userIdAndPasswordSignInShowsHome() {
        val activity = AppSession.signIn()
        assertTrue(AppSession.currentFragment(activity) is HomeFragment)
    }

    @Test
    fun emptyFieldGetsTheScreensMessageAndWrongPasswordTheServersError() {
        val activity = AppSession.launch().get()
        val login = loginScreen(activity)

        login.loginInput.setText("jsmith")
        AppSession.click(login.loginUserIdAction)
        AppSession.waitFor { AppSession.findText(activity, "Empty field") != null }
        ShadowDialog.getLatestDialog().dismiss()

        login.passwordInput.setText("Wrong-2024")
        AppSession.click(login.loginUserIdAction)
        AppSession.waitFor { AppSession.findText(activity, "Login failed general") != null }
        assertTrue(AppSession.currentFragment(activity) is LoginFragment)
    }

    /** Job 3: the SSO ID's identity page opens in the device's browser, whose redirect to the app signs in. */
    @Test
    fun ssoIdOpensTheIdentityPageAndItsRedirectSignsIn() {
        val controller = AppSession.launch()
        signInBySso(controller)
        AppSession.waitFor(20_000) { AppSession.currentFragment(controller.get()) is HomeFragment }
    }

    /** Job 4: a managed device's organization signs in by SSO; a device invitation registers the device for client-ID sign-in. */
    @Test
    fun managedDeviceOrganizationAndClientIdSignIn() {
        val restrictions = RuntimeEnvironment.getApplication().getSystemService(RestrictionsManager::class.java)
        shadowOf(restrictions).setApplicationRestrictions(Bundle().apply { putString("organization", "southgate") })
        val activity = AppSession.launch().get()
        installBrowser(activity)
        val login = loginScreen(activity)
        AppSession.waitFor { login.loginMdmAction.text.toString() == "southgate" }
        AppSession.click(login.loginMdmAction)
        AppSession.waitFor { shadowOf(activity).nextStartedActivity?.data?.path == "/sso/provider/southgate" }

        AppSession.click(ssoTab(login))
        login.ssoInput.setText("SG-DEVICE-2024")
        AppSession.click(login.loginSsoAction)
        AppSession.waitFor { AppSession.findText(activity, "Success synced") != null }
        AppSession.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        AppSession.waitFor(20_000) { AppSession.currentFragment(activity) is HomeFragment }
        assertTrue(backend.Backend.store.all("ssoClients").isNotEmpty())
    }

    /** Job 5: ten taps on the data-center title unlock the environment list; the environment picked there is the session's. */
    @Test
    fun environmentPickedOnTheLoginScreenIsTheSessions() {
        val activity = AppSession.launch().get()
        val center = ViewDataCenterBinding.bind(loginScreen(activity).loginDataCenter.getChildAt(0))
        com.dalnotec.features.home.HomeScreen.waitFor { center.tvTitle.isShown && center.tvTitle.width > 0 } // laid out after the screen attaches
        repeat(10) { AppSession.click(center.tvTitle) }
        AppSession.waitFor { center.tvEnvironment.isShown }
        AppSession.click(center.tvEnvironment)
        AppSession.waitFor { AppSession.findText(activity, "QA2") != null }
        var row: View? = AppSession.findText(activity, "QA2")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        AppSession.click(row!!)
        AppSession.waitFor { center.tvEnvironment.text.toString() == "QA2" }

        submit(activity, "jsmith")
        AppSession.waitFor(20_000) { AppSession.currentFragment(activity) is HomeFragment }
        val home = FragmentHomeBinding.bind(AppSession.currentFragment(activity)!!.requireView())
        AppSession.waitFor { home.tvEnvironment.isShown && home.tvEnvironment.text.contains("qa2", ignoreCase = true) }
    }

    /** Job 5: the logo has its image, and ten taps on it open the environment list. */
    @Test
    fun tenTapsOnTheLogoOpenTheEnvironments() {
        val activity = AppSession.launch().get()
        val logo = loginScreen(activity).logoImage
        AppSession.waitFor { logo.width > 0 && logo.height > 0 }
        repeat(10) { AppSession.click(logo) }
        AppSession.waitFor { AppSession.findText(activity, activity.getString(com.dalnotec.localization.R.string.service_channel_environment)) != null }
    }

    /** Job 8: a user who needs a newer app than this one is refused at sign-in with the update dialog, as on a refresh. */
    @Test
    fun outdatedAppIsAskedForTheUpdateAtSignIn() {
        backend.Backend.store.update("users", { it.int("Id") == 5004 }) { it.addProperty("MinAppRelease", "2500.1") }
        val activity = AppSession.launch().get()
        submit(activity, "kpatel")
        AppSession.waitFor(20_000) { AppSession.findText(activity, "Dialog update application description") != null }
        assertNull(AppSession.findText(activity, "Login failed general"))
        assertTrue(AppSession.currentFragment(activity) is LoginFragment)
    }

    companion object {
        /** Signs in as sso.user: SSO ID on the login screen, the provider page in a browser, its redirect back to the app. */
        fun signInBySso(controller: ActivityController<AppActivity>) {
            val activity = controller.get()
            installBrowser(activity)
            val login = loginScreen(activity)
            AppSession.click(ssoTab(login))
            login.ssoInput.setText("southgate")
            AppSession.click(login.loginSsoAction)

            var page: Intent? = null
            AppSession.waitFor { shadowOf(activity).nextStartedActivity?.also { page = it } != null }
            // The browser loads the provider page, which signs its user in and redirects to the app.
            redirect(controller, browse(page!!.data!!.toString()))
        }

        /** The browser hands a page's redirect to the activity the package manager resolves it to, as on a device. */
        fun redirect(controller: ActivityController<AppActivity>, url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
            val target = controller.get().packageManager.queryIntentActivities(intent, 0).single().activityInfo
            assertEquals(AppActivity::class.java.name, target.name)
            controller.newIntent(intent.setClassName(controller.get(), target.name))
        }

        /** What a browser gets from the stand-in for [url]: the page's redirect. */
        fun browse(url: String): String = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(url).build()).execute().use { it.header("Location")!! }

        /** A browser on the device, for the SSO pages the login screen opens. */
        fun installBrowser(activity: AppActivity) {
            val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
            shadowOf(activity.packageManager).run {
                addActivityIfNotPresent(browser)
                addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addDataScheme("https")
                })
            }
        }

        /** The login screen's SSO tab, which shows the SSO ID field and its button. */
        fun ssoTab(login: FragmentLoginBinding): View = TabsLoginViewBinding.bind(login.tabs.getChildAt(0)).secondLoginTab

        /** The login screen's views once AppActivity shows it. */
        fun loginScreen(activity: AppActivity): FragmentLoginBinding {
            AppSession.waitFor { (AppSession.currentFragment(activity) as? LoginFragment)?.view?.let { it.isShown && it.width > 0 } == true }
            return FragmentLoginBinding.bind(AppSession.currentFragment(activity)!!.requireView())
        }

        /** Signs in as [user] through the login screen without waiting for Home. */
        fun submit(activity: AppActivity, user: String, password: String = "Field-2024") {
            val login = loginScreen(activity)
            login.loginInput.setText(user)
            login.passwordInput.setText(password)
            AppSession.click(login.loginUserIdAction)
        }
    }
}
