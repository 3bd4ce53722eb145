/*
 * Builds a multipart/form-data POST body by hand and reads the reply as a JSON object. getBody
 * writes one part per getParams entry, then one per getByteData entry, then the closing boundary,
 * and writePart writes the header lines of each part. A subclass supplies both maps. The parsed
 * reply goes to the listener, and a parse failure goes to the error listener as a ParseError.
 */
package app.fileupload;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A multipart/form-data request: a text part for each of getParams and a file part for each of
 * getByteData. The reply is read as a JSON object.
 */
public abstract class MultipartRequest extends Request<JSONObject> {
    /**
     * Fixed at construction from the clock. The header from getBodyContentType and every part line
     * in getBody must use this same value.
     */
    private final String boundary = "ERPBoundary" + System.currentTimeMillis();
    private final Response.Listener<JSONObject> listener;

    public MultipartRequest(int method, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /** File parts by form field name. */
    public abstract Map<String, DataPart> getByteData();

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, String> param : getParams().entrySet()) {
            // Text parts have no filename or Content-Type line. A null value here throws
            // NullPointerException.
            writePart(out, param.getKey(), null, null, param.getValue().getBytes(StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, DataPart> file : getByteData().entrySet()) {
            DataPart part = file.getValue();
            writePart(out, file.getKey(), part.fileName, part.type, part.content);
        }
        // The closing line is the boundary with -- on both sides. Without it the server cannot
        // tell where the last part ends.
        byte[] end = ("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
        out.write(end, 0, end.length);
        return out.toByteArray();
    }

    private void writePart(ByteArrayOutputStream out, String name, String fileName, String type, byte[] content) {
        // Example: a part named remark with no file gives --boundary, then Content-Disposition:
        // form-data; name="remark", a blank line, the value bytes and CRLF.
        StringBuilder head = new StringBuilder("--").append(boundary)
                .append("\r\nContent-Disposition: form-data; name=\"").append(name).append('"');
        if (fileName != null) {
            head.append("; filename=\"").append(fileName).append('"');
        }
        if (type != null) {
            head.append("\r\nContent-Type: ").append(type);
        }
        byte[] headBytes = head.append("\r\n\r\n").toString().getBytes(StandardCharsets.UTF_8);
        out.write(headBytes, 0, headBytes.length);
        out.write(content, 0, content.length);
        out.write('\r');
        out.write('\n');
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes with the charset named in the reply headers, or UTF-8 when none is given. A
            // body that is not a JSON object becomes a ParseError for the error listener.
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(new JSONObject(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        listener.onResponse(response);
    }

    /** One file: the name it is sent under, its bytes and its MIME type (null when unknown). */
    public static final class DataPart {
        public final String fileName;
        public final byte[] content;
        public final String type;

        public DataPart(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            this.content = content;
            this.type = type;
        }
    }
}
