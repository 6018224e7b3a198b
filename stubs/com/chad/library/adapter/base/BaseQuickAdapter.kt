// Stand-in for the adapter library's quick adapter.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(private val layoutResId: Int) : RecyclerView.Adapter() {
    private var data = listOf<T>()
    private var listener: OnItemClickListener? = null

    protected abstract fun convert(holder: VH, item: T)

    fun setList(list: List<T>) {
        data = list.toList()
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = data[position]

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Inflates every item into the list anew on each change, unlike the library, which binds
     * recycled holders.
     */
    @Suppress("UNCHECKED_CAST")
    override fun notifyDataSetChanged() {
        val parent = recyclerView ?: return
        parent.removeAllViews()
        data.forEachIndexed { position, item ->
            val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            convert(BaseViewHolder(view) as VH, item)
            view.setOnClickListener { listener?.onItemClick(this, it, position) }
            parent.addView(view)
        }
    }
}
