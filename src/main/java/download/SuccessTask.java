/*
 * Runnable posted to the downloader's handler once a download finishes; it passes the source URL
 * and the path of the written file to the listener.
 */
package download;

public class SuccessTask implements Runnable {
    public final Downloader downloader;
    public final String filePath;
    public final String url;

    public SuccessTask(Downloader downloader, final String url, final String filePath) {
        this.downloader = downloader;
        this.url = url;
        this.filePath = filePath;
    }

    public void run() {
        this.downloader.listener.onComplete(url,filePath);            }
}
