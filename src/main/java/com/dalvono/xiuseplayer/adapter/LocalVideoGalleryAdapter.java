/*
 * Binds album rows that show a name, an item count and a rounded cover that Glide loads from the
 * album's video path. The isEdit flag, set through setEdit, switches each row between an import
 * button and a select icon. It applies only to rows bound afterwards, so rows already on screen
 * keep their look until they are rebound. The import button's tag carries the row's adapter
 * position for the shared click listener.
 */
package com.dalvono.xiuseplayer.adapter;

import android.net.Uri;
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
import com.dalvono.xiuseplayer.entity.LocalVideoGalleryInfo;
import com.dalvono.xiuseplayer.utils.CommonUtil;

import java.io.File;
import java.util.List;

public class LocalVideoGalleryAdapter extends BaseQuickAdapter<LocalVideoGalleryInfo, BaseViewHolder> {
    private View.OnClickListener onClickListener;
    private boolean isEdit = false;
    public void setEdit(boolean isEdit){
        this.isEdit = isEdit;
    }
    public LocalVideoGalleryAdapter(int layoutResId, @Nullable List<LocalVideoGalleryInfo> data, View.OnClickListener onClickListener) {
        super(layoutResId, data);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalVideoGalleryInfo item) {
        try {
            TextView tv_item_name = helper.getView(R.id.tv_item_name);
            tv_item_name.setText(item.getName());
            TextView tv_item_count = helper.getView(R.id.tv_item_count);
            // Appending "" turns the int into text; passing the int itself to setText would be
            // read as a string resource id.
            tv_item_count.setText(item.getCount()+"");
            ImageView iv_item_icon = helper.getView(R.id.iv_item_icon);
            Glide.with(getContext()).load(Uri.fromFile(new File(item.getVideoPath()))).apply(RequestOptions.bitmapTransform(new RoundedCorners(CommonUtil.dip2px(10)))).into(iv_item_icon);
            ImageView iv_item_select = helper.getView(R.id.iv_item_select);
            TextView tv_item_import = helper.getView(R.id.tv_item_import);
            // This is the position at bind time; a row that moves without being rebound keeps its
            // old tag.
            int pos = helper.getPosition();
            // The tag is set only together with the listener, so with a null listener the button
            // carries no position.
            if (onClickListener!=null){
                tv_item_import.setTag(pos);
                tv_item_import.setOnClickListener(onClickListener);
            }
            // In edit mode the select icon reflects item.isSelect() and the import button is
            // hidden; outside edit mode the reverse holds.
            if (isEdit) {
                tv_item_import.setVisibility(View.GONE);
                iv_item_select.setVisibility(View.VISIBLE);
                if (item.isSelect()) {
                    iv_item_select.setImageResource(R.mipmap.item_select);
                } else {
                    iv_item_select.setImageResource(R.mipmap.unselect);
                }
            } else {
                tv_item_import.setVisibility(View.VISIBLE);
                iv_item_select.setVisibility(View.GONE);
            }
        }catch (Exception ignored){}
    }
}
