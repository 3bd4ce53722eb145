/*
 * A ViewPager that starts a file download when constructed and passes the downloader's error,
 * progress and completion events on to the listener it was given. The constructor builds a
 * Downloader with itself as listener, then runs a DownloadTask on a new thread that saves into the
 * app cache directory. Each override simply forwards to the stored listener.
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.io.File;

import download.DownloadEvents;
import download.DownloadTask;
import download.Downloader;

public class DownloadViewPager extends ViewPager implements DownloadEvents.Listener {

    public Context context;
    public DownloadEvents.Listener listener;

    public DownloadViewPager(Context context, String path, DownloadEvents.Listener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // new Handler() binds to the current thread's Looper, so this view must be constructed on
        // a thread that has one.
        Downloader downloader = new Downloader(context, new Handler(), this);
        setDownloader(downloader);
        // The file name is the text after the last '/': "files/docs/report.pdf" gives
        // cacheDir/report.pdf, and a path with no '/' gives lastIndexOf -1, so the whole path
        // becomes the name.
        String destinationPath = new File(this.context.getCacheDir(), path.substring(path.lastIndexOf('/') + 1)).getAbsolutePath();
        new Thread(new DownloadTask(downloader, destinationPath, path)).start();
    }
    @Override
    public void onError(Exception exception) {
        this.listener.onError(exception);
    }

    @Override
    public void onProgress(int percent, int filesize) {
        this.listener.onProgress(percent,filesize);
    }

    @Override
    public void onComplete(String filename, String path) {
        this.listener.onComplete(filename , path);
    }

    /**
     * An IllegalArgumentException from the base touch handling is printed and the event is
     * reported as not intercepted.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
        }
        return false;
    }

    public void setDownloader(DownloadEvents downloader) {

    }
}
