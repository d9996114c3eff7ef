/*
 * Binds each EffectEntity to a row that has only a title and a content text; no image is loaded or
 * cleared per row.
 */
package com.ixrotra.tool195.adapter;

import android.content.Context;

import com.gycy.cxsj.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool195.entitys.EffectEntity;

import java.util.List;

public class EffectAdapter extends BaseRecylerAdapter<EffectEntity> {
    private Context context;
    public EffectAdapter(Context context, List<EffectEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        holder.setText(R.id.tv_title, mDatas.get(pos).getTitle());
        holder.setText(R.id.tv_content, mDatas.get(pos).getContent());
    }
}
