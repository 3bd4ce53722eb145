/*
 * Gives the adapter and the search watcher to ListScreen, which builds the list screen and returns
 * its progress dialog. That dialog is then used while loading the Facility getNewsNotification
 * request, whose reply NewsListCallback handles. newsList backs the adapter, and the title is set
 * on every resume.
 */
package com.welmenix.erp.facility.news;

import android.app.Dialog;
import android.os.Bundle;

import com.welmenix.erp.R;

import java.util.ArrayList;

import app.clicks2.NewsItem;
import app.clicks2.NewsListAdapter;
import app.clicks2.NewsListCallback;
import app.clicks2.NewsSearchWatcher;
import app.purchase.ListScreen;
import base.BaseActivity;

/**
 * The news sent to the signed-in user, unseen ones marked; opening one marks it seen and the
 * dashboard's news count is asked again.
 */
public final class NewsListActivity extends BaseActivity {
    public static int STATE;
    public Dialog pDialog;
    public ArrayList<NewsItem> newsList = new ArrayList<>();
    public ArrayList<NewsItem> filteredNewsList = new ArrayList<>();
    public NewsListAdapter newsListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsListAdapter = new NewsListAdapter(this, newsList);
        pDialog = ListScreen.open(this, newsListAdapter, new NewsSearchWatcher(this));
        // Started once per creation, so the list reloads only when the screen is created again.
        ListScreen.load(this, pDialog, "Facility", "getNewsNotification", new NewsListCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        ListScreen.setTitle(this, R.string.fp_news);
    }
}
