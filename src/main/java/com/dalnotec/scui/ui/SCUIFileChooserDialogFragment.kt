package com.dalnotec.scui.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.scui.adapters.SCUIFileListAdapter
import java.io.File

/**
 * Lists a directory (folders first); tapping a folder opens it, ".." goes up, and tapping a file
 * hands its path to the listener and closes the dialog.
 */
class SCUIFileChooserDialogFragment : DialogFragment() {

    enum class ChooserType { FILE_CHOOSER }

    interface OnChooseFileListener {
        fun onChooseFile(path: String)
    }

    private var listener: OnChooseFileListener? = null
    private var directory: File = File("/")
    private var styleResId = 0
    private var list: RecyclerView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.let {
            it.getString(KEY_DIRECTORY)?.let { path -> directory = File(path) }
            styleResId = it.getInt(KEY_STYLE, styleResId)
        }
        if (listener == null) listener = parentFragment as? OnChooseFileListener ?: activity as? OnChooseFileListener
        val recycler = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
        list = recycler
        show(directory)
        return AlertDialog.Builder(requireContext(), styleResId).setView(recycler).create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_DIRECTORY, directory.path)
        outState.putInt(KEY_STYLE, styleResId)
    }

    private fun show(dir: File) {
        directory = dir
        val folderIcon = ColorDrawable(Color.parseColor("#FFFFB300"))
        val fileIcon = ColorDrawable(Color.parseColor("#FF90A4AE"))
        val items = mutableListOf<SCUIFileListAdapter.FileItem>()
        dir.parentFile?.let { items.add(SCUIFileListAdapter.FileItem(File(dir, PARENT).path, folderIcon)) }
        dir.listFiles().orEmpty()
            .map { SCUIFileListAdapter.FileItem(it.path, if (it.isDirectory) folderIcon else fileIcon) }
            .sortedWith(compareBy<File> { it.isFile }.thenBy { it.name.lowercase() })
            .forEach { items.add(it as SCUIFileListAdapter.FileItem) }
        list?.adapter = SCUIFileListAdapter(items) { item ->
            when {
                item.name == PARENT -> dir.parentFile?.let { show(it) }
                item.isDirectory -> show(item)
                else -> {
                    listener?.onChooseFile(item.path)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    class Builder(private val type: ChooserType, private val listener: OnChooseFileListener) {
        private var style = 0
        private var initialDirectory: File? = null

        fun setStyle(styleResId: Int) = apply { style = styleResId }

        fun setInitialDirectory(directory: File) = apply { initialDirectory = directory }

        fun build(): SCUIFileChooserDialogFragment = SCUIFileChooserDialogFragment().also {
            it.listener = listener
            it.styleResId = style
            initialDirectory?.let { dir -> it.directory = dir }
        }
    }

    private companion object {
        const val PARENT = ".."
        const val KEY_DIRECTORY = "directory"
        const val KEY_STYLE = "style"
    }
}
