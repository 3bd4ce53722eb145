/*
 * One listener class serves five kinds of tap on a client-location row, chosen by action. 0 dials
 * the client's mobile and 1 opens an email to the client. 2 and 3 open the client's location
 * screen with true or false when GPS is on, and ask the adapter to show its GPS dialog when it is
 * off. Any other value opens a map at the client's stored coordinates, or shows a toast when none
 * are usable.
 */
package app.clientlocation;

import android.content.Context;
import android.view.View;

import com.welmenix.erp.R;
import com.welmenix.erp.tools.clientlocation.ClientLocationActivity;

import app.ui3.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ClientLocationClickListener implements View.OnClickListener {
    /**
     * The three-argument constructor sets 0 to 3. The two-argument constructor fixes 4, which
     * falls to the default map branch.
     */
    public final int action;

    public final ClientLocationModel client;
    public final ClientLocationAdapter adapter;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ClientLocationAdapter adapter2 = this.adapter;
                ClientLocationModel client2 = this.client;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(client2, "$objClientLocation");
                CommonUtils.instance.dialPhone(adapter2.context, client2.clientMobile);
                return;
            case 1:
                ClientLocationAdapter adapter3 = this.adapter;
                ClientLocationModel client3 = this.client;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                Intrinsics.checkNotNullParameter(client3, "$objClientLocation");
                CommonUtils.instance.sendEmail(adapter3.context, client3.clientEmail);
                return;
            case 2:
                ClientLocationAdapter adapter4 = this.adapter;
                ClientLocationModel client4 = this.client;
                Intrinsics.checkNotNullParameter(adapter4, "this$0");
                Intrinsics.checkNotNullParameter(client4, "$objClientLocation");
                // GPS is checked before the context type, so with GPS off showGpsDialog runs even
                // when the context is not a ClientLocationActivity. With GPS on and another
                // context type, the tap does nothing.
                if (adapter4.isGpsEnabled(adapter4.context)) {
                    Context context = adapter4.context;
                    if (context instanceof ClientLocationActivity) {
                        ((ClientLocationActivity) context).openClientLocation(client4.clientId, client4.clientName, true);
                        return;
                    }
                    return;
                }
                adapter4.showGpsDialog();
                return;
            case 3:
                ClientLocationAdapter adapter5 = this.adapter;
                ClientLocationModel client5 = this.client;
                Intrinsics.checkNotNullParameter(adapter5, "this$0");
                Intrinsics.checkNotNullParameter(client5, "$objClientLocation");
                if (adapter5.isGpsEnabled(adapter5.context)) {
                    Context context2 = adapter5.context;
                    if (context2 instanceof ClientLocationActivity) {
                        ((ClientLocationActivity) context2).openClientLocation(client5.clientId, client5.clientName, false);
                        return;
                    }
                    return;
                }
                adapter5.showGpsDialog();
                return;
            default:
                ClientLocationModel client6 = this.client;
                ClientLocationAdapter adapter6 = this.adapter;
                Intrinsics.checkNotNullParameter(client6, "$objClientLocation");
                Intrinsics.checkNotNullParameter(adapter6, "this$0");
                // Empty strings are tested first, and && short-circuits, so parseDouble never sees
                // an empty coordinate. A coordinate equal to 0.0 counts as not set: latitude "0"
                // with longitude "72.5" shows the location_not_added toast instead of a map. Text
                // that parseDouble cannot read throws NumberFormatException out of onClick.
                if (!(client6.clientAreaLatitude.length() == 0) && !(client6.clientAreaLongitude.length() == 0) && !(Double.parseDouble(client6.clientAreaLatitude) == 0.0d) && !(Double.parseDouble(client6.clientAreaLongitude) == 0.0d)) {
                    // Parses each string a second time, into a boxed Double; the values equal
                    // those tested above.
                    Double valueOf = Double.valueOf(client6.clientAreaLatitude);
                    Double valueOf2 = Double.valueOf(client6.clientAreaLongitude);
                    CommonUtils commonUtils = CommonUtils.instance;
                    Context context3 = adapter6.context;
                    Intrinsics.checkNotNullExpressionValue(valueOf, "latitudeDouble");
                    double doubleValue = valueOf.doubleValue();
                    Intrinsics.checkNotNullExpressionValue(valueOf2, "longitudeDouble");
                    commonUtils.openMap(context3, doubleValue, valueOf2.doubleValue());
                    return;
                }
                // Reached when either coordinate is empty or parses to 0.0.
                CommonUtils commonUtils2 = CommonUtils.instance;
                Context context4 = adapter6.context;
                String string = context4.getString(R.string.location_not_added);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.location_not_added)");
                CommonUtils.showToast(commonUtils2, context4, string, 0, 4);
                return;
        }
    }

    public ClientLocationClickListener(ClientLocationAdapter clientLocationAdapter, ClientLocationModel clientLocationModel, int i) {
        this.action = i;
        this.adapter = clientLocationAdapter;
        this.client = clientLocationModel;
    }

    /**
     * Used for the map action; it sets action to 4 and no other value.
     */
    public ClientLocationClickListener(ClientLocationModel clientLocationModel, ClientLocationAdapter clientLocationAdapter) {
        this.action = 4;
        this.client = clientLocationModel;
        this.adapter = clientLocationAdapter;
    }
}
