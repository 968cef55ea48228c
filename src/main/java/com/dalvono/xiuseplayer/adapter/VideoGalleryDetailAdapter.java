/*
 * Binds grid cells for an album's items, each with a select icon that reflects item.isSelect() and
 * a rounded Glide thumbnail of its file. The select icon's tag holds the adapter position and the
 * image's tag holds the item, so shared click handling can tell which row and file are involved.
 * When FileManager reports the photo type, the play icon is hidden.
 */
package com.dalvono.xiuseplayer.adapter;

import android.net.Uri;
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
import com.dalvono.xiuseplayer.utils.FileManager;

import java.io.File;
import java.util.List;

public class VideoGalleryDetailAdapter extends BaseQuickAdapter<LocalVideoInfo, BaseViewHolder> {
    private View.OnClickListener onClickListener;

    public VideoGalleryDetailAdapter(int layoutResId, @Nullable List<LocalVideoInfo> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalVideoInfo item) {
        try {
            ImageView iv_select = helper.getView(R.id.iv_select);
            if (onClickListener!=null){
                // The position tag is set only when a listener exists, so the listener can read
                // which row was toggled.
                iv_select.setTag(helper.getPosition());
                iv_select.setOnClickListener(onClickListener);
            }
            if (item.isSelect()) {
                iv_select.setImageResource(R.mipmap.item_select);
            } else {
                iv_select.setImageResource(R.mipmap.unselect);
            }
            ImageView iv_play = helper.getView(R.id.iv_play);
            // The play icon is only hidden here, never made visible, so otherwise it keeps
            // whatever visibility the layout or an earlier bind left.
            if (FileManager.getInstance().isPhotoType()){
                iv_play.setVisibility(View.GONE);
            }
            ImageView ivItem = helper.getView(R.id.iv_item);
            // The item tag lets code that reads this view find which file it shows.
            ivItem.setTag(item);
            Glide.with(getContext()).load(Uri.fromFile(new File(item.getVideoPath()))).apply(RequestOptions.bitmapTransform(new RoundedCorners(CommonUtil.dip2px(10)))).into(ivItem);
        }catch (Exception e){}
    }
}
