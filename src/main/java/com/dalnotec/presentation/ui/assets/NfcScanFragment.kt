/*
 * Reads an NFC tag while the screen is resumed and hands its text back to the host activity.
 * onResume registers a broadcast receiver and enables foreground dispatch. The receiver passes the
 * EXTRA_TAG tag to nfcReader, which decodes it through nfcRead and readText. It then either
 * finishes with RESULT_OK or shows a toast, and onPause undoes both registrations.
 */
package com.dalnotec.presentation.ui.assets

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import com.dalnotec.R
import com.dalnotec.application.utils.NFCInterface
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import java.util.Arrays
import kotlin.text.take

class NfcScanFragment : SCUIBaseFragment(), NFCInterface {

    /**
     * Guards stopDispatchNfc, since nfcAdapter is lateinit and touching it before startNFCScanning
     * assigns it would throw.
     */
    private var isNfcDispatching = false
    private var phoneAnimator: ObjectAnimator? = null
    private lateinit var nfcAdapter: NfcAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_scan_nfc, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Slides the phone image 520 pixels to the right over 2.5 seconds, then jumps back and
        // repeats until onDestroyView cancels it.
        val animator = ObjectAnimator.ofFloat(view.findViewById<ImageView>(R.id.phone), "translationX", 520f)
        animator.duration = 2500
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART
        animator.start()
        phoneAnimator = animator

        view.findViewById<Button>(R.id.btnCancel).setOnClickListener { activity?.finish() }
    }

    override fun onDestroyView() {
        phoneAnimator?.cancel()
        phoneAnimator = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        activity?.registerReceiver(nfcReceiver, IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED))
        startNFCScanning()
    }

    override fun onPause() {
        // Foreground dispatch has to be turned off before the activity's onPause returns, so it
        // comes first here.
        stopDispatchNfc()
        super.onPause()
        activity?.unregisterReceiver(nfcReceiver)
    }

    private fun stopDispatchNfc() {
        if (isNfcDispatching) {
            nfcAdapter.disableForegroundDispatch(activity)
            isNfcDispatching = false
        }
    }

    private fun startNFCScanning() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity?.applicationContext)
        val pendingIntent = PendingIntent.getBroadcast(activity, 0, Intent(), 0)

        val ndef = IntentFilter()
        ndef.addAction(NfcAdapter.ACTION_TAG_DISCOVERED)
        ndef.addAction(NfcAdapter.ACTION_NDEF_DISCOVERED)
        ndef.addAction(NfcAdapter.ACTION_TECH_DISCOVERED)
        nfcAdapter.enableForegroundDispatch(activity, pendingIntent, arrayOf(ndef), NFCInterface.techList)

        isNfcDispatching = true
    }

    private val nfcReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val tagDiscovered: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)
            nfcReader(tagDiscovered)
        }
    }

    @SuppressLint("NewApi")
    override fun nfcRead(tag: Tag): String {
        // Records are appended in message order. A tag without NDEF support, or with no cached
        // message, yields an empty string.
        var result = ""
        val ndef = Ndef.get(tag)
        val ndefMessage = ndef?.cachedNdefMessage

        ndefMessage?.records?.forEach { record ->
            result += when {
                /**
                 * Only well-known Text records get the language-prefix decoding; any other payload
                 * is taken whole in the platform default charset.
                 */
                record.tnf == NdefRecord.TNF_WELL_KNOWN &&
                        Arrays.equals(record.type, NdefRecord.RTD_TEXT) -> readText(record)
                else -> String(record.payload)
            }
        }
        return result
    }

    override fun readText(record: NdefRecord): String {
        val payload = record.payload
        // The first payload byte is the NDEF Text status byte: bit 7 selects UTF-16 over UTF-8,
        // and bits 0 to 5 give the language code length. Example: status 0x02 followed by "en"
        // means UTF-8, with text starting at offset 3 and running payload.size - 3 bytes.
        val textEncoding = if ((payload[0].toInt() and 0x80) == 0) Charsets.UTF_8 else Charsets.UTF_16
        val languageCodeLength = payload[0].toInt() and 0x3f

        return String(
            payload,
            languageCodeLength + 1,
            payload.size - languageCodeLength - 1,
            textEncoding
        )
    }

    override fun nfcReader(tag: Tag?) {
        tag ?: return

        // The suffix is removed wherever it appears, but only when it has exactly 40 uppercase hex
        // digits, and the 299-character cap applies after removal.
        var nfcTag = nfcRead(tag)
            // drop the "&tac=" hex suffix
            .replace("&tac=[0-9A-F]{40}".toRegex(), "")
            .take(299)
        if (nfcTag.isNotEmpty()) {
            nfcTag = nfcTag.replace('\n', ' ')
            onNFCRead(nfcTag.trim())
        } else {
            // The screen stays open and dispatch stays on, so the user can present another tag.
            hideProgress()
            Toast.makeText(activity, R.string.Invalid_NFC_tag, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onNFCRead(nfcText: String) {
        val intent = Intent()
        intent.putExtra(NFC_TAG, nfcText)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    companion object {
        const val NFC_TAG = "NFC_TAG"
        const val NFC_REQUEST_ID = 1011
    }
}
