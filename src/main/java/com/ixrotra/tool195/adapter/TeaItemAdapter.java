/*
 * Binds TeaEntity summary rows, each showing an image that Glide loads from the entity's URL, with
 * the title and content. The constructor hands list and layout to the base adapter and keeps the
 * context for Glide.
 */
package com.ixrotra.tool195.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.gycy.cxsj.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool195.entitys.TeaEntity;

import java.util.List;

public class TeaItemAdapter extends BaseRecylerAdapter<TeaEntity> {
    private Context context;
    public TeaItemAdapter(Context context, List<TeaEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        // No request is made for a null URL, and the image view is cleared; title and content
        // are still set below.
        if(mDatas.get(pos).getImgUrl()!=null) {
            // The placeholder shows while loading and the error drawable shows on failure; these
            // are the same resources the essay and poem adapters use.
            Glide.with(context)
                    .load(mDatas.get(pos).getImgUrl())
                    .error(R.drawable.ic_base_error)
                    .placeholder(R.drawable.dialog_base_permissions_btn_1)
                    .into(holder.getImageView(R.id.iv_image));
        } else {
            Glide.with(context).clear(holder.getImageView(R.id.iv_image));
            holder.getImageView(R.id.iv_image).setImageDrawable(null);
        }
        holder.setText(R.id.tv_title, mDatas.get(pos).getTitle());
        holder.setText(R.id.tv_content, mDatas.get(pos).getContent());

    }
}
