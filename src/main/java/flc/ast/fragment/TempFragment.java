/*
 * Shows three horizontal rows of fixed template entries and opens an editor screen when an entry
 * is tapped. initView builds the three lists and their adapters; initData then fills each adapter
 * from getData. A tap on any row goes to the same item handler, which copies the entry's two image
 * values into static fields of PaletteActivity and then starts that activity. A separate free-draw
 * button starts DrawActivity with no data.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.DrawActivity;
import flc.ast.activity.PaletteActivity;
import flc.ast.adapter.Temp2Adapter;
import flc.ast.adapter.TempAdapter;
import flc.ast.bean.MyTempBean;
import flc.ast.databinding.FragmentTempBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class TempFragment extends BaseNoModelFragment<FragmentTempBinding> {

    /**
     * One adapter per row: row 1 uses TempAdapter, and rows 2 and 3 each have their own
     * Temp2Adapter instance.
     */
    private TempAdapter tempAdapter1;
    private Temp2Adapter tempAdapter2;
    private Temp2Adapter tempAdapter3;

    @Override
    public int getPageType() {
        return 1;
    }
    @Override
    public int onCreate() {
        return R.layout.fragment_temp;
    }

    @Override
    public void initView() {
        // Hooks the fragment's two event containers into the shared event-stat proxy using the
        // host activity.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        // The fragment is the click listener, and onClickCallback matches only the tvFreeDraw id.
        mDataBinding.tvFreeDraw.setOnClickListener(this);

        // Horizontal and not reversed, so entries run left to right in list order.
        mDataBinding.rvTemp1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        tempAdapter1 = new TempAdapter();
        mDataBinding.rvTemp1.setAdapter(tempAdapter1);
        // All three adapters share this fragment as item-click listener, so onItemClickCallback
        // tells the rows apart only by the adapter it is handed.
        tempAdapter1.setOnItemClickListener(this);

        mDataBinding.rvTemp2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        tempAdapter2 = new Temp2Adapter();
        mDataBinding.rvTemp2.setAdapter(tempAdapter2);
        tempAdapter2.setOnItemClickListener(this);

        mDataBinding.rvTemp3.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        tempAdapter3 = new Temp2Adapter();
        mDataBinding.rvTemp3.setAdapter(tempAdapter3);
        tempAdapter3.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // getData dereferences the three adapters, so initView must already have created them.
        getData();
    }

    /**
     * Builds three hard-coded lists of value pairs and hands each one to its adapter; rows 1, 2
     * and 3 get 24, 18 and 18 entries. Each setList call replaces that adapter's data, so calling
     * this again resets the rows rather than appending to them.
     */
    private void getData() {
        List<MyTempBean> list1 = new ArrayList<>();
        list1.add(new MyTempBean(2131231734, 2131231697));
        list1.add(new MyTempBean(2131231735, 2131231698));
        list1.add(new MyTempBean(2131231736, 2131231699));
        list1.add(new MyTempBean(2131231737, 2131231700));
        list1.add(new MyTempBean(2131231738, 2131231701));
        list1.add(new MyTempBean(2131231739, 2131231702));
        list1.add(new MyTempBean(2131231740, 2131231703));
        list1.add(new MyTempBean(2131231741, 2131231704));
        list1.add(new MyTempBean(2131231742, 2131231705));
        list1.add(new MyTempBean(2131231743, 2131231706));
        list1.add(new MyTempBean(2131231744, 2131231707));
        list1.add(new MyTempBean(2131231745, 2131231708));
        list1.add(new MyTempBean(2131231746, 2131231709));
        list1.add(new MyTempBean(2131231747, 2131231710));
        list1.add(new MyTempBean(2131231748, 2131231711));
        list1.add(new MyTempBean(2131231749, 2131231712));
        list1.add(new MyTempBean(2131231750, 2131231713));
        list1.add(new MyTempBean(2131231751, 2131231714));
        list1.add(new MyTempBean(2131231752, 2131231715));
        list1.add(new MyTempBean(2131231753, 2131231716));
        list1.add(new MyTempBean(2131231754, 2131231717));
        list1.add(new MyTempBean(2131231755, 2131231718));
        list1.add(new MyTempBean(2131231756, 2131231719));
        list1.add(new MyTempBean(2131231757, 2131231720));
        // Entries are displayed in the order they are added here.
        tempAdapter1.setList(list1);
        List<MyTempBean> list2 = new ArrayList<>();
        list2.add(new MyTempBean(2131231072, 2131231028));
        list2.add(new MyTempBean(2131231073, 2131231030));
        list2.add(new MyTempBean(2131231074, 2131231031));
        list2.add(new MyTempBean(2131231075, 2131231032));
        list2.add(new MyTempBean(2131231076, 2131231033));
        list2.add(new MyTempBean(2131231077, 2131231034));
        list2.add(new MyTempBean(2131231078, 2131231035));
        list2.add(new MyTempBean(2131231079, 2131231036));
        list2.add(new MyTempBean(2131231080, 2131231042));
        list2.add(new MyTempBean(2131231081, 2131231043));
        list2.add(new MyTempBean(2131231082, 2131231044));
        list2.add(new MyTempBean(2131231083, 2131231045));
        list2.add(new MyTempBean(2131231084, 2131231046));
        list2.add(new MyTempBean(2131231085, 2131231047));
        list2.add(new MyTempBean(2131231086, 2131231048));
        list2.add(new MyTempBean(2131231087, 2131231049));
        list2.add(new MyTempBean(2131231088, 2131231050));
        list2.add(new MyTempBean(2131231089, 2131231052));
        tempAdapter2.setList(list2);
        List<MyTempBean> list3 = new ArrayList<>();
        // The first values here are not added in ascending order, and the row shows them in
        // exactly this order.
        list3.add(new MyTempBean(2131231657, 2131231637));
        list3.add(new MyTempBean(2131231667, 2131231647));
        list3.add(new MyTempBean(2131231668, 2131231648));
        list3.add(new MyTempBean(2131231669, 2131231649));
        list3.add(new MyTempBean(2131231670, 2131231650));
        list3.add(new MyTempBean(2131231671, 2131231651));
        list3.add(new MyTempBean(2131231672, 2131231652));
        list3.add(new MyTempBean(2131231673, 2131231653));
        list3.add(new MyTempBean(2131231674, 2131231654));
        list3.add(new MyTempBean(2131231658, 2131231638));
        list3.add(new MyTempBean(2131231659, 2131231639));
        list3.add(new MyTempBean(2131231660, 2131231640));
        list3.add(new MyTempBean(2131231661, 2131231641));
        list3.add(new MyTempBean(2131231662, 2131231642));
        list3.add(new MyTempBean(2131231663, 2131231643));
        list3.add(new MyTempBean(2131231664, 2131231644));
        list3.add(new MyTempBean(2131231665, 2131231645));
        list3.add(new MyTempBean(2131231666, 2131231646));
        tempAdapter3.setList(list3);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvFreeDraw) {
            // Opens the drawing screen without passing any template.
            startActivity(DrawActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast works for every row, because each of the three lists holds only MyTempBean
        // entries.
        MyTempBean myTempBean = (MyTempBean) adapter.getItem(position);
        // The values are handed over through static fields set before the launch, so
        // PaletteActivity can read them when it starts. They stay set until the next tap
        // overwrites them.
        PaletteActivity.tempImgOn = myTempBean.getTempImgOn();
        PaletteActivity.tempImgOff = myTempBean.tempImgOff;
        startActivity(PaletteActivity.class);
    }

}
