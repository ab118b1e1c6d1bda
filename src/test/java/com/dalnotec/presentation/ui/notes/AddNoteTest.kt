/*
 * Drives the add-note flow of work order 70005 under Robolectric. Each test opens the order's
 * details, switches to its Notes tab and taps the add-note button, then works inside the flow
 * activity that tap starts. Results are checked in the backend store's "notes" records, matched by
 * RecordId 70005, and on the screens themselves. The activity field keeps the details screen from
 * openAddNote, so noteIsPostedAndListed can hand the flow's result back to it at the end. Before
 * each test the single-click state is reset and the backend started; after each test the app
 * session is closed.
 */
package com.dalnotec.presentation.ui.notes

import android.widget.EditText
import com.dalnotec.R
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.localization.R as L
import com.dalnotec.presentation.ui.workorder.WorkOrderScreens
import com.dalnotec.presentation.ui.workorder.WorkOrderScreens.startedFlow
import com.dalnotec.testing.AppSession
import backend.Backend
import backend.int
import backend.string
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.After

/** Job 23: the add-note screen from the Notes tab: a note is posted and listed; an empty note gets its warning and nothing is posted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp") // a tall screen: every row of the short seeded lists is laid out
class AddNoteTest {

    /**
     * Runs after every test, pass or fail, to end the app session that test opened.
     */
    @After
    fun close() = AppSession.close()

    /**
     * Runs before every test: the single-click reset kept by ProposalsTest first, then the backend
     * start, in that order.
     */
    @Before
    fun seed() {
        com.dalnotec.features.proposal.ProposalsTest.resetSingleClick()
        Backend.start()
    }

    /**
     * The details activity set by the last openAddNote call; being lateinit, reading it before
     * openAddNote runs throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: androidx.fragment.app.FragmentActivity

    /**
     * Waits up to 15 seconds each for the add-note button to be shown and for the note field to be
     * shown in the started flow, and returns that flow; the details activity stays in the field.
     */
    private fun openAddNote(): androidx.fragment.app.FragmentActivity {
        activity = WorkOrderScreens.openDetails("Rooftop unit rattles at start-up", 70005)
        HomeScreen.clickText(activity, activity.getString(L.string.Notes))
        // The button is looked up again on every poll, and the safe call covers the Notes tab's
        // views not existing yet right after the tab label is clicked.
        AppSession.waitFor(15_000) { activity.window.decorView.findViewById<android.view.View>(R.id.btn_add_note)?.isShown == true }
        AppSession.click(activity.window.decorView.findViewById(R.id.btn_add_note))
        // All later lookups use the started flow's window, not the details screen's.
        val flow = startedFlow(activity)
        AppSession.waitFor(15_000) { flow.window.decorView.findViewById<EditText>(R.id.etNote)?.isShown == true }
        return flow
    }

    @Test
    fun emptyNoteGetsTheWarning() {
        // Done is tapped with the note field never filled.
        val flow = openAddNote()
        AppSession.click(flow.window.decorView.findViewById(R.id.btnDone))

        // The warning text comes from the localization resources, so the check holds in any locale
        // the test runs in.
        AppSession.waitFor { AppSession.findText(flow, flow.getString(L.string.left_note_empty_warning)) != null }
        // none() also holds when the store has no notes at all, so this only fails when a note for
        // this order was posted.
        assertTrue(Backend.store.all("notes").none { it.int("RecordId") == 70005 })
    }

    @Test
    fun videoAttachedPlaysFromItsIcon() {
        val flow = openAddNote()
        // Both the newer and the older media read permission are granted, so the grant covers
        // whichever one the picker checks on the running SDK.
        org.robolectric.Shadows.shadowOf(flow.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val request = com.dalnotec.commonfeatures.filepicker.FilePickerTest.openGallery(flow)
        // The file's content is never played; only its file uri is compared below.
        val clip = java.io.File(flow.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        // Answers the gallery request as a pick of that file: RESULT_OK with the file uri as the
        // intent data.
        org.robolectric.Shadows.shadowOf(flow).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(clip)))

        val list = flow.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.attachments)
        // findViewHolderForAdapterPosition returns null until the first attachment row is bound
        // and laid out, so the wait also covers the list filling in.
        HomeScreen.waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(R.id.ivVideoPlay)?.isShown == true }
        AppSession.click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ivVideoPlay))

        var player: com.dalnotec.commonfeatures.videoplayer.VideoPlayerFragment? = null
        // The player lives in the flow's own fragment manager; the assignment inside the lambda
        // keeps the last found fragment for the lines below.
        HomeScreen.waitFor { player = HomeScreen.find(flow.supportFragmentManager, com.dalnotec.commonfeatures.videoplayer.VideoPlayerFragment::class.java); player?.view != null }
        val video = player!!.requireView().findViewById<android.widget.VideoView>(com.dalnotec.commonfeatures.R.id.videoView)
        val shadow = org.robolectric.Shadows.shadowOf(video)
        assertEquals(android.net.Uri.fromFile(clip).toString(), shadow.videoURIString)
        // Robolectric's VideoView shadow does not prepare media itself, so the prepared listener
        // the player set is called by hand.
        shadow.onPreparedListener.onPrepared(null) // the clip is ready: it plays
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, shadow.currentVideoState)
    }

    /** The app's first "Record video" tap opens the camera, which is to write into a content uri. */
    @Test
    fun firstRecordVideoTapOpensTheCamera() {
        val flow = openAddNote()
        org.robolectric.Shadows.shadowOf(flow.application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES)
        AppSession.click(flow.findViewById(R.id.btnAddAttachment))
        // Found the same way as the player: the lambda stores the dialog and is true once its view
        // exists.
        var picker: com.dalnotec.commonfeatures.filepicker.FilePickerDialog? = null
        AppSession.waitFor(15_000) { picker = HomeScreen.find(flow.supportFragmentManager, com.dalnotec.commonfeatures.filepicker.FilePickerDialog::class.java); picker?.view != null }
        AppSession.click(picker!!.requireView().findViewById(R.id.recordVideoAction))

        var camera: android.content.Intent? = null
        // peek rather than next leaves the intent on the shadow's queue; also() saves it while the
        // condition checks it is non-null.
        AppSession.waitFor(15_000) { org.robolectric.Shadows.shadowOf(flow).peekNextStartedActivityForResult()?.intent?.also { camera = it } != null }
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, camera!!.action)
        // A file uri handed to another app throws FileUriExposedException from API 24 on, so the
        // output must be a content uri.
        assertEquals("content", camera!!.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!.scheme)
    }

    @Test
    fun noteIsPostedAndListed() {
        val flow = openAddNote()
        flow.window.decorView.findViewById<EditText>(R.id.etNote).setText("Ladder left in the back room.")
        AppSession.click(flow.window.decorView.findViewById(R.id.btnDone))
        // After Done the flow moves on to its recipients step, whose Proceed button is waited for
        // before anything there is touched.
        AppSession.waitFor(15_000) { flow.window.decorView.findViewById<android.view.View>(R.id.btnProceed)?.isShown == true }
        // Each recipient row shows whether it is picked: an unpicked row its empty mark.
        AppSession.waitFor(15_000) { flow.window.decorView.findViewById<android.view.View>(R.id.not_selected_item_list)?.isShown == true }
        // A drawn mark needs both a background and a non-zero laid-out width.
        flow.window.decorView.findViewById<android.view.View>(R.id.not_selected_item_list).let { assertTrue(it.background != null && it.width > 0) }
        AppSession.click(flow.window.decorView.findViewById(R.id.btnProceed))

        // The store is checked only once the flow is finishing, after Proceed.
        AppSession.waitFor(15_000) { flow.isFinishing }
        assertTrue(Backend.store.all("notes").any { it.int("RecordId") == 70005 && it.string("Content") == "Ladder left in the back room." })
        // The details screen gets the flow's result, as the system hands it back, and lists the note.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(flow.intent, org.robolectric.Shadows.shadowOf(flow).resultCode, org.robolectric.Shadows.shadowOf(flow).resultIntent)
        // Waits up to 20 seconds for the details screen to list the new note.
        HomeScreen.waitForText(activity, "Ladder left in the back room.", 20_000)
    }

    /** Each email added on the recipients screen is mailed once, the first one too after a second is added. */
    @Test
    fun addedEmailsAreMailedOnce() {
        val flow = openAddNote()
        val root = flow.window.decorView
        root.findViewById<EditText>(R.id.etNote).setText("Gate code changed.")
        AppSession.click(root.findViewById(R.id.btnDone))
        // Both addresses go through the same steps in turn, so the first is already added when the
        // second one is.
        for (email in listOf("ann.first@example.com", "bob.second@example.com")) {
            AppSession.waitFor(15_000) { root.findViewById<android.view.View>(R.id.btnAddEmail)?.isShown == true }
            AppSession.click(root.findViewById(R.id.btnAddEmail))
            AppSession.waitFor(15_000) { root.findViewById<android.view.View>(R.id.btnAdd)?.isShown == true }
            root.findViewById<EditText>(R.id.etEmail).setText(email)
            AppSession.click(root.findViewById(R.id.btnAdd))
        }
        AppSession.waitFor(15_000) { root.findViewById<android.view.View>(R.id.btnProceed)?.isShown == true }
        AppSession.click(root.findViewById(R.id.btnProceed))

        AppSession.waitFor(15_000) { flow.isFinishing }
        // MailedTo is one comma-separated string; split gives one entry per mailing, so an address
        // mailed twice counts 2.
        val mailed = Backend.store.find("notes") { it.int("RecordId") == 70005 && it.string("Content") == "Gate code changed." }!!.string("MailedTo")!!.split(",")
        // The whole mailed list is the failure message, so a failing run shows every address that
        // was mailed.
        assertEquals(mailed.toString(), 1, mailed.count { it == "ann.first@example.com" })
        assertEquals(mailed.toString(), 1, mailed.count { it == "bob.second@example.com" })
    }
}
