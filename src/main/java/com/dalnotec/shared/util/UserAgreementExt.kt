/*
 * Builds the terms-of-use text shown to users. Outside a China locale it is HTML-styled text from
 * the terms string. In a China locale it is assembled from separate string pieces, and its
 * agreement, optional cookie and privacy parts are clickable. Each of those parts opens a bundled
 * PDF through the flow coordinator. getTermsWithPdfViewForChina picks the branch,
 * getTermsTextForChina joins the pieces, and showPdf passes the file name and tapped title to the
 * coordinator.
 */
package com.dalnotec.shared.util

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.dalnotec.localization.R
import com.dalnotec.navigation.AppFlowCoordinator
import com.dalnotec.platformtoolskit.extensions.isChinaLocale
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.uikit.extensions.onSpanClicked

fun Context.getTermsWithExternalUrls(): SpannableStringBuilder =
        HtmlUtils.convertToStyledText(getString(R.string.terms))

fun Context.getTermsWithPdfViewForChina(
        flowCoordinator: AppFlowCoordinator,
        fragmentManager: FragmentManager,
        isShowCookies: Boolean = true
) = if (isChinaLocale()) getTermsTextForChina(
        { showPdf(flowCoordinator, fragmentManager, "china_user_agreement.pdf", it) },
        if (isShowCookies) {
            { showPdf(flowCoordinator, fragmentManager, "china_cookie_policy.pdf", it) }
        } else {
            null
        },
        { showPdf(flowCoordinator, fragmentManager, "china_privacy_policy.pdf", it) },
        ) else TextUtils.concat(getTermsWithExternalUrls())!!

fun Context.getTermsTextForChina(
        onAgreementClicked: (title: String) -> Unit,
        onCookiesClicked: ((title: String) -> Unit)?,
        onPrivacyClicked: (title: String) -> Unit
): CharSequence {
    val usingServiceChannel = getText(R.string.terms_china_using_service_channel)
    val andText = getText(R.string.terms_china_and)

    val agreementText = getText(R.string.terms_china_agreement)
    val agreement = agreementText.onSpanClicked({ onAgreementClicked(agreementText.toString()) })

    val cookies =
            if (onCookiesClicked != null) {
                val cookiesText = getText(R.string.terms_china_cookies)
                // The title omits the first character of the cookie text, so for a 7-character
                // string it is characters 1 through 6; the same offset 1 is passed to
                // onSpanClicked.
                val title = cookiesText.subSequence(1, cookiesText.length)
                // If onSpanClicked returns null, the cookie part becomes an empty string, the same
                // as when no cookie handler is given.
                cookiesText.onSpanClicked({ onCookiesClicked(title.toString()) }, 1)
                    ?: SpannableString("")
            } else {
                SpannableString("")
            }

    val privacyPolicy = getText(R.string.terms_china_privacy_policy)
    // The title drops the last character and the span ends at length minus one, so that final
    // character is neither in the title nor inside the clickable range.
    val privacyTitle = privacyPolicy.subSequence(0, privacyPolicy.length - 1)
    val privacyPolicySpannable = privacyPolicy.onSpanClicked(
            { onPrivacyClicked(privacyTitle.toString()) },
            end = privacyPolicy.length - 1
    )

    // Pieces are joined in this order: service-channel lead-in, agreement, cookies (possibly
    // empty), the joining word, then the privacy policy.
    return TextUtils.concat(usingServiceChannel, agreement, cookies, andText, privacyPolicySpannable)
}

fun Context.getTerminateAccountHelpText(): CharSequence {
    val startText = getString(R.string.china_terminate_account_contacts_start)
    val endText = getString(R.string.china_terminate_account_contacts_end)

    // The support link sits between the start and end strings, so the contact address appears
    // mid-sentence as a tappable mailto link.
    return TextUtils.concat(startText, getHelpLink(), endText)
}

private fun showPdf(
        flowCoordinator: AppFlowCoordinator,
        fragmentManager: FragmentManager,
        pdfFileName: String,
        title: String
) {
    flowCoordinator.goToPdfView(fragmentManager, pdfFileName, title)
}
