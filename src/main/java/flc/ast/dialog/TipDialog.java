/*
 * Bottom-anchored dialog that shows the message passed to its constructor with three tappable
 * images. Tapping the first or second image only closes it; tapping the third calls the listener's
 * onConfirm and then closes it. The listener from setListener is called directly, so it has to be
 * set before the dialog can be confirmed.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogTipBinding;

import stark.common.basic.base.BaseSmartDialog;

import listener.TipListener;

public class TipDialog extends BaseSmartDialog<DialogTipBinding> implements View.OnClickListener{

    private String text;
    private TipListener listener;
    public TipDialog(@NonNull Context context,String text) {
        super(context);
        this.text = text;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    public void initView(View view) {
        // iv1 and iv2 share one branch in onClick, while iv3 takes the confirm branch.
        mDataBinding.iv2.setOnClickListener(this);
        mDataBinding.iv1.setOnClickListener(this);
        mDataBinding.iv3.setOnClickListener(this);
        mDataBinding.tvContent.setText(text);
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv1 || id == R.id.iv2) {
            dismiss();
        } else if (id == R.id.iv3) {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            listener.onConfirm();
            dismiss();
        }
    }

    public void setListener(TipListener listener){
        this.listener = listener;
    }
}
