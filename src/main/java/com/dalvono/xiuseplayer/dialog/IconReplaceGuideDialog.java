/*
 * Shows the icon replacement guide and records in SPUtil, under key "replaceGuide" with value "1",
 * that the guide was seen. ivClose only stores the flag and dismisses. tvSetting stores the flag,
 * dismisses, and then forwards the tapped view to the listener.
 */
package com.dalvono.xiuseplayer.dialog;

import android.content.Context;
import android.view.View;

import com.dalvono.xiuseplayer.base.BaseBindingDialog;
import com.dalvono.xiuseplayer.databinding.DialogIconReplaceGuideBinding;
import com.dalvono.xiuseplayer.utils.SPUtil;

/**
 * Guide to the icon replacement; shown once, either button marks it as seen.
 */
public class IconReplaceGuideDialog extends BaseBindingDialog<DialogIconReplaceGuideBinding> {
    private View.OnClickListener listener;

    public IconReplaceGuideDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public DialogIconReplaceGuideBinding getViewBinding() {
        return DialogIconReplaceGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtil.set("replaceGuide", "1");
                dismiss();
            }
        });
        dialogBinding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before the listener runs, so any check the listener makes
                // already sees the guide as seen.
                SPUtil.set("replaceGuide", "1");
                dismiss();
                listener.onClick(v);
            }
        });
    }
}
