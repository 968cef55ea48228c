/*
 * Shows a two-step privacy consent flow and reports each step. showPolicyDialog opens a full-width
 * bottom dialog: agreeing closes it and calls onSure, while declining records the first refusal
 * and opens the centered retention dialog from showRetentionPrivacyDialog with the same callback.
 * In that second dialog, agreeing again calls onSure, and exiting records the second refusal and
 * calls onCancel. Both dialogs turn fixed character ranges of their text into links that call the
 * callback's user-policy or privacy-policy method. The latest instance of each dialog is kept in a
 * static field so that dismissDialog can close whichever is still showing.
 */
package com.brivatec.gremorelib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.drake.spannable.SpanUtilsKt;
import com.drake.spannable.movement.ClickableMovementMethod;
import com.drake.spannable.span.HighlightSpan;
import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.R;
import com.brivatec.gremorelib.base.BasePolicyBindingDialog;
import com.brivatec.gremorelib.databinding.DialogPolicyV3Binding;
import com.brivatec.gremorelib.databinding.DialogRetentionV3Binding;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.brivatec.gremorelib.risk.event.TrackEvents;
import com.brivatec.gremorelib.risk.manager.RiskManager;

/**
 * 隐私政策弹窗
 */
public class PolicyDialogHelper {
    /**
     * Each show call replaces the matching field, so dismissDialog reaches only the most recently
     * created dialog of each kind.
     */
    private static BasePolicyBindingDialog<DialogPolicyV3Binding> policyDialog;
    private static BasePolicyBindingDialog<DialogRetentionV3Binding> privacyDialog;

    /**
     * 显示基础政策弹窗
     */
    public static void showPolicyDialog(Activity activity, IPolicyDialogCallback dialogCallback) {
        // The anonymous subclass supplies the binding through getViewBinding, and initData wires
        // the buttons and text on the inflated dialogBinding.
        policyDialog = new BasePolicyBindingDialog<DialogPolicyV3Binding>(activity) {
            @Override
            public void onAttachedToWindow() {
                super.onAttachedToWindow();
                hideBottomUIMenu();
            }

            @Override
            public DialogPolicyV3Binding getViewBinding() {
                return DialogPolicyV3Binding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                // The dialog is dismissed before onSure runs, so the callback never sees it still
                // on screen; a null callback still closes the dialog.
                dialogBinding.btnAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (dialogCallback != null) {
                            dialogCallback.onSure();
                        }
                    }
                });
                // Declining does not reach the callback here. It records the first refusal and
                // hands the same callback to the retention dialog, which alone can end in
                // onCancel.
                dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        StepProcessor.stepDisagreePolicy1();
                        showRetentionPrivacyDialog(activity, dialogCallback);
                    }
                });
                dialogBinding.tvTitle.setMovementMethod(ClickableMovementMethod.getInstance());
                dialogBinding.tvTitle.setFocusable(false);

                // The prefix is four characters long, so the span from index 4 to the end
                // highlights exactly the app name; changing the prefix length requires changing
                // that start offset.
                String text = "欢迎使用" + AppUtils.getAppName();
                CharSequence sp_title = SpanUtilsKt.setSpan(text, new HighlightSpan("#21C894"), 4, text.length());
                dialogBinding.tvTitle.setText(sp_title);

                // The spans use fixed character offsets into the string resource: 10 to 18 for the
                // user policy and 19 to 25 for the privacy policy. If the resource text is edited
                // or translated, these offsets must be updated, and text shorter than 25
                // characters makes setSpan throw an IndexOutOfBoundsException.
                SpannableStringBuilder ss = new SpannableStringBuilder(activity.getString(R.string.str_desc_policy));
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (dialogCallback != null) {
                            dialogCallback.onClickUserPolicy();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#21C894"));
                    }
                }, 10, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (dialogCallback != null) {
                            dialogCallback.onClickPrivacyPolicy();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#21C894"));
                    }
                }, 19, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the ClickableSpans receive no taps. The transparent
                // highlight color hides the selection background that appears when a link is
                // pressed.
                dialogBinding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
                dialogBinding.tvDesc.setHighlightColor(activity.getResources().getColor(R.color.color_transparent));
                dialogBinding.tvDesc.setText(ss);

                dialogBinding.getRoot().getMeasuredHeight();
                // Setting the width to the screen width and letting the height wrap, combined with
                // the bottom gravity set below, makes the dialog a full-width bottom sheet.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.width = ScreenUtils.getScreenWidth();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                getWindow().setAttributes(params);
            }
        };
        // Touching outside does not close the dialog, so the user has to choose with the buttons
        // or links.
        policyDialog.setCanceledOnTouchOutside(false);
        policyDialog.getWindow().setGravity(Gravity.BOTTOM);
        policyDialog.show();
        // The event is reported right after show, once per call, so repeated calls report it
        // repeatedly.
        RiskManager.reportTrackLog(TrackEvents.privacy_show1);
    }

    /**
     * 显示留存弹窗
     */
    public static void showRetentionPrivacyDialog(Activity activity,  IPolicyDialogCallback dialogCallback) {
        // Built the same way as the first dialog, but it is centered and keeps its own window
        // size.
        privacyDialog = new BasePolicyBindingDialog<DialogRetentionV3Binding>(activity) {
            @Override
            public void onAttachedToWindow() {
                super.onAttachedToWindow();
                hideBottomUIMenu();
            }

            @Override
            public DialogRetentionV3Binding getViewBinding() {
                return DialogRetentionV3Binding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                dialogBinding.btnAgree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (dialogCallback != null) {
                            dialogCallback.onSure();
                        }
                    }
                });
                // Exiting records the second refusal and then calls onCancel, the only path in
                // this flow that reaches it.
                dialogBinding.btnExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        StepProcessor.stepDisagreePolicy2();
                        if (dialogCallback != null) {
                            dialogCallback.onCancel();
                        }
                    }
                });
                // The ranges 3 to 9 and 10 to 16 are fixed offsets into this resource and break in
                // the same way if its wording changes.
                SpannableStringBuilder ss = new SpannableStringBuilder(activity.getString(R.string.retention_tips));
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (dialogCallback != null) {
                            dialogCallback.onClickUserPolicy();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#21C894"));
                    }
                }, 3, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (dialogCallback != null) {
                            dialogCallback.onClickPrivacyPolicy();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#21C894"));
                    }
                }, 10, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                dialogBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                dialogBinding.tvContent.setHighlightColor(activity.getResources().getColor(R.color.color_transparent));
                dialogBinding.tvContent.setText(ss);
            }
        };
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.getWindow().setGravity(Gravity.CENTER);
        privacyDialog.show();
        RiskManager.reportTrackLog(TrackEvents.privacy_show2);
    }

    /**
     * Either dialog may never have been created or may already be closed. The null and isShowing
     * checks make calling this at any time do nothing for such a dialog.
     */
    public static void dismissDialog() {
        if (policyDialog != null && policyDialog.isShowing()) {
            policyDialog.dismiss();
        }
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
    }
}
