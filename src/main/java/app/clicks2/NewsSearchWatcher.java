/*
 * Live search over the news list. After each edit it rebuilds the activity's filtered list from
 * the full list, keeping items whose lower-cased subject or description matches the typed text
 * through MatchFilter. It then points the adapter at the filtered list and refreshes it.
 */
package app.clicks2;

import android.text.Editable;
import android.text.TextWatcher;

import com.welmenix.erp.facility.news.NewsListActivity;

import app.debitnote.MatchFilter;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NewsSearchWatcher implements TextWatcher {
    public final NewsListActivity activity;

    public NewsSearchWatcher(NewsListActivity newsListActivity) {
        this.activity = newsListActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The list is cleared and refilled on each change, so the result reflects only the current
        // text.
        if (this.activity.filteredNewsList.size() > 0) {
            this.activity.filteredNewsList.clear();
        }
        for (NewsItem newsItem : this.activity.newsList) {
            // The description is tested only when the subject does not match, and an item is added
            // at most once per pass.
            if (MatchFilter.matches$default(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(newsItem.subject), false, 2) || MatchFilter.matches$default(editable, CommonUtils.instance, CommonUtils.instance.toLowerCaseLocale(newsItem.desc), false, 2)) {
                this.activity.filteredNewsList.add(newsItem);
            }
        }
        NewsListAdapter newsListAdapter = this.activity.newsListAdapter;
        if (newsListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newsListAdapter");
            throw null;
        }
        ArrayList<NewsItem> filteredList = this.activity.filteredNewsList;
        Intrinsics.checkNotNullParameter(filteredList, "newsList");
        // From here on the adapter counts and binds against the filtered list, so row positions
        // refer to it.
        newsListAdapter.newsList = filteredList;
        newsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
