/*
 * Shows a bottom sheet that waits for an NFC tag, reads its NDEF text and returns that text as a
 * fragment result under a request key. The companion's show() stores the key and a flag in the
 * arguments, and callers receive the text through setNfcScanDialogFragmentResultListener. Each
 * onResume registers a broadcast receiver and turns on foreground dispatch so discovered tags
 * arrive as broadcasts, and each onPause undoes both. A received tag passes through nfcReader,
 * nfcRead and readText, and onNFCRead posts the string and closes the sheet. While the sheet is
 * shown, the activity behind it is blurred on Android 12 and later, and onDestroy clears the blur.
 */
package com.dalnotec.commonfeatures.scan.nfc

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.RenderEffect
import android.graphics.Shader
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.MifareClassic
import android.nfc.tech.MifareUltralight
import android.nfc.tech.Ndef
import android.nfc.tech.NfcA
import android.nfc.tech.NfcB
import android.nfc.tech.NfcF
import android.nfc.tech.NfcV
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesDialogNfcScanBinding
import com.dalnotec.commonfeatures.dialog.OnDismissListener
import com.dalnotec.commonfeatures.scan.di.NfcScanDialogDependencies
import com.dalnotec.platformtoolskit.providers.NfcProvider

import javax.inject.Inject

import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import kotlin.experimental.and
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class NfcScanDialogFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * Default request key used by show() and both listener helpers when the caller gives no
         * key.
         */
        const val REQUEST_CODE_NFC_SCAN = "NfcScanDialogFragment.requestKey"
        /**
         * Bundle key that holds the tag text; both listener helpers fall back to an empty string
         * when it is missing.
         */
        const val NFC_TAG = "NfcScanDialogFragment.NFC_TAG"

        private const val ARGUMENTS_REQUEST_KEY = "NfcScanDialogFragment.ARGUMENTS.requestKey"
        /**
         * When this is true, onCreate posts an empty result straight away.
         */
        private const val ARGUMENTS_WHEN_DESTROYED = "NfcScanDialogFragment.ARGUMENTS.isWithResultWhenDestroyed"
        private const val BLUR_RADIUS = 25f
        private const val SPACE_CHAR = ' '
        private const val NEXT_LINE_CHAR = '\n'

        /**
         * Creates the sheet with the key and flag in its arguments and shows it, tagged with the
         * class's simple name. The instance is returned so the caller can attach a dismiss
         * listener. The sheet posts its result to the manager it was shown in, so the listener
         * must be registered on that same manager.
         */
        fun show(
            fragmentManager: FragmentManager,
            requestKey: String = REQUEST_CODE_NFC_SCAN,
            isWithResultWhenDestroyed: Boolean = false,
        ): NfcScanDialogFragment {
            return NfcScanDialogFragment().apply {
                arguments = bundleOf(
                    ARGUMENTS_REQUEST_KEY to requestKey,
                    ARGUMENTS_WHEN_DESTROYED to isWithResultWhenDestroyed,
                )
                show(fragmentManager, NfcScanDialogFragment::class.simpleName)
            }
        }

        /**
         * Registers on the activity's supportFragmentManager with the activity as lifecycle owner,
         * so a result is delivered only while the activity is at least started.
         */
        fun FragmentActivity.setNfcScanDialogFragmentResultListener(
            requestKey: String = REQUEST_CODE_NFC_SCAN,
            listener: (String) -> Unit
        ) {
            supportFragmentManager.setFragmentResultListener(requestKey, this) { _, it ->
                val stringData = it.getString(NFC_TAG).orEmpty()
                listener.invoke(stringData)
            }
        }

        /**
         * Listens on this fragment's parentFragmentManager, so it only hears a sheet that was
         * shown through that same manager.
         */
        fun Fragment.setNfcScanDialogFragmentResultListener(
            requestKey: String = REQUEST_CODE_NFC_SCAN,
            listener: (String) -> Unit
        ) {
            setFragmentResultListener(requestKey) { _, bundle ->
                val stringData = bundle.getString(NFC_TAG).orEmpty()
                listener.invoke(stringData)
            }
        }

        /**
         * Passed with the intent filter to enableForegroundDispatch as its technology lists.
         */
        @Suppress("DEPRECATION")
        private val techList = arrayOf(
            arrayOf<String>(
                NfcA::class.java.name,
                NfcB::class.java.name,
                NfcF::class.java.name,
                NfcV::class.java.name,
                IsoDep::class.java.name,
                MifareClassic::class.java.name,
                MifareUltralight::class.java.name,
                Ndef::class.java.name
            )
        )
    }

    /**
     * Called once from onDismiss and then cleared.
     */
    private var dismissListener: OnDismissListener? = null
    @Inject
    lateinit var nfcProvider: NfcProvider

    /**
     * show() always stores a key under ARGUMENTS_REQUEST_KEY. onCreate and onNFCRead both post
     * under this value.
     */
    private val requestKey: String by getValueNonNull(ARGUMENTS_REQUEST_KEY, REQUEST_CODE_NFC_SCAN)
    private val binding: ScfeaturesDialogNfcScanBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Receives the broadcast PendingIntent fired by foreground dispatch; nfcReader ignores an
     * intent with no tag extra.
     */
    private val nfcReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            nfcReader(tag)
        }
    }
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. The result is ignored: coming back from settings resumes the
     * sheet, and onResume runs startNFCScanning again, which checks the adapter again.
     */
    internal val nfcSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tries the grandparent fragment, then the activity, then the parent fragment. The last
        // one is a hard cast, so onCreate throws if none of them provides the dependencies.
        // Injection has to happen here, before onResume uses nfcProvider.
        val nfcDependencies =
            (parentFragment?.parentFragment as? NfcScanDialogDependencies)
                ?: (requireActivity() as? NfcScanDialogDependencies)
                ?: (parentFragment as NfcScanDialogDependencies)
        nfcDependencies.inject(this)
        // With the flag set, an empty string is posted under the request key as soon as the sheet
        // is created, before any tag is read. A tag read later posts under the same key.
        if (requireArguments().getBoolean(ARGUMENTS_WHEN_DESTROYED)) {
            val result = bundleOf(NFC_TAG to "")
            setFragmentResult(requestKey, result)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blur the activity behind the sheet once the sheet is attached
        binding.root.doOnAttach {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requireActivity().window?.decorView?.rootView?.setRenderEffect(
                    RenderEffect.createBlurEffect(
                        BLUR_RADIUS,
                        BLUR_RADIUS,
                        Shader.TileMode.MIRROR
                    )
                )
            }
        }
        // Cancel only dismisses the sheet, so no result is posted unless the flag made onCreate
        // post an empty one.
        binding.cancelAction.setOnClickListener { dismiss() }
    }

    override fun onResume() {
        super.onResume()
        // Scanning starts on every resume and stops on every pause, so the receiver and dispatch
        // are only active while the sheet is in the foreground.
        startNFCScanning()
    }

    override fun onPause() {
        // Runs before super.onPause because foreground dispatch has to be turned off before the
        // activity's onPause finishes.
        stopDispatchNfc()
        super.onPause()
    }

    override fun onDestroy() {
        // Removes the blur set in onViewCreated, under the same guard because RenderEffect exists
        // only from Android 12.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requireActivity().window?.decorView?.rootView?.setRenderEffect(null)
        }
        super.onDestroy()
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        dismissListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is cleared after the call, so it fires at most once and the sheet keeps no
        // reference to it after closing.
        dismissListener?.onDismiss()
        dismissListener = null
        super.onDismiss(dialog)
    }

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    private fun startNFCScanning() {
        // Without NFC the else branch closes the sheet at once.
        if (nfcProvider.isNfcAvailable()) {
            val nfcAdapter = nfcProvider.nfcAdapter
            // Registering the receiver and enabling dispatch each sit in their own runCatching. A
            // failure in one does not skip the other, and any failure closes the sheet.
            runCatching {
                ContextCompat.registerReceiver(
                    requireActivity(),
                    nfcReceiver,
                    IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
            }.onFailure { dismiss() }
            runCatching {
                // The intent is limited to this app's package so that it reaches the receiver
                // registered above. From Android 12, FLAG_MUTABLE is required because the system
                // has to add the tag extras when the intent fires.
                val pintent = PendingIntent.getBroadcast(
                    requireActivity(),
                    0,
                    Intent(NfcAdapter.ACTION_TAG_DISCOVERED).setPackage(requireActivity().packageName),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_MUTABLE
                    } else {
                        0
                    }
                )
                // These three discovery actions and techList decide which tags foreground dispatch
                // sends to the PendingIntent.
                val filter = IntentFilter()
                filter.apply {
                    addAction(NfcAdapter.ACTION_TAG_DISCOVERED)
                    addAction(NfcAdapter.ACTION_NDEF_DISCOVERED)
                    addAction(NfcAdapter.ACTION_TECH_DISCOVERED)
                }
                nfcAdapter.enableForegroundDispatch(
                    requireActivity(),
                    pintent,
                    arrayOf(filter),
                    techList
                )
            }.onFailure { dismiss() }
            // Runs only while the sheet is resumed, after the delay in milliseconds from
            // scfeatures_nfc_check_delay. If NFC is switched off, an alert offers settings, and
            // Cancel closes the sheet. A new check starts on every resume.
            lifecycleScope.launchWhenResumed {
                delay(resources.getInteger(R.integer.scfeatures_nfc_check_delay).toLong())
                if (isActive && !nfcAdapter.isEnabled) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(getString(R.string.scfeatures_warning))
                        .setMessage(getString(R.string.scfeatures_nfc_not_enabled))
                        .setIcon(null)
                        .setCancelable(true)
                        .setIcon(0)
                        .setCancelable(false)
                        .setNegativeButton(android.R.string.cancel) { _, _ -> dismiss() }
                        .setPositiveButton(getString(R.string.scfeatures_setup)) { _, _ ->
                            nfcSettingsLauncher.launch(Intent(Settings.ACTION_NFC_SETTINGS))
                        }
                        .apply { show() }
                        .create()
                }
            }
        } else dismiss()
    }

    @Suppress("DEPRECATION")
    private fun stopDispatchNfc() {
        // Both calls sit in runCatching because unregisterReceiver throws for a receiver that is
        // not registered, for example after its registration failed.
        if (nfcProvider.isNfcAvailable()) {
            runCatching { requireActivity().unregisterReceiver(nfcReceiver) }
            runCatching { nfcProvider.nfcAdapter.disableForegroundDispatch(requireActivity()) }
        }
    }

    private fun nfcReader(tag: Tag?) {
        if (tag == null) return
        // Removes every "&tac=" followed by 40 uppercase hex digits, then cuts the text to 299
        // characters. For example, "id=7&tac=" followed by forty F characters becomes "id=7".
        // Newlines become spaces and the ends are trimmed before onNFCRead; an empty result only
        // shows a toast and leaves the sheet open.
        val flatTagData = Regex("&tac=[0-9A-F]{40}").replace(nfcRead(tag), "")
            .take(299)
        if (flatTagData.isNotEmpty()) {
            onNFCRead(flatTagData.replace(NEXT_LINE_CHAR, SPACE_CHAR).trim())
        } else {
            Toast.makeText(requireContext(), R.string.scfeatures_invalid_nfc_tag, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Uses the NDEF message cached when the tag was discovered, so no I/O with the tag happens
     * here. It returns an empty string if the tag has no NDEF support or no message. Otherwise it
     * joins the record texts with no separator: well-known Text records go through readText, and
     * every other record is its raw payload decoded as UTF-8.
     */
    private fun nfcRead(tag: Tag): String {
        var tagData = ""
        val ndef = Ndef.get(tag) ?: return tagData
        val ndefText = ndef.cachedNdefMessage?.records ?: return tagData
        for (record in ndefText) {
            tagData += if (record.tnf == NdefRecord.TNF_WELL_KNOWN &&
                record.type.contentEquals(NdefRecord.RTD_TEXT)
            ) {
                readText(record)
            } else {
                String(record.payload)
            }
        }
        return tagData
    }

    /**
     * Decodes an NFC Forum Text record. Bit 7 of the first byte picks UTF-16 when set and UTF-8
     * otherwise, its low six bits give the language code length, and the text follows the code.
     * For the payload 0x02 'e' 'n' 'H' 'i', the length is 2 and decoding starts at index 3, giving
     * "Hi". An empty payload gives an empty string.
     */
    private fun readText(record: NdefRecord): String {
        val payload: ByteArray = record.payload
        return if (payload.isNotEmpty()) {
            // Get the Text Encoding
            val textEncoding = if (payload.first() and 128.toByte() == 0.toByte())
                Charsets.UTF_8 else Charsets.UTF_16
            // Get the Language Code
            val languageCodeLength = payload.first() and 0x3f.toByte()
            // A status byte that claims a longer language code than the payload holds gives an
            // empty text.
            if (languageCodeLength + 1 > payload.size) return ""
            val text = String(
                payload,
                languageCodeLength + 1,
                payload.size - languageCodeLength - 1,
                textEncoding
            )
            text
        } else ""
    }

    private fun onNFCRead(tag: String) {
        // Posts to the manager the sheet was shown in, then closes the sheet.
        val result = bundleOf(NFC_TAG to tag)
        setFragmentResult(requestKey, result)
        dismiss()
    }
}

/**
 * Max symbol for tags
 */
private const val MAX_TAG_CHARACTERS = 299

/**
 * Dynamic field in nfc tag
 */
private const val NFC_DYNAMIC_FIELD_REGEX = "&tac=[0-9A-F]{40}"
