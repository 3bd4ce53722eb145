/*
 * Callbacks for download progress, failure and completion, delivered through a Downloader's
 * handler.
 */
package download;

public interface DownloadEvents {

    public interface Listener {
        void onProgress(final int B, final int TOTAL);
        void onError(final Exception e);
        void onComplete(final String url, final String filePath);
    }
}
