/*
 * Handles clicks on popup menu entries for rows of three different list adapters, and the
 * constructor used decides the behaviour. Each constructor stores the adapter, the row's data
 * object and the row's index, and fixes actionId as 0, 1 or 2. onMenuItemClick casts the stored
 * objects back to those types and acts on the selected menu item id. Depending on the id, it
 * removes the row from the adapter's list, launches an activity with the row data as an extra,
 * opens a URL, or shows a toast.
 */
package app.evnoro;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.item.Item;
import app.ui3.CommonUtils;
import app.workorder.WoItems;
import adapters.RalvaZaAdapter;
import com.welmenix.erp.masteroptions.item.evnoro.EvnoRoActivity;
import com.welmenix.erp.masteroptions.item.subitem.SubItemActivity;
import com.welmenix.erp.production.ProductionDocumentListActivity;
import com.welmenix.erp.production.ProductionFinishGoodItemListActivity;
import com.welmenix.erp.production.production.productioncreatnotes.ProductionCreateNotesActivity;
import com.welmenix.erp.production.production.productionfollowup.ProductionFollowUpListingActivity;
import kotlin.jvm.internal.Intrinsics;
import subitem.listeners.SubItemAdapter;

/**
 * One class serves all three adapters, so owner and item are stored as Object, and the casts in
 * onMenuItemClick are valid only because actionId always matches the constructor that set them.
 */
public final class DocumentMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * The adapter whose row opened the menu; its context, list, launcher or label are read when an
     * entry is clicked.
     */
    public final Object owner;
    /**
     * Set only by the constructors: 0 for EvnoRoAdapter, 1 for SubItemAdapter, 2 for
     * RalvaZaAdapter; being final, it never changes afterwards.
     */
    public final int actionId;
    /**
     * The row's data object, an ItemAssetDocument, Item or WoItems, matching actionId.
     */
    public final Object item;
    /**
     * Row index captured when the listener was built; it is used to remove the row or to look the
     * row up in productionAdmins.
     */
    public final int position;

    /**
     * actionId 0 serves a document row. position is the row's index in the adapter's
     * evnoRo list.
     */
    public DocumentMenuClickListener(EvnoRoAdapter item, ItemAssetDocument itemAssetDocument, int i) {
        this.actionId = 0;
        this.owner = item;
        this.item = itemAssetDocument;
        this.position = i;
    }

    /**
     * actionId 1 serves a sub-item row; i is the row's index in the adapter's subItems list.
     */
    public DocumentMenuClickListener(SubItemAdapter subItemAdapter, Item item, int i) {
        this.actionId = 1;
        this.owner = subItemAdapter;
        this.item = item;
        this.position = i;
    }

    /**
     * actionId 2 serves a work-order row; here the index comes before the data object, and it
     * indexes the adapter's productionAdmins list.
     */
    public DocumentMenuClickListener(RalvaZaAdapter ralvaZaAdapter, int i, WoItems woItems) {
        this.actionId = 2;
        this.owner = ralvaZaAdapter;
        this.position = i;
        this.item = woItems;
    }

    /**
     * Every path returns true, so the click counts as handled even when the id matches no branch
     * or menuItem is null.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // actionId tells which adapter's popup menu this listener serves
        switch (this.actionId) {
            case 0:
                EvnoRoAdapter this$0 = (EvnoRoAdapter) this.owner;
                ItemAssetDocument evnoRo = (ItemAssetDocument) this.item;
                int position = this.position;
                // These checks throw if the stored adapter or document is null, before any menu id
                // is examined.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(evnoRo, "$evnoRo");
                // A null menuItem becomes a null id, which falls through both tests to return true
                // with no effect.
                Integer itemId = menuItem == null ? null : Integer.valueOf(menuItem.getItemId());
                if (itemId == null || itemId.intValue() != 4) {
                    if (itemId != null) {
                        if (itemId.intValue() == 38) {
                            // Removes by the stored index, then notifyDataSetChanged rebinds every
                            // visible row so rows are redrawn at their new indices; e.g. removing
                            // index 1 from a list of three moves the former index 2 down to 1.
                            this$0.evnoRo.remove(position);
                            this$0.notifyDataSetChanged();
                        }
                    }
                    return true;
                } else {
                    // Id 4 sends the document to EvnoRoActivity through the adapter's launcher, so
                    // the launcher's registered callback receives the result; the index travels as
                    // a string, e.g. position 2 becomes "2".
                    Intent objectTypeIntent = new Intent(this$0.context, EvnoRoActivity.class).putExtra("selectedObject", evnoRo);
                    Intent updateObjectTypeIntent = objectTypeIntent.putExtra("updatePosition", String.valueOf(position));
                    // The second argument is the launch options; null means none.
                    this$0.attachmentLauncher.launch(updateObjectTypeIntent, null);
                    return true;
                }
            case 1:
                SubItemAdapter this$02 = (SubItemAdapter) this.owner;
                Item subItems = (Item) this.item;
                int position2 = this.position;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(subItems, "$subItem");
                // Same id handling as case 0, but it works on the adapter's subItems list and
                // launches SubItemActivity through resultLauncher.
                Integer itemId2 = menuItem == null ? null : Integer.valueOf(menuItem.getItemId());
                if (itemId2 == null || itemId2.intValue() != 4) {
                    if (itemId2 != null) {
                        if (itemId2.intValue() == 38) {
                            this$02.subItems.remove(position2);
                            this$02.notifyDataSetChanged();
                        }
                    }
                    return true;
                } else {
                    Intent i12 = new Intent(this$02.context, SubItemActivity.class).putExtra("selectedObject", subItems);
                    Intent intent = i12.putExtra("updatePosition", String.valueOf(position2));
                    this$02.resultLauncher.launch(intent, null);
                    return true;
                }
            default:
                // Reached only for actionId 2, since the constructors set no value other than 0, 1
                // and 2.
                RalvaZaAdapter this$03 = (RalvaZaAdapter) this.owner;
                int position3 = this.position;
                WoItems data = (WoItems) this.item;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // Each test below fails on null, so a null menuItem reaches the innermost return
                // true; ids 27, 30, 29, 28, 5 and 6 each pick one branch.
                Integer valueOf = menuItem == null ? null : Integer.valueOf(menuItem.getItemId());
                if (valueOf == null || valueOf.intValue() != 27) {
                    if (valueOf == null || valueOf.intValue() != 30) {
                        if (valueOf == null || valueOf.intValue() != 29) {
                            if (valueOf == null || valueOf.intValue() != 28) {
                                if (valueOf == null || valueOf.intValue() != 5) {
                                    if (valueOf == null || valueOf.intValue() != 6) {
                                        return true;
                                    }
                                    // Ids 6 and 5 first copy the adapter's label into actionType,
                                    // so the started activity receives it inside the
                                    // selectedObject extra; a null label throws here and nothing
                                    // starts.
                                    String label = this$03.label;
                                    Intrinsics.checkNotNullParameter(label, "<set-?>");
                                    data.actionType = label;
                                    this$03.context.startActivity(new Intent(this$03.context, ProductionFollowUpListingActivity.class).putExtra("selectedObject", data));
                                } else {
                                    String label = this$03.label;
                                    Intrinsics.checkNotNullParameter(label, "<set-?>");
                                    data.actionType = label;
                                    this$03.context.startActivity(new Intent(this$03.context, ProductionCreateNotesActivity.class).putExtra("selectedObject", data));
                                }
                            } else if (this$03.productionAdmins.get(position3).documents.size() > 0) {
                                // Id 28 opens the document list only when the row has at least one
                                // document; an empty list shows a toast instead.
                                this$03.context.startActivity(new Intent(this$03.context, ProductionDocumentListActivity.class).putExtra("doc_list", this$03.productionAdmins.get(position3).documents));
                            } else {
                                CommonUtils.showToast(CommonUtils.instance, this$03.context, "No document found", 0, 4);
                            }
                        } else if (this$03.productionAdmins.get(position3).woAttachmentUrl.length() == 0) {
                            // Id 29 checks woAttachmentUrl: an empty string shows a toast,
                            // otherwise the parsed URL goes to an ACTION_VIEW intent for whichever
                            // app handles it.
                            CommonUtils.showToast(CommonUtils.instance, this$03.context, "No attachment found", 0, 4);
                        } else {
                            this$03.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this$03.productionAdmins.get(position3).woAttachmentUrl)));
                        }
                    } else if (this$03.productionAdmins.get(position3).woAttachmentPDFUrl.length() == 0) {
                        // Id 30 does the same with woAttachmentPDFUrl.
                        CommonUtils.showToast(CommonUtils.instance, this$03.context, "No attachment found", 0, 4);
                    } else {
                        this$03.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this$03.productionAdmins.get(position3).woAttachmentPDFUrl)));
                    }
                } else {
                    // Id 27 passes both the row's items list and its finishedGoodsItems list to
                    // the finished-goods screen in one intent.
                    this$03.context.startActivity(new Intent(this$03.context, ProductionFinishGoodItemListActivity.class).putExtra("itemList", this$03.productionAdmins.get(position3).items).putExtra("finishList", this$03.productionAdmins.get(position3).finishedGoodsItems));
                }
                return true;
        }
    }
}
