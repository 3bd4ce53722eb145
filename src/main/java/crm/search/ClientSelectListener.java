/*
 * Reacts to a client picked from the selection dialog by storing the chosen id on the activity.
 * For any id other than "0" it reveals the radio group and asks the activity to refresh. For "0"
 * it hides the group and empties the search results.
 */
package crm.search;

import android.view.View;
import android.widget.RadioGroup;

import com.welmenix.erp.crm.search.CRMSearchActivity;

import kotlin.jvm.internal.Intrinsics;
import app.spinner2.OnItemSelectedListener;
import app.ui.binding.EmdReceivedRowBinding;

import java.util.ArrayList;

public final class ClientSelectListener implements OnItemSelectedListener {

	@Override
	public void onItemSelected(int position){
		CRMSearchActivity crmsearchactivity=activity;
		// Stored before branching, so the new id is already in place when updateView runs.
		crmsearchactivity.selectedClientId=crmsearchactivity.clientList.get(position).id;
		if(!Intrinsics.areEqual(activity.clientList.get(position).id,"0")){
			EmdReceivedRowBinding binding=activity.binding;
			if(binding==null){
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			((RadioGroup)binding.secondView).setVisibility(View.VISIBLE);
			activity.updateView();
		}else{
			EmdReceivedRowBinding binding=activity.binding;
			if(binding==null){
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			((RadioGroup)binding.secondView).setVisibility(View.GONE);
			// The list is cleared in place, then the adapter is pointed at this same list and
			// notified, which leaves the results view with no rows.
			activity.crmSearchList.clear();
			
			CrmSearchAdapter adapter=activity.crmSearchAdapter;
			if(adapter==null){
				Intrinsics.throwUninitializedPropertyAccessException("crmSearchAdapter");
				throw null;
			}
			
			ArrayList<CrmSearchItem> invoicesItemListIA=activity.crmSearchList;
			Intrinsics.checkNotNullParameter(invoicesItemListIA,"crmSearchList");
			
			adapter.items=invoicesItemListIA;
			
			adapter.notifyDataSetChanged();
		}
	}
	
	public ClientSelectListener(CRMSearchActivity crmsearchactivity){
		activity=crmsearchactivity;
	}
	
	public final CRMSearchActivity activity;
	
}
