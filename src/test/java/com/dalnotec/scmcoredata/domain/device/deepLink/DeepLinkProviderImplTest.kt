/*
 * Feeds links to DeepLinkProviderImpl, built with a DeepLinkStateMapper over the app's string
 * resources, and checks the ParseState and DeepLinkState that come back. Paths and query keys are
 * read from the same localization resources the mapper uses, so the tests follow whatever those
 * strings hold. It also checks that a navigation state stored in the provider reaches a later
 * collector of deepLinkNavigation.
 */
package com.dalnotec.scmcoredata.domain.device.deepLink

import android.net.Uri
import com.dalnotec.analyticssdk.SCAnalyticsImpl
import com.dalnotec.localization.R
import com.dalnotec.platformtoolskit.providers.ResourceProviderImpl
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState
import com.dalnotec.scmcoredata.api.device.deepLink.model.DeepLinkState.Navigation
import com.dalnotec.scmcoredata.api.device.deepLink.model.ParseState
import com.dalnotec.scmcoredata.domain.device.deepLink.mapper.DeepLinkStateMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeepLinkProviderImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val provider = DeepLinkProviderImpl(
        DeepLinkStateMapper(ResourceProviderImpl(context)),
        SCAnalyticsImpl()
    )

    private fun key(id: Int) = context.getString(id)

    private fun link(path: String, vararg query: Pair<Int, String>): Uri =
        Uri.parse("https://example.test$path?" + query.joinToString("&") { "${key(it.first)}=${it.second}" })

    /**
     * processUri suspends, so each parse blocks until it returns.
     */
    private fun parse(uri: Uri) = runBlocking { provider.processUri(uri) }

    /**
     * The cast fails the test with ClassCastException when parsing returns Failed.
     */
    private fun state(uri: Uri) = (parse(uri) as ParseState.Success).deepLinkState

    @Test
    fun linksMapToTheirStates() {
        // The notes path with a workorder key of 12 opens that work order with its notes, and with
        // no attachment.
        assertEquals(
            Navigation.WorkOrder(12, isOpenNotes = true, attachmentId = null),
            state(link(key(R.string.applink_path_wo_notes), R.string.applink_key_workorder to "12"))
        )
        // a path wins over query keys; a non-numeric optional work order id becomes null
        assertEquals(
            Navigation.ScanBadge(7, null),
            state(link(key(R.string.applink_path_scan_badge),
                R.string.applink_key_location_id to "7", R.string.applink_key_work_order_id to "x"))
        )
        // On the root path, the authentication code key alone gives an AuthenticationCode state.
        assertEquals(
            DeepLinkState.AuthenticationCode("abc"),
            state(link("/", R.string.applink_key_authentication_code to "abc"))
        )
        // the brasario marker anywhere in the link beats everything else
        assertEquals(
            DeepLinkState.BrasarioProductMapper,
            state(link("/" + key(R.string.applink_key_brasario), R.string.applink_key_workorder to "1"))
        )
    }

    @Test
    fun resolutionWordsBecomeStarScores() {
        fun resolution(word: String) = state(link("/",
            R.string.applink_key_tracking_number_feedback to "5", R.string.applink_key_resolution_feedback to word))

        // Unsatisfactory maps to 2 stars, satisfactory to 4, and any other word to 5, with the
        // tracking number 5 carried through.
        assertEquals(Navigation.Feedback(5, 2), resolution(key(R.string.applink_key_resolution_unsatisfactory)))
        assertEquals(Navigation.Feedback(5, 4), resolution(key(R.string.applink_key_resolution_satisfactory)))
        assertEquals(Navigation.Feedback(5, 5), resolution("unknown"))
    }

    @Test
    fun badLinksFailInsteadOfThrowing() {
        // A wopo value the mapper does not accept gives Failed even though a searchby value is
        // present.
        assertEquals(ParseState.Failed, parse(link("/", R.string.applink_key_wopo to "other",
            R.string.applink_key_searchby to "42")))
        // The work order id must be a whole number, so 1.5 fails.
        assertEquals(ParseState.Failed, parse(link("/", R.string.applink_key_workorder to "1.5")))
        // A blank authentication code is rejected.
        assertEquals(ParseState.Failed, parse(link("/", R.string.applink_key_authentication_code to " ")))
        // A path with no query matches no state at all.
        assertEquals(ParseState.Failed, parse(Uri.parse("https://example.test/nothing")))
    }

    @Test
    fun storedNavigationIsHandedToTheCollector() = runBlocking {
        val target = Navigation.Proposal(3)
        // The state is stored before anyone collects, so the flow has to keep the latest value for
        // the first() that follows.
        provider.updateNavigationState(target)
        assertEquals(target, provider.deepLinkNavigation.first())
    }
}
