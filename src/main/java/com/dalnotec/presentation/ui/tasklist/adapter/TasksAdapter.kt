/*
 * Shows TaskModel rows in a RecyclerView. onCreateViewHolder builds each TaskListItemView in code
 * instead of inflating a layout, and TaskViewHolder.bind copies six TaskModel fields onto the
 * view's properties. ListAdapter diffs each submitted list against the previous one with
 * DIFF_CALLBACK, matching rows by id and rebinding only those whose models are unequal.
 */
package com.dalnotec.presentation.ui.tasklist.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalnotec.presentation.ui.custom.TaskListItemView
import com.dalnotec.scsdk.domain.models.tasklist.TaskModel

/**
 * The tasks of a work order's checklists, one TaskListItemView a row.
 */
class TasksAdapter : ListAdapter<TaskModel, TasksAdapter.TaskViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val view = TaskListItemView(parent.context).apply {
            // The view is created with no parent, so it gets RecyclerView layout params here: full
            // width, with its height set by its content.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return TaskViewHolder(view)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class TaskViewHolder(private val view: TaskListItemView) : RecyclerView.ViewHolder(view) {

        fun bind(item: TaskModel) = with(view) {
            taskName = item.taskName
            taskType = item.taskType
            count = item.count
            hasAssetTag = item.isAssetTag
            isConfirmed = item.isConfirmed
            isInProgress = item.isInProgress
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TaskModel>() {
            override fun areItemsTheSame(oldItem: TaskModel, newItem: TaskModel) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: TaskModel, newItem: TaskModel) = oldItem == newItem
        }
    }
}
