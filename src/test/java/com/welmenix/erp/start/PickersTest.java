/*
 * Runs two screens directly, with no server. The spinner test taps the price-type field, picks a
 * choice, and checks both the field text and the toast that follows. The attachment test first
 * picks the purchase file and adds one attachment row. It then names the row, picks the row's file
 * and submits. It reads the last message logged under tag "EEE", which must begin with the
 * purchase-file JSON and end with the named-attachment JSON. pickFile holds the shared steps: tap
 * a picker, choose Gallery, and return a temp file as the picker's result.
 */
package com.welmenix.erp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.erp.R;
import com.welmenix.erp.customspinner.single.SpinnerActivity;
import com.welmenix.erp.selftesting.TestingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import erpserver.Finger;

/** The single-choice spinner screen and the multi-attachment self-test screen. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The row at position of list, once the list has been laid out again. */
    private static View row(RecyclerView list, int position) {
        // The idle gives RecyclerView time to bind rows after an Add or a picked file. Without it
        // the holder lookup can come back null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aPickedPriceChoiceIsShownInTheField() {
        SpinnerActivity spinner = Robolectric.buildActivity(SpinnerActivity.class).setup().get();
        assertEquals("--Select--", spinner.binding.edtPriceType.getText().toString());
        Finger.tap("--Select--");
        Finger.tap("With Price");
        assertEquals("With Price", spinner.binding.edtPriceType.getText().toString());
        // Picking With Price shows the toast "1".
        assertEquals("1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void namedAttachmentsAreIndexedAfterThePurchaseFile() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        TestingActivity testing = Robolectric.buildActivity(TestingActivity.class).setup().get();
        pickFile(testing, testing.findViewById(R.id.ivPurchaseAttachment), "bill");
        Finger.tap("Add");
        RecyclerView rows = testing.findViewById(R.id.rvAttachments);
        ((EditText) row(rows, 0).findViewById(R.id.etAttachmentname)).setText(" Site photo ");
        pickFile(testing, row(rows, 0).findViewById(R.id.ivAttachment), "site");
        // The remove button on a row becomes visible once that row holds a file.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.ivRemoveAttachment).getVisibility());

        Finger.tap("Submit");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EEE");
        // Only the last entry logged under "EEE" is taken as the upload body.
        String upload = logs.get(logs.size() - 1).msg;
        // The purchase file is index 0, and the named attachment, checked next, is index 1,
        // numbered after it.
        assertTrue(upload, upload.startsWith("[{\"purchaseNo\":\"2\",\"purchaseAttchmentIndex\":\"0\"}]"));
        assertTrue(upload, upload.endsWith("[{\"fileName\":\"Site photo\",\"otherAttchmentIndex\":\"1\"}]"));
    }

    /** Taps picker, takes the gallery in the sheet it opens and returns a new file from it. */
    private void pickFile(TestingActivity testing, View picker, String name) throws Exception {
        Finger.tap(picker);
        Finger.tap("Gallery");
        Intent gallery = shadowOf(testing).getNextStartedActivityForResult().intent;
        // An empty temp file is enough, since only its Uri is returned. The name prefix just tells
        // the purchase file and the attachment apart.
        File file = File.createTempFile(name, ".jpg");
        shadowOf(testing).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
