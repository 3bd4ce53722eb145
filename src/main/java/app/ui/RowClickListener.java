/*
 * Handles clicks on a client row, with the kind chosen by ClientListAdapter: 0 for the edit icon
 * and 1 for the whole row. Both branches use the adapter's context and the clientId of the client
 * captured at bind time.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.welmenix.erp.masteroptions.client.ClientListActivity;

import app.ui3.CurrencyHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 opens the client for update, any other kind opens the client's details.
 */
public final class RowClickListener implements View.OnClickListener {

	public final int kind;
	public final ClientListAdapter adapter;
	public final Client client;

	public RowClickListener(ClientListAdapter adapter, Client client, int kind) {
		this.kind = kind;
		this.adapter = adapter;
		this.client = client;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			default:
				ClientListAdapter adapter = this.adapter;
				Client client = this.client;
				Intrinsics.checkNotNullParameter(adapter, "this$0");
				Intrinsics.checkNotNullParameter(client, "$client");
				// The adapter's context is passed on as is, so this branch runs with whatever kind
				// of Context the adapter was built with.
				CurrencyHelper.instance.openClientDetail(adapter.context, client.clientId);
				return;
			case 0:
				ClientListAdapter adapter2 = this.adapter;
				Client client2 = this.client;
				Intrinsics.checkNotNullParameter(adapter2, "this$0");
				Intrinsics.checkNotNullParameter(client2, "$client");
				Context context = adapter2.context;
				// The update screen opens only when the adapter's context is a ClientListActivity;
				// with any other context the click does nothing.
				if (context instanceof ClientListActivity) {
					((ClientListActivity) context).openAddUpdateClient("update", client2.clientId);
				}
				return;
		}
	}
}
