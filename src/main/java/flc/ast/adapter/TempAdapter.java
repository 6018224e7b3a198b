package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.MyTempBean;

public class TempAdapter extends BaseQuickAdapter<MyTempBean, BaseViewHolder> {
    public TempAdapter() {
        this(R.layout.item_temp);
    }

    protected TempAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyTempBean item) {
        holder.setImageResource(R.id.ivTemp, item.getTempImgOn());
    }
}
