/*
 * Callback that receives an analytics event name together with a Bundle of its parameters.
 */
package app.analytics.callback;

import android.os.Bundle;

public interface AnalyticsEventListener {
  void onEvent(String event, Bundle bundle);
}
