/*
 * Shows CRM log entries in a RecyclerView, one row per CrmSearchItem in the items list.
 * onCreateViewHolder inflates the row layout and gathers its child views into a
 * FollowupDetailsBinding, and onBindViewHolder fills those views from the item at that position.
 * The showPublic flag, fixed at construction, decides which attachment link a row uses and whether
 * the remark views appear. Callers that change the list afterwards must notify the adapter, as
 * ClientSelectListener does.
 */
package crm.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmenix.erp.R;

import app.files.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FollowupDetailsBinding;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class CrmSearchAdapter extends RecyclerView.Adapter{
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,int position)
	{
		CrmSearchViewHolder viewHolder=(CrmSearchViewHolder)holder;
		Intrinsics.checkNotNullParameter(viewHolder,"holder");
		
		// items.get throws for a position past the end, so the list must not shrink without a
		// notify.
		Object obj=items.get(position);
		
		Intrinsics.checkNotNullExpressionValue(obj,"crmSearchList[position]");
		
		CrmSearchItem item=(CrmSearchItem)obj;
		
		FollowupDetailsBinding binding=viewHolder.binding;
		
		String data;
		
		// When showPublic is true the row shows inputField and statusLayout and uses
		// actionAttachmentUrl. Otherwise both views are hidden and attachmentPDFUrl is used.
		if(showPublic){
			((TextView)binding.inputField).setVisibility(View.VISIBLE);
			((ImageView)binding.statusLayout).setVisibility(View.VISIBLE);
			data=item.actionAttachmentUrl;
		}else{
			((TextView)binding.inputField).setVisibility(View.GONE);
			((ImageView)binding.statusLayout).setVisibility(View.GONE);
			data=item.attachmentPDFUrl;
		}
		
		// An empty link hides the editor icon. For example, an attachmentPDFUrl of "" makes it
		// GONE, while any non-empty string makes it VISIBLE.
		if((data.length()==0?1:0)!=0){
			((ImageView)binding.editor).setVisibility(View.GONE);
		}else{
			((ImageView)binding.editor).setVisibility(View.VISIBLE);
		}
		
		((TextView)binding.imageView).setText(item.userName);
		((TextView)binding.imageView).setSelected(true);
		
		binding.subtitleView.setText(item.logDisplayDate);
		binding.subtitleView.setSelected(true);
		
		((TextView)binding.inputField).setText(item.remark);
		binding.titleView.setText(item.logAction);
		((TextView)binding.actionView).setText(item.sysNotes);
		// Each bind rewrites the item's isPublic, setting it true only for an exact,
		// case-sensitive notesType of "Public".
		item.isPublic=item.notesType.equals("Public");
		
		((ConstraintLayout)binding.root).setVisibility(View.VISIBLE);
		((ImageView)binding.editor).setOnClickListener(new ClickDispatcher(this, data));
		
		// The row click gets the item and this adapter, while the editor icon click above gets the
		// adapter and the link chosen earlier.
		viewHolder.itemView.setOnClickListener(new ClickDispatcher(item, this));
		
		
	}
	
	@Override
	public int getItemCount(){
		return items.size();
	}
	
	public static final class CrmSearchViewHolder extends RecyclerView.ViewHolder {
		
		public FollowupDetailsBinding binding;
		
		public CrmSearchViewHolder(FollowupDetailsBinding binding){
			// The holder's item view is the binding's button field cast to MaterialCardView; any
			// other view type there fails with ClassCastException.
			super((MaterialCardView) binding.button);
			
			this.binding=binding;
		}
		
	}
	
	public CrmSearchAdapter(Context context,ArrayList<CrmSearchItem> crmSearchItemListIA,boolean isPublic){
		super();
		// Both arguments are checked for null, and the constructor throws if either is null.
		Intrinsics.checkNotNullParameter(context,"context");
		Intrinsics.checkNotNullParameter(crmSearchItemListIA,"crmSearchList");
		this.context=context;
		items=crmSearchItemListIA;
		showPublic=isPublic;
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
		Intrinsics.checkNotNullParameter(parent,"parent");
		
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_crm_search, parent, false);
		
		// Child views are looked up one at a time, and each id is stored in id before its lookup.
		// If a lookup returns null, the exception at the end therefore names exactly that view.
		int id = R.id.conBottom;
		
		ConstraintLayout con = (ConstraintLayout) ViewBindings.findChildViewById(v, id);
		
		if (con != null) {
			
			id = R.id.conitem;
			
			ConstraintLayout conItem = (ConstraintLayout) ViewBindings.findChildViewById(v, id);
			
			if (conItem != null) {
				id = R.id.ivattachmentPDFUrl;
				
				ImageView ivatt = (ImageView) ViewBindings.findChildViewById(v, id);
				
				if (ivatt != null) {
					id = R.id.ivlogAction;
					
					ImageView logAction = (ImageView) ViewBindings.findChildViewById(v, id);
					
					if (logAction != null) {
						id = R.id.ivlogDisplayDate;
						
						ImageView logDisplayDate = (ImageView) ViewBindings.findChildViewById(v, id);
						
						if (logDisplayDate != null) {
							id = R.id.ivremark;
							
							ImageView remark = (ImageView) ViewBindings.findChildViewById(v, id);
							
							if (remark != null) {
								id = R.id.ivsysNotes;
								
								ImageView sysNotes = (ImageView) ViewBindings.findChildViewById(v, id);
								
								if (sysNotes != null) {
									id = R.id.tvlogAction;
									
									TextView tvLogAction = (TextView) ViewBindings.findChildViewById(v, id);
									
									if (tvLogAction != null) {
										id = R.id.tvlogDisplayDate;
										
										TextView tvlogdisplaydate = (TextView) ViewBindings.findChildViewById(v, id);
										
										if (tvlogdisplaydate != null) {
											id = R.id.tvremark;
											
											TextView tvRemark = (TextView) ViewBindings.findChildViewById(v, id);
											
											if (tvRemark != null) {
												id = R.id.tvsysNotes;
												
												TextView tvsysnotes = (TextView) ViewBindings.findChildViewById(v, id);
												
												if (tvsysnotes != null) {
													id = R.id.tvuserName;
													
													TextView tvuname = (TextView) ViewBindings.findChildViewById(v, id);
													
													if (tvuname != null) {
														id = R.id.view1;
														
														View view1 = ViewBindings.findChildViewById(v, id);
														
														if (view1 != null) {
															// The binding is built only when all thirteen
															// children are found, with the inflated root cast to
															// MaterialCardView.
															FollowupDetailsBinding fb = new
																	FollowupDetailsBinding(
																			(MaterialCardView) v,
																			con, conItem, ivatt,
																			logAction, logDisplayDate,
																			remark, sysNotes,
																			tvLogAction,
																			tvlogdisplaydate,
																			tvRemark, tvsysnotes,
																			tvuname, view1
																	);
															return new CrmSearchViewHolder(fb);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		// Reached when any lookup returned null. For example, a layout without tvremark gives a
		// message ending in that view's resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
	}
	
	/**
	 * Stored at construction, where null is rejected.
	 */
	public Context context;
	
	/**
	 * Holds the caller's list object rather than a copy, so changes made through either reference
	 * show up once the adapter is notified.
	 */
	public ArrayList<CrmSearchItem> items;
	
	public boolean showPublic;
	
}
