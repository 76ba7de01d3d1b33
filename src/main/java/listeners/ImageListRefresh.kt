/*
 * launch and start are interchangeable: each redraws every row at once, with no per-item change
 * information passed along.
 */
package listeners

/**
 * The image list's refresh, under the names the category screens' image delete buttons call
 * (CategoryClickListener and EditCategoryClickListener, code 9): a renamed RecyclerView.Adapter
 * member, the adapter's only argument-free call, notifyDataSetChanged.
 */
fun MultiTypeAdapter.launch() = notifyDataSetChanged()

fun MultiTypeAdapter.start() = notifyDataSetChanged()
