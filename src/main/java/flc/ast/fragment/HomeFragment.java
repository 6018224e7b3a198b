package flc.ast.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.home.HomeDataCallback;

import flc.ast.R;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * Asks for the banner, six pictures and five items in that order, and the answers come in that order, so
 * urlList holds the pictures' urls, then the items'.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    private final List<String> urlList = new ArrayList<>();
    private List<View> clickable;

    public static List<String> getUrlList(HomeFragment fragment) {
        return fragment.urlList;
    }

    public static void openUrl(HomeFragment fragment, String url) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        FragmentHomeBinding b = mDataBinding;
        clickable = Arrays.asList(b.ivPic1, b.ivPic2, b.ivPic3, b.ivPic4, b.ivPic5, b.ivPic6,
                b.ivItem1, b.ivItem2, b.ivItem3, b.ivItem4, b.ivItem5);
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        String[] tags = {"banner", "picture", "item"};
        int[] sizes = {10, 6, 5};
        for (int type = 0; type < 3; type++) {
            StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/" + tags[type],
                    StkResApi.createParamMap(1, sizes[type]), false, new HomeDataCallback(this, type));
        }
    }

    @Override
    public void onClickCallback(View view) {
        int index = clickable.indexOf(view);
        if (index < urlList.size()) {
            openUrl(this, urlList.get(index));
        }
    }
}
