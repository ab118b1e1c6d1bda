package com.dalnotec.features.main

import android.content.Intent
import com.dalnotec.databinding.FragmentHomeBinding
import com.dalnotec.features.home.HomeFragment
import com.dalnotec.features.login.LoginFragment
import com.dalnotec.features.login.LoginTest
import com.dalnotec.scmcoredata.data.core.local.auth.AuthCacheDataStoreImplTest.MemoryKeyStoreProvider
import com.dalnotec.scsdk.data.datastore.AuthRepo
import com.dalnotec.scsdk.data.datastore.JwtAuthRepo
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.data.datastore.base.BasePrefRepo
import com.dalnotec.scsdk.data.dto.auth.AuthToken
import com.dalnotec.scsdk.data.dto.auth.JwtAuthToken
import com.dalnotec.scsdk.domain.models.user.UserInfo
import com.dalnotec.testing.AppSession
import backend.int
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.Security
import org.junit.After

/** Jobs 1 and 8: the start restores or migrates a stored session; signing out, a dead session and a forced update end it. */
@RunWith(RobolectricTestRunner::class)
class AppLaunchTest {

    @After
    fun close() = AppSession.close()

    @Test
    fun storedSessionIsRestoredAtTheNextStart() {
        AppSession.signIn().finish()
        val again = AppSession.launch().get()
        AppSession.waitFor(20_000) { AppSession.currentFragment(again) is HomeFragment }
    }

    @Test
    fun legacyLoginIsMigratedAtTheStart() {
        // The older app's tokens are kept encrypted by the device's key store, which Robolectric lacks.
        Security.removeProvider(MemoryKeyStoreProvider.NAME)
        Security.addProvider(MemoryKeyStoreProvider())
        // What it left for jsmith (universal): its sign-in's JWT as the parent and, from Home, subsidiary 101.
        val parent = backend.Backend.start().store.issue(5001, null)
        val child = backend.Backend.store.issue(5001, 101)
        JwtAuthRepo().keep(JwtAuthToken().apply {
            token = child.accessToken; refreshToken = child.refreshToken; tokenType = "Bearer"
            parentToken = parent.accessToken; parentRefreshToken = parent.refreshToken; userName = "jsmith"
        })
        AuthRepo().put(AuthToken().apply { token = child.accessToken; refreshToken = child.refreshToken; tokenType = "Bearer"; login = "101" })
        BasePrefRepo("pref_user", UserInfo::class.java).insert(UserInfo(id = 5001, name = "jsmith", subscriberId = 101))

        val activity = AppSession.launch().get()
        AppSession.waitFor(20_000) { AppSession.currentFragment(activity) is HomeFragment }
        assertFalse("the older app's user is cleared once migrated", UserInfoRepo().hasUser())
        assertNull("its tokens too", AuthRepo().get())
    }

    @Test
    fun signOutFromHomeEndsPushesAndShowsLogin() {
        backend.Backend.reset()
        val activity = AppSession.signIn()
        AppSession.click(FragmentHomeBinding.bind(AppSession.currentFragment(activity)!!.requireView()).btnLogout)

        AppSession.waitFor { AppSession.currentFragment(activity) is LoginFragment }
        assertTrue(backend.Backend.store.all("pushSubscriptions").none { it.int("UserId") == 5001 })
        val again = AppSession.launch().get()
        AppSession.waitFor { AppSession.currentFragment(again) is LoginFragment }
    }

    @Test
    fun expiredSessionAndForcedUpdateSignOutWithTheirMessages() {
        // What the screens send AppActivity on a 401 (session expired) and on the 403 that asks for an update.
        val controller = AppSession.launch()
        val activity = controller.get()
        LoginTest.submit(activity, "jsmith")
        AppSession.waitFor(20_000) { AppSession.currentFragment(activity) is HomeFragment }

        controller.newIntent(AppActivity.getLogoutIntent(activity, false))
        AppSession.waitFor { AppSession.findText(activity, "Your session has expired") != null }
        AppSession.waitFor { AppSession.currentFragment(activity) is LoginFragment }

        LoginTest.submit(activity, "jsmith")
        AppSession.waitFor(20_000) { AppSession.currentFragment(activity) is HomeFragment }
        controller.newIntent(AppActivity.getLogoutIntent(activity, true))
        AppSession.waitFor { AppSession.findText(activity, "Dialog update application description") != null }
        assertTrue(AppSession.currentFragment(activity) is LoginFragment)
    }

    @Test
    fun ssoSignOutOpensTheProvidersLogoutPageWhoseRedirectShowsLogin() {
        val controller = AppSession.launch()
        val activity = controller.get()
        LoginTest.signInBySso(controller)
        AppSession.waitFor(20_000) { AppSession.currentFragment(activity) is HomeFragment }
        AppSession.click(FragmentHomeBinding.bind(AppSession.currentFragment(activity)!!.requireView()).btnLogout)

        var page: Intent? = null
        AppSession.waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.data?.host != null }?.also { page = it } != null }
        assertEquals("/sso/logout/southgate", page!!.data!!.path)
        LoginTest.redirect(controller, LoginTest.browse(page!!.data!!.toString()))
        AppSession.waitFor { AppSession.currentFragment(activity) is LoginFragment }
    }
}
