/*
 * Displays one question passed in the launching Intent, marks which of its four answers is correct
 * and shows a simulated count of people per answer. start packs the entity under
 * "question_entity", initView reads it back and calls displayQuestion, which finds the correct
 * option, splits the entity's see count across the four options and colors each option view.
 */
package com.ixrotra.tool195.ui.mime.main.topic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gycy.cxsj.R;
import com.viterbi.basecore.EssayDao;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.tool195.databinding.ActivityTopicShowBinding;
import com.ixrotra.tool195.entitys.QuestionEntity;

public class TopicShowActivity extends WrapperBaseActivity<ActivityTopicShowBinding, BasePresenter> {
    private QuestionEntity entity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_topic_show);
    }

    /**
     * The extra key must match the one initView reads with getSerializableExtra.
     */
    public static void start(Context context,QuestionEntity entity){
        Intent intent = new Intent(context, TopicShowActivity.class);
        intent.putExtra("question_entity",entity);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        entity= (QuestionEntity) getIntent().getSerializableExtra("question_entity");
        binding.include.setTitleStr("话题详情");

        displayQuestion();

        EssayDao.getInstance().showBanner(this, binding.container);
        //插屏
        EssayDao.getInstance().showInterstitial(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back){
            finish();
        }
    }

    /**
     * Returns without touching the views when no entity was supplied; otherwise the answer list
     * needs at least four entries and llContent at least four TextView children, since both are
     * indexed 0 to 3.
     */
    private void displayQuestion() {
        if (entity == null) {
            return;
        }

        binding.tvGuessQuestion.setText(entity.getQuestion());

        binding.llContent.setVisibility(View.VISIBLE);

        // 计算人数分布
        int total = entity.getSee();
        int correctIndex = getCorrectAnswerIndex();
        int[] numbers = generateRandomNumbers(total, correctIndex);

        // 设置答案选项
        for (int i = 0; i < 4; i++) {
            TextView tvOption = (TextView) binding.llContent.getChildAt(i);
            tvOption.setText(entity.getAnswer().get(i));

            if (i == correctIndex) {
                // 正确答案使用绿色背景
                tvOption.setBackgroundResource(R.drawable.shape_green_r1);
                tvOption.setTextColor(Color.parseColor("#FF005A32"));
            } else {
                // 错误答案使用灰色背景
                tvOption.setBackgroundResource(R.drawable.shape_grey_r1);
                tvOption.setTextColor(Color.parseColor("#FF000000"));
            }
        }

        // 设置人数分布
        binding.tvGuessNum1.setText(String.valueOf(numbers[0]));
        binding.tvGuessNum2.setText(String.valueOf(numbers[1]));
        binding.tvGuessNum3.setText(String.valueOf(numbers[2]));
        binding.tvGuessNum4.setText(String.valueOf(numbers[3]));
    }

    /**
     * 生成4个随机数，使它们的和等于total，剩余部分计入正确答案索引对应的数字
     */
    private int[] generateRandomNumbers(int total, int correctIndex) {
        // The correct slot gets a value from total/4 up to below 3*total/4, each other slot draws
        // 1 to remaining/(4-i), or 0 when that quotient is 0, and the leftover goes back to the
        // correct slot, so the four values always sum to total. Example, total 100, correctIndex
        // 1: slot 1 draws 40, leaving 60; slot 0 draws from 1..15, say 10; slot 2 from 1..25, say
        // 20; slot 3 from 1..30, say 5; the 25 left brings slot 1 to 65.
        int[] numbers = new int[4];
        int remaining = total;

        // 先为正确答案分配一个较大的数字（在25%-75%之间）
        numbers[correctIndex] = (int) (Math.random() * (total / 2)) + total / 4;
        remaining -= numbers[correctIndex];

        // 为其他位置分配随机数字
        for (int i = 0; i < 4; i++) {
            if (i != correctIndex) {
                int maxAllowed = remaining / (4 - i); // 剩余数字的平均分配
                numbers[i] = maxAllowed > 0 ? (int) (Math.random() * maxAllowed) + 1 : 0; // 至少为1，剩余不足时为0
                // Each draw is at most maxAllowed, which never exceeds remaining, so remaining
                // stays non-negative.
                remaining -= numbers[i];
            }
        }

        // 如果还有剩余，分配给正确答案
        if (remaining != 0) {
            numbers[correctIndex] += remaining;
        }

        return numbers;
    }

    /**
     * Returns the first option whose text contains the true answer, checked in order 0, 1, 2; if
     * none match it returns 3 without checking option 3.
     */
    private int getCorrectAnswerIndex() {
        if (entity.getAnswer().get(0).contains(entity.getTrueAnswer())) {
            return 0;
        } else if (entity.getAnswer().get(1).contains(entity.getTrueAnswer())) {
            return 1;
        } else if (entity.getAnswer().get(2).contains(entity.getTrueAnswer())) {
            return 2;
        } else {
            return 3;
        }
    }
}
