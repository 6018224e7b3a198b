/*
 * Binds each MyTempBean into an item_temp row and shows only tempImgOn; the class is open so that
 * Temp2Adapter can extend it.
 */
package flc.ast.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import flc.ast.R
import flc.ast.bean.MyTempBean

open class TempAdapter : BaseQuickAdapter<MyTempBean, BaseViewHolder>(R.layout.item_temp) {
    override fun convert(holder: BaseViewHolder, item: MyTempBean) {
        holder.setImageResource(R.id.ivTemp, item.tempImgOn)
    }
}
