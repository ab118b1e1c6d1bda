/*
 * Shows one tutorial page. newInstance packs an image and a text resource id into the arguments
 * bundle, and onCreateView reads them back into the layout's image and text views. The ids travel
 * in arguments rather than fields because the framework restores arguments when it recreates the
 * fragment.
 */
package com.dalnotec.tutorial.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalnotec.R

class SiteAccessTutorialPageFragment : Fragment() {
    companion object {

        private const val KEY_PAGE_IMAGE = "key_page_image"
        private const val KEY_PAGE_TEXT = "key_page_text"

        fun newInstance(imageId: Int, titleId: Int): SiteAccessTutorialPageFragment {
            val args = Bundle().apply {
                putInt(KEY_PAGE_IMAGE, imageId)
                putInt(KEY_PAGE_TEXT, titleId)
            }

            // The framework recreates fragments through the no-argument constructor, so arguments
            // are the only place these ids survive.
            return SiteAccessTutorialPageFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_site_access_tutorial_page, container, false)

        // Without arguments, the views keep whatever the layout gives them.
        arguments?.run {
            rootView.findViewById<ImageView>(R.id.tutorialImage)?.setImageResource(getInt(KEY_PAGE_IMAGE))
            rootView.findViewById<TextView>(R.id.tutorialText)?.setText(getInt(KEY_PAGE_TEXT))
        }

        return rootView
    }
}
