/*
 * Holds the Handler that download tasks post their callbacks to, and the listener those callbacks
 * reach; the listener field is read when each posted task runs. The listener passed in replaces
 * the NoOpListener default, even when it is null.
 */
package download;

import android.content.Context;
import android.os.Handler;

public class Downloader implements DownloadEvents {
    public Handler handler;
    public Listener listener = new NoOpListener();

    public Downloader(Context context, Handler handler, Listener listener) {
        super();
        this.handler = handler;
        this.listener = listener;
    }

    public class NoOpListener implements DownloadEvents.Listener {
        @Override
        public void onProgress(final int B, final int TOTAL) { return; }

        @Override
        public void onError(final Exception e) { return; }

        @Override
        public void onComplete(String url, final String filePath) { return; }

    }
}
