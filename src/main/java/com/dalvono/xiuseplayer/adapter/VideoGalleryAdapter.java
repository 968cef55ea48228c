/*
 * Binds album cells with a name, a count, a select icon and a cover. In edit mode every cell
 * except position 0 shows a select icon that reflects item.isSelect(). The icon's tag holds the
 * adapter position for the shared click listener. Cells with an empty video path or a zero count
 * show a placeholder icon instead of a Glide cover.
 */
package com.dalvono.xiuseplayer.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvono.xiuseplayer.R;
import com.dalvono.xiuseplayer.entity.VideoGalleryInfo;
import com.dalvono.xiuseplayer.utils.CommonUtil;

import java.io.File;
import java.util.List;

public class VideoGalleryAdapter  extends BaseQuickAdapter<VideoGalleryInfo, BaseViewHolder> {
    private View.OnClickListener onClickListener;
    private boolean isEdit = false;
    public void setEdit(boolean isEdit){
        this.isEdit = isEdit;
    }
    public VideoGalleryAdapter(int layoutResId, @Nullable List<VideoGalleryInfo> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoGalleryInfo item) {
        try {
            TextView tv_item_name = helper.getView(R.id.tv_item_name);
            tv_item_name.setText(item.getName());
            TextView tv_item_count = helper.getView(R.id.tv_item_count);
            // Appending "" passes text rather than an int, which setText would treat as a resource
            // id.
            tv_item_count.setText(item.getCount()+"");
            ImageView iv_select = helper.getView(R.id.iv_select);
            int pos = helper.getPosition();
            if (isEdit){
                // Position 0 never shows the select icon, even in edit mode, so that entry cannot
                // be picked through the icon.
                if (pos == 0){
                    iv_select.setVisibility(View.GONE);
                }else {
                    iv_select.setVisibility(View.VISIBLE);
                    if (item.isSelect()) {
                        iv_select.setImageResource(R.mipmap.item_select);
                    } else {
                        iv_select.setImageResource(R.mipmap.unselect);
                    }
                }
            }else {
                iv_select.setVisibility(View.GONE);
            }
            // The tag and listener are set even when the icon is hidden; a GONE view gets no taps,
            // so only visible icons act on them.
            if (onClickListener!=null){
                iv_select.setTag(helper.getPosition());
                iv_select.setOnClickListener(onClickListener);
            }
            ImageView iv_item = helper.getView(R.id.iv_item);
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            // An empty path or zero count shows the placeholder icon and clears iv_item, which a
            // recycled cell may still fill with another album's cover.
            if (TextUtils.isEmpty(item.getVideoPath())||item.getCount() == 0){
                iv_icon.setVisibility(View.VISIBLE);
                Glide.with(getContext()).clear(iv_item);
            }else {
                iv_icon.setVisibility(View.GONE);
                Glide.with(getContext()).load(Uri.fromFile(new File(item.getVideoPath()))).apply(RequestOptions.bitmapTransform(new RoundedCorners(CommonUtil.dip2px(10)))).into(iv_item);
            }
        }catch (Exception ignored){}
    }


}
