package com.ixrotra.tool195.ui.mime.main.schedule;

import kotlin.jvm.functions.Function1;

// 日期选择对话框确认回调，把选中的时间戳交给页面
public final class DatePickConfirmListener implements Function1 {
    /**
     * Passes the dialog's confirmed value to the activity. The argument is cast to Long, so it
     * must be the picked time in milliseconds.
     */
    public final ScheduleAddActivity activity;

    public DatePickConfirmListener(ScheduleAddActivity scheduleAddActivity) {
        this.activity = scheduleAddActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.onDatePicked((Long) obj);
        return null;
    }
}
