// Stand-in for the stark framework's dialog base, bound as BaseNoModelFragment binds.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseSmartDialog<DB> extends Dialog {
    protected DB mDataBinding;

    public BaseSmartDialog(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract int getGravity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(view);
        getWindow().setGravity(getGravity());
        mDataBinding = BaseNoModelFragment.bind(this, view);
        initView(view);
    }
}
