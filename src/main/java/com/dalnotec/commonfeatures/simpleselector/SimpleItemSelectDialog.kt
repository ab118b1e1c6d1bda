/*
 * A bottom sheet that lets the user pick one item, or several, from the list in its
 * SimpleSelectorParams, and returns the choice through the fragment result API. show() stores the
 * params in the fragment arguments. onCreateView turns them into selectable wrappers, hands those
 * to the adapter and sizes the sheet once layout is done. In single mode, a tap on an item posts
 * that item and dismisses the sheet. In multiselect mode, the toggle checkbox and label drive the
 * adapter, and Apply posts a SimpleSelectorResult. Callers receive either result by registering
 * onSimpleItemSelect or onSimpleItemMultiselect under the same request key. While the dialog is
 * attached on API 31+, the host window is blurred.
 */
package com.dalnotec.commonfeatures.simpleselector

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnotec.commonfeatures.R
import com.dalnotec.commonfeatures.databinding.ScfeaturesFragmentSimpleItemSelectorBinding
import com.dalnotec.commonfeatures.simpleselector.adapter.SimpleItemListAdapter
import com.dalnotec.commonfeatures.simpleselector.adapter.SimpleSelectorDividerItemDecoration
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItem
import com.dalnotec.commonfeatures.simpleselector.model.SimpleItemWrapper
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorParams
import com.dalnotec.commonfeatures.simpleselector.model.SimpleSelectorResult
import com.dalnotec.platformtoolskit.extensions.getParcelableArg
import com.dalnotec.platformtoolskit.extensions.getValueNonNull
import com.dalnotec.uikit.extensions.viewLifecycleAware
import kotlinx.coroutines.launch

/**
 * The default order puts selected items first, because their !isSelected is false, which sorts
 * before true, and then sorts by lowercase title; a selected "b" comes before an unselected "A".
 */
class SimpleItemSelectDialog(
    private val comparator: Comparator<SimpleItemWrapper> = compareBy(
        { !it.isSelected },
        { it.title.lowercase() }
    )
) : BottomSheetDialogFragment() {

    companion object {

        /**
         * This share of the screen height caps the sheet; on a 2000 px tall screen the cap is 1860
         * px.
         */
        private const val MAX_DIALOG_HEIGHT_PERCENT = 0.93f
        private const val BLUR_RADIUS = 25f
        private const val ARGS = "CommonItemSelectDialog.ARGS"
        private const val RESULT_KEY = "CommonItemSelectDialog.RESULT_KEY"
        /**
         * This key is used whenever params.requestKey is null, both for posting a result and as
         * the default for the two listener helpers.
         */
        private const val DEFAULT_REQUEST_KEY = "CommonItemSelectDialog.REQUEST_KEY"

        fun show(
            fragmentManager: FragmentManager,
            params: SimpleSelectorParams,
            isCancelable: Boolean = true,
            comparator: Comparator<SimpleItemWrapper> = compareBy(
                { !it.isSelected },
                { it.title.lowercase() }
            )
        ): SimpleItemSelectDialog {
            val dialog = SimpleItemSelectDialog(comparator)
            dialog.isCancelable = isCancelable
            // The params go into the arguments so that the lazy params property can read them back
            // once the fragment is running.
            dialog.arguments = bundleOf(ARGS to params)
            dialog.show(fragmentManager, SimpleItemSelectDialog::class.simpleName)
            return dialog
        }

        /**
         * The action runs only when the lookup under RESULT_KEY returns a non-null SimpleItem, so
         * a multiselect result posted to the same key is ignored here.
         */
        fun Fragment.onSimpleItemSelect(requestKey: String = DEFAULT_REQUEST_KEY, action: (String, SimpleItem) -> Unit) {
            setFragmentResultListener(requestKey) { _, bundle ->
                bundle.getParcelableArg(RESULT_KEY, SimpleItem::class.java)?.let { action(requestKey, it) }
            }
        }

        /**
         * This listener and onSimpleItemSelect register under one request key, so a fragment
         * should use one of them per key.
         */
        fun Fragment.onSimpleItemMultiselect(requestKey: String = DEFAULT_REQUEST_KEY, action: (String, SimpleSelectorResult) -> Unit) {
            setFragmentResultListener(requestKey) { _, bundle ->
                bundle.getParcelableArg(RESULT_KEY, SimpleSelectorResult::class.java)?.let { action(requestKey, it) }
            }
        }
    }

    // This is resolved on first access, which happens in onCreateView, after the arguments have
    // been set by show().
    internal val params by lazy { getValueNonNull<SimpleSelectorParams>(ARGS).value }
    internal lateinit var binding: ScfeaturesFragmentSimpleItemSelectorBinding
    internal val itemListAdapter by viewLifecycleAware {
        if (params.allowMultiselect)
            // The callback keeps the header in step with the adapter: the tri-state is 0 for none,
            // 1 for all and 2 for partial. For example, 3 of 5 selected gives 2, and 0 of 0
            // matches the first branch and gives 0.
            SimpleItemListAdapter(Gravity.START, comparator, true) { selectedCount, checkBoxesCount ->
                binding.tvToggle.text = getString(R.string.scfeatures_action__out_of, selectedCount, checkBoxesCount)
                binding.chkToggle.setCheckedState(
                    when (selectedCount) {
                        0 -> 0
                        checkBoxesCount -> 1
                        else -> 2
                    }
                )
            }
        else
            SimpleItemListAdapter(params.gravity, comparator, false, {
                // The tapped item itself is posted under RESULT_KEY, which is the form
                // onSimpleItemSelect reads back.
                setFragmentResult(params.requestKey ?: DEFAULT_REQUEST_KEY, bundleOf(RESULT_KEY to it))
                dismiss()
            })
    }
    // This holds the full, unfiltered list; every search filters from it, so clearing the query
    // restores all items.
    internal lateinit var originalList: List<SimpleItemWrapper>

    override fun getTheme() = R.style.Scfeatures_BottomSheetDialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // RenderEffect exists only from API 31, so older devices show the sheet without blur;
        // onDetach removes the effect again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffect.createBlurEffect(BLUR_RADIUS, BLUR_RADIUS, Shader.TileMode.MIRROR)
                .let {
                    activity?.window?.decorView?.rootView?.setRenderEffect(it)
                }
        }
    }

    override fun onDetach() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            activity?.window?.decorView?.rootView?.setRenderEffect(null)
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScfeaturesFragmentSimpleItemSelectorBinding.inflate(LayoutInflater.from(context))
        binding.apply {
            tvTitle.text = params.title
            params.iconResId?.let { tvTitle.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0) }
            tvTitle.setOnClickListener { dismiss() }

            // The header's starting state comes from the params counts, before the adapter has
            // reported anything through its callback.
            val selectedCount = params.selectedItemList.size
            val checkBoxesCount = params.itemList.size
            tvToggle.text = getString(R.string.scfeatures_action__out_of, selectedCount, checkBoxesCount)
            chkToggle.setCheckedState(
                when (selectedCount) {
                    0 -> 0
                    checkBoxesCount -> 1
                    else -> 2
                }
            )
            chkToggle.setOnClickListener { itemListAdapter.toggle() }
            tvToggle.setOnClickListener { itemListAdapter.toggle() }
            // When no preselection is given, every item starts selected; otherwise an item is
            // selected only if it is equal to an entry in selectedItemList.
            originalList = params.itemList.map { item ->
                if (params.selectedItemList.isEmpty())
                    item.map(requireContext()).copy(
                        isSelected = true
                    )
                else
                    item.map(requireContext()).copy(
                        isSelected = params.selectedItemList.contains(item)
                    )
            }
            itemListAdapter.submitList(originalList)
            rv.apply {
                adapter = itemListAdapter
                addItemDecoration(
                    SimpleSelectorDividerItemDecoration(
                        requireContext(),
                        R.color.scuikit_divider_color,
                        R.dimen.scuikit_divider_height,
                        if (params.allowMultiselect) R.dimen.scuikit_margin_default_smallest else R.dimen.scuikit_divider_height,
                        isLastItemDecorated = false
                    )
                )
                // Fit the bottom sheet to its content, capped at a share of the screen height
                post {
                    // The height adds search view and margins, title and list: for example
                    // 48+8+8+56+600 = 720 px, which stays under a cap of 1860; a 3000 px list
                    // would be cut to 1860.
                    val rootHeight = (
                        (if (params.canSearch) {
                            searchView.height + ((searchView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((searchView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                        } else 0)
                            + binding.layTitle.height
                            + binding.rv.height
                        ).coerceAtMost((resources.displayMetrics.heightPixels * MAX_DIALOG_HEIGHT_PERCENT).toInt())
                    // A height of 0 means nothing was measured yet, so the sheet keeps its default
                    // size.
                    if (rootHeight != 0) {
                        dialog?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                            sheet.layoutParams?.height = rootHeight
                            // Setting the peek height to the same value as the height makes the
                            // sheet open at its full computed size rather than half-collapsed.
                            BottomSheetBehavior.from(sheet).peekHeight = rootHeight
                            view?.requestLayout()
                        }
                    }
                }
            }
            searchView.apply {
                isVisible = params.canSearch
                if (params.canSearch) {
                    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?) = true
                        // The list is filtered on every keystroke, so there is no need to submit
                        // the query.
                        override fun onQueryTextChange(newText: String): Boolean {
                            filter(newText)
                            return true
                        }
                    })
                }
            }
            tvToggle.isVisible = params.allowMultiselect
            chkToggle.isVisible = params.allowMultiselect
            btnApply.isVisible = params.allowMultiselect
            if (params.allowMultiselect) {
                btnApply.setOnClickListener {
                    // The result carries the adapter's current selection and whether it covers all
                    // items, read at the moment Apply is tapped.
                    val result = SimpleSelectorResult(
                        itemListAdapter.getSelectedList(),
                        itemListAdapter.isAllItemsSelected()
                    )
                    setFragmentResult(params.requestKey ?: DEFAULT_REQUEST_KEY, bundleOf(RESULT_KEY to result))
                    dismiss()
                }
            }
        }
        return binding.root
    }

    // The match is a case-insensitive substring test against the title; an empty query matches
    // every item and so restores the full list.
    private fun filter(search: String) {
        lifecycleScope.launch {
            itemListAdapter.submitList(originalList.filter { it.title.contains(search, ignoreCase = true) })
        }
    }
}
