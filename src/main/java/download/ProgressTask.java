/*
 * Runnable posted to the downloader's handler that reports the bytes written so far and the
 * expected total, which is -1 when unknown.
 */
package download;

public class ProgressTask implements Runnable {
    public final Downloader downloader;
    public final int B;
    public final int SIZEB;

    public ProgressTask(Downloader downloader, final int B, final int SIZEB) {
        this.downloader = downloader;
        this.B = B;
        this.SIZEB = SIZEB;
    }

    public void run() {
        this.downloader.listener.onProgress(B,SIZEB);            }
}
