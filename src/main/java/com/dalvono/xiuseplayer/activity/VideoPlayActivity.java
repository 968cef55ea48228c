/*
 * Plays the video file named by the "path" intent extra in a VideoView with a MediaController, and
 * can show a select toggle. The toggle reads and flips the static select flag, so its state
 * outlives this screen and is shared with any code that reads the flag later. The back button only
 * finishes the activity. After setup, the interstitial call tagged "PlayVideo" runs whether or not
 * setup threw.
 */
package com.dalvono.xiuseplayer.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.MediaController;

import com.dalvono.xiuseplayer.R;
import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.databinding.ActivityVideoPlayBinding;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;

public class VideoPlayActivity extends BaseActivity {
    private ActivityVideoPlayBinding mBind;
    /**
     * Static, so the icon shown when the screen opens reflects the last toggle from any instance,
     * not a per-video state.
     */
    public static boolean select = false;
    public static int postion = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityVideoPlayBinding.inflate(LayoutInflater.from(VideoPlayActivity.this));
        setContentView(mBind.getRoot());
        // Set before any exit, since finish() hands the result to the launcher.
        setResult(Activity.RESULT_OK);
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
        });
        try {
            String filePath = getIntent().getStringExtra("path");
            mBind.videoView.setVideoPath(filePath);
            MediaController mediaController = new MediaController(VideoPlayActivity.this);
            mBind.videoView.setMediaController(mediaController);
            mBind.videoView.requestFocus();
            mBind.videoView.start();
            String showSelect = getIntent().getStringExtra("showSelect");
            // Only the presence of the "showSelect" extra is tested, not its value; any string,
            // even an empty one, shows the toggle.
            if (showSelect !=null){
                mBind.llSelect.setVisibility(View.VISIBLE);
                if (select){
                    mBind.ivItemSelect.setImageResource(R.mipmap.item_select);
                }else {
                    mBind.ivItemSelect.setImageResource(R.mipmap.unselect_all);
                }
            }else {
                mBind.llSelect.setVisibility(View.GONE);
            }
            mBind.llSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the shared flag and redraws the icon at once; for example, false
                    // becomes true and item_select is shown.
                    select = !select;
                    if (select){
                        mBind.ivItemSelect.setImageResource(R.mipmap.item_select);
                    }else {
                        mBind.ivItemSelect.setImageResource(R.mipmap.unselect_all);
                    }
                }
            });
        }catch (Exception ignored){}
        // Placed outside the try, so it runs even when playback setup failed.
        OutIntAdProcessor.showSingleIntAd(VideoPlayActivity.this,"PlayVideo");
    }
}
