/*
 * Animates DialogLoadingBinding's progress bar on the main thread with a self-reposting Runnable.
 * initData sets the bar to 0 of 100 and posts the first step. Each step adds 5, updates the bar
 * and the percent text, and reposts after 50 ms until progress reaches 100. That makes 20 steps of
 * about 50 ms each, roughly one second. onStop removes any pending step so none runs after the
 * dialog stops.
 */
package com.dalvono.xiuseplayer.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dalvono.xiuseplayer.base.BaseBindingDialog;
import com.dalvono.xiuseplayer.databinding.DialogLoadingBinding;

/**
 * Runs its progress bar from 0 to 100, then closes and calls the listener with the root view.
 */
public class LoadingDialog extends BaseBindingDialog<DialogLoadingBinding> {
    private View.OnClickListener listener;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Always a multiple of 5; it reaches exactly 100 on the 20th step, where the else branch ends
     * the loop.
     */
    private int progress = 0;

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            progress += 5;
            dialogBinding.progressbarLoad.setProgress(progress);
            dialogBinding.tvLoadingText.setText(progress + "%");
            if (progress < 100) {
                handler.postDelayed(this, 50);
            } else {
                dismiss();
                listener.onClick(dialogBinding.getRoot());
            }
        }
    };

    public LoadingDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public DialogLoadingBinding getViewBinding() {
        return DialogLoadingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Not closable while loading; it ends by itself.
        setCancelable(false);
        dialogBinding.progressbarLoad.setMax(100);
        dialogBinding.progressbarLoad.setProgress(0);
        dialogBinding.tvLoadingText.setText("0%");
        handler.postDelayed(progressRunnable, 50);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(progressRunnable);
    }
}
