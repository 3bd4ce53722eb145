package com.welmenix.erp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** The single-choice spinner screen and the multi-attachment self-test screen. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aPickedPriceChoiceIsShownInTheField() {
        SpinnerActivity spinner = Robolectric.buildActivity(SpinnerActivity.class).setup().get();
        assertEquals("--Select--", spinner.binding.edtPriceType.getText().toString());
        spinner.binding.edtPriceType.performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 1).performClick();
        assertEquals("With Price", spinner.binding.edtPriceType.getText().toString());
        assertEquals("1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void namedAttachmentsAreIndexedAfterThePurchaseFile() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        TestingActivity testing = Robolectric.buildActivity(TestingActivity.class).setup().get();
        pickFile(testing, testing.findViewById(R.id.ivPurchaseAttachment), "bill");
        testing.findViewById(R.id.btnAddAttachment).performClick();
        RecyclerView rows = testing.findViewById(R.id.rvAttachments);
        ((EditText) row(rows, 0).findViewById(R.id.etAttachmentname)).setText(" Site photo ");
        pickFile(testing, row(rows, 0).findViewById(R.id.ivAttachment), "site");
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.ivRemoveAttachment).getVisibility());

        testing.findViewById(R.id.btnSubmit).performClick();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EEE");
        String upload = logs.get(logs.size() - 1).msg;
        assertTrue(upload, upload.startsWith("[{\"purchaseNo\":\"2\",\"purchaseAttchmentIndex\":\"0\"}]"));
        assertTrue(upload, upload.endsWith("[{\"fileName\":\"Site photo\",\"otherAttchmentIndex\":\"1\"}]"));
    }

    /** Taps picker, takes the gallery in the sheet it opens and returns a new file from it. */
    private void pickFile(TestingActivity testing, View picker, String name) throws Exception {
        picker.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llGallery).performClick();
        Intent gallery = shadowOf(testing).getNextStartedActivityForResult().intent;
        File file = File.createTempFile(name, ".jpg");
        shadowOf(testing).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
