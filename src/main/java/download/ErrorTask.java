/*
 * Runnable posted to the downloader's handler that hands a download failure to its listener.
 */
package download;

public class ErrorTask implements Runnable {
    public final Downloader downloader;
    public final Exception err;

    public ErrorTask(Downloader downloader, Exception e) {
        this.downloader = downloader;
        this.err = e;
    }

    public void run() {
        this.downloader.listener.onError(err);
    }
}
