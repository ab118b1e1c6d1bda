/*
 * An abstract fragment base that lets the user collect photos and videos from the gallery, the
 * camera app or an in-app video recorder, and shows them in a two-column grid. Each button first
 * checks runtime permissions (API 23 and up), then starts an activity from the host activity.
 * onActivityResult turns the returned uri into an Attachment with getAttachmentByUri, which caches
 * the file and its thumbnail, and updateView adds it to the adapter. updateView then asks the
 * subclass to refresh its Next button. The fields mediaUri, imgFilePath, editPosition and
 * videoAfterStoragePermission carry state between starting an activity or permission request and
 * handling its result. The attachments field mirrors adapter.getData() after each change, and
 * imgFilePath survives recreation through the saved instance state.
 */
package com.dalnotec.presentation.ui.notes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.dalnotec.application.SCApplication;
import com.dalnotec.application.utils.SimpleDividerItemDecoration;
import com.dalnotec.presentation.adapters.PhotosAdapter;
import com.dalnotec.presentation.ui.workorder.creatorwo.BaseCreatorWorkOrderFragment;
import com.dalnotec.sccamera.SCCamera;
import com.dalnotec.scsdk.application.tools.extension.HtmlUtils;
import com.dalnotec.scsdk.application.tools.helper.ImageHelper;
import com.dalnotec.scsdk.application.tools.helper.PhoneHelper;
import com.dalnotec.scsdk.data.cache.AttachmentCache;
import com.dalnotec.scsdk.data.datastore.UserInfoRepo;
import com.dalnotec.scsdk.domain.models.attachment.Attachment;
import com.dalnotec.scui.R;
import com.dalnotec.scui.ui.SCUIVideoPlayerActivity;
import com.dalnotec.scui.ui.imageeditor.EditPhotoActivity;
import com.dalnotec.scui.ui.utils.PrefHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import com.dalnotec.presentation.ui.custom.expandablelayout.ExpandableLayout;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseSupplyPhotoFragment extends BaseCreatorWorkOrderFragment implements
        CompoundButton.OnCheckedChangeListener,
        PhotosAdapter.OnItemEditClickListener,
        PhotosAdapter.OnItemRemoveClickListener,
        PhotosAdapter.OnItemRenameClickListener,
        PhotosAdapter.OnItemVideoClickListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * Request codes shared between the starters and the callbacks; onActivityResult,
     * onPermissionsGranted and onPermissionsDenied branch on these values.
     */
    public static final int REQUEST_CODE_CAPTURE_IMAGE_ACTIVITY = 4001;
    public static final int REQUEST_CODE_GALLERY_IMAGE_ACTIVITY = 4002;
    public static final int REQUEST_CODE_VIDEO_CAPTURE = 4003;
    public static final int REQUEST_CODE_EDIT_IMAGE = 4004;
    public static final int PERMISSIONS_CAMERA_REQUEST = 4005;
    public static final int PERMISSIONS_STORAGE_REQUEST = 4006;

    protected RecyclerView recyclerView;
    protected View requiredPhotoMsgView;
    protected Button nextView;
    protected View btnAddAttachment;
    /**
     * Set by loadCamera to the FileProvider uri handed to the camera, then overwritten in
     * onActivityResult by the single gallery pick, the captured file or the recorded video, and
     * read at the end of that method.
     */
    protected Uri mediaUri;
    private ExpandableLayout layAddAttachment;
    protected SwitchCompat saveToGallery;

    private View root;

    public PhotosAdapter adapter;

    /**
     * Request code that loadCamera actually uses for the camera app, and that onActivityResult
     * matches for a captured photo.
     */
    static final int REQUEST_IMAGE_CAPTURE = 1;


    /**
     * Characters that disable the OK button of the rename dialog while the typed name contains any
     * of them.
     */
    public static final String[] fileNameRestrictedChars = new String[] {"*", "\""};
    /**
     * The camera path also asks for both storage permissions, so all three are requested in one
     * system prompt.
     */
    public static final String[] PERMISSIONS_CAMERA = new String[]{
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] PERMISSIONS_STORAGE = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Inject
    ImageHelper imageHelper;

    @Inject
    PhoneHelper phoneHelper;

    @Inject
    AttachmentCache cache;

    @Inject
    PrefHelper prefHelper;

    @Inject UserInfoRepo userInfoRepo;

    /**
     * Adapter position of the item last sent to the image editor or video player; the edit result
     * is applied to this position.
     */
    private int editPosition;
    protected List<Attachment> attachments = new ArrayList<>();
    /**
     * Absolute path of the temp file the camera app writes into; kept in saved state because the
     * fragment can be recreated while the camera app is in front.
     */
    private String imgFilePath;
    /**
     * Gallery and video share PERMISSIONS_STORAGE_REQUEST, so this flag records which button asked
     * and decides what a storage grant opens.
     */
    private boolean videoAfterStoragePermission;

    private static final String STATE_IMG_FILE_PATH = "imgFilePath";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated, because findViews already reads
        // prefHelper and userInfoRepo.
        SCApplication.component.inject(this);
        // Restores the temp path so a camera result arriving after recreation still finds the
        // file.
        if (savedInstanceState != null) {
            imgFilePath = savedInstanceState.getString(STATE_IMG_FILE_PATH);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_IMG_FILE_PATH, imgFilePath);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // findViews must run first: setListeners and initList use nextView, btnAddAttachment and
        // recyclerView, which it assigns.
        findViews(view);
        setListeners(view);
        initList();
    }

    private void initList() {

        // The adapter starts empty, and this fragment serves as its edit, remove, rename and video
        // listener.
        adapter = new PhotosAdapter(getContext(),
                new ArrayList<>(),
                this,
                this,
                this,
                this
        );

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));

    }

    private void findViews(View v) {

        root = v.findViewById(R.id.root);
        recyclerView = v.findViewById(com.dalnotec.R.id.recyclerView);
        requiredPhotoMsgView = v.findViewById(com.dalnotec.R.id.tvRequiredPhoto);
        nextView = v.findViewById(com.dalnotec.R.id.btnNext);
        btnAddAttachment = v.findViewById(com.dalnotec.R.id.btnAddAttachment);
        layAddAttachment = v.findViewById(com.dalnotec.R.id.layAddAttachment);
        Button btnVideo = v.findViewById(com.dalnotec.R.id.btnVideo);

        saveToGallery = v.findViewById(com.dalnotec.R.id.saveToGallery);
        // The switch is set before its listener is attached, so showing the stored preference does
        // not write it back.
        saveToGallery.setChecked(prefHelper.shouldSaveToGallery());
        saveToGallery.setOnCheckedChangeListener(this);

        // The video button is hidden when the user's features lack video capability; loadGallery
        // reads the same flag to decide whether videos can be picked.
        btnVideo.setVisibility(userInfoRepo.get().getFeatures().isVideoCapability() ?
                View.VISIBLE : View.GONE);

        v.findViewById(com.dalnotec.R.id.btnGallery).setOnClickListener(view ->
                BaseSupplyPhotoFragment.this.getAttachmentFromGallery());
        v.findViewById(com.dalnotec.R.id.btnCamera).setOnClickListener(view ->
                BaseSupplyPhotoFragment.this.getAttachmentFromCamera());
        v.findViewById(com.dalnotec.R.id.btnVideo).setOnClickListener(view ->
                BaseSupplyPhotoFragment.this.getVideo());

    }

    /**
     * Called after every add and remove so the subclass can set the Next button from the current
     * adapter contents.
     */
    protected abstract void setNextButtonState();

    private void setListeners(View v) {

        // One listener from the subclass serves both the Next and the Back buttons.
        nextView.setOnClickListener(getOnClickListener());

        v.findViewById(com.dalnotec.R.id.btnBack).setOnClickListener(getOnClickListener());

        btnAddAttachment.setOnClickListener(view -> {
            hideKeyboard();
            layAddAttachment.toggle();
        });

    }

    protected abstract View.OnClickListener getOnClickListener();

    /**
     * Does nothing when no view in the activity holds focus, since there is then no window token
     * to hide the keyboard from.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Clears the video flag so that a later storage grant opens the gallery. Below API 23,
     * permissions are granted at install time, so the gallery opens directly.
     */
    private void getAttachmentFromGallery() {
        layAddAttachment.collapse(true);
        videoAfterStoragePermission = false;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(!EasyPermissions.hasPermissions(getContext(), PERMISSIONS_STORAGE)) {
                requestPermissions(PERMISSIONS_STORAGE, PERMISSIONS_STORAGE_REQUEST);
            } else {
                loadGallery();
            }
        } else {
            loadGallery();
        }
    }

    /**
     * The camera has its own request code, so the video flag is left as it is.
     */
    private void getAttachmentFromCamera() {
        layAddAttachment.collapse(true);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(!EasyPermissions.hasPermissions(getContext(), PERMISSIONS_CAMERA)) {
                requestPermissions(PERMISSIONS_CAMERA, PERMISSIONS_CAMERA_REQUEST);
            } else {
                loadCamera();
            }
        } else {
            loadCamera();
        }
    }

    private void getVideo() {
        layAddAttachment.collapse(true);
        // Set before the permission request so that onPermissionsGranted routes a storage grant to
        // captureVideo.
        videoAfterStoragePermission = true;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(!EasyPermissions.hasPermissions(getContext(), PERMISSIONS_STORAGE)) {
                requestPermissions(PERMISSIONS_STORAGE, PERMISSIONS_STORAGE_REQUEST);
            } else {
                captureVideo();
            }
        } else {
            captureVideo();
        }
    }

    /**
     * With video capability the picker accepts any MIME type so videos can be chosen; otherwise it
     * offers images only. Multiple selection means onActivityResult may receive ClipData instead
     * of a single uri.
     */
    public void loadGallery() {
        Intent intent = new Intent();

        if (userInfoRepo.get().getFeatures().isVideoCapability()) {
            intent.setType("*/*");
        } else {
            intent.setType("image/*");
        }

        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        Intent chooser = Intent.createChooser(intent, getString(com.dalnotec.R.string.Select_Images));
        getActivity().startActivityForResult(chooser, REQUEST_CODE_GALLERY_IMAGE_ACTIVITY);
    }

    public void loadCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, nothing is started and no message is shown.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                Toast.makeText(getActivity(), "File couldn't be created", Toast.LENGTH_SHORT).show();
                // A file-creation failure is shown as a toast; photoFile stays null, so the
                // camera is not started.
                logger.e(ex.getMessage());
            }
            if (photoFile != null) {
                // The authority must match a FileProvider declared for the app; the camera app
                // writes the full-size image to this uri, and imgFilePath was set to the same file
                // by createImageFile.
                mediaUri = FileProvider.getUriForFile(getActivity(),
                        "com.dalnotec.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mediaUri);
                getActivity().startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    /**
     * Builds a unique temp JPEG under the app's external Pictures folder. The prefix is "img_"
     * plus a 12-hour-clock timestamp down to milliseconds, and createTempFile adds random digits
     * before ".jpg". As a side effect it stores the absolute path in imgFilePath for the camera
     * result.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd_hh:mm:ss.SSS", Locale.US).format(new Date());
        String imageFileName = "img_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        imgFilePath = image.getAbsolutePath();
        return image;
    }

    /**
     * Registers the captured photo's path with MediaStore through the DATA column;
     * onActivityResult calls this only when the save-to-gallery switch is on.
     */
    private void addImageToGallery() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, imgFilePath);
        values.put(MediaStore.Images.Media.DESCRIPTION, activity.getString(com.dalnotec.R.string.Image_capture_by_camera));
        getActivity().getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Video counterpart of addImageToGallery, registering the file path with MIME type video/mp4.
     */
    private void addVideoToGallery(File f) {
        ContentValues cv = new ContentValues(3);
        cv.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        cv.put(MediaStore.Video.Media.DATA, f.getAbsolutePath());
        ContentResolver c = getActivity().getContentResolver();
        c.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cv);
    }

    public void captureVideo() {
        // At most two videos are allowed: with one image and two videos already in the grid, the
        // count is 2, so an error is shown instead of opening the recorder.
        int currentMediaVideoCount = (int) Stream.of(adapter.getData()).filter(Attachment::isVideo).count();
        if (currentMediaVideoCount >= 2) {
            showErrorMessage(getResources().getString(com.dalnotec.R.string.Video_limited_number));
        } else {
            // Recordings go to the app's external DCIM folder, which is created when missing.
            File storageDir = new File(
                    getActivity().getExternalFilesDir(
                            Environment.DIRECTORY_DCIM)
                            .getAbsolutePath());
            if (!storageDir.exists()) {
                storageDir.mkdir();
            }

            // The screen's real ratio and height become the preferred recording aspect and height,
            // so the preview fits the display.
            float realRatio = phoneHelper.getRealRatio(activity);
            int realHeight = phoneHelper.getRealWindowSize(getActivity()).y;

            new SCCamera(getActivity())
                    .primaryColorRes(com.dalnotec.R.color.scui_color_black_75)
                    .showPortraitWarning(false)
                    .allowRetry(true)
                    .videoPreferredAspect(realRatio)
                    .videoPreferredHeight(realHeight)
                    .countdownSeconds(SCCamera.VIDEO_MAX_DURATION)
                    .restartTimerOnRetry(true)
                    .videoFrameRate(SCCamera.VIDEO_FPS)
                    .videoEncodingBitRate(SCCamera.VIDEO_BITRATE)
                    .audioEncodingBitRate(SCCamera.AUDIO_BITRATE)
                    .qualityProfile(CamcorderProfile.QUALITY_720P)
                    .iconRecord(com.dalnotec.R.drawable.ic_record)
                    .iconStop(com.dalnotec.R.drawable.ic_stop)
                    .iconFrontCamera(com.dalnotec.R.drawable.mcam_camera_front)
                    .saveDir(storageDir)
                    .start(REQUEST_CODE_VIDEO_CAPTURE);
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Persists the choice; findViews reads it back, and the camera and video results check the
        // switch itself.
        prefHelper.setShouldSaveToGallery(isChecked);
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The fragment's own requestPermissions delivers results here, and EasyPermissions turns
        // them into the onPermissionsGranted and onPermissionsDenied calls below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * A storage grant opens video capture when the request came from the video button, and the
     * gallery otherwise.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if(requestCode == PERMISSIONS_CAMERA_REQUEST) {
            // A camera grant opens the camera right away, so the user does not have to press the
            // button again.
            loadCamera();
        } else if(requestCode == PERMISSIONS_STORAGE_REQUEST) {
            if (videoAfterStoragePermission) {
                captureVideo();
            } else {
                loadGallery();
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When a permission was permanently denied, the system prompt can no longer appear, so the
        // dialog sends the user to the app settings instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setThemeResId(com.dalnotec.R.style.SC_AlertDialog)
                    .setPositiveButton(getResources().getString(com.dalnotec.R.string.Settings))
                    .setNegativeButton(getResources().getString(com.dalnotec.R.string.Cancel))
                    .build().show();
        } else {
            // The dialog title is the app name, styled in green through an HTML font tag.
            final SpannableStringBuilder str = HtmlUtils.convertToStyledText("<font color='#4A8C2C'>" + getString(com.dalnotec.R.string.app_name) + "</font>");
            if (requestCode == PERMISSIONS_CAMERA_REQUEST) {
                new AlertDialog.Builder(getActivity(), com.dalnotec.R.style.SC_AlertDialog)
                        .setTitle(str)
                        .setMessage(com.dalnotec.R.string.not_all_permissions)
                        .setPositiveButton(com.dalnotec.R.string.Enable, (dialog, which) -> BaseSupplyPhotoFragment.this.requestPermissions(PERMISSIONS_CAMERA, PERMISSIONS_CAMERA_REQUEST))
                        .setNegativeButton(com.dalnotec.R.string.CONTINUE, (dialog, which) -> {
                        })
                        .show();
            } else if (requestCode == PERMISSIONS_STORAGE_REQUEST) {
                new AlertDialog.Builder(getActivity(), com.dalnotec.R.style.SC_AlertDialog)
                        .setTitle(str)
                        .setMessage(com.dalnotec.R.string.not_all_permissions)
                        .setPositiveButton(com.dalnotec.R.string.ENABLE, (dialog, which) -> BaseSupplyPhotoFragment.this.requestPermissions(PERMISSIONS_STORAGE, PERMISSIONS_STORAGE_REQUEST))
                        .setNegativeButton(com.dalnotec.R.string.CONTINUE, (dialog, which) -> {
                        })
                        .show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The editor returns the edited file's path. The cached thumbnail (center-cropped to
        // 640x480) and the cached file are replaced under the existing key, and the item at
        // editPosition is redrawn. The early return keeps the edit from adding a new attachment.
        if (requestCode == REQUEST_CODE_EDIT_IMAGE && resultCode == Activity.RESULT_OK
                && data.hasExtra("EXTRA_IMAGE_PATH")) {
            String extraImagePath = data.getStringExtra("EXTRA_IMAGE_PATH");
            Attachment attachment = adapter.getItem(editPosition);
            Bitmap bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(extraImagePath), 640, 480);
            // If the edited file cannot be decoded, the old thumbnail stays in the cache.
            if(bitmap != null) {
                cache.replaceThumb(attachment.getKey(), bitmap);
            }
            File file = new File(extraImagePath);
            cache.replace(attachment.getKey(), file);
            adapter.notifyItemChanged(editPosition);
            attachments = adapter.getData();
            return;
        } else if (requestCode == REQUEST_CODE_GALLERY_IMAGE_ACTIVITY && resultCode == Activity.RESULT_OK && data != null) {
            //a multiple selection is delivered as ClipData
            if (data.getClipData() != null) {
                //one or more images were picked
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    // Each picked uri is converted on its own. Items that getAttachmentByUri
                    // rejects reach updateView as null and add nothing, and the return skips the
                    // shared single-uri tail.
                    ClipData.Item item = data.getClipData().getItemAt(i);
                    Uri uri = item.getUri();
                    if(uri != null) {
                        Attachment image = getAttachmentByUri(uri);
                        updateView(image);
                    }
                }
                return;
            } else {
                // A single pick arrives in getData and is handled by the shared tail below.
                mediaUri = data.getData();
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // The camera wrote to the temp file, so the result intent is not read; the file: uri
            // sends getAttachmentByUri down its file branch.
            File f = new File(imgFilePath);
            mediaUri = Uri.fromFile(f);

            if (saveToGallery.isChecked()) {
                addImageToGallery();
            }
        } else if (requestCode == REQUEST_CODE_VIDEO_CAPTURE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The recorder returns the uri of the recorded file, and its path is used directly as
            // a local file.
            mediaUri = data.getData();
            File f = new File(mediaUri.getPath());
            if (saveToGallery.isChecked()) {
                addVideoToGallery(f);
            }
        } else {
            // Cancelled results, unknown request codes and results missing their data all end here
            // with the same toast.
            Toast.makeText(getActivity(), com.dalnotec.R.string.Picture_was_not_taken, Toast.LENGTH_SHORT).show();
            return;
        }

        // mediaUri can be null when a single gallery pick returned no data uri.
        if (mediaUri != null) {
            updateView(getAttachmentByUri(mediaUri));
        } else {
            Toast.makeText(getActivity(), com.dalnotec.R.string.Picture_was_not_taken, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A null attachment adds nothing but still refreshes the Next button. An attachment without a
     * name gets the description "MoWo_" plus a timestamp. The whole list is redrawn after each
     * addition.
     */
    private void updateView(Attachment Image) {
        if (Image != null) {
            String timeStamp = new SimpleDateFormat("yyyy-MM-dd_hh:mm:ss", Locale.getDefault()).format(new Date());
            Image.setDescription(TextUtils.isEmpty(Image.getName()) ?
                    String.format("MoWo_%s", timeStamp) :
                    Image.getName());
            adapter.addItem(Image);
            attachments = adapter.getData();
            adapter.notifyDataSetChanged();
        }

        setNextButtonState();
    }

    /**
     * Resolves a local file path from up to three sources: a MediaStore query for content uris,
     * the path of file uris, and a copy into the cache folder for document uris; a later source
     * overwrites the path from an earlier one. Returns null when no path is found or when a video
     * breaks the count or length limit.
     */
    @Nullable
    private Attachment getAttachmentByUri(Uri uri) {
        Cursor cursor = null;
        String filePath = null;
        Bitmap bitmap = null;
        // The last path segment is the fallback name; the provider's DISPLAY_NAME replaces it when
        // present.
        String displayName = uri.getLastPathSegment();

        if ("content".equalsIgnoreCase(uri.getScheme())) {

            try {

                // The columns are read by position below (0 for the id, 1 for the path, 3 for the
                // display name), so their order here must not change.
                String[] projection = {
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.MIME_TYPE,
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.Images.Media.DESCRIPTION
                };

                cursor = getContext().getContentResolver().query(uri, projection, null, null, null);

                if (cursor != null && cursor.moveToFirst()) {
                    if (cursor.getString(3) != null)
                        displayName = cursor.getString(3);
                    // Without an _ID the row gives neither a path nor a MediaStore thumbnail.
                    if (!cursor.isNull(0)) {
                        long imageId = cursor.getLong(0);
                        filePath = cursor.getString(1);

                        try {
                            // A failed MediaStore thumbnail is only logged; for images, a
                            // thumbnail is later decoded from the file itself.
                            bitmap = MediaStore.Images.Thumbnails.getThumbnail(getContext().getContentResolver(),
                                    imageId, MediaStore.Images.Thumbnails.MINI_KIND, null);
                        } catch (Exception e) {
                            logger.e(e.getMessage());
                        }
                    }

                }

                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            } catch (Exception e) {
                logger.e(e.getMessage());
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();

        }
        // Document uris are copied into the cache folder and the copy's path becomes filePath.
        // Only the last name part of displayName is kept, and the copy is written only when its
        // canonical path lies inside the cache folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(getContext(), uri)) {
            if (uri.getAuthority() != null) {
                try (InputStream fileStream = getContext().getContentResolver().openInputStream(uri)) {
                    if (fileStream != null) {
                        String cacheFolder = cache.getCacheFolder() + "";
                        String fileName = new File(String.valueOf(displayName)).getName();
                        File file = new File(cacheFolder + File.separator + fileName);
                        if (isInsideFolder(file, cacheFolder)) {
                            // An existing file with the same display name is kept, and the new
                            // document is copied under a numbered name instead.
                            for (int n = 1; file.exists(); n++) {
                                // If "a.jpg" exists, the loop tries "1_a.jpg", then "2_a.jpg", and
                                // so on until it finds a free name.
                                file = new File(cacheFolder + File.separator + n + "_" + fileName);
                            }
                            imageHelper.stream2File(fileStream, file);
                            filePath = file.getAbsolutePath();
                        }
                    }
                } catch (Exception e) {
                    logger.e(e.getMessage());
                }
            }
        }

        if (filePath == null) {
            return null;
        }

        File f = new File(filePath);

        String timeStamp = new SimpleDateFormat("yyyy-MM-dd_hh:mm:ss", Locale.getDefault()).format(new Date());

        Attachment attachment = new Attachment();
        attachment.setName(displayName);
        attachment.setPath(filePath);
        // The file: uri string of the path; onItemEditClick hands this value to the image editor.
        attachment.setFileName(Uri.fromFile(f).toString());
        attachment.setDescription(TextUtils.isEmpty(attachment.getName()) ?
                String.format("MoWo_%s", timeStamp) :
                attachment.getName());
        // The id is the hash of a timestamp with one-second precision, so two attachments created
        // in the same second get the same id.
        attachment.setId(timeStamp.hashCode());

        if (attachment.isVideo()) {
            int currentMediaVideoCount = (int) Stream.of(adapter.getData()).filter(Attachment::isVideo).count();
            if (currentMediaVideoCount >= 2) {
                // The snackbar is posted 250 ms later on the current thread's looper, and the null
                // result adds nothing to the grid.
                new Handler().postDelayed(() ->
                                showSnack(root, getString(com.dalnotec.R.string.Video_limited_number)),
                        250);
                return null;
            } else if (getVideoDuration(f) > SCCamera.VIDEO_MAX_DURATION) {
                new Handler().postDelayed(() ->
                                showSnack(root, getString(com.dalnotec.R.string.Video_limited_time)),
                        250);
                return null;
            } else {
                // Accepted videos are copied with copyToExtSCGallery instead of being stored
                // through cache.put.
                cache.copyToExtSCGallery(f, attachment.getKey());
            }
        } else {
            if (attachment.isImage()) {
                // Without a MediaStore thumbnail, the file is decoded and center-cropped to
                // 400x300; imageHelper.rotateBitmap then adjusts the thumbnail using the source
                // file before it is cached.
                if (bitmap == null) {
                    Bitmap b = imageHelper.decodeFile(f);
                    if (b != null) {
                        bitmap = ThumbnailUtils.extractThumbnail(b, 400, 300);
                    }
                }

                if (bitmap != null) {
                    Bitmap correctBmp = imageHelper.rotateBitmap(bitmap, f);
                    cache.putThumb(attachment.getKey(), correctBmp);
                }

            }
            // Files that are neither video nor image are cached too, just without a thumbnail.
            cache.put(attachment.getKey(), f);
        }

        return attachment;
    }

    /**
     * Canonical paths resolve ".." and symbolic links. The base gets a trailing separator, so for
     * base "/data/cache" a target "/data/cache2/x" fails, while "/data/cache/x" passes.
     */
    private static boolean isInsideFolder(File file, String folder) throws IOException {
        String base = new File(folder).getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Reads the duration metadata in milliseconds and divides with integer division, so 90500 ms
     * becomes 90 seconds; any failure leaves the result at 0.
     */
    private int getVideoDuration(File file) {
        int timeInMillisec = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            timeInMillisec = Integer.parseInt(time);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The retriever is released in finally, whether or not reading succeeded.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return timeInMillisec / 1000;
    }

    @Override
    public void onItemRenameClick(int position) {
        showChangeNameDialog(position);
    }

    @Override
    public void onItemEditClick(int position) {
        // The position is kept so the editor's result can update this same item.
        editPosition = position;
        String attachmentPath = adapter.getItem(position).getFileName();
        Intent intent = new Intent(getActivity(), EditPhotoActivity.class);
        intent.putExtra("EXTRA_IMAGE_PATH", attachmentPath);
        getActivity().startActivityForResult(intent, REQUEST_CODE_EDIT_IMAGE);
    }

    @Override
    public void onItemVideoClick(int position) {
        // The player is started without a result, so the stored position is not read back for
        // videos.
        editPosition = position;
        String attachmentCachPath = adapter.getItem(position).getPath();
        Intent intent = new Intent(activity, SCUIVideoPlayerActivity.class);
        intent.putExtra("EXTRA_VIDEO_PATH", attachmentCachPath);
        getActivity().startActivity(intent);
    }

    @Override
    public void onItemRemoveClick(int position) {
        // After removal, the mirror list and the Next button are refreshed from the adapter.
        adapter.removeItem(position);
        attachments = adapter.getData();
        setNextButtonState();
    }

    private void showChangeNameDialog(final int position) {
        // The extension is split off and kept during editing: "photo.jpg" gives ext ".jpg" and the
        // field "photo", and typing "site" saves "site.jpg".
        final String description = adapter.getItem(position).getDescription();
        // names without an extension have nothing to keep
        final int extIndex = description.lastIndexOf(".");
        final String ext = extIndex >= 0 ? description.substring(extIndex) : "";

        final View editTextView = getLayoutInflater().inflate(com.dalnotec.R.layout.edit_text_view, null);
        final EditText editText = editTextView.findViewById(com.dalnotec.R.id.editText);
        final TextView errorMsg = editTextView.findViewById(com.dalnotec.R.id.error_text);
        // The error text lists the restricted characters separated by spaces; it stays hidden
        // until the watcher finds one of them.
        errorMsg.setText(getString(com.dalnotec.R.string.filename_restricted_chars, TextUtils.join(" ", fileNameRestrictedChars)));
        editText.setText(description.replace(ext, ""));
        editText.selectAll();
        SpannableStringBuilder str = HtmlUtils.convertToStyledText("<font color='#4A8C2C'>" + getString(com.dalnotec.R.string.Attachment_name) + "</font>");
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), com.dalnotec.R.style.SC_AlertDialog)
                .setTitle(str)
                .setView(editTextView)
                .setMessage(com.dalnotec.R.string.Enter_new_attachment_name)
                .setPositiveButton(com.dalnotec.R.string.OK, (dialog, which) -> {
                    String newDescription = editText.getText().toString();
                    // Input made only of spaces, or the unchanged base name, leaves the attachment
                    // as it is.
                    if (!newDescription.replaceAll(" ", "").trim().equals("")) {
                        if (!newDescription.equals(description.replace(ext, ""))) {
                            adapter.changeName(position, newDescription + ext);
                            attachments = adapter.getData();
                        }
                    }
                })
                .setNegativeButton(com.dalnotec.R.string.CANCEL, (dialog, which) -> dialog.dismiss())
                .create();

        // The keyboard is shown as soon as the dialog opens, so the preselected name can be typed
        // over at once.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        alertDialog.show();
        // The watcher is added after show() because getButton returns null until the dialog is
        // shown.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (containsRestrictedChars(editable.toString())) {
                    errorMsg.setVisibility(View.VISIBLE);
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                } else {
                    errorMsg.setVisibility(View.GONE);
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                }
            }
        });

    }

    /**
     * Returns true as soon as any restricted character appears anywhere in the text.
     */
    private Boolean containsRestrictedChars(String text) {
        for (String ch : fileNameRestrictedChars) {
            if (text.contains(ch)) {
                return true;
            }
        }
        return false;
    }

}
