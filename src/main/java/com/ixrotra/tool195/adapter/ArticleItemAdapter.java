package com.ixrotra.tool195.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.gycy.cxsj.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool195.entitys.ArticleEntity;

import java.util.List;

public class ArticleItemAdapter extends BaseRecylerAdapter<ArticleEntity> {
    private Context context;
    /**
     * Keeps the constructor's context so Glide requests are made through it.
     */
    public ArticleItemAdapter(Context context, List<ArticleEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        // A null URL starts no load and clears the image view, so a recycled row shows no earlier
        // item's image; the title is still set.
        if(mDatas.get(pos).getImgUrl()!=null) {
            Glide.with(context)
                    .load(mDatas.get(pos).getImgUrl())
                    .error(R.drawable.ic_base_error)
                    .placeholder(R.drawable.dialog_base_permissions_btn_1)
                    .into(holder.getImageView(R.id.iv_image));
        } else {
            Glide.with(context).clear(holder.getImageView(R.id.iv_image));
            holder.getImageView(R.id.iv_image).setImageDrawable(null);
        }

        holder.setText(R.id.tv_title,mDatas.get(pos).getTitle());
    }
}
