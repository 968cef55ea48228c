/*
 * Shows the layout of DialogUnbindPwdBinding, with a separate handler for each button so that only
 * the confirm path reaches the caller's listener.
 */
package com.dalvono.xiuseplayer.dialog;

import android.content.Context;
import android.view.View;

import com.dalvono.xiuseplayer.base.BaseBindingDialog;
import com.dalvono.xiuseplayer.databinding.DialogUnbindPwdBinding;

/**
 * Cancel only closes it; confirm closes it and hands the click to the listener.
 */
public class UnbindPwdDialog extends BaseBindingDialog<DialogUnbindPwdBinding> {
    private View.OnClickListener listener;

    public UnbindPwdDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public DialogUnbindPwdBinding getViewBinding() {
        return DialogUnbindPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Cancel only dismisses, so the caller gets no callback for it and must not wait on one.
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read only here, so a null listener passed to the constructor
                // fails only when confirm is pressed. Dismissing first means the listener runs
                // with the dialog already closed.
                dismiss();
                listener.onClick(v);
            }
        });
    }
}
