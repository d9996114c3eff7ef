/*
 * Binds QuestionEntity rows, showing the question text as the title and the view count, shortened
 * into units of ten thousand, as the second line.
 */
package com.ixrotra.tool195.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.gycy.cxsj.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool195.entitys.QuestionEntity;

import java.util.List;

public class QuestionAdapter extends BaseRecylerAdapter<QuestionEntity> {
    private Context context;
    public QuestionAdapter(Context context, List<QuestionEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        holder.setText(R.id.tv_title, mDatas.get(pos).getQuestion());
        // Counts above 9999 are divided by 10000 and rounded to one decimal in the default locale
        // before the suffix is added: 12345 becomes 1.2 with the suffix, while 9999 is shown in
        // full.
        int see = mDatas.get(pos).getSee();
        String seeText = see > 9999 ?
                String.format("%.1f万", see / 10000.0) + "人观看 >" :
                see + "人观看 >";

        holder.setText(R.id.tv_content, seeText);
    }
}
