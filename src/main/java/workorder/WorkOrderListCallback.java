/*
 * Turns the server's work order list reply into WoItems objects and shows them in the activity's
 * list. onSuccess reads a JSON body whose result.wo array holds one object per order. For each
 * order it builds the assigned users, documents, items and finished goods sub-lists in four loops,
 * then appends the order to the activity's workOrders. It finally hands that list to the adapter.
 * On both success and error the activity's progress dialog is dismissed first, and a reply whose
 * code is not "1", or that fails to parse, ends in a toast instead.
 */
package workorder;

import android.app.Dialog;

import com.welmenix.erp.R;
import com.welmenix.erp.production.production.user.ProductionUserListActivity;

import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;
import app.ui3.NumberFormatter;
import app.dpr2.AssignedUsers;
import app.workorder.DocumentsItem;
import app.workorder.FinishedGoodsItems;
import app.workorder.FinishedGoodsItemsDetails;
import app.workorder.WoItems;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener for the work order list request. onSuccess handles a response body and onError a failure
 * message, and both act on the owning activity's dialog, order list and adapter.
 */
public final class WorkOrderListCallback implements ResponseListener {
    /**
     * Owning screen. Every field read or written here (pDialog, workOrders, adapter, context)
     * belongs to it, so each must be set before a reply arrives or the dereference fails.
     */
    public final ProductionUserListActivity activity;

    public WorkOrderListCallback(ProductionUserListActivity productionUserListActivity) {
        this.activity = productionUserListActivity;
    }

    @Override // app.fileupload.ResponseListener
    public void onSuccess(final String str) {
        // Dismissed before parsing, so the dialog closes whether the reply parses or throws.
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        try {
            // A null body becomes the text "null", which is not a JSON object, so the constructor
            // throws JSONException and control lands in the parse-error toast below.
            JSONObject jSONObject = new JSONObject(String.valueOf(str));
            // The comparison ignores case, and "1" is the only success code; any other value,
            // including "0" or an empty string, shows the server's message. A missing responseCode
            // or message key throws and goes to the catch.
            if (!StringsKt.equals(jSONObject.getString("responseCode"), "1", true)) {
                CommonUtils commonUtils = CommonUtils.INSTANCE;
                ProductionUserListActivity productionUserListActivity = this.activity.context;
                ProductionUserListActivity productionUserListActivity2 = productionUserListActivity;
                String string = jSONObject.getString("message");
                CommonUtils.showToast(commonUtils, productionUserListActivity2, string, 0, 4);
                // The current list is published even when the server reports an error.
                this.activity.adapter.setItems(this.activity.workOrders);
                return;
            }
            // Each getJSONObject, getJSONArray and getString call below throws on a missing key,
            // so one absent field in any order aborts the whole parse.
            JSONObject jSONObject2 = jSONObject.getJSONObject("result");
            JSONArray jSONArray = jSONObject2.getJSONArray("wo");
            // Each loop in this method reads indices 0 to length minus one and breaks once the
            // next index passes that bound. An empty array gives -1 and skips the loop. For a
            // 3-element array, indices 0, 1 and 2 are read, then i3 becomes 3, which is greater
            // than 2, so it breaks.
            int length = jSONArray.length() - 1;
            if (length >= 0) {
                int i2 = 0;
                while (true) {
                    int i3 = i2 + 1;
                    JSONObject jSONObject3 = jSONArray.getJSONObject(i2);
                    JSONArray jSONArray2 = jSONObject3.getJSONArray("assignedUsers");
                    JSONArray jSONArray3 = jSONObject3.getJSONArray("documents");
                    JSONArray jSONArray4 = jSONObject3.getJSONArray("items");
                    JSONArray jSONArray5 = jSONObject3.getJSONArray("finishedGoodsItems");
                    // Assigned users of this order, one AssignedUsers per element, with every
                    // field stored as the raw string the server sent.
                    ArrayList<AssignedUsers> arrayList = new ArrayList();
                    int length2 = jSONArray2.length() - 1;
                    if (length2 >= 0) {
                        int i5 = 0;
                        while (true) {
                            int i6 = i5 + 1;
                            JSONObject jSONObject4 = jSONArray2.getJSONObject(i5);
                            String string2 = jSONObject4.getString("assignedId");
                            String string3 = jSONObject4.getString("userId");
                            String string4 = jSONObject4.getString("userName");
                            String string5 = jSONObject4.getString("userRoleId");
                            String string6 = jSONObject4.getString("userRoleType");
                            String string7 = jSONObject4.getString("userProfileImageUrl");
                            arrayList.add(new AssignedUsers(string2, string3, string4, string5, string6, string7));
                            if (i6 > length2) {
                                break;
                            }
                            i5 = i6;
                        }
                    }
                    // Attachments of this order, one DocumentsItem per element, built from its id,
                    // name and URL strings.
                    ArrayList<DocumentsItem> arrayList2 = new ArrayList();
                    int length3 = jSONArray3.length() - 1;
                    if (length3 >= 0) {
                        int i7 = 0;
                        while (true) {
                            int i8 = i7 + 1;
                            JSONObject jSONObject5 = jSONArray3.getJSONObject(i7);
                            String string8 = jSONObject5.getString("woAttachmentId");
                            String string9 = jSONObject5.getString("attachmentName");
                            String string10 = jSONObject5.getString("attachmentUrl");
                            arrayList2.add(new DocumentsItem(string8, string9, string10));
                            if (i8 > length3) {
                                break;
                            }
                            i7 = i8;
                        }
                    }
                    // The "items" array is also built into FinishedGoodsItems, each element
                    // carrying its own itemDetails list; here the detail id comes from woItemId.
                    ArrayList<FinishedGoodsItems> arrayList3 = new ArrayList();
                    int length4 = jSONArray4.length() - 1;
                    if (length4 >= 0) {
                        int i9 = 0;
                        while (true) {
                            int i10 = i9 + 1;
                            JSONObject jSONObject6 = jSONArray4.getJSONObject(i9);
                            JSONArray jSONArray6 = jSONObject6.getJSONArray("itemDetails");
                            ArrayList<FinishedGoodsItemsDetails> arrayList4 = new ArrayList<>();
                            int length5 = jSONArray6.length() - 1;
                            if (length5 >= 0) {
                                int i11 = 0;
                                while (true) {
                                    int i12 = i11 + 1;
                                    JSONObject jSONObject7 = jSONArray6.getJSONObject(i11);
                                    String string11 = jSONObject7.getString("woItemId");
                                    String string12 = jSONObject7.getString("isSubItem");
                                    String string13 = jSONObject7.getString("itemId");
                                    String string14 = jSONObject7.getString("itemName");
                                    String string15 = jSONObject7.getString("itemCode");
                                    String string16 = jSONObject7.getString("itemType");
                                    // Only qty is passed through NumberFormatter before storage;
                                    // the other detail fields are kept exactly as received.
                                    String roundStringPrecisionC = NumberFormatter.roundStringPrecisionC(NumberFormatter.INSTANCE, jSONObject7.getString("qty"), 0, 2);
                                    String string17 = jSONObject7.getString("desc");
                                    String string18 = jSONObject7.getString("unitId");
                                    String string19 = jSONObject7.getString("unitName");
                                    arrayList4.add(new FinishedGoodsItemsDetails(string11, string12, string13, string14, string15, string16, roundStringPrecisionC, string17, string18, string19));
                                    if (i12 > length5) {
                                        break;
                                    }
                                    i11 = i12;
                                }
                            }
                            String string20 = jSONObject6.getString("mainItemId");
                            String string21 = jSONObject6.getString("mainItemName");
                            String string22 = jSONObject6.getString("mainItemCode");
                            String string23 = jSONObject6.getString("isSubItemsStatus");
                            arrayList3.add(new FinishedGoodsItems(string20, string21, string22, string23, arrayList4));
                            if (i10 > length4) {
                                break;
                            }
                            i9 = i10;
                        }
                    }
                    // Same shape as the items loop, but read from finishedGoodsItems, with the
                    // detail id taken from woFinishedGoodsItemId instead of woItemId, so the two
                    // blocks differ in one key.
                    ArrayList<FinishedGoodsItems> arrayList5 = new ArrayList();
                    int length6 = jSONArray5.length() - 1;
                    if (length6 >= 0) {
                        int i13 = 0;
                        while (true) {
                            int i14 = i13 + 1;
                            JSONObject jSONObject8 = jSONArray5.getJSONObject(i13);
                            JSONArray jSONArray7 = jSONObject8.getJSONArray("itemDetails");
                            ArrayList<FinishedGoodsItemsDetails> arrayList6 = new ArrayList<>();
                            int length7 = jSONArray7.length() - 1;
                            if (length7 >= 0) {
                                int i15 = 0;
                                while (true) {
                                    int i16 = i15 + 1;
                                    JSONObject jSONObject9 = jSONArray7.getJSONObject(i15);
                                    String string24 = jSONObject9.getString("woFinishedGoodsItemId");
                                    String string25 = jSONObject9.getString("isSubItem");
                                    String string26 = jSONObject9.getString("itemId");
                                    String string27 = jSONObject9.getString("itemName");
                                    String string28 = jSONObject9.getString("itemCode");
                                    String string29 = jSONObject9.getString("itemType");
                                    String roundStringPrecisionC2 = NumberFormatter.roundStringPrecisionC(NumberFormatter.INSTANCE, jSONObject9.getString("qty"), 0, 2);
                                    String string30 = jSONObject9.getString("desc");
                                    String string31 = jSONObject9.getString("unitId");
                                    String string32 = jSONObject9.getString("unitName");
                                    arrayList6.add(new FinishedGoodsItemsDetails(string24, string25, string26, string27, string28, string29, roundStringPrecisionC2, string30, string31, string32));
                                    if (i16 > length7) {
                                        break;
                                    }
                                    i15 = i16;
                                }
                            }
                            String string33 = jSONObject8.getString("mainItemId");
                            String string34 = jSONObject8.getString("mainItemName");
                            String string35 = jSONObject8.getString("mainItemCode");
                            String string36 = jSONObject8.getString("isSubItemsStatus");
                            arrayList5.add(new FinishedGoodsItems(string33, string34, string35, string36, arrayList6));
                            if (i14 > length6) {
                                break;
                            }
                            i13 = i14;
                        }
                    }
                    // The order is appended to workOrders, which is not cleared in this method, so
                    // a later reply adds its orders after the ones already held. Arguments are
                    // positional: the null slots and the two trailing ints are passed as given and
                    // must stay aligned with the WoItems constructor's parameter order.
                    this.activity.workOrders.add(new WoItems(jSONObject3.getString("woId"), jSONObject3.getString("prefix"), null, null, null, jSONObject3.getString("woNo"), jSONObject3.getString("woDate"), jSONObject3.getString("woDisplayDate"), jSONObject3.getString("woDueDate"), jSONObject3.getString("woDisplayDueDate"), jSONObject3.getString("woShortName"), jSONObject3.getString("clientId"), jSONObject3.getString("clientName"), jSONObject3.getString("desc"), jSONObject3.getString("poNo"), jSONObject3.getString("remark"), jSONObject3.getString("status"), jSONObject3.getString("woPOAttachmentUrl"), jSONObject3.getString("woAttachmentPDFUrl"), arrayList, arrayList2, arrayList3, arrayList5, null, null, null, null, null, null, null, null, null, null, null, null, null, -8388580, 15));
                    if (i3 > length) {
                        break;
                    }
                    i2 = i3;
                }
            }
            // Reached only after every order has parsed. If one order throws midway, the orders
            // already appended stay in workOrders, but this path does not give the list to the
            // adapter.
            this.activity.adapter.setItems(this.activity.workOrders);
        } catch (JSONException e) {
            // Any missing key or malformed value ends here, showing the localized data_parse_error
            // text rather than the server's message.
            CommonUtils commonUtils2 = CommonUtils.INSTANCE;
            ProductionUserListActivity productionUserListActivity3 = this.activity;
            String string37 = productionUserListActivity3.getString(R.string.data_parse_error);
            CommonUtils.showToast(commonUtils2, productionUserListActivity3.context, string37, 0, 4);
            e.printStackTrace();
        }
    }

    @Override // app.fileupload.ResponseListener
    public void onError(String str) {
        // Same dismissal as in onSuccess. The failure text itself is shown in the toast, and a
        // null message appears as "null".
        Dialog dialog = this.activity.pDialog;
        dialog.dismiss();
        CommonUtils commonUtils = CommonUtils.INSTANCE;
        ProductionUserListActivity productionUserListActivity = this.activity;
        CommonUtils.showToast(commonUtils, productionUserListActivity.context, String.valueOf(str), 0, 4);
    }
}
