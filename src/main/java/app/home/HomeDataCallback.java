/*
 * Fills one of three home screen sections from a list of StkResBean, chosen by type: the banner, a
 * six-picture grid, or a five-item list. Each branch first checks success, null and a minimum
 * size, and leaves the views unchanged if a check fails. The grid and list branches also append
 * every item's URL to the fragment's URL list.
 */
package app.home;

import com.bumptech.glide.Glide;

import flc.ast.R;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.fragment.HomeFragment;

import java.util.List;

import stark.common.bean.StkResBean;
import util.RandomUtil;

public final class HomeDataCallback implements callback.ResultCallback {
    public final HomeFragment fragment;
    /**
     * 0 selects the banner, 1 the six-picture grid, and any other value the five-item list.
     */
    public final int type;

    public HomeDataCallback(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean success, String msg, Object result) {
        switch(type) {
            case 0: {
                // The result is treated as a StkResBean list. A failed call, a null result or an
                // empty list leaves the banner unset.
                List<StkResBean> list = (List<StkResBean>) result;
                if (success && list != null && list.size() != 0) {
                    MyBannerAdapter adapter = new MyBannerAdapter(fragment.mContext, list);
                    fragment.mDataBinding.banner.setAdapter(adapter);

                    fragment.mDataBinding.banner.setBannerGalleryEffect(0, 0, 0, 1.0f);
                    // The click listener is built from the same list that feeds the adapter, so
                    // clicks refer to the items shown.
                    fragment.mDataBinding.banner.setOnBannerListener(new app.holder.CallbackHolder(8, this, list));
                    fragment.mDataBinding.banner.isAutoLoop(true);
                    fragment.mDataBinding.banner.start();
                }
                break;
            }
            case 1: {
                List<StkResBean> list = (List<StkResBean>) result;
                // At least six items are needed because ivPic1 to ivPic6 read indices 0 to 5. With
                // five or fewer items, no image loads and no URL is added.
                if (success && list != null && list.size() >= 6) {
                    Glide.with(fragment.mContext).load(list.get(0).getThumbUrl()).into(fragment.mDataBinding.ivPic1);
                    Glide.with(fragment.mContext).load(list.get(1).getThumbUrl()).into(fragment.mDataBinding.ivPic2);
                    Glide.with(fragment.mContext).load(list.get(2).getThumbUrl()).into(fragment.mDataBinding.ivPic3);
                    Glide.with(fragment.mContext).load(list.get(3).getThumbUrl()).into(fragment.mDataBinding.ivPic4);
                    Glide.with(fragment.mContext).load(list.get(4).getThumbUrl()).into(fragment.mDataBinding.ivPic5);
                    Glide.with(fragment.mContext).load(list.get(5).getThumbUrl()).into(fragment.mDataBinding.ivPic6);
                    // URLs of all items are appended, including any past the sixth. Nothing here
                    // clears the list first, so a second call appends again.
                    for (StkResBean bean : list) {
                        HomeFragment.getUrlList(fragment).add(bean.getUrl());
                    }
                }
                break;
            }
            default: {
                List<StkResBean> list = (List<StkResBean>) result;
                // At least five items are needed for indices 0 to 4. For example, a list of four
                // leaves every item view unchanged.
                if (success && list != null && list.size() >= 5) {
                    Glide.with(fragment.mContext).load(list.get(0).getThumbUrl()).into(fragment.mDataBinding.ivItem1);
                    Glide.with(fragment.mContext).load(list.get(1).getThumbUrl()).into(fragment.mDataBinding.ivItem2);
                    Glide.with(fragment.mContext).load(list.get(2).getThumbUrl()).into(fragment.mDataBinding.ivItem3);
                    Glide.with(fragment.mContext).load(list.get(3).getThumbUrl()).into(fragment.mDataBinding.ivItem4);
                    Glide.with(fragment.mContext).load(list.get(4).getThumbUrl()).into(fragment.mDataBinding.ivItem5);

                    fragment.mDataBinding.tvName1.setText(list.get(0).getName());
                    fragment.mDataBinding.tvName2.setText(list.get(1).getName());
                    fragment.mDataBinding.tvName3.setText(list.get(2).getName());
                    fragment.mDataBinding.tvName4.setText(list.get(3).getName());
                    fragment.mDataBinding.tvName5.setText(list.get(4).getName());

                    // Play counts are not taken from the bean. A new RandomUtil number is drawn
                    // for each row on every call and inserted into the play_count format string.
                    fragment.mDataBinding.tvNum1.setText(String.format(fragment.getString(R.string.play_count), "" + RandomUtil.randomNumber()));
                    fragment.mDataBinding.tvNum2.setText(String.format(fragment.getString(R.string.play_count), "" + RandomUtil.randomNumber()));
                    fragment.mDataBinding.tvNum3.setText(String.format(fragment.getString(R.string.play_count), "" + RandomUtil.randomNumber()));
                    fragment.mDataBinding.tvNum4.setText(String.format(fragment.getString(R.string.play_count), "" + RandomUtil.randomNumber()));
                    fragment.mDataBinding.tvNum5.setText(String.format(fragment.getString(R.string.play_count), "" + RandomUtil.randomNumber()));
                    // As in the grid branch, every URL is appended, not only the first five.
                    for (StkResBean bean : list) {
                        HomeFragment.getUrlList(fragment).add(bean.getUrl());
                    }
                }
                break;
            }
        }
    }
}
