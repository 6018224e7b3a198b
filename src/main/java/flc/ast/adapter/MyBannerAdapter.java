package flc.ast.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;

import java.util.List;

import stark.common.bean.StkResBean;

public class MyBannerAdapter extends BannerImageAdapter<StkResBean> {
    private final Context context;

    public MyBannerAdapter(Context context, List<StkResBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public void onBindView(ImageView imageView, StkResBean data, int position, int size) {
        Glide.with(context).load(data.getThumbUrl()).into(imageView);
    }
}
