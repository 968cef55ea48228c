/*
 * Prompts for a name in the DialogCreateNameBinding layout and returns it through the click
 * listener. initData picks the title depending on whether a starting name was given. When one was,
 * it also prefills the EditText with the cursor at the end. Confirm trims the input and, if the
 * result is empty, shows a toast and keeps the dialog open. Otherwise it closes the dialog and
 * hands over the trimmed text.
 */
package com.dalvono.xiuseplayer.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dalvono.xiuseplayer.base.BaseBindingDialog;
import com.dalvono.xiuseplayer.databinding.DialogCreateNameBinding;

/**
 * Asks for an album name: a new album when name is null, a rename otherwise. The entered name is
 * handed to the listener as the clicked view's tag.
 */
public class CreateNameDialog extends BaseBindingDialog<DialogCreateNameBinding> {
    private String name;
    private View.OnClickListener listener;

    public CreateNameDialog(Context context, String name, View.OnClickListener listener) {
        super(context);
        this.name = name;
        this.listener = listener;
    }

    @Override
    public DialogCreateNameBinding getViewBinding() {
        return DialogCreateNameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        if (name == null) {
            dialogBinding.tvTitle.setText("新建相册");
        } else {
            dialogBinding.tvTitle.setText("重命名");
            dialogBinding.etName.setText(name);
            // Places the cursor after the last character (index 5 for a five-character name), so
            // typing appends.
            dialogBinding.etName.setSelection(name.length());
        }
        dialogBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to empty and is rejected below; accepted text is
                // stored without surrounding spaces.
                String content = dialogBinding.etName.getText().toString().trim();
                if (content.isEmpty()) {
                    Toast.makeText(getContext(), "请输入相册名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
                // The tag is set before the call, so the listener can read the name from
                // v.getTag() as a String.
                v.setTag(content);
                listener.onClick(v);
            }
        });
    }
}
