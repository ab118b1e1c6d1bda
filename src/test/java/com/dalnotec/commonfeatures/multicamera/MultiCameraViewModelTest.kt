/*
 * Checks MultiCameraViewModel's slot rule with two slots. updateThumbnails is called, the main
 * looper is idled so queued updates reach stateValue, and then the slots, uris and button flags
 * are read back.
 */
package com.dalnotec.commonfeatures.multicamera

import android.net.Uri
import android.os.Looper
import com.dalnotec.commonfeatures.multicamera.model.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The multi-camera screen's slot rule: photos fill the empty slots in order, one past the last
 * slot is dropped, and a full screen disables taking photos.
 */
@RunWith(RobolectricTestRunner::class)
class MultiCameraViewModelTest {

    @Test
    fun photosFillSlotsInOrderAndStopWhenFull() {
        val viewModel = MultiCameraViewModel(maxPhotoCount = 2)
        val first = Uri.parse("file:///cache/IMG_1.jpg")
        val second = Uri.parse("file:///cache/IMG_2.jpg")

        viewModel.updateThumbnails(first)
        // Without idling, stateValue could still hold the state from before the call.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Photo.Image(first), Photo.Empty), viewModel.stateValue.imagesList)
        assertTrue(viewModel.stateValue.isTakePhotoBtnEnabled)

        viewModel.updateThumbnails(second)
        // This is a third photo against maxPhotoCount = 2; the uris check below shows it is
        // dropped.
        viewModel.updateThumbnails(Uri.parse("file:///cache/IMG_3.jpg"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(first, second), viewModel.uris)
        // Positions are zero-based, so 1 is the second slot.
        assertEquals(1, viewModel.stateValue.currentImagePosition)
        assertTrue(viewModel.stateValue.isNextEnabled)
        assertFalse(viewModel.stateValue.isTakePhotoBtnEnabled)
    }
}
