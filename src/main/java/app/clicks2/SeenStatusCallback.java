/*
 * Response listener for the seen-status update. On error it shows the message as a toast. On
 * success it ignores the response body and sends a getNewsNotificationCount request so the unseen
 * count is refreshed.
 */
package app.clicks2;

import com.welmenix.erp.facility.news.NewsListActivity;

import java.util.HashMap;
import java.util.Objects;

import app.fileupload.ApiClient;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

public final class SeenStatusCallback implements ResponseListener {
    public final NewsListActivity activity;

    public SeenStatusCallback(NewsListActivity newsListActivity) {
        this.activity = newsListActivity;
    }

    @Override
    public void onError(String message) {
        // String.valueOf turns a null message into the text "null" rather than throwing.
        CommonUtils.showToast(CommonUtils.instance, this.activity.context, String.valueOf(message), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        NewsListActivity newsListActivity = this.activity;
        int state = NewsListActivity.STATE;
        Objects.requireNonNull(newsListActivity);
        HashMap hashMap = new HashMap();
        hashMap.put("systemProject", "Facility");
        hashMap.put("systemModuleFunction", "getNewsNotificationCount");
        // UnseenCountCallback writes the returned count into CurrencyHelper.unseenNewsCount.
        ApiClient.sendRequest(ApiClient.instance, newsListActivity.context, hashMap, new UnseenCountCallback(), null, null, 24);
    }
}
