/*
 * Click listener that the adapter creates for each bound row, holding the adapter, the row
 * position and the item captured at bind time. On a click it passes the position and item to
 * toggleNewsItem, whatever the click source is.
 */
package app.clicks2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NewsClickListener implements View.OnClickListener {
    public final int clickSource;
    public final NewsListAdapter adapter;
    public final int position;
    public final NewsItem news;

    public NewsClickListener(NewsListAdapter newsListAdapter, int position, NewsItem newsItem, int clickSource) {
        this.clickSource = clickSource;
        this.adapter = newsListAdapter;
        // This is the position at bind time; the adapter rebinds rows on each refresh, so each new
        // bind creates a listener with the current position.
        this.position = position;
        this.news = newsItem;
    }

    // Both the expand button (0) and the whole row (1) toggle the item.
    @Override
    public final void onClick(View view) {
        // The two branches are identical, so any value other than 0 takes the default branch and
        // ends up with the same toggle.
        switch (this.clickSource) {
            case 0:
                NewsListAdapter newsListAdapter = this.adapter;
                int itemPosition = this.position;
                NewsItem newsItem = this.news;
                Intrinsics.checkNotNullParameter(newsListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(newsItem, "$news");
                newsListAdapter.toggleNewsItem(itemPosition, newsItem);
                return;
            default:
                NewsListAdapter newsListAdapter2 = this.adapter;
                int itemPosition2 = this.position;
                NewsItem newsItem2 = this.news;
                Intrinsics.checkNotNullParameter(newsListAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(newsItem2, "$news");
                newsListAdapter2.toggleNewsItem(itemPosition2, newsItem2);
                return;
        }
    }
}
