/*
 * Builds a text summary of what the current audit uploaded, shows it once, and then clears the
 * audit from the application and from AuditRepo. The text is kept in summaryText and saved to the
 * instance state, so a recreated view shows the same summary after the audit is gone. The Close
 * button and the back key both run close(). close() plays a fold-away animation and, when it ends,
 * posts AuditSummaryCloseEvent on the default EventBus.
 */
package com.dalnotec.siteplanning.view.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalnotec.R
import com.dalnotec.application.SCApplication
import com.dalnotec.application.events.AuditSummaryCloseEvent
import com.dalnotec.scsdk.data.datastore.AuditRepo
import com.dalnotec.scui.ui.base.OnBackPressed
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class AuditSummaryFragment : SCUIBaseFragment(), OnBackPressed {

    /**
     * Injected in the init block when the fragment is constructed, so it is ready before
     * onViewCreated uses it.
     */
    @Inject lateinit var auditRepo: AuditRepo

    private val ANIM_DURATION: Long = 500

    private val KEY_SUMMARY = "audit_summary_text"

    /**
     * Null until a summary is built or restored. onSaveInstanceState writes it, even when it is
     * null.
     */
    private var summaryText: String? = null

    init {
        SCApplication.component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_audit_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val auditInfo = SCApplication.getCurrentAuditInfo()
        // Once cleared, the getter gives a fresh audit with no start date, so a recreated view
        // shows the kept summary instead of counting the empty one.
        if (auditInfo.startDate == null) {
            // The field is checked first, for a view recreated on the same fragment instance. The
            // bundle is the fallback, for a new instance. If neither has text, the label is left
            // empty.
            summaryText = summaryText ?: savedInstanceState?.getString(KEY_SUMMARY)
            requireView().findViewById<TextView>(R.id.tvSummary).text = summaryText ?: ""
            requireView().findViewById<Button>(R.id.btnClose).setOnClickListener {
                close()
            }
            return
        }
        val checkLists = auditInfo.areaList.flatMap { a -> a.checklistList }
        val checkItems = checkLists.flatMap { cl -> cl.checkItemList }
        // Counts checklists across all areas, the same as checkLists.size, and feeds the
        // "Checklist(s)" figure. For example, areas with 2, 0 and 3 checklists give 5 here and 2
        // on the next line, which produces "5 Checklist(s)\nacross 2 Area(s) uploaded\n".
        val areasCount = auditInfo.areaList.flatMap { a -> a.checklistList }.size
        val areasWithChecklistsCount = auditInfo.areaList.filter { a -> a.checklistList.size != 0 }.size
        var commentsCount = checkItems.flatMap { ci -> ci.commentList }.size
        // a work order linked to several check items is counted once
        var totalWorkOrdersCount = checkItems.flatMap { cl -> cl.workOrderList }
                .distinctBy {
                    it.id
                }
                .toTypedArray().size

        var str = StringBuilder()

        str.append(areasCount.toString() + " Checklist(s)\nacross " + areasWithChecklistsCount.toString() + " Area(s) uploaded\n")
        // The comment and WO lines are left out when their count is zero.
        if (commentsCount != 0) {
            str.append("\n" + commentsCount.toString() + " Comment(s) uploaded")
        }
        if (totalWorkOrdersCount != 0) {
            str.append("\n" + totalWorkOrdersCount.toString() + " WO(s) uploaded")
        }

        // Kept so the text survives after the audit is cleared below.
        summaryText = str.toString()
        requireView().findViewById<TextView>(R.id.tvSummary).text = str.toString()
        requireView().findViewById<Button>(R.id.btnClose).setOnClickListener {
            close()
        }
        // Clearing has to come after the counts, because they read auditInfo. Later passes through
        // onViewCreated then take the early branch.
        SCApplication.setCurrentAuditInfo(null)
        auditRepo.deleteCurAuditInfo()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SUMMARY, summaryText)
    }

    override fun onResume() {
        super.onResume()
        logger.i("sjkdbdc")
    }

    /**
     * All the animators run together on layContent for 500 ms with an accelerating curve. The view
     * scales to 0, rotates, fades to half alpha, and moves right by half its width and up by a
     * third of its height. For example, a 600×900 view moves by +300 and −300.
     */
    private fun close() {
        val animatorSet = AnimatorSet()
        animatorSet.play(ObjectAnimator.ofFloat(requireView().findViewById<RelativeLayout>(R.id.layContent), View.ROTATION_X, 0f, 90f))
                .with(ObjectAnimator.ofFloat(requireView().findViewById<RelativeLayout>(R.id.layContent), View.ROTATION_Y, 0f, 60f))
                .with(ObjectAnimator.ofFloat(requireView().findViewById<RelativeLayout>(R.id.layContent), View.SCALE_X, 0f))
                .with(ObjectAnimator.ofFloat(requireView().findViewById<RelativeLayout>(R.id.layContent), View.SCALE_Y, 0f))
                .with(ObjectAnimator.ofFloat(requireView().findViewById<RelativeLayout>(R.id.layContent), View.TRANSLATION_X, (requireView().findViewById<RelativeLayout>(R.id.layContent).width / 2).toFloat()))
                .with(ObjectAnimator.ofFloat(requireView().findViewById<RelativeLayout>(R.id.layContent), View.TRANSLATION_Y, -(requireView().findViewById<RelativeLayout>(R.id.layContent).height / 3).toFloat()))
                .with(ObjectAnimator.ofFloat(requireView().findViewById<RelativeLayout>(R.id.layContent), View.ALPHA, 1f, 0.5f))
        animatorSet.interpolator = AccelerateInterpolator(1f)
        animatorSet.duration = ANIM_DURATION
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                // If the animation ends after the fragment has left the resumed state, no close
                // event is posted.
                if (isResumed)
                    EventBus.getDefault().post(AuditSummaryCloseEvent())
            }

            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {}
        })
        animatorSet.start()
    }

    /**
     * The back key closes through the same animation and does not go back right away.
     */
    override fun onBackPressed() {
        close()
    }
}
