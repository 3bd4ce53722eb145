/*
 * Handles the server reply to an invoice fetch by turning its JSON into Invoice objects that are
 * appended to activity.editInvoiceList. Both callbacks dismiss activity.pDialog first, and onError
 * shows the error text as a toast. onSuccess goes down four nested levels: invoices, item groups,
 * item details and units. Units become SpinnerItem lists, details become Items, each group becomes
 * an Item holding its details, and each invoice becomes an Invoice holding its groups. A
 * JSONException stops parsing and shows data_parse_error; invoices added before the failure stay
 * in the list.
 */
package app.invoice.callbacks;

import android.app.Dialog;
import android.content.Context;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.invoice.addupdateinvoice.AddUpdateInvoiceActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.fileupload.ResponseListener;
import app.invoice.Invoice;
import app.item.Item;
import app.spinner2.SpinnerItem;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import kotlin.text.StringsKt;

public final class InvoiceFetchCallback implements ResponseListener {
  public final AddUpdateInvoiceActivity activity;

  @Override
  public void onError(String errorString) {
    Dialog pDialog = activity.pDialog;
    pDialog.dismiss();
    // String.valueOf turns a null error into the text "null" instead of failing.
    CommonUtils.showToast(CommonUtils.instance, activity.mContext, String.valueOf(errorString), 0, 4);
  }

  @Override
  public void onSuccess(String result) {
    Dialog pDialog = activity.pDialog;
    pDialog.dismiss();
    try {
      // A null result becomes the text "null", which is not a JSON object, so it ends in the
      // JSONException branch.
      JSONObject responseObj = new JSONObject(String.valueOf(result));
      // getString throws if responseCode is absent; a numeric 1 is returned as the string "1" and
      // still matches.
      String statusId = responseObj.getString("responseCode");
      // Invoices are parsed only when StringsKt.equals(statusId, "1", true) holds. Otherwise nothing is
      // added and no message is shown.
      if (StringsKt.equals(statusId, "1", true)) {
        // A missing key at any level throws JSONException and stops the whole parse.
        JSONArray invoiceJSONArray = responseObj.getJSONObject("result").getJSONArray("invoice");
        int size = invoiceJSONArray.length();
        for (int invoiceIndex = 0; invoiceIndex < size; invoiceIndex++) {
          JSONObject obj = invoiceJSONArray.getJSONObject(invoiceIndex);
          // Each invoice gets a fresh group list, so groups never leak between invoices.
          ArrayList<Item> itemsList = new ArrayList<>();
          JSONArray itemJSONArray = obj.getJSONArray("items");
          int itemCount = itemJSONArray.length();
          for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
            JSONObject itemObj = itemJSONArray.getJSONObject(itemIndex);
            JSONArray itemDetailsJSONArray = itemObj.getJSONArray("itemDetails");
            // Each group gets its own detail list, which is later attached to that group's Item.
            ArrayList<Item> itemDetailsList = new ArrayList<>();
            int detailsCount = itemDetailsJSONArray.length();
            for (int detailIndex = 0; detailIndex < detailsCount; detailIndex++) {
              JSONObject itemDetailsObj = itemDetailsJSONArray.getJSONObject(detailIndex);
              // A fresh unit list per detail line; it becomes that detail's unit choices.
              ArrayList<SpinnerItem> unitsArrayList = new ArrayList<>();
              JSONArray itemUnitsJSONArray = itemDetailsObj.getJSONArray("itemUnits");
              int unitslen = itemUnitsJSONArray.length();
              for (int unitIndex = 0; unitIndex < unitslen; unitIndex++) {
                JSONObject unitsObj = itemUnitsJSONArray.getJSONObject(unitIndex);
                String unitId = unitsObj.getString("unitId");
                String unitName = unitsObj.getString("unitName");
                // Each unit keeps only its id and name; the other arguments are left empty.
                unitsArrayList.add(new SpinnerItem(unitId, unitName, null, null, false, 0, false, false, null, null, null, null, null, 8188));
              }
              String itemDetailsInvoiceItemId = itemDetailsObj.getString("invoiceItemId");
              // Boolean.parseBoolean is true only for "true" in any letter case; "1" or "yes" give
              // false.
              boolean itemDetailsIsSubItem = Boolean.parseBoolean(itemDetailsObj.getString("isSubItem"));
              String itemDetailsItemId = itemDetailsObj.getString("itemId");
              String itemDetailsItemName = itemDetailsObj.getString("itemName");
              String itemDetailsItemCode = itemDetailsObj.getString("itemCode");
              String itemDetailsItemType = itemDetailsObj.getString("itemType");
              // Quantity is rounded with roundStringPrecisionC, while price and the amounts below
              // use roundString. If the rounded text is not a number, Double.parseDouble throws
              // NumberFormatException, which the JSONException handler does not catch.
              double itemDetailsQuantity = Double.parseDouble(NumberFormatter.roundStringPrecisionC(NumberFormatter.INSTANCE, itemDetailsObj.getString("qty"), 0, 2));
              double itemDetailsPrice = Double.parseDouble(NumberFormatter.roundString(NumberFormatter.INSTANCE, itemDetailsObj.getString("price"), 0, 2));
              double itemDetailsAmount = Double.parseDouble(NumberFormatter.roundString(NumberFormatter.INSTANCE, itemDetailsObj.getString("totalAmount"), 0, 2));
              String itemDetailsDiscountTypeId = itemDetailsObj.getString("discountTypeId");
              double itemDetailsDiscountValue = Double.parseDouble(NumberFormatter.roundString(NumberFormatter.INSTANCE, itemDetailsObj.getString("discountValue"), 0, 2));
              double itemDetailsTotalAmountAfterDiscount = Double.parseDouble(NumberFormatter.roundString(NumberFormatter.INSTANCE, itemDetailsObj.getString("totalAmountWithDiscount"), 0, 2));
              double itemDetailsTaxPercentage = Double.parseDouble(NumberFormatter.roundString(NumberFormatter.INSTANCE, itemDetailsObj.getString("taxValue"), 0, 2));
              double itemDetailsTaxAmount = Double.parseDouble(NumberFormatter.roundString(NumberFormatter.INSTANCE, itemDetailsObj.getString("taxAmount"), 0, 2));
              double itemDetailsTotalAmountAfterTax = Double.parseDouble(NumberFormatter.roundString(NumberFormatter.INSTANCE, itemDetailsObj.getString("totalAmountWithTax"), 0, 2));
              double itemDetailsNetAmount = Double.parseDouble(NumberFormatter.roundString(NumberFormatter.INSTANCE, itemDetailsObj.getString("netAmount"), 0, 2));
              String itemDetailsUnitId = itemDetailsObj.getString("unitId");
              String itemDetailsUnitName = itemDetailsObj.getString("unitName");
              String itemDetailsItemDescription = itemDetailsObj.getString("desc");
              // The detail Item gets ids, names, the description, the rounded amounts, the chosen
              // unit and unitsArrayList. Other fields are null, false or 0.0.
              itemDetailsList.add(new Item(0, null, itemDetailsInvoiceItemId, null, null, null, null, false, null, null, null, null,
                  null, itemDetailsIsSubItem, itemDetailsItemId, itemDetailsItemName, itemDetailsItemCode, itemDetailsItemType,
                  itemDetailsItemDescription, false, null,
                  itemDetailsQuantity, 0.0, null, null, 0.0, 0.0, itemDetailsPrice, itemDetailsTaxPercentage, 0.0, 0.0, null,
                  itemDetailsUnitId, itemDetailsUnitName, unitsArrayList, 0.0, null, null, null, false, itemDetailsDiscountTypeId, null,
                  itemDetailsDiscountValue,
                  itemDetailsAmount, 0.0, itemDetailsTotalAmountAfterDiscount, itemDetailsTaxAmount, itemDetailsTotalAmountAfterTax,
                  itemDetailsNetAmount, null,
                  0.0, null, null, null, null, null, null, null, null, null, null, null, null, null,
                  null, null, null, null, null, 0.0, null, -405266437, -126216, 127));
            }
            // Group fields are read only after all of the group's details, so a missing mainItemId
            // fails after the detail parsing has run.
            String mainItemId = itemObj.getString("mainItemId");
            String mainItemName = itemObj.getString("mainItemName");
            String mainItemCode = itemObj.getString("mainItemCode");
            // The same parseBoolean rule applies: only "true" sets this flag.
            boolean isSubItemStatus = Boolean.parseBoolean(itemObj.getString("isSubItemsStatus"));
            // The group Item carries the main item id, name and code, the flag and
            // itemDetailsList.
            itemsList.add(new Item(0, null, null, null, null, null, null, isSubItemStatus, mainItemId, null, null,
                mainItemName, mainItemCode, false, null, null, null, null, null, false, null, 0.0, 0.0, null,
                null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, null, 0.0, null, null, itemDetailsList,
                false, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, 0.0, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0,
                null, -6529, -65, 127));
          }
          // New invoices are appended; the list is not cleared here, so entries from earlier calls
          // remain.
          ArrayList<Invoice> invoiceList = activity.editInvoiceList;
          // Invoice fields are kept as raw strings, unlike the detail amounts, which are parsed to
          // double.
          String invoiceId = obj.getString("invoiceId");
          String invoiceNo = obj.getString("invoiceNo");
          String invoiceType = obj.getString("invoiceType");
          String clientId = obj.getString("clientId");
          String clientName = obj.getString("clientName");
          String contactId = obj.getString("contactId");
          String contactName = obj.getString("contactName");
          String invoiceDate = obj.getString("invoiceDate");
          String invoiceDisplayDate = obj.getString("invoiceDisplayDate");
          String amount = obj.getString("amount");
          String netAmount = obj.getString("netAmount");
          String invoiceAttachmentPDFUrl = obj.getString("invoiceAttachmentPDFUrl");
          String contactMobile = obj.getString("contactMobile");
          String isContact = obj.getString("isContact");
          String invoiceDueDate = obj.getString("invoiceDueDate");
          String invoiceDisplayDueDate = obj.getString("invoiceDisplayDueDate");
          String discountTypeId = obj.getString("discountTypeId");
          String taxTypeWiseId = obj.getString("taxTypeWiseId");
          String taxApplyId = obj.getString("taxApplyId");
          String taxAmountCGST = obj.getString("taxAmountCGST");
          String taxAmountSGST = obj.getString("taxAmountSGST");
          String taxAmountIGST = obj.getString("taxAmountIGST");
          String woId = obj.getString("woId");
          String lrNo = obj.getString("lrNo");
          String lrDate = obj.getString("lrDate");
          String lrDisplayDate = obj.getString("lrDisplayDate");
          String lrTransportName = obj.getString("lrTransportName");
          String lrRemark = obj.getString("lrRemark");
          String createdByUserId = obj.getString("createdByUserId");
          String createdByUserName = obj.getString("createdByUserName");
          String lrAttachmentUrl = obj.getString("lrAttachmentUrl");
          String clientSiteAddress = obj.getString("clientSiteAddress");
          String projectId = obj.getString("projectId");
          String projectSiteAddress = obj.getString("projectSiteAddress");
          // itemsList, built above for this invoice, goes into the Invoice.
          invoiceList.add(new Invoice(invoiceId, invoiceNo, invoiceType, clientId, clientName, contactId, contactName,
              invoiceDate, invoiceDisplayDate, amount, netAmount, null, null, invoiceAttachmentPDFUrl, null, contactMobile,
              isContact, invoiceDueDate, invoiceDisplayDueDate, discountTypeId, taxTypeWiseId, taxApplyId, taxAmountCGST,
              taxAmountSGST, taxAmountIGST, woId, lrNo, lrDate, lrDisplayDate, lrTransportName, lrRemark, createdByUserId,
              createdByUserName, lrAttachmentUrl, clientSiteAddress, projectId, projectSiteAddress, itemsList, null, null,
              22528, 192));
        }
        // Logs every entry in the list, including any added before this call.
        int invoiceCount = activity.editInvoiceList.size();
        for (int index = 0; index < invoiceCount; index++) {
          CommonUtils.instance.printLog("editInvoiceList - [" + index + "] =", activity.editInvoiceList.get(index).toString());
        }
      }
      Dialog pDialog2 = activity.pDialog;
      pDialog2.dismiss();
    } catch (JSONException e) {
      CommonUtils commonUtils = CommonUtils.instance;
      Context mContext = activity.mContext;
      String message = activity.getString(R.string.data_parse_error);
      CommonUtils.showToast(commonUtils, mContext, message, 0, 4);
    }
  }

  public InvoiceFetchCallback(AddUpdateInvoiceActivity activity) {
    this.activity = activity;
  }
}
