// Stand-in for androidx.paging:paging-runtime's PagingDataAdapter (paging-runtime is not served by the
// registry; paging-common is): a RecyclerView adapter that shows PagingData through paging-common's
// PagingDataPresenter, which loads the pages; every change of the presented list redraws the list.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    @Suppress("UNUSED_PARAMETER") diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            notifyDataSetChanged()
        }
    }

    /** Presents this PagingData; suspends until a later one replaces it. */
    suspend fun submitData(pagingData: PagingData<T>) {
        presenter.collectFrom(pagingData)
    }

    /** Reloads from the current paging source. */
    fun refresh() {
        presenter.refresh()
    }

    /** The item at this position (null while not loaded); reading it lets the presenter load more. */
    protected fun getItem(position: Int): T? = presenter[position]

    override fun getItemCount(): Int = presenter.size
}
