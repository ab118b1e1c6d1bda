/*
 * Hosts the feedback screen. It sets up the common layout, toolbar, star logo and reviews title,
 * then adds a FeedbackTabFragment to the fragment container with the launching intent's extras as
 * its arguments.
 */
package com.dalnotec.presentation.ui.feedback

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.presentation.ui.common.BaseCommonActivity
import com.dalnotec.scsdk.data.datastore.UserInfoRepo
import com.dalnotec.scsdk.domain.models.user.UserInfo

import javax.inject.Inject

class FeedbackActivity : BaseCommonActivity() {

    @Inject
    lateinit var userInfoRepo: UserInfoRepo

    val user: UserInfo

    init {
        // Injection runs in the constructor before user is read, so userInfoRepo is already set
        // when get is called. Reversing these two steps would read an uninitialized lateinit.
        SCApplication.component.inject(this)

        user = userInfoRepo.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragment: Fragment

        initLayout()
        initToolbar()
        setLogo(R.drawable.ic_star_black)
        setTitle(R.string.REVIEWS)

        fragment = FeedbackTabFragment()
        // Falls back to an empty Bundle, so the tab fragment always has arguments even when the
        // intent carries no extras.
        fragment.arguments = intent?.extras ?: Bundle()
        val tag = fragment.javaClass.name

        supportFragmentManager.beginTransaction()
            .add(R.id.fragment, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
