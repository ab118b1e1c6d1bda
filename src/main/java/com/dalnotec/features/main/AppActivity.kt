/*
 * Hosts every fragment screen in one container and turns one-shot events from its view model into
 * splash or navigation actions. onCreate keeps the splash screen up and injects dependencies. It
 * restores saved state only when the same process wrote it; otherwise it asks the view model to
 * start from the launch intent. The coordinator's commands reach the container through the
 * Cicerone navigator, which is attached only between onStart and onStop. Back presses go to the
 * visible fragment first and to the coordinator otherwise.
 */
package com.dalnotec.features.main

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.animation.doOnEnd
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.di.navigation.AppNavigationHolder
import com.dalnotec.archkit.navigation.BackPressedListener
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.extensions.showErrorDialog
import com.dalnotec.features.main.AppViewModel.Event
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.uikit.extensions.setSystemUI
import com.dalnotec.uikit.tools.SystemUiParams
import javax.inject.Inject

class AppActivity : AppCompatActivity() {

    @Inject
    lateinit var factory: AppViewModelFactory

    @Inject
    lateinit var flowCoordinator: AppFlowCoordinator

    @AppNavigationHolder
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * Built lazily on first access, so injection has to run before anything touches viewModel.
     */
    private val viewModel: AppViewModel by viewModels(factoryProducer = { factory })

    /**
     * Applied to every screen change: each fragment transaction allows reordering and fades
     * between screens.
     */
    private val navigator = object : AppNavigator(this, R.id.fragment, supportFragmentManager) {

        override fun setupFragmentTransaction(
            screen: FragmentScreen,
            fragmentTransaction: FragmentTransaction,
            currentFragment: Fragment?,
            nextFragment: Fragment
        ) {
            fragmentTransaction.setReorderingAllowed(true)
            fragmentTransaction.setCustomAnimations(
                android.R.animator.fade_in,
                android.R.animator.fade_out
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        // The splash stays visible until the view model emits HideSplashScreen, which swaps in a
        // condition returning false.
        splashScreen.setKeepOnScreenCondition { true }

        // A saved state is only restored when it was written by this same process
        val pid = savedInstanceState?.getInt(KEY_PID)
        val currentPid = Process.myPid()
        SCApplication.component.inject(this)

        // A rotation keeps the process, so the PIDs match and fragments are restored. After the
        // process is killed and restarted, the saved PID differs, so the state is dropped and the
        // view model picks the first screen from the intent.
        if (savedInstanceState != null && pid != null && pid == currentPid) {
            super.onCreate(savedInstanceState)
        } else {
            super.onCreate(null)
            viewModel.onNewProcess(intent)
        }

        setContentView(R.layout.activity_fragment)

        viewModel.collectEvent(lifecycle, Lifecycle.State.STARTED) {
            when (it) {
                Event.HideSplashScreen ->
                    splashScreen.setKeepOnScreenCondition { false }
                is Event.GoToHomeScreenWithDeepLink ->
                    flowCoordinator.goToHome(it.deepLink)
                Event.GoToHomeScreen ->
                    flowCoordinator.goToHome()
                is Event.ShowError ->
                    showErrorDialog(message = it.message)
                is Event.GoToLoginScreen ->
                    flowCoordinator.goToLogin(it.authenticationParams)
                is Event.BackToHomeScreen ->
                    flowCoordinator.backToHome()
                is Event.GoToEulaAgreementScreen ->
                    flowCoordinator.goToEulaAgreement()
                is Event.GoToEulaNotSignedScreen ->
                    flowCoordinator.goToEulaNotSigned()
            }
        }

        dismissSplashScreen()
    }

    /**
     * Acts only on Android 12 and later. There, splashScreen is the activity's platform splash
     * screen, not the local in onCreate. The exit listener slides the splash view down by its own
     * height over SPLASH_EXIT_ANIMATION_DURATION and removes it when the animation ends.
     */
    private fun dismissSplashScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.setOnExitAnimationListener { splashScreenView ->
                ObjectAnimator
                    .ofFloat(
                        splashScreenView,
                        View.TRANSLATION_Y,
                        0f,
                        splashScreenView.height.toFloat()
                    )
                    .apply {
                        interpolator = AccelerateInterpolator()
                        duration = SPLASH_EXIT_ANIMATION_DURATION
                        doOnEnd { splashScreenView.remove() }
                        start()
                    }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Cicerone holds commands issued while no navigator is set and applies them once this one
        // is attached.
        navigatorHolder.setNavigator(navigator)
        setSystemUI(SystemUiParams(android.R.attr.navigationBarColor, false))
    }

    override fun onStop() {
        // Detached before super.onStop so no fragment transactions run while the activity is
        // stopping.
        navigatorHolder.removeNavigator()
        super.onStop()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored; any other intent, such as the logout intent built below, goes
        // to the view model.
        intent?.let { viewModel.onNewIntent(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate compares this PID to tell a same-process recreation from a fresh process.
        outState.putInt(KEY_PID, Process.myPid())
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment)
        // If the fragment is not a BackPressedListener or returns false, the coordinator handles
        // back. super is never called, so the system default does not run.
        val isBackSuccessful = (fragment as? BackPressedListener)?.onBackPressed() == true

        if (!isBackSuccessful) {
            flowCoordinator.back()
        }
    }

    companion object {
        const val ARGS_LOGOUT = "ARGS_LOGOUT"
        const val ARGS_LOGOUT_IS_UPDATE_NEEDED = "ARGS_LOGOUT_IS_UPDATE_NEEDED"

        private const val KEY_PID = "MAIN_ACTIVITY_PID"

        const val SPLASH_EXIT_ANIMATION_DURATION = 300L

        fun getLogoutIntent(context: Context, isAppUpdateNeeded: Boolean): Intent {
            return Intent(context, AppActivity::class.java).apply {
                // CLEAR_TOP removes any activities above an existing AppActivity in the task. The
                // extras mark the launch as a logout and carry whether an app update is needed.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(ARGS_LOGOUT, true)
                putExtra(ARGS_LOGOUT_IS_UPDATE_NEEDED, isAppUpdateNeeded)
            }
        }
    }
}
