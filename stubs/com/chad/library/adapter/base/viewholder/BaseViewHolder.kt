// Stand-in for the adapter library's view holder.
package com.chad.library.adapter.base.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Unlike the library's, not a RecyclerView.ViewHolder.
 */
open class BaseViewHolder(@JvmField val itemView: View) {
    fun setImageResource(viewId: Int, resId: Int) = apply { itemView.findViewById<ImageView>(viewId)!!.setImageResource(resId) }

    fun setText(viewId: Int, text: CharSequence) = apply { itemView.findViewById<TextView>(viewId)!!.text = text }
}
