/*
 * Fills a dialog from DialogChangeIconBinding, wiring one shared listener to all six icon layouts
 * and a separate one to tvCancel. getViewBinding supplies the binding. initData installs the
 * handlers, and because it reads dialogBinding, that field must already be set. An option tap
 * closes the dialog before forwarding the tapped view to the caller's listener; cancel only
 * closes.
 */
package com.dalvono.xiuseplayer.dialog;

import android.content.Context;
import android.view.View;

import com.dalvono.xiuseplayer.base.BaseBindingDialog;
import com.dalvono.xiuseplayer.databinding.DialogChangeIconBinding;

/**
 * Six launcher icons to choose from; each option's tag ("1".."6") is the alias number, and the
 * tapped option is handed to the listener.
 */
public class ChangeIconDialog extends BaseBindingDialog<DialogChangeIconBinding> {
    private View.OnClickListener listener;

    public ChangeIconDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public DialogChangeIconBinding getViewBinding() {
        return DialogChangeIconBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // One instance serves all six options, so it does not know which one fired. The caller
        // works that out from v.
        View.OnClickListener optionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClick(v);
            }
        };
        dialogBinding.llIcon1.setOnClickListener(optionClickListener);
        dialogBinding.llIcon2.setOnClickListener(optionClickListener);
        dialogBinding.llIcon3.setOnClickListener(optionClickListener);
        dialogBinding.llIcon4.setOnClickListener(optionClickListener);
        dialogBinding.llIcon5.setOnClickListener(optionClickListener);
        dialogBinding.llIcon6.setOnClickListener(optionClickListener);
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
