package com.dalnotec.features.login

import com.dalnotec.databinding.FragmentLoginBinding
import com.dalnotec.features.home.HomeFragment
import com.dalnotec.features.main.AppActivity
import com.dalnotec.testing.AppSession
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 2: sign in with user ID and password on the login screen the app opens at start. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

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

    companion object {
        /** The login screen's views once AppActivity shows it. */
        fun loginScreen(activity: AppActivity): FragmentLoginBinding {
            AppSession.waitFor { (AppSession.currentFragment(activity) as? LoginFragment)?.view != null }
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
