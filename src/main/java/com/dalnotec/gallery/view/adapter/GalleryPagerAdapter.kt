/*
 * Backs a photo ViewPager: each page is a GalleryPhotoFragment built from the photo at the same
 * list position.
 */
package com.dalnotec.gallery.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.dalnotec.gallery.model.GalleryPhoto
import com.dalnotec.gallery.view.fragment.GalleryPhotoFragment

/**
 * The [FragmentStatePagerAdapter] is use for swipe between photos
 */
class GalleryPagerAdapter(fm: FragmentManager, private val photos: List<GalleryPhoto>) :
    FragmentStatePagerAdapter(fm) {

    /**
     * The pager asks only for positions below getCount, so photos[position] stays in range.
     */
    override fun getItem(position: Int): Fragment = GalleryPhotoFragment.newInstance(photos[position])

    override fun getCount() = photos.count()
}
