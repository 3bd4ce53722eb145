/*
 * Downloads a URL to a local file on whichever thread runs this Runnable, and reports through the
 * Downloader's Handler. Progress, completion and failure are each wrapped in a Runnable posted to
 * that handler, which calls the listener on the handler's thread. With no handler, nothing is
 * reported.
 */
package download;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadTask implements Runnable {

    public final String url;
    public final String filePath;
    public final Downloader downloader;

    @Override
    public void run() {
        FileOutputStream fos = null;
        HttpURLConnection conn = null;
        BufferedInputStream bis = null;
        try {
            final File file = new File(filePath);
            fos = new FileOutputStream(file);
            final URL url = new URL(this.url);
            conn = (HttpURLConnection) url.openConnection();
            // This is -1 when the server sends no length, and that value is passed on as the total
            // in progress reports.
            int sizeB = conn.getContentLength();
            final byte buffer[] = new byte[1024];
            bis = new BufferedInputStream(conn.getInputStream());
            int B = 0;
            int b;
            int b2 = 0;
            // read returns -1 at the end of the stream, which ends the loop.
            while((b = bis.read(buffer)) > 0) {
                fos.write(buffer, 0, b);
                B += b;
                b2 += b;
                // progress is reported once more than 150 KB arrived since the last report
                final int KB = 1024;
                final int BandWitdh = 150 * KB;
                // b2 counts the bytes since the last report. If every read fills the 1024-byte
                // buffer, the first report comes after 151 reads (154624 bytes), because exactly
                // 150 KB (153600 bytes) is not greater than the limit.
                if ((downloader.listener != null) && (b2 > BandWitdh)) {
                    if (downloader.handler != null) {
                        downloader.handler.post(new ProgressTask(downloader, B, sizeB));
                    }
                    b2 = 0;
                }
            }
            conn.disconnect();
            fos.close();
            if (downloader.handler == null) {
                return;
            }
            // Success is posted only after the whole stream has been written and the file closed.
            downloader.handler.post( new SuccessTask( downloader, this.url, filePath ));
        } catch (MalformedURLException e) {
            if (downloader.handler == null) return;
            downloader.handler.post(new ErrorTask(downloader,e ));
            return;
        } catch (IOException e) {
            if (downloader.handler == null) return;
            downloader.handler.post(new ErrorTask(downloader,e ));
            return;
        } finally {
            if (bis != null) try { bis.close(); } catch (IOException ignored) { }
            if (fos != null) try { fos.close(); } catch (IOException ignored) { }
            if (conn != null) conn.disconnect();
        }
    }

    public DownloadTask(Downloader downloader, String filePath, String url) {
        this.downloader = downloader;
        this.filePath = filePath;
        this.url = url;
    }
}
