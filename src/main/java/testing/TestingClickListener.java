/*
 * One click handler for several TestingActivity buttons, with choice picking the action. 0 appends
 * a blank Attachment and refreshes the adapter, and 1 triggers back navigation. 2 builds JSON for
 * the purchase file and each other attachment and logs it. 3 marks the type "purchase" and selects
 * a file, and any other value marks "purchase" and removes one. Any throwable, including the
 * checked JSONException from JSONObject.put, is rethrown unchanged.
 */
package testing;

import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.welmenix.erp.selftesting.TestingActivity;

import app.fileupload.FileData;
import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TestingClickListener implements View.OnClickListener {
    public final int choice;

    public final TestingActivity activity;

    public TestingClickListener(TestingActivity activity, int choice) {
        this.choice = choice;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (choice) {
                case 0: {
                    TestingActivity testing = this.activity;
                    String currentType = TestingActivity.attachmentType;
                    Intrinsics.checkNotNullParameter(testing, "this$0");
                    // Bit mask 7 blanks the id, name and path, giving an empty row to fill in.
                    testing.attachmentList.add(new Attachment(null, null, null, 7));
                    AttachmentAdapter attachmentAdapter = testing.multiAttachmentAdapter;
                    if (attachmentAdapter != null) {
                        ArrayList<Attachment> arrayList = testing.attachmentList;
                        Intrinsics.checkNotNullParameter(arrayList, "attachmentList");
                        // The list is handed over before notifyDataSetChanged, so the adapter
                        // redraws every row and rebinds the captured positions.
                        attachmentAdapter.attachmentList = arrayList;
                        attachmentAdapter.notifyDataSetChanged();
                        return;
                    }
                    // Reached when the adapter field is still unset, which throws
                    // UninitializedPropertyAccessException; the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("multiAttachmentAdapter");
                    throw null;
                }
                case 1: {
                    ComponentActivity this$0 = this.activity;
                    String currentType = TestingActivity.attachmentType;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.getOnBackPressedDispatcher().onBackPressed();
                    return;
                }

                case 2: {
                    TestingActivity this$02 = this.activity;
                    String currentType = TestingActivity.attachmentType;
                    Intrinsics.checkNotNullParameter(this$02, "this$0");

                    String sanitizeName = CommonUtils.sanitizeName(CommonUtils.instance, this$02.purchaseFilePath, false, 2);
                    ArrayList<FileData> fileDataList = new ArrayList<>();
                    // The purchase file goes in first, so its index is 0, and each other
                    // attachment follows in list order.
                    FileData purchaseFile = new FileData(sanitizeName, this$02.purchaseFilePath);
                    fileDataList.add(purchaseFile);
                    // indexOf returns the first equal entry, so an index matches the new entry's
                    // position only while no earlier FileData equals it. Example: with two other
                    // attachments and all entries distinct, the indexes are 0, 1 and 2.
                    int indexOf = fileDataList.indexOf(purchaseFile);

                    JSONArray PurchaseAttachment = new JSONArray();

                    JSONObject purchaseAttachment = new JSONObject();

                    purchaseAttachment.put("purchaseNo", "2");
                    purchaseAttachment.put("purchaseAttchmentIndex", String.valueOf(indexOf));


                    PurchaseAttachment.put(purchaseAttachment);

                    JSONArray otherAttachment = new JSONArray();

                    int size = this$02.attachmentList.size();
                    for (int i2 = 0; i2 < size; i2++) {

                        // Every attachment is included, even one whose path is still empty.
                        String sanitizeName2 = CommonUtils.sanitizeName(CommonUtils.instance, this$02.attachmentList.get(i2).filePath, false, 2);

                        FileData file = new FileData(sanitizeName2, this$02.attachmentList.get(i2).filePath);
                        fileDataList.add(file);
                        int indexOf2 = fileDataList.indexOf(file);

                        JSONObject other = new JSONObject();
                        other.put("fileName", this$02.attachmentList.get(i2).attachmentName);
                        other.put("otherAttchmentIndex", String.valueOf(indexOf2));
                        otherAttachment.put(other);
                    }

                    // Both arrays are written to the error log, separated by a blank line.
                    Log.e("EEE", PurchaseAttachment + "\n" + "\n" + otherAttachment);
                    return;
                }

                case 3: {
                    TestingActivity testing = this.activity;
                    String currentType = TestingActivity.attachmentType;
                    Intrinsics.checkNotNullParameter(testing, "this$0");
                    // Set before the activity call, so the call runs with the purchase type.
                    TestingActivity.attachmentType = "purchase";
                    testing.selectAttachment();
                    return;
                }
                default: {
                    TestingActivity this$0 = this.activity;
                    String currentType = TestingActivity.attachmentType;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    TestingActivity.attachmentType = "purchase";
                    this$0.removeAttachment();
                }
            }
        } catch (Throwable throwable) {
            // The declared return lets this read as a throw, but sneakyThrow itself always throws.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
