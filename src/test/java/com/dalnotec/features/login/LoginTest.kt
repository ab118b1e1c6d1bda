package com.dalnotec.features.login

import com.dalnotec.features.home.HomeFragment
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: sign in with user ID and password on the login screen the app opens at start. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun userIdAndPasswordSignInShowsHome() {
        val activity = AppSession.signIn()
        assertTrue(AppSession.currentFragment(activity) is HomeFragment)
    }
}
