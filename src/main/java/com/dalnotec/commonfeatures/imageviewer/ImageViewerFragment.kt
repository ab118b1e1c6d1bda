/*
 * Shows a set of images as a bottom-sheet dialog, with a swipeable full-size pager, a thumbnail
 * strip and toolbar actions to download, share or close. newInstance packs the images and a share
 * flag into the arguments, and the lazily built view model reads them back once onCreate has
 * injected its factory. The view model's state flows through the watcher into the toolbar, both
 * adapters and the pager position. Swiping the pager reports the shown image back to the view
 * model. Share and download requests come back as events, which this fragment turns into a chooser
 * intent or a file download.
 */
package com.dalnotec.commonfeatures.imageviewer

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.archkit.viewstate.ViewStateWatcher
import com.dalnotec.archkit.viewstate.collectEvent
import com.dalnotec.archkit.viewstate.render
import com.dalnotec.archkit.viewstate.viewStateWatcher
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesFragmentImageViewerBinding
import com.dalnotec.commonfeatures.imageviewer.adapter.ImagePagerAdapter
import com.dalnotec.commonfeatures.imageviewer.adapter.ThumbListAdapter
import com.dalnotec.commonfeatures.imageviewer.di.ImageViewerDependencies
import com.dalnotec.commonfeatures.imageviewer.model.ImageUi
import com.dalnotec.commonfeatures.imageviewer.model.ThumbImageUi
import com.dalnotec.platformtoolskit.data.MimeType
import com.dalnotec.platformtoolskit.extensions.downloadFile
import com.dalnotec.platformtoolskit.extensions.hasPermission
import com.dalnotec.uikit.delegates.requestMultiplePermissions
import com.dalnotec.uikit.delegates.useBlurBackgroundDelegate
import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import com.dalnotec.uikit.extensions.viewLifecycleAware
import java.io.File
import javax.inject.Inject

class ImageViewerFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ImageViewerViewModelFactory.Factory
    /**
     * Built on first access, which must come after onCreate has injected viewModelFactory. A
     * missing current image or image list throws IllegalArgumentException, and the share flag
     * falls back to false.
     */
    val viewModel: ImageViewerViewModel by viewModels {
        viewModelFactory.create(
            requireArguments().getParcelable(ARG_PARAMS_IMAGE) ?: throw IllegalArgumentException(),
            requireArguments().getParcelableArrayList<ImageUi>(ARG_PARAMS_IMAGE_LIST)?.toList()
                ?: throw IllegalArgumentException(),
            getValueNonNull(ARG_PARAMS_IS_NEED_TO_SHARE_IMAGE, false).value
        )
    }

    private val thumbListAdapter: ThumbListAdapter by viewLifecycleAware { ThumbListAdapter(ImageViewerFragmentThumbListAdapterClosure2x1(this)) }

    init {
        useBlurBackgroundDelegate()
    }

    private val viewerAdapter: ImagePagerAdapter by viewLifecycleAware { ImageViewerFragmentViewerAdapterClosure2() }

    private val watcher: ViewStateWatcher<ImageViewerViewModel.ViewState> = viewStateWatcher {
        ImageViewerFragmentWatcherClosure1x1 { binding.toolbar.title = it }
        ImageViewerFragmentWatcherClosure1x3 { binding.toolbar.menu.findItem(R.id.action_download).isVisible = it }
        ImageViewerFragmentWatcherClosure1x5 { binding.toolbar.menu.findItem(R.id.action_share).isVisible = it }
        // Both adapters receive lists built from the same images in the same order, so a pager
        // position is also the matching thumbnail index.
        ImageViewerFragmentWatcherClosure1x7 { images ->
            thumbListAdapter.submitList(images)
            viewerAdapter.submitList(images.map(ThumbImageUi::image))
        }
        // Changing the item fires onPageSelected, which reports the image at that index back to
        // the view model.
        ImageViewerFragmentWatcherClosure1x9 { binding.pager.setCurrentItem(it, true) }
    }

    /**
     * Passes downloadFile as the callback for the storage permission request launched by
     * requestPermissionAndDownload.
     */
    private val requestPermissions: ActivityResultLauncher<Array<String>> by
        requestMultiplePermissions({ downloadFile() })

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Indexes viewerAdapter.currentList, so this depends on the pager list matching the
            // positions the pager reports.
            viewModel.selectThumbnail(viewerAdapter.currentList[position])
        }
    }

    private lateinit var binding: ScfeaturesFragmentImageViewerBinding

    override fun getTheme(): Int = R.style.Scfeatures_BottomSheetDialog

    /**
     * Takes dependencies from the activity if it implements ImageViewerDependencies, otherwise
     * from the parent fragment; the cast throws if neither does. This has to run before viewModel
     * is first read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as? ImageViewerDependencies ?: parentFragment as ImageViewerDependencies).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScfeaturesFragmentImageViewerBinding.inflate(LayoutInflater.from(context))
        binding.rvGallery.apply {
            adapter = thumbListAdapter
            // Disables item animations whenever a new thumbnail list is submitted.
            itemAnimator = null
        }
        binding.pager.apply {
            adapter = viewerAdapter
            registerOnPageChangeCallback(pageChangeCallback)
        }
        // Returns true for the three known menu items and false for any other, so unhandled items
        // are reported as not consumed.
        binding.toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.action_download -> requestPermissionAndDownload()
                R.id.action_close -> dismiss()
                R.id.action_share -> viewModel.shareSelectedImage()
                else -> return@setOnMenuItemClickListener false
            }
            true
        }

        viewModel.render(viewLifecycleOwner, watcher = watcher)
        // Both subscriptions are bound to the view lifecycle. Any exception thrown by a download
        // is caught by runCatching and dropped without a message.
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is ImageViewerViewModel.Event.ShareImageFromUri -> shareImage(event.uri)
                is ImageViewerViewModel.Event.ShareImageFromFileName -> {
                    // The authority is the package name plus ".fileprovider", so a package a.b
                    // gives a.b.fileprovider. It has to match a FileProvider authority declared in
                    // the manifest, otherwise getUriForFile throws.
                    val imageUri: Uri = FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName + FILE_PROVIDER_PATH,
                        File(event.fileName)
                    )
                    shareImage(imageUri)
                }
                is ImageViewerViewModel.Event.DownloadFile ->
                    kotlin.runCatching { requireContext().downloadFile(event.fileName, event.description, event.url) }
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // For a screen 2000 px tall this gives 1900 px.
        val heightPx = (resources.displayMetrics.heightPixels * DIALOG_HEIGHT_PERCENT).toInt()
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            layoutParams?.height = heightPx
            // Setting peekHeight to the same value makes the sheet open at that full height
            // instead of a partly collapsed height.
            BottomSheetBehavior.from(this).peekHeight = heightPx
            view?.requestLayout()
        }
    }

    override fun onDestroyView() {
        // Unregistered before super, while this view's binding still holds the pager it was
        // registered on.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    private fun requestPermissionAndDownload() {
        // When the permission is already granted, the download starts at once without a prompt.
        if (requireContext().hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) downloadFile()
        else requestPermissions.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    private fun downloadFile() {
        viewModel.downloadSelectedFile()
    }

    private fun shareImage(uri: Uri) {
        // Any exception from building or starting the chooser is caught and dropped, so sharing
        // can fail without telling the user.
        kotlin.runCatching {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = MimeType.MIME_TYPE_IMAGE_ANY.mimeType
                // Lets the app the user picks read the content URI, such as one produced by
                // FileProvider.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_STREAM, uri)
            }
            startActivity(Intent.createChooser(shareIntent, getString(R.string.scfeatures_action__share)))
        }
    }

    companion object {
        private const val DIALOG_HEIGHT_PERCENT = 0.95f
        private const val FILE_PROVIDER_PATH = ".fileprovider"
        private const val ARG_PARAMS_IMAGE = "ImageViewerFragment.ARG_PARAMS_IMAGE"
        private const val ARG_PARAMS_IMAGE_LIST = "ImageViewerFragment.ARG_PARAMS_IMAGE_LIST"
        private const val ARG_PARAMS_IS_NEED_TO_SHARE_IMAGE = "ImageViewerFragment.ARG_PARAMS_IS_NEED_TO_SHARE_IMAGE"

        /**
         * Writes the three argument keys that the viewModel delegate reads back. The list has to
         * be an ArrayList because putParcelableArrayList takes one.
         */
        fun newInstance(
            currentImage: ImageUi,
            imageList: ArrayList<ImageUi>,
            isNeedToShareImage: Boolean = false
        ): ImageViewerFragment = ImageViewerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PARAMS_IMAGE, currentImage)
                putParcelableArrayList(ARG_PARAMS_IMAGE_LIST, imageList)
                putBoolean(ARG_PARAMS_IS_NEED_TO_SHARE_IMAGE, isNeedToShareImage)
            }
        }
    }
}
