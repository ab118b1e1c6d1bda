/*
 * Shows a single gallery photo: newInstance stores the photo in the fragment arguments, and
 * onCreateView inflates the data-binding layout and hands it that photo.
 */
package com.dalnotec.gallery.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dalnotec.R
import com.dalnotec.databinding.FragmentGalleryPhotoBinding
import com.dalnotec.gallery.model.GalleryPhoto

/**
 * The [GalleryPhotoFragment] shows the photo passed to it as the extra PHOTO.
 */
class GalleryPhotoFragment : Fragment() {

    companion object {
        private const val EXTRA_PHOTO = "extra_photo"

        /**
         * Use this rather than the constructor, because the system recreates fragments with the
         * empty constructor and restores only their arguments.
         */
        fun newInstance(photo: GalleryPhoto): GalleryPhotoFragment {
            val bundle = Bundle().apply {
                putParcelable(EXTRA_PHOTO, photo)
            }
            return GalleryPhotoFragment().apply { arguments = bundle }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentGalleryPhotoBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_gallery_photo, container, false
        )
        // A fragment without arguments binds null instead of failing.
        binding.photo = arguments?.get(EXTRA_PHOTO) as GalleryPhoto?
        return binding.root
    }
}
