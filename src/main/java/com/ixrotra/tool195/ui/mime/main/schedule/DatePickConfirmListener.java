package com.ixrotra.tool195.ui.mime.main.schedule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// 日期选择对话框确认回调，把选中的时间戳交给页面
public final class DatePickConfirmListener implements Function1<Long, Unit> {
    /**
     * Passes the dialog's confirmed value, the picked time in milliseconds, to the activity.
     */
    public final ScheduleAddActivity activity;

    public DatePickConfirmListener(ScheduleAddActivity scheduleAddActivity) {
        this.activity = scheduleAddActivity;
    }

    @Override
    public final Unit invoke(Long timeInMillis) {
        this.activity.onDatePicked(timeInMillis);
        return null;
    }
}
