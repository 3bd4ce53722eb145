/*
 * Volley multipart request that uploads a list of local files with caller-supplied headers and
 * form fields. The constructor stores the maps, the list and the Context; MultipartRequest then
 * calls getHeaders, getParams and getByteData when it builds the body. getByteData reads each
 * listed file fully into memory and adds it as one part. Each part's name comes from a string
 * resource filled with a timestamp-and-random prefix and a value derived from the file name.
 */
package app.fileupload;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.android.volley.Response;
import com.welmenix.erp.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.ui3.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

import org.json.JSONObject;

public final class FileUploadRequest extends MultipartRequest {
    public final Context context;
    public final ArrayList<FileData> files;
    public final Map<String, String> headers;
    public final Map<String, String> params;

    public FileUploadRequest(String url, Map<String, String> headers, Map<String, String> params, ArrayList<FileData> files, Context context, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // 1 is Volley's Request.Method.POST value, so the request goes out as a POST.
        super(1, url, listener, errorListener);
        this.headers = headers;
        this.params = params;
        this.files = files;
        this.context = context;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Returns the caller's map itself, as stored by the constructor, so later changes to that
        // map show up here.
        return this.headers;
    }

    @Override
    public Map<String, String> getParams() {
        return this.params;
    }

    @Override
    public Map<String, MultipartRequest.DataPart> getByteData() {
        Map<String, MultipartRequest.DataPart> map = new HashMap<>();
        int size = this.files.size();
        for (int i = 0; i < size; i++) {
            // TextUtils.isEmpty is true for null or empty paths, so such entries are skipped and
            // produce no part.
            if (!TextUtils.isEmpty(this.files.get(i).filePath)) {
                String filePath = this.files.get(i).filePath;
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                File file = new File(filePath);
                int length = (int) file.length();
                // The buffer is sized from file.length(); a file that cannot be opened or read
                // adds no part.
                byte[] bytes = new byte[length];
                BufferedInputStream stream = null;
                try {
                    stream = new BufferedInputStream(new FileInputStream(file));
                    stream.read(bytes, 0, length);
                    stream.close();
                } catch (IOException e) {
                    String message = e.getMessage();
                    if (message != null) {
                        Log.e("IOException", message);
                    }
                    continue;
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            String message = e.getMessage();
                            if (message != null) {
                                Log.e("IOException", message);
                            }
                        }
                    }
                }
                String mimePath = this.files.get(i).filePath;
                Intrinsics.checkNotNullParameter(mimePath, "filePath");
                String mimeType = null;
                // The extension is taken from the path as if it were a URL. An unknown or missing
                // extension leaves mimeType null, and the part is still added with it.
                String extension = MimeTypeMap.getFileExtensionFromUrl(mimePath);
                if (extension != null) {
                    mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                }
                Context context = this.context;
                Object[] formatArgs = new Object[2];
                CommonUtils commonUtils = CommonUtils.instance;
                // prefix plus a random number so that names stay distinct
                formatArgs[0] = commonUtils.currentTimestamp() + "_" + RangesKt.random(RangesKt.until(1, 999), Random.Default);
                formatArgs[1] = commonUtils.getDecimalPart(this.files.get(i).fileName, false);
                String name = context.getString(R.string.attachment_filename, formatArgs);
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(\n     \u2026                        )");
                // Keys use the list index i, not a count of added parts, so skipped entries leave
                // gaps: paths that are valid at 0 and 2 but empty at 1 give ERPFileElement[0] and
                // ERPFileElement[2].
                map.put("ERPFileElement[" + i + "]", new MultipartRequest.DataPart(name, bytes, mimeType));
            }
        }
        return map;
    }
}
