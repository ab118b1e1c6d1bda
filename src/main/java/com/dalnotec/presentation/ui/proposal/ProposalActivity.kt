/*
 * Hosts the proposals screen: it sets the logo and title, then shows one fragment chosen from the
 * launching intent's extras. With a proposal extra the details fragment is shown; otherwise the
 * list fragment is shown and told to load its data.
 */
package com.dalnotec.presentation.ui.proposal

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.presentation.ui.common.BaseCommonActivity
import com.dalnotec.scsdk.domain.models.proposal.Proposal

class ProposalActivity : BaseCommonActivity() {

    init {
        SCApplication.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setLogo(R.drawable.ic_proposals_black)
        setTitle(getString(R.string.PROPOSALS))

        var extras = intent.extras
        if (extras == null) extras = Bundle()
        var fragment: Fragment

        // No proposal means list mode, and the flag added to the same bundle asks the list to
        // load.
        if (extras.getParcelable<Proposal>("PROPOSAL_EXT") == null) {
            fragment = ProposalListFragment()
            extras.putBoolean("IS_NEED_LOAD_EXT", true)
        } else {
            fragment = ProposalDetailsFragment()
        }
        fragment.setArguments(extras)

        val fragmentTag = fragment::class.java.name

        supportFragmentManager.beginTransaction().addToBackStack(fragmentTag).replace(R.id.fragment, fragment, fragmentTag).commit()
    }
}
