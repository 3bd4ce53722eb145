/*
 * Creates a quotation on the server, then asks for its PDF from the quotation list's row menu,
 * choosing no header and a one-line limit and leaving the signature as it is. The viewer intent's
 * url carries those choices as query parameters. The test downloads that URL and extracts its text
 * with PDFBox. It then checks the number, net amount and client, that only the first line is
 * printed along with a count of the rest, and that no header appears.
 */
package com.welmenix.erp.crm.sales;

import static erpserver.TestServer.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.quotation.quotationlist.QuotationListActivity;
import com.welmenix.erp.fileviewer.AllFileViewerActivity;

import java.io.InputStream;
import java.net.URL;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import erpserver.Finger;
import erpserver.TestServer;

/** A quotation's PDF, from its row menu: the server renders the record with the settings chosen. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest extends SalesTestBase {

    @Test
    public void aQuotationsPdfShowsItsNumberAndTotalWithTheSettingsChosen() throws Exception {
        // The quotation's lines refer to items "1" and "2", so both items are added first.
        for (String[] item : new String[][]{{"Ball valve", "BV-2"}, {"Gate valve", "GV-3"}}) {
            TestServer.call(context, "MasterOptions", "addUpdateItem", "action", "add", "itemName", item[0], "itemCode", item[1],
                    "productId", "1", "itemType", "Goods", "unitId", "1", "unitName", "Nos", "salePrice", "250", "isSubItemsStatus", "false");
        }
        // Two lines of 295 each give the net amount of 590.00 that the PDF must show.
        TestServer.result(TestServer.call(context, "CRM", "addUpdateQuotation", "action", "add", "clientId", "1", "quotationNo", "QUO-7",
                "quotationDate", "2027-01-10", "netAmount", "590.00", "arrayItemDetails",
                "[{\"mainItemId\":\"1\",\"itemId\":\"1\",\"qty\":\"1\",\"netAmount\":\"295\"},{\"mainItemId\":\"2\",\"itemId\":\"2\",\"qty\":\"1\",\"netAmount\":\"295\"}]"));
        // Grants the storage permissions the PDF action can ask for, so no permission prompt comes
        // between the taps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        QuotationListActivity list = Robolectric.buildActivity(QuotationListActivity.class).setup().get();
        // Exactly one quotation is listed and no progress dialog is showing, so row 0 is this
        // quotation.
        until(() -> list.quotationList.size() == 1 && !list.pDialog.isShowing());
        Finger.tap(list.binding.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibtnMenu));
        Finger.tap("PDF");
        Finger.tap("Without Header");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etItemLimit)).setText("1");
        Finger.tap("View");

        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(AllFileViewerActivity.class.getName(), viewer.getComponent().getClassName());
        String url = viewer.getStringExtra("url");
        // Without Header becomes header=withoutheader, the untouched signature becomes sign=N, and
        // the limit of 1 becomes limit=1. The port is the test server's.
        assertEquals("http://localhost:" + server.port() + "/documents/quotation.pdf?quotationId=1&header=withoutheader&sign=N&limit=1", url);
        String text;
        // The try block closes both the stream and the document once the text is read.
        try (InputStream in = new URL(url).openStream(); PDDocument pdf = Loader.loadPDF(in.readAllBytes())) {
            text = new PDFTextStripper().getText(pdf);
        }
        assertTrue(text, text.contains("Quotation No: QUO-7") && text.contains("Net Amount: 590.00") && text.contains("Bharat Steels"));
        // At most one line, and no company header.
        assertTrue(text, text.contains("Ball valve") && text.contains("1 more line(s) not shown"));
        // With the limit at 1 the second line is left out, and the header text is absent too.
        assertFalse(text, text.contains("Gate valve") || text.contains("Acme"));
    }
}
