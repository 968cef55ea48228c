/*
 * Shows the layout of DialogNoPermissionTipBinding and routes both of its buttons through one
 * shared click handler, so the caller's listener hears cancel and confirm alike.
 */
package com.dalvono.xiuseplayer.dialog;

import android.content.Context;
import android.view.View;

import com.dalvono.xiuseplayer.base.BaseBindingDialog;
import com.dalvono.xiuseplayer.databinding.DialogNoPermissionTipBinding;

/**
 * Cancel and confirm both close it and hand the clicked view to the listener, which switches on
 * its id.
 */
public class NoPermissionTipDialog extends BaseBindingDialog<DialogNoPermissionTipBinding> {
    private View.OnClickListener listener;

    public NoPermissionTipDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public DialogNoPermissionTipBinding getViewBinding() {
        return DialogNoPermissionTipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // One handler serves both buttons, so the listener gets the clicked view and must tell the
        // buttons apart by view id. The dialog is closed before the listener runs, so anything the
        // listener opens is not covered by this dialog.
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(v);
            }
        };
        dialogBinding.tvCancel.setOnClickListener(onClick);
        dialogBinding.tvConfirm.setOnClickListener(onClick);
    }
}
