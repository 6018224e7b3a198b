// Stand-in for the stark framework's fragment base; it binds DB's public fields to the views of those ids.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;

public abstract class BaseNoModelFragment<DB> extends Fragment implements View.OnClickListener, OnItemClickListener {
    public Activity mActivity;
    public Context mContext;
    public DB mDataBinding;
    private ProgressDialog dialog;

    public abstract int getPageType();

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public abstract void onClickCallback(View view);

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @SuppressWarnings("unchecked")
    static <DB> DB bind(Object owner, View view) {
        try {
            Class<?> type = (Class<?>) ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Object binding = type.getConstructor().newInstance();
            for (Field field : type.getFields()) {
                String pkg = view.getContext().getPackageName();
                field.set(binding, view.findViewById(view.getResources().getIdentifier(field.getName(), "id", pkg)));
            }
            return (DB) binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        mContext = mActivity;
        View view = inflater.inflate(onCreate(), container, false);
        mDataBinding = bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void startActivity(Class<? extends Activity> activity) {
        startActivity(new Intent(mContext, activity));
    }

    public void showDialog(String message) {
        dialog = ProgressDialog.show(mContext, null, message);
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
