/*
 * Drives the two file viewers against the test server, after each setup signs in as the admin and
 * grants storage permissions. The first test uploads a generated 40×30 PNG through the profile's
 * gallery picker. It waits until the session's image URL points at the server's files, then taps
 * the photo and checks that the full-screen viewer decodes a bitmap 40 pixels wide. The second
 * test opens a server link through CommonUtils.openFile. It then checks the viewer's file name,
 * one zoom step each way, and that Download queues exactly one DownloadManager request for that
 * same URL.
 */
package com.welmenix.erp.start;

import static com.welmenix.erp.start.StartTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmenix.erp.ERP;
import com.welmenix.erp.FileViewerActivity;
import com.welmenix.erp.R;
import com.welmenix.erp.fileviewer.AllFileViewerActivity;
import com.welmenix.erp.sessions.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.ui3.CommonUtils;
import erpserver.ErpServer;
import erpserver.Finger;
import erpserver.TestServer;

/** The viewers: the profile photo full screen, and a server file by its link with zoom and download. */
@RunWith(RobolectricTestRunner.class)
public class FileViewerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ErpServer server;

    @Before
    public void signIn() throws Exception {
        server = TestServer.start(app);
        StartTestSupport.signIn(app, "admin", "secret");
        // Granted during setup, so both the picker and the download in these tests run with
        // storage permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        TestServer.stop(server);
    }

    @Test
    public void theUploadedProfilePhotoIsShownFullScreen() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Position 0 of the profile menu is the photo button, and its sheet offers the Gallery
        // choice tapped next.
        Finger.tap(profile.binding.rvProfileMenu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itbnProfileMenu));
        Finger.tap("Gallery");
        // The picker's intent is kept so that the picked file can be delivered back to that same
        // request.
        Intent gallery = shadowOf(profile).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".png");
        // A real PNG is written so the upload and the later decoding have image data. Its width of
        // 40 is the value checked at the end.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload finishes asynchronously. until polls until the session URL contains
        // "/files/", showing the server stored the file.
        TestServer.until(() -> ERP.Companion.getUserSession().userMasterProfileImageUrl.contains("/files/"));
        assertTrue(ERP.Companion.getUserSession().userMasterProfileImageUrl.endsWith(".png"));

        Finger.tap(profile.binding.ivProfile);
        Intent viewer = nextStarted(profile);
        assertEquals(FileViewerActivity.class.getName(), viewer.getComponent().getClassName());
        ImageView photoView = Robolectric.buildActivity(FileViewerActivity.class, viewer).setup().get().findViewById(R.id.ivFile);
        // The viewer loads the image asynchronously, so the test waits for a BitmapDrawable before
        // reading its bitmap's width.
        TestServer.until(() -> photoView.getDrawable() instanceof BitmapDrawable);
        assertEquals(40, ((BitmapDrawable) photoView.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aFileLinkOpensWithItsNameZoomAndDownload() throws Exception {
        // A bare Activity is enough as the context that openFile starts the viewer from.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CommonUtils.INSTANCE.openFile(screen, "localhost:" + server.port() + "/files/plan.pdf");
        Intent opened = nextStarted(screen);
        assertEquals("http://localhost:" + server.port() + "/files/plan.pdf", opened.getStringExtra("url"));

        AllFileViewerActivity viewer = Robolectric.buildActivity(AllFileViewerActivity.class, opened).setup().get();
        assertEquals("plan.pdf", ((TextView) viewer.findViewById(R.id.tvFileName)).getText().toString());
        Finger.tap("Zoom in");
        // One Zoom in step scales the image to 1.25, and one Zoom out returns it to 1, within
        // 0.001.
        assertEquals(1.25f, viewer.ivFile.getScaleX(), 0.001f);
        Finger.tap("Zoom out");
        assertEquals(1f, viewer.ivFile.getScaleX(), 0.001f);

        Finger.tap("Download");
        DownloadManager downloads = (DownloadManager) app.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        // Exactly one download is queued. Its URI is the same URL the viewer received, and a toast
        // with the downloading string follows.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(opened.getStringExtra("url"), shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        assertEquals(app.getString(R.string.downloading), ShadowToast.getTextOfLatestToast());
    }
}
