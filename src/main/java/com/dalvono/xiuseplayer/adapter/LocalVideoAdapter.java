/*
 * Binds LocalVideoInfo items to grid cells. Each cell's image carries its item as a tag and the
 * shared click listener, so one listener can tell which video was tapped. Glide loads a rounded
 * thumbnail from the item's file. A separate static helper builds a Drawable from a video's first
 * frame with MediaMetadataRetriever and falls back to the app logo when no frame is obtained.
 */
package com.dalvono.xiuseplayer.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvono.xiuseplayer.R;
import com.dalvono.xiuseplayer.entity.LocalVideoInfo;
import com.dalvono.xiuseplayer.utils.CommonUtil;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.List;

public class LocalVideoAdapter extends BaseQuickAdapter<LocalVideoInfo, BaseViewHolder> {
    private View.OnClickListener onClickListener;
    private int count = 0;

    public LocalVideoAdapter(int layoutResId, @Nullable List<LocalVideoInfo> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalVideoInfo item) {
        try {
            ImageView ivItem = helper.getView(R.id.iv_item);
            // The tag holds the item so the shared listener can read it back through
            // view.getTag().
            ivItem.setTag(item);
            // With a null listener, this bind attaches no click listener to the image.
            if(onClickListener!=null){
                ivItem.setOnClickListener(onClickListener);
            }
            // Glide decodes a preview frame from the file URI; the corner radius is 10dp converted
            // to pixels.
            Glide.with(getContext()).load(Uri.fromFile(new File(item.getVideoPath()))).apply(RequestOptions.bitmapTransform(new RoundedCorners(CommonUtil.dip2px(10)))).into(ivItem);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns null for an empty path or a missing file. For an existing file it returns the first
     * frame, or the logo if no frame was read.
     */
    public static Drawable getVideoThumbBitmapFromFilePath(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return null;
        }
        File cacheFile = new File(videoPath);
        if (!cacheFile.exists()) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            retriever.setDataSource(videoPath);
            //获得第一帧图片
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                bitmap = retriever.getFrameAtIndex(0);
            }
        } catch (Exception e) {
            // A failed read leaves bitmap null, so the caller gets the logo instead of an
            // exception.
            e.printStackTrace();
        } finally {
            // Released on every path, also when setDataSource or frame extraction throws.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return getVideoThumbDrawable(bitmap);
    }
    /**
     * A null bitmap gives the logo mipmap; otherwise the bitmap is wrapped with the app's
     * resources for correct density.
     */
    private static Drawable getVideoThumbDrawable(Bitmap bitmap) {
        if (null == bitmap) {
            return Utils.getApp().getResources().getDrawable(R.mipmap.logo);
        } else {
            return new BitmapDrawable(Utils.getApp().getResources(), bitmap);
        }
    }
}
