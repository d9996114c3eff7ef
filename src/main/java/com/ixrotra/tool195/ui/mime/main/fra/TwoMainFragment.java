/*
 * Schedule tab showing a calendar, a date label and the schedule entries stored for that date,
 * read from the schedule DAO on an io thread and shown on the main thread. The label text in
 * tvTime is the shared state: selecting a day writes it, and deleting an entry or resuming reads
 * it back through formatDateString to reload the list. Other clicks page the calendar or open the
 * tea, poem, search and add screens.
 */
package com.ixrotra.tool195.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.gycy.cxsj.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool195.adapter.ScheduleAdapter;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.databinding.FraMain02Binding;
import com.ixrotra.tool195.entitys.ScheduleEntity;
import com.ixrotra.tool195.ui.mime.main.article.SearchArticleActivity;
import com.ixrotra.tool195.ui.mime.main.poems.PoemsMoreActivity;
import com.ixrotra.tool195.ui.mime.main.schedule.ScheduleAddActivity;
import com.ixrotra.tool195.ui.mime.main.tea.EffectMoreActivity;
import com.ixrotra.tool195.ui.mime.main.tea.TeaHisShowActivity;
import com.ixrotra.tool195.ui.mime.main.tea.TeaMoreActivity;
import com.ixrotra.tool195.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {

    /**
     * This is the display pattern for tvTime. initView writes today's date with it and
     * formatDateString parses with it, so it must match the text built in onCalendarSelect.
     */
    private static final String DATE_FORMAT = "yyyy年MM月dd日";

    /**
     * Converts a date from the yyyy年MM月dd日 display form to the yyyy/MM/dd key passed to
     * findByTime. If the text does not parse, it returns null after printing the stack trace.
     */
    public static String formatDateString(String inputDateString) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(DATE_FORMAT);
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd");
            // The text is parsed and then reformatted, so a label with month 3 and day 5 becomes a
            // key ending in /03/05, matching the padded key onCalendarSelect builds.
            return outputFormat.format(inputFormat.parse(inputDateString));
        } catch (ParseException e) {
            e.printStackTrace();
            return null; // 处理解析异常
        }
    }

    private ScheduleAdapter adapter;
    /**
     * This mirrors the rows last loaded by showList, and the delete dialog indexes into it by
     * adapter position. The adapter was built with its own empty list and is filled through
     * addAllAndClear.
     */
    private List<ScheduleEntity> list = new ArrayList<>();

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Month and day are zero-padded to two digits so that the label matches
                // DATE_FORMAT and the key matches the yyyy/MM/dd form that formatDateString
                // yields.
                String s = String.format("%d年%02d月%02d日", calendar.getYear(), calendar.getMonth(), calendar.getDay());
                binding.tvTime.setText(s);
                // The key is built directly from the calendar fields rather than by reparsing the
                // label just written.
                showList(calendar.getYear() + "/"
                        + String.format("%02d", calendar.getMonth()) + "/"
                        + String.format("%02d", calendar.getDay()));
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });

        adapter.setOnScheduleDeleteClickListener(position -> {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "确认删除此条记录？", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {

                    // position comes from the adapter row, and it lines up with list because
                    // showList fills both from the same query result.
                    ScheduleEntity scheduleEntity = list.get(position);
                    //这里删除
                    if (list.contains(scheduleEntity)) {
                        // The DAO delete runs on the thread that calls confirm. The list is then
                        // reloaded for the date still shown in tvTime.
                        DatabaseManager.getInstance(mContext).getScheduleDao().delete(scheduleEntity);
                        showList(formatDateString(binding.tvTime.getText().toString()));
                        ToastUtils.showShort("删除成功");
                    } else {
                        Toast.makeText(getContext(), "项目不存在", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void cancel() {
                }
            });
        });
    }

    @Override
    public void initView() {
        // The label starts at today's date, so the first load below shows today's entries.
        binding.tvTime.setText(VTBTimeUtils.getCurrentDateOnPattern(DATE_FORMAT));
        adapter = new ScheduleAdapter(mContext, new ArrayList<>(), R.layout.rec_item_schedule);
        binding.rvPlan.addItemDecoration(new ItemDecorationPading(16));
        binding.rvPlan.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvPlan.setAdapter(adapter);

        // The list is loaded from the label text, not from a stored date, so the label must
        // already hold a DATE_FORMAT string at this point.
        showList(formatDateString(binding.tvTime.getText().toString()));
        CoreManager.getInstance().loadIntoContainer(getActivity(), binding.container);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                skipAct(ScheduleAddActivity.class);
                break;
            case R.id.tv_gx:
                skipAct(EffectMoreActivity.class);
                break;
            case R.id.tv_cy:
                skipAct(TeaMoreActivity.class);
                break;
            case R.id.tv_cs:
                skipAct(PoemsMoreActivity.class);
                break;
            case R.id.tv_search:
                skipAct(SearchArticleActivity.class);
                break;
            case R.id.ivLeft:
                // The two arrows page the calendar backward and forward.
                binding.calendarView.scrollToPre();
                break;
            case R.id.ivRight:
                binding.calendarView.scrollToNext();
                break;
            case R.id.tv_ls:
                // Both entries open the same activity, which chooses its content by the label
                // passed in.
                TeaHisShowActivity.start(mContext, "历史");
                break;
            case R.id.tv_cj:
                TeaHisShowActivity.start(mContext, "茶具");
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in other screens, such as the one opened
        // from iv_add, for the date still shown in tvTime.
        showList(formatDateString(binding.tvTime.getText().toString()));
        CoreManager.getInstance().onPageResume(getActivity(), PageKeys.TWO);
    }

    public void showList(String time) {

        Observable.create(new ObservableOnSubscribe<List<ScheduleEntity>>() {
                              @Override
                              public void subscribe(@NonNull ObservableEmitter<List<ScheduleEntity>> emitter) throws Throwable {
                                  // findByTime matches on the yyyy/MM/dd key. onComplete follows
                                  // the single emission, so the stream ends after one result.
                                  emitter.onNext(DatabaseManager.getInstance(mContext).getScheduleDao().findByTime(time));
                                  emitter.onComplete();
                              }
                          }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ScheduleEntity>>() {
                    @Override
                    public void accept(List<ScheduleEntity> lists) throws Throwable {
                        list.clear();
                        // An empty result leaves the adapter's old rows in place, but the list is
                        // hidden and tvNothing is shown instead.
                        if (!lists.isEmpty()) {
                            list.addAll(lists);
                            adapter.addAllAndClear(list);
                            binding.tvNothing.setVisibility(View.GONE);
                            binding.rvPlan.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvNothing.setVisibility(View.VISIBLE);
                            binding.rvPlan.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    // Errors from the query end up here and only show a short toast, and the
                    // visible list stays as it was.
                    ToastUtils.showShort("加载失败，请重试");
                });
    }
}
