/*
 * Searches the stored articles for a keyword typed into etSearch and lists the matches, opening
 * ArticleShowActivity for a tapped result. The keyboard's search action and the iv_search button
 * both lead to search(). search() queries the DAO directly on the calling thread and refills the
 * shared list that the adapter was built with. Empty input only shows a toast and leaves the
 * previous results in place. A search with no hits empties the list and shows tvWarn.
 */
package com.ixrotra.tool195.ui.mime.main.article;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.gycy.cxsj.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool195.adapter.ArticleItemAdapter;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.databinding.ActivitySearchNoteBinding;
import com.ixrotra.tool195.entitys.ArticleEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchArticleActivity extends WrapperBaseActivity<ActivitySearchNoteBinding, BasePresenter> {


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Unlike the other list screens, the listener is typed, so the tapped item arrives as an
        // ArticleEntity without a cast.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ArticleEntity>() {
            @Override
            public void onItemClick(View view, int i, ArticleEntity o) {
                ArticleShowActivity.start(mContext,o);
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a query. Returning false leaves the event
                // unconsumed, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
    }
    private List<ArticleEntity> list;
    private ArticleItemAdapter adapter;

    private void search() {
        // The text is trimmed, so input such as "   " becomes "" and is rejected as empty below.
        String searchContent = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(searchContent)) {
            ToastUtils.showShort("请先输入内容");
            return;
        }
        // The query runs synchronously on the UI thread, because both callers are click and
        // editor-action callbacks.
        List<ArticleEntity> searchResult = DatabaseManager.getInstance(mContext).getArticleDao().searchByKeyword(searchContent);
        // The list is cleared before the result is checked, so a search with no hits also removes
        // the previous results.
        list.clear();
        if (searchResult.size() > 0) {
            list.addAll(searchResult);
            binding.tvWarn.setVisibility(View.GONE);
        } else {
            binding.tvWarn.setVisibility(View.VISIBLE);
            ToastUtils.showShort("未搜索到相关内容.");
        }
        // This runs in both branches, so the view shows either the new matches or an empty list.
        adapter.addAllAndClear(list);
    }
    @Override
    public void initView() {
        binding.include3.setTitleStr("搜索");
        // The list must exist before the adapter is built from it, and search() later clears and
        // refills this same object.
        list=new ArrayList<>();
        adapter=new ArticleItemAdapter(mContext, list,R.layout.rec_item);
        binding.recyclerSearchIdiom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        binding.recyclerSearchIdiom.addItemDecoration(new ItemDecorationPading(14));
        binding.recyclerSearchIdiom.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        // Two ids are handled: the back button closes the screen and the search icon runs the same
        // query as the keyboard action.
        int id = v.getId();
        if (id==R.id.iv_title_back){
            finish();
        }else if(id==R.id.iv_search){
            search();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_search_note);
    }
}
