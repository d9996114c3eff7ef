/*
 * Lets the user create a schedule entry or edit an existing one by choosing a title, a category
 * and a date, and writes the result to the schedule table. The launching Intent decides the mode:
 * a ScheduleEntity under "scheduleEntity" means edit mode and prefills the form, and no entity
 * means create mode. The chosen category is held as the ivArrow view's tag and icon, and the date
 * as the text of tvDate. Saving reads these back, validates them, and then either updates the
 * passed entity or inserts a new one before closing.
 */
package com.ixrotra.tool195.ui.mime.main.schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.gycy.cxsj.R;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.databinding.ActivityAddScheduleBinding;
import com.ixrotra.tool195.entitys.ScheduleEntity;
import com.ixrotra.tool195.utils.VTBTimeUtils;
import com.ixrotra.tool195.widget.view.CategoryPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScheduleAddActivity extends WrapperBaseActivity<ActivityAddScheduleBinding, BasePresenter> {

    /**
     * These strings are both the stored type values and the switch labels in updateCategoryIcon;
     * any other string gets the "other" icon.
     */
    private static final String CATEGORY_FOOD = "饮食";
    private static final String CATEGORY_SPORT = "运动";
    private static final String CATEGORY_TRAVEL = "出行";
    private static final String CATEGORY_OTHERS = "其他";

    /**
     * Null in create mode. In edit mode it is the object from the Intent, which is modified in
     * place and passed to update.
     */
    private ScheduleEntity scheduleEntity;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // 获取传递过来的 schedule 实体对象
        scheduleEntity = (ScheduleEntity) getIntent().getSerializableExtra("scheduleEntity");

        // 通用初始化逻辑
        binding.tvDate.setText(VTBTimeUtils.getCurrentDateOnPattern("yyyy/MM/dd"));
        // The category dialog opens at once on every entry, in both modes, and cancelling it
        // closes the whole screen.
        setupCategoryDialog(); // 类别选择功能

        // 根据 scheduleEntity 是否为 null 进行差异化逻辑处理
        if (scheduleEntity != null) {
            // scheduleEntity 不为 null, 进入编辑模式
            initToolBar("编辑日程");
            populateData(); // 填充数据
        } else {
            // scheduleEntity 为 null, 进入新建模式
            initToolBar("新建日程");
        }
        getImageViewLeft().setImageResource(R.mipmap.ic_back); //设置返回按钮图标
        I1I.I丨L().Ll丨1(this,binding.container);
    }





    /**
     * Passing null opens create mode, because getSerializableExtra then returns null in initView.
     */
    public static void startActivity(Context context, ScheduleEntity scheduleEntity) {
        Intent addIntent = new Intent(context, ScheduleAddActivity.class);
        addIntent.putExtra("scheduleEntity", scheduleEntity);
        context.startActivity(addIntent);
    }
    private void populateData() {
        // 填充控件数据的逻辑
        binding.etTitle.setText(scheduleEntity.getTitle());
        String type = scheduleEntity.getType();
        // Sets the tag before updateCategoryIcon sets it again; the tag is what validation and
        // saving read.
        binding.ivArrow.setTag(type);
        updateCategoryIcon(type);
        // Overwrites the default date set in initView with the stored time string, which was
        // written from tvDate in the same yyyy/MM/dd form.
        binding.tvDate.setText(scheduleEntity.getTime());
    }


    private void setupCategoryDialog() {
        // 类别选择功能
        new CategoryPickerDialog(mContext,
                new CategoryPickerDialog.OnCategorySelectedListener(){

                    @Override
                    public void onCategorySelected(String category) {
                        // A selection updates both the icon and the tag, so the next save picks up
                        // the new category.
                        updateCategoryIcon(category);
                    }
                },
                new CategoryPickerDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // 处理用户取消选择的情况
                        finish();
                    }
                }).show();
    }
    private void updateCategoryIcon(String category) {
        int iconResId;
        // String switch matches with equals; for example "运动" gives icon_yd, and "其他" or any
        // unmatched text gives icon_qt.
        switch (category) {
            case CATEGORY_FOOD:
                iconResId = R.mipmap.icon_ys;
                break;
            case CATEGORY_SPORT:
                iconResId = R.mipmap.icon_yd;
                break;
            case CATEGORY_TRAVEL:
                iconResId = R.mipmap.icon_cx;
                break;
            default:
                iconResId = R.mipmap.icon_qt;
                break;
        }
        binding.ivArrow.setImageResource(iconResId);
        // The tag is the only place the chosen category is kept for validateScheduleData and the
        // save methods.
        binding.ivArrow.setTag(category);
    }
    private void showDatePickerDialog() {
        // 构建并显示日期选择对话框，确认后回填日期
        new CardDatePickerDialog.Builder(this)
                .setTitle("选择时间")
                .setDisplayType(0, 1, 2)
                .showBackNow(false)
                .showFocusDateInfo(false)
                .setThemeColor(Color.parseColor("#FF005A32"))
                .setBackGroundModel(0)
                .setOnChoose("确定", new DatePickConfirmListener(this))
                .build()
                .show();
    }
    /**
     * Public so that DatePickConfirmListener, a separate class, can call it.
     */
    public void onDatePicked(Long timeInMillis) {
        showPickedDate(timeInMillis);
    }
    private void showPickedDate(Long timeInMillis) {
        // 在这里处理选择的日期
        // timeInMillis 是长整型的时间戳，可根据需要转换为所需格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        Date date = new Date(timeInMillis);
        String formattedDate = dateFormat.format(date);
        binding.tvDate.setText(formattedDate);
    }
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_date) {
            // 时间选择框界面
            showDatePickerDialog();
        } else if (view.getId() == R.id.tv_save){
            // 回调后再保存日程
            I1I.I丨L().lIi丨I(this, new I1I.Lu4e281u4e281u4e28I() {
                @Override
                public void IL1Iii() {
                    // The mode is decided by whether initView received an entity, not by anything
                    // the user changed.
                    if (scheduleEntity != null) {
                        // 如果传递了 schedule
                        updateScheduleInDatabase();
                    } else {
                        // 如果没有传递 schedule
                        insertScheduleToDatabase();
                    }
                }
            });
        }
    }

    // 校验输入是否完整
    private boolean validateScheduleData() {
        String title = binding.etTitle.getText().toString().trim();
        String type = binding.ivArrow.getTag().toString().trim();
        String time = binding.tvDate.getText().toString().trim();
        // Because of trim, a title made only of spaces counts as empty. On failure a toast is
        // shown and the screen stays open.
        if (title.isEmpty() || type.isEmpty() || time.isEmpty()) {
            Toast.makeText(this, "请填写所有字段", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    private void insertScheduleToDatabase() {
        boolean isValid = validateScheduleData();
        // 输入数据存入数据库
        if (isValid) {
            // This local shadows the field, which stays null in create mode.
            ScheduleEntity scheduleEntity = new ScheduleEntity();
            scheduleEntity.setTitle(binding.etTitle.getText().toString().trim());
            scheduleEntity.setType(binding.ivArrow.getTag().toString().trim());
            scheduleEntity.setTime(binding.tvDate.getText().toString().trim());

            // The toast and finish run only after a valid insert.
            DatabaseManager.getInstance(mContext).getScheduleDao().insert(scheduleEntity);
            Toast.makeText(this, "日程已添加", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void updateScheduleInDatabase() {
        boolean isValid = validateScheduleData();
        // 输入数据存入数据库
        if (isValid) {
            // 编辑模式，更新数据库中的日程
            scheduleEntity.setTitle(binding.etTitle.getText().toString().trim());
            scheduleEntity.setType(binding.ivArrow.getTag().toString().trim());
            scheduleEntity.setTime(binding.tvDate.getText().toString().trim());

            // Only title, type and time are changed before update, so all other fields of the
            // passed entity keep their loaded values.
            DatabaseManager.getInstance(mContext).getScheduleDao().update(scheduleEntity);
            Toast.makeText(this, "日程已更新", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_schedule);
    }
}
