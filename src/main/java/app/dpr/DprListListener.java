/*
 * Receives the outcome of a DPR list load: onFailure with a message, or onLoaded with the parsed
 * item.
 */
package app.dpr;

import app.dpr2.DprDataItem;

public interface DprListListener {
    public void onFailure(String msg);

    public void onLoaded(DprDataItem dataItem);
}
