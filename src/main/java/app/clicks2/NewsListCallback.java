/*
 * Handles the news list response for the activity. It dismisses the progress dialog, then parses
 * the JSON. On responseCode "1" it appends one NewsItem per entry in result.news to the activity's
 * list. Otherwise it shows the server message. In both cases it then points the adapter at the
 * full list and refreshes it. Errors show a toast.
 */
package app.clicks2;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.facility.news.NewsListActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class NewsListCallback implements ResponseListener {
    public final NewsListActivity activity;

    public NewsListCallback(NewsListActivity newsListActivity) {
        this.activity = newsListActivity;
    }

    @Override
    public void onError(String message) {
        // pDialog must be initialised before any response arrives. Otherwise an
        // UninitializedPropertyAccessException is thrown and the toast is never shown.
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(message), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        Dialog dialog = this.activity.pDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
        dialog.dismiss();
        try {
            JSONObject jSONObject = new JSONObject(String.valueOf(response));
            // The response code is compared with "1" ignoring case. Any other value falls to the
            // message branch.
            if (StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                JSONArray jSONArray = jSONObject.getJSONObject("result").getJSONArray("news");
                int length = jSONArray.length();
                // Entries are appended to the existing list, which is not cleared first, so a
                // second successful response adds its items after the old ones.
                for (int index = 0; index < length; index++) {
                    JSONObject newsObject = jSONArray.getJSONObject(index);
                    ArrayList<NewsItem> newsList = this.activity.newsList;
                    String notificationId = newsObject.getString("newsNotificationId");
                    Intrinsics.checkNotNullExpressionValue(notificationId, "jsonObj.getString(\"newsNotificationId\")");
                    String newsId = newsObject.getString("newsId");
                    Intrinsics.checkNotNullExpressionValue(newsId, "jsonObj.getString(\"newsId\")");
                    String subject = newsObject.getString("subject");
                    Intrinsics.checkNotNullExpressionValue(subject, "jsonObj.getString(\"subject\")");
                    String desc = newsObject.getString("desc");
                    Intrinsics.checkNotNullExpressionValue(desc, "jsonObj.getString(\"desc\")");
                    // isSeen arrives as a string and is converted by CommonUtils.isTrueString.
                    boolean isTrueString = CommonUtils.instance.isTrueString(newsObject.getString("isSeen"));
                    String attachmentUrl = newsObject.getString("newsAttachmentUrl");
                    Intrinsics.checkNotNullExpressionValue(attachmentUrl, "jsonObj.getString(\"newsAttachmentUrl\")");
                    // Mask 64 defaults only isExpand, so every parsed row starts collapsed.
                    newsList.add(new NewsItem(notificationId, newsId, subject, desc, isTrueString, attachmentUrl, false, 64));
                }
            } else {
                CommonUtils instance = CommonUtils.instance;
                Context context = this.activity.context;
                // getString throws JSONException if the message key is absent, which sends control
                // to the parse-error toast.
                String message = jSONObject.getString("message");
                Intrinsics.checkNotNullExpressionValue(message, "jsonObject.getString(Api.PARAM_MESSAGE)");
                CommonUtils.showToast(instance, context, message, 0, 4);
            }
            // Runs after both branches, so even a failed code refreshes the adapter with the list
            // as it stands.
            NewsListAdapter newsListAdapter = this.activity.newsListAdapter;
            if (newsListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newsListAdapter");
                throw null;
            }
            ArrayList<NewsItem> allNews = this.activity.newsList;
            Intrinsics.checkNotNullParameter(allNews, "newsList");
            // Resetting to the full list replaces any filtered search result the adapter was
            // showing.
            newsListAdapter.newsList = allNews;
            newsListAdapter.notifyDataSetChanged();
        } catch (JSONException exception) {
            CommonUtils instance = CommonUtils.instance;
            Context context = this.activity.context;
            String errorMessage = this.activity.getString(R.string.data_parse_error);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.data_parse_error)");
            CommonUtils.showToast(instance, context, errorMessage, 0, 4);
        }
    }
}
