/*
 * Shows a confirmation dialog whose four strings come straight from the constructor and are copied
 * into DialogCommonTipBinding's TextViews in initData. Both buttons dismiss the dialog. The
 * confirm handler then passes the confirm TextView to the listener, while cancel passes nothing
 * on.
 */
package com.dalvono.xiuseplayer.dialog;

import android.content.Context;
import android.view.View;

import com.dalvono.xiuseplayer.base.BaseBindingDialog;
import com.dalvono.xiuseplayer.databinding.DialogCommonTipBinding;

/**
 * Title, message and two buttons; only confirm reaches the listener.
 */
public class CommonTipDialog extends BaseBindingDialog<DialogCommonTipBinding> {
    private String title;
    private String content;
    private String cancelText;
    private String confirmText;
    private View.OnClickListener listener;

    public CommonTipDialog(Context context, String title, String content, String cancelText,
                           String confirmText, View.OnClickListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.listener = listener;
    }

    @Override
    public DialogCommonTipBinding getViewBinding() {
        return DialogCommonTipBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Values are applied exactly as passed; the button labels get no defaults.
        dialogBinding.tvTitle.setText(title);
        dialogBinding.tvContent.setText(content);
        dialogBinding.tvCancel.setText(cancelText);
        dialogBinding.tvConfirm.setText(confirmText);
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(v);
            }
        });
    }
}
