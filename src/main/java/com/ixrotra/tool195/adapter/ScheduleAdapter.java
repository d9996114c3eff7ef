/*
 * Lists ScheduleEntity rows, each with a category icon chosen from the entity's type string, its
 * title and a delete button. Delete taps go to a listener the host registers, as row positions;
 * the adapter itself removes nothing.
 */
package com.ixrotra.tool195.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.gycy.cxsj.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ixrotra.tool195.entitys.ScheduleEntity;

import java.util.List;

public class ScheduleAdapter extends BaseRecylerAdapter<ScheduleEntity> {

    private OnDeleteClickListener listener;
    private Context context;
    private static final String CATEGORY_OTHERS = "其他";

    private static final String CATEGORY_FOOD = "饮食";

    private static final String CATEGORY_TRAVEL = "出行";

    private static final String CATEGORY_SPORT = "运动";

    public ScheduleAdapter(Context context, List<ScheduleEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    /**
     * Matches the type against the food, travel and sport labels. Any other string,
     * CATEGORY_OTHERS included, gets the default icon. A null type throws NullPointerException, as
     * any String switch does.
     */
    private int getCategoryIcon(String type) {
        int icon;
        switch (type) {
            case CATEGORY_FOOD:
                icon = R.mipmap.icon_ys;
                break;
            case CATEGORY_TRAVEL:
                icon = R.mipmap.icon_cx;
                break;
            case CATEGORY_SPORT:
                icon = R.mipmap.icon_yd;
                break;
            default:
                icon = R.mipmap.icon_qt;
                break;
        }
        return icon;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        ScheduleEntity schedule = mDatas.get(pos);
        ImageView categoryIcon = holder.itemView.findViewById(R.id.iv_arrow);
        categoryIcon.setImageResource(getCategoryIcon(schedule.getType()));

        holder.setText(R.id.tv_title, schedule.getTitle());
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete);
        // The listener is read at tap time, so registering it after binding still works, but pos
        // is fixed when the row is bound and changes only when the row is bound again. With no
        // listener set, taps do nothing.
        ivDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick(pos);
            }
        });
    }

    public void setOnScheduleDeleteClickListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }
}
