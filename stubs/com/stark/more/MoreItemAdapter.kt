// Stand-in for the More screen library's adapter.
package com.stark.more

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.stark.more.entity.MoreItem

class MoreItemAdapter : BaseQuickAdapter<MoreItem, BaseViewHolder>(android.R.layout.simple_list_item_1) {
    override fun convert(holder: BaseViewHolder, item: MoreItem) {
        holder.setText(android.R.id.text1, item.title)
    }
}
