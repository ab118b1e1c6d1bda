/*
 * Shows a fixed screen saying the audit feature is not available, with a Learn More button that
 * opens a web page in the browser through an ACTION_VIEW intent. Each time the options menu is
 * prepared, it also sets the host activity's title and logo.
 */
package com.dalnotec.siteplanning.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.scui.ui.base.SCUIBaseActivity

class AuditNotAvailableFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        SCApplication.component.inject(this)
        super.onCreate(savedInstanceState)
        // Turning the options menu on is what makes the system call onPrepareOptionsMenu below.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_audit_not_available, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.btnLearnMore).setOnClickListener {
            var browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example/facilities-audit-manager/"))
            startActivity(browserIntent)
        }
    }

    /**
     * Runs each time the menu is prepared, so the title and logo are set again whenever this
     * fragment shows.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        activity?.title = getString(R.string.SITE_PLANNING)
        (activity as SCUIBaseActivity).setLogo(R.drawable.ic_check_box_black)
    }
}
