/*
 * Lets a fragment add attachments from the gallery, the camera, video capture or a file chooser.
 * Each picked file or URI becomes an Attachment whose file and thumbnail are cached, and the batch
 * is handed to the subclass through onGetAttachment. handleSourceChoice stores the chosen source
 * and then either requests runtime permissions or goes straight to the navigator. The
 * EasyPermissions callbacks resume the same flow by reading that stored source. Results arrive in
 * onActivityResult, which builds multi-select batches itself and otherwise converts the single
 * stored mediaUri at its end, applying video count and duration limits along the way.
 */
package com.dalnotec.scui.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View

import com.dalnotec.scsdk.application.tools.extension.HtmlUtils
import com.dalnotec.scsdk.application.tools.helper.ImageHelper
import com.dalnotec.scsdk.data.cache.AttachmentCache
import com.dalnotec.scsdk.domain.models.attachment.Attachment
import com.dalnotec.R
import com.dalnotec.scui.adapters.SCUIAttachmentBaseGridAdapter
import com.dalnotec.scui.ui.base.SCUIBaseFragment
import com.dalnotec.scui.ui.imageeditor.EditPhotoActivity
import com.dalnotec.scui.ui.utils.PrefHelper

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.TypeCastException

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Subclasses must implement onGetAttachment and can override getRootView to give the video-limit
 * snackbars an anchor view.
 */
abstract class SCUIAddAttachmentFragmentBase : SCUIBaseFragment(), SCUIFileChooserDialogFragment.OnChooseFileListener, EasyPermissions.PermissionCallbacks {

    @Inject
    lateinit var imageHelper: ImageHelper
    @Inject
    lateinit var cache: AttachmentCache
    @Inject
    lateinit var scuiNavigator: SCUINavigator
    @Inject
    lateinit var prefHelper: PrefHelper

    /**
     * Its items are the attachments already shown. They are counted for the video limit and
     * searched to find the row to refresh after an edit.
     */
    @Inject
    lateinit var adapter: SCUIAttachmentBaseGridAdapter

    /**
     * Launched from the edit click handler and matched in onActivityResult, where the edited path
     * is read back under the same extra key.
     */
    private val REQUEST_CODE_EDIT_IMAGE = 1008

    /**
     * Kept across the permission round trip so that onPermissionsGranted knows which flow to
     * resume. It stays null until handleSourceChoice is first called.
     */
    private var selectedImageSource: ImageSource? = null

    /**
     * Set by the camera flow (the URI returned by toLoadFromCamera) or by a single-item result,
     * and converted to one attachment at the end of onActivityResult.
     */
    private var mediaUri: Uri? = null

    // Video rec
    companion object {
        /**
         * Compared with getVideoDuration, which truncates to whole seconds: a 15.9 s clip gives 15
         * and passes, while a 16.0 s clip gives 16 and is refused.
         */
        const val VIDEO_MAX_DURATION: Int  = 15 //seconds
        /**
         * The maximum number of videos, counting those already in the adapter plus those accepted
         * earlier in the same multi-select.
         */
        const val VIDEO_MAX_AMOUNT: Int  = 2
    }

    /**
     * The default null is passed to showSnack unless a subclass returns a real view.
     */
    open fun getRootView(): View? {
        return null
    }

    enum class ImageSource {
        Gallery,
        Camera,
        Video
    }

    /**
     * Both handlers store the tapped item in curAttachment, which lets the edit result later
     * update that same item's cache entries.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.setOnAttachmentEditClick {
            curAttachment = it
            val path = it.path
            val intent = Intent(activity, EditPhotoActivity::class.java)
            intent.putExtra("EXTRA_IMAGE_PATH", path)
            activity?.startActivityForResult(intent, REQUEST_CODE_EDIT_IMAGE)
        }
        adapter.setOnAttachmentVideoClick {
            curAttachment = it
            val intent = Intent(activity, SCUIVideoPlayerActivity::class.java)
            intent.putExtra("EXTRA_VIDEO_PATH", it.path)
            activity?.startActivity(intent)
        }
    }

    // Photo load
    private val PERMISSIONS_CAMERA_REQUEST = 1004

    /**
     * The camera set adds CAMERA to these two permissions, so the Camera and Video flows need all
     * three to be granted before they launch.
     */
    private val PERMISSIONS_STORAGE_REQUEST = 1005

    private val PERMISSIONS_CAMERA = arrayOf<String>(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private val PERMISSIONS_STORAGE = arrayOf<String>(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * On API 23 and above, if any permission is missing it requests permissions and returns, and
     * the flow continues from onPermissionsGranted. Below API 23 it launches directly. When
     * context is null nothing is launched, but the source is still stored.
     */
    @SuppressLint("NewApi")
    fun handleSourceChoice(selectedImageSource: ImageSource) {
        this.selectedImageSource = selectedImageSource
        context?.run {
            when (selectedImageSource) {
                ImageSource.Camera -> {
                    // Gallery is gated on the camera set but requests only storage. A granted
                    // storage-only request can therefore leave the Gallery check failing on the
                    // next call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !EasyPermissions.hasPermissions(this, *PERMISSIONS_CAMERA)) {
                        requestPermissions(PERMISSIONS_CAMERA, PERMISSIONS_CAMERA_REQUEST)
                    } else {
                        this@SCUIAddAttachmentFragmentBase.onImageSourceSelect()
                    }
                }
                ImageSource.Video -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !EasyPermissions.hasPermissions(this, *PERMISSIONS_CAMERA)) {
                        requestPermissions(PERMISSIONS_CAMERA, PERMISSIONS_CAMERA_REQUEST)
                    } else {
                        this@SCUIAddAttachmentFragmentBase.onVideoSourceSelect()
                    }
                }
                else -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !EasyPermissions.hasPermissions(this, *PERMISSIONS_CAMERA)) {
                        requestPermissions(PERMISSIONS_STORAGE, PERMISSIONS_STORAGE_REQUEST)
                    } else {
                        this@SCUIAddAttachmentFragmentBase.onImageSourceSelect()
                    }
                }
            }
        }
    }

    @SuppressLint("NewApi")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hands the result to EasyPermissions with this fragment as the callback target. That
        // produces the onPermissionsGranted and onPermissionsDenied calls below for the same
        // request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Video resumes through onVideoSourceSelect. Gallery and Camera both resume through
     * onImageSourceSelect, which branches again on the stored source.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (selectedImageSource == ImageSource.Video) {
            onVideoSourceSelect()
        } else {
            onImageSourceSelect()
        }
    }

    @SuppressLint("NewApi")
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // A permanently denied permission can no longer be requested, so the user is sent to the
        // app settings. Otherwise an explanation dialog offers ENABLE, which re-requests the same
        // permission set under the same code.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setThemeResId(R.style.SC_AlertDialog)
                .setPositiveButton(resources.getString(R.string.Settings))
                .setNegativeButton(resources.getString(R.string.Cancel))
                .build()
                .show()
        } else {
            context?.apply {
                // The app's label is wrapped in a font tag and styled by HtmlUtils to form the
                // dialog title.
                val appName = applicationInfo.loadLabel(packageManager)
                val title = HtmlUtils.convertToStyledText("<font color='#4A8C2C'>$appName</font>")

                if (requestCode == PERMISSIONS_CAMERA_REQUEST) {
                    AlertDialog.Builder(getContext(), R.style.SC_AlertDialog)
                        .setTitle(title)
                        .setMessage(R.string.not_all_permissions)
                        .setPositiveButton(R.string.ENABLE, DialogInterface.OnClickListener { dialog, which -> requestPermissions(PERMISSIONS_CAMERA, PERMISSIONS_CAMERA_REQUEST) })
                        .setNegativeButton(R.string.CONTINUE, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                        .show()
                }
                if (requestCode == PERMISSIONS_STORAGE_REQUEST) {
                    AlertDialog.Builder(getContext(), R.style.SC_AlertDialog)
                        .setTitle(title)
                        .setMessage(R.string.not_all_permissions)
                        .setPositiveButton(R.string.ENABLE, DialogInterface.OnClickListener { dialog, which -> requestPermissions(PERMISSIONS_STORAGE, PERMISSIONS_STORAGE_REQUEST) })
                        .setNegativeButton(R.string.CONTINUE, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                        .show()
                }
            }
        }
    }


    /**
     * Camera stores the capture URI returned by the navigator so that the REQUEST_IMAGE_CAPTURE
     * result can convert it. Video is not handled here.
     */
    private fun onImageSourceSelect() {
        if (selectedImageSource == ImageSource.Gallery)
            scuiNavigator.toLoadFromGallery(activity)
        else if (selectedImageSource == ImageSource.Camera)
            mediaUri = scuiNavigator.toLoadFromCamera(activity)
    }

    /**
     * The limit is checked before launching: with one video already in the adapter, 1 < 2 and
     * capture starts; with two videos, an error is shown and nothing is launched.
     */
    private fun onVideoSourceSelect() {
        if (selectedImageSource == ImageSource.Gallery) {
            scuiNavigator.toLoadFromGallery(activity)
        } else if (selectedImageSource == ImageSource.Video) {

            val videoAttachments = adapter.items
                .filter { it.isVideo() }

            if (videoAttachments.size >= VIDEO_MAX_AMOUNT) {
                showErrorMessage(resources.getString(R.string.Video_limited_number))
                return
            }

            // The capture target is the app's own external DCIM directory.
            scuiNavigator.toCaptureVideo(activity, activity?.getExternalFilesDir(Environment.DIRECTORY_DCIM) ?: throw TypeCastException("null cannot be cast to non-null type java.io.File"))
        }
    }

    /**
     * Shown as a child dialog with this fragment as listener, so the chosen path arrives in
     * onChooseFile. Any exception from building or showing the dialog is printed and swallowed,
     * and no chooser appears.
     */
    protected fun onAddFileAttachment() {
        var initialDirectory = Environment.DIRECTORY_DOWNLOADS
        // These names are resolved against shared storage before checking. An empty name makes
        // the chooser start at the public storage root.
        if (!Environment.getExternalStoragePublicDirectory(initialDirectory).exists()) initialDirectory = Environment.DIRECTORY_DCIM
        if (!Environment.getExternalStoragePublicDirectory(initialDirectory).exists()) initialDirectory = ""
        val builder = SCUIFileChooserDialogFragment.Builder(SCUIFileChooserDialogFragment.ChooserType.FILE_CHOOSER, this)
            .setStyle(R.style.SC_Dialog_NoTitle)
            .setInitialDirectory(Environment.getExternalStoragePublicDirectory(initialDirectory))
        try {
            childFragmentManager.run {
                builder.build().show(this, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // File attachment
    override fun onChooseFile(path: String) {

        val file = File(path)

        val attach = Attachment()
        attach.name = file.name
        attach.uri = Uri.fromFile(file).toString()
        attach.path = path
        attach.timestamp = Date()

        val locale = Locale.getDefault()
        // hh is the 12-hour clock with no AM/PM marker, so 1 PM and 1 AM give the same string. The
        // id is the hash of a 24-hour string, so two files in the same second share an id.
        val now = Date()
        val dateString = SimpleDateFormat("yyyy-MM-dd_hh:mm:ss", locale).format(now)
        attach.description = attach.name + " MoWo_" + dateString
        attach.id = SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", locale).format(now).hashCode()

        // For an image, the full bitmap and a rotated 400x300 thumbnail are cached under the
        // attachment key. If decoding fails, null values are passed to the cache. Any other file
        // type is cached as a file.
        if (attach.isImage()) {
            val bmp = imageHelper.decodeFile(file)
            var bmpThumb: Bitmap? = null
            if (bmp != null) bmpThumb = ThumbnailUtils.extractThumbnail(bmp, 400, 300)
            if (bmpThumb != null) bmpThumb = imageHelper.rotateBitmap(bmpThumb, file)
            cache.putThumb(attach.key, bmpThumb)
            cache.put(attach.key, bmp)
        } else {
            cache.put(attach.key, file)
        }

        // The path is switched to the cache's file for the key. If the cache returns none, the
        // path becomes an empty string and the chooser path is no longer kept.
        attach.path = cache.getCachedFile(attach.key)?.absolutePath ?: ""
        val attachments = mutableListOf<Attachment>()
        attachments.add(attach)
        onGetAttachment(attachments)
    }

    /**
     * Receives a single attachment for chooser and single-item results, and every accepted
     * attachment for a multi-select result. It is not called when a multi-select accepts nothing.
     */
    abstract fun onGetAttachment(attachments: List<Attachment>)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Read once up front and used only by the 1003 and image-capture branches.
        val isSaveToGallery = prefHelper.shouldSaveToGallery()

        when {
            // The returned URI becomes mediaUri so it is converted at the end. When the
            // save-to-gallery preference is on, its path is also passed to addVideoToGallery.
            requestCode == 1003 && resultCode == Activity.RESULT_OK && data != null -> {
                mediaUri = data.data

                val videoFile = mediaUri?.path?.let { File(it) }

                if (isSaveToGallery && videoFile != null) {
                    scuiNavigator.addVideoToGallery(activity, videoFile)
                }

            }
            // For a multi-select result, each accepted video raises pendingVideoCount so the limit
            // in getAttachmentByUri includes it. Example: with one video in the adapter and two
            // picked, the first passes at 1+0 < 2 and the second fails at 1+1 >= 2.
            requestCode == 1007 && resultCode == Activity.RESULT_OK && data != null -> {
                if (data.clipData != null) {
                    val attachments = mutableListOf<Attachment>()
                    pendingVideoCount = 0
                    for (i in 0 until data.clipData!!.itemCount) {
                        data.clipData!!.getItemAt(i).uri?.let { uri ->
                            val attachment = getAttachmentByUri(uri)
                            if (attachment != null) {
                                attachments.add(attachment)
                                if (attachment.isVideo()) pendingVideoCount++
                            }
                        }
                    }
                    // Reset so that later single results count only the adapter's videos. The
                    // early return keeps mediaUri from also being converted.
                    pendingVideoCount = 0
                    if (attachments.isNotEmpty()) {
                        onGetAttachment(attachments)
                    }
                    return
                } else {
                    // A single pick carries no clipData, so its URI falls through to the shared
                    // conversion below.
                    mediaUri = data.data
                }
            }
            // The edited file replaces the cached file under the same key. A 640x480 thumbnail
            // replaces the cached thumbnail only if decoding succeeds. The row is refreshed only
            // if curAttachment is still found in the adapter's items.
            resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EDIT_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("EXTRA_IMAGE_PATH") -> {
                curAttachment?.apply {
                    val path = data.getStringExtra("EXTRA_IMAGE_PATH")

                    var bitmap: Bitmap? = null
                    val decodedBitmap = BitmapFactory.decodeFile(path)
                    if (decodedBitmap != null) bitmap = ThumbnailUtils.extractThumbnail(decodedBitmap, 640, 480)

                    if (bitmap != null) cache.replaceThumb(key, bitmap)
                    cache.replace(key, File(path))

                    val position = adapter.items.indexOf(this)
                    if (position != -1) {
                        adapter.notifyItemChanged(position)
                    }
                }
                return
            }
            // The capture URI was stored earlier by onImageSourceSelect, and the shared code below
            // converts it.
            requestCode == SCUINavigator.REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK -> {
                if (isSaveToGallery) scuiNavigator.addImageToGallery(activity)
            }
            else -> return
        }

        // Reached only from the 1003, single-pick and image-capture branches, and only if
        // conversion returns a non-null attachment.
        mediaUri?.let {
            val attachment = getAttachmentByUri(it)
            if (attachment != null) {
                val list = arrayListOf<Attachment>()
                list.add(attachment)
                onGetAttachment(list)
            }
        }
    }

    /**
     * Resolves a local path for the URI. A content URI reads MediaStore columns, a file URI uses
     * its path, and a document URI is copied into the cache folder, which overrides either path.
     * Returns null when no path results or when a video is refused. Otherwise the file and
     * thumbnail are cached and the attachment is returned.
     */
    private fun getAttachmentByUri(uri: Uri): Attachment? {
        var path: String? = null
        var name = uri.lastPathSegment
        var bmpThumb: Bitmap? = null

        if ("content".equals(uri.scheme, true)) {
            try {
                val cursor = context?.contentResolver?.query(uri, arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DESCRIPTION), null, null, null)
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        // The column indexes follow the projection order: 0 is _ID, 1 is DATA and
                        // 3 is DISPLAY_NAME. When no display name is found, the last path segment
                        // remains the name.
                        if (cursor.getString(3) != null) {
                            name = cursor.getString(3)
                        }
                        if (!cursor.isNull(0)) {
                            val imgId = cursor.getLong(0)
                            path = cursor.getString(1)
                            try {
                                // If this fails, bmpThumb stays null and the image branch below
                                // decodes a thumbnail from the file.
                                bmpThumb = MediaStore.Images.Thumbnails.getThumbnail(context?.contentResolver, imgId, MediaStore.Images.Thumbnails.MINI_KIND, null)
                            } catch (e: Exception) {
                                logger.e(e.message)
                            }
                        }
                    }
                } finally {
                    // The cursor is closed even when reading it throws.
                    if (cursor != null && !cursor.isClosed) {
                        cursor.close()
                    }
                }
            } catch (e: Exception) {
                logger.e(e.message)
            }
        } else if ("file".equals(uri.scheme, true)) {
            path = uri.path
        }
        // Runs after the scheme checks, so a successful copy replaces any DATA path read above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            // Copy the document content into the cache folder
            if (uri.authority != null) {
                try {
                    context?.contentResolver?.openInputStream(uri)?.use { inputStream ->
                        val targetPath = "${cache.getCacheFolder()}${File.separator}${uri.toString().hashCode()}_$name"
                        with(File(targetPath)) {
                            // The name comes from the content provider. Resolving canonical paths
                            // means a name containing separators or ".." that points outside the
                            // cache folder is logged, and the path is left unchanged.
                            if (isInsideFolder(this, File("${cache.getCacheFolder()}"))) {
                                // The file name is prefixed with a hash of the URI, so documents
                                // sharing a display name get separate copies. An existing copy for
                                // the same URI is reused rather than overwritten.
                                if (!exists()) {
                                    imageHelper.stream2File(inputStream, this)
                                }
                                path = absolutePath
                            } else {
                                logger.e("Invalid document name: $name")
                            }
                        }
                    }
                } catch (e: Exception) {
                    logger.e(e.message)
                }
            }
        }

        // Without a resolved path no attachment can be built, so null is returned.
        val filePath = path ?: return null

        val file = File(filePath)

        val locale = Locale.getDefault()
        val dateString = SimpleDateFormat("yyyy-MM-dd_hh:mm:ss", locale).format(Date())

        val attach = Attachment()
        attach.name = name ?: ""
        attach.path = filePath
        attach.fileName = Uri.fromFile(file).toString()
        // An empty name falls back to a timestamp label that uses the same 12-hour pattern as
        // onChooseFile.
        attach.description = if (TextUtils.isEmpty(attach.name)) String.format("MoWo_%s", dateString) else attach.name
        // The id is the hash of the current time in milliseconds, moved past the previous one so
        // that attachments made within the same millisecond, such as in a multi-select loop, differ.
        lastIdTime = maxOf(System.currentTimeMillis(), lastIdTime + 1)
        attach.id = Date(lastIdTime).hashCode()

        logger.i(attach.id.toString())

        // The limit counts videos already in the adapter plus those already accepted from the
        // current multi-select result.
        if (attach.isVideo()) {

            val videoAttachments = adapter.items
                .filter {
                    it.isVideo()
                }

            // A refused video returns null without caching anything. The snackbar is posted 250 ms
            // later on the current thread's looper.
            if (videoAttachments.size + pendingVideoCount >= VIDEO_MAX_AMOUNT) {
                Handler().postDelayed({
                    showSnack(getRootView(), getString(R.string.Video_limited_number))
                }, 250)
                return null
            }

            // Whole seconds. An unreadable file gives 0, which is within the limit.
            val seconds = getVideoDuration(file)

            if (seconds > VIDEO_MAX_DURATION) {
                Handler().postDelayed({
                    showSnack(getRootView(), getString(R.string.Video_limited_time))
                }, 250)
                return null
            } else {
                cache.copyToExtSCGallery(file, attach.key)
            }


        } else if (attach.isImage()) {
            // A MediaStore thumbnail is reused when one exists; otherwise the file is decoded and
            // cut to 400x300. In both cases the thumbnail is rotated with reference to the file
            // before it is cached.
            if (bmpThumb == null) {
                val bmp = imageHelper.decodeFile(file)
                if (bmp != null) bmpThumb = ThumbnailUtils.extractThumbnail(bmp, 400, 300)
            }
            if (bmpThumb != null) {
                val final = imageHelper.rotateBitmap(bmpThumb, file)
                cache.putThumb(attach.key, final)
            }

            cache.put(attach.key, file)
        } else {
            cache.put(attach.key, file)
        }
        return attach
    }

    /**
     * Canonical paths resolve ".." and links before the comparison. The trailing separator keeps a
     * sibling such as /x/cache2/f from matching the folder /x/cache.
     */
    private fun isInsideFolder(file: File, folder: File): Boolean {
        val folderPath = folder.canonicalPath
        val prefix = if (folderPath.endsWith(File.separator)) folderPath else folderPath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

    /**
     * The metadata value is milliseconds and is divided as an integer, so 15999 ms gives 15.
     * Missing or non-numeric metadata throws inside the try and leaves 0. The retriever is
     * released on every path.
     */
    private fun getVideoDuration(file: File): Int {
        var intDuration = 0
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(file.absolutePath)

            val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            intDuration = duration.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mmr.release()
        }

        return intDuration / 1000
    }

    /**
     * Set by the adapter click handlers and read when the edit result arrives.
     */
    private var curAttachment: Attachment? = null
    private var imgFilePath: String? = null
    /**
     * Nonzero only while a multi-select result is being converted.
     */
    private var pendingVideoCount = 0
    /**
     * The last millisecond used for an id. It only increases, so ids made in one loop never repeat
     * a time value.
     */
    private var lastIdTime = 0L
}
