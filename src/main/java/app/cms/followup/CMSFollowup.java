/*
 * A mutable record of one follow-up entry, made of string fields plus a list of earlier entries of
 * the same type. Every field is public and starts as "0" for ids or "" for text, never null. The
 * list nests, so equals, hashCode and toString all reach into the earlier entries through the
 * list's own methods. equals tolerates null fields, but hashCode calls hashCode() on each field
 * directly, so it needs every field non-null.
 */
package app.cms.followup;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CMSFollowup {

	/**
	 * The defaults keep a no-argument instance non-null in every field, which hashCode relies on.
	 */
	public String followupId = "0";
	public String tenderId = "0";
	public String tenderShortName = "";
	public String userId = "0";
	public String userName = "";
	public String followupDate = "";
	public String followupDisplayDate = "";
	public String followupTime = "";
	public String followupDisplayTime = "";
	public String remark="";
	public String followupAttachmentUrl="";
	public String status="";
	public String sysNotes="";
	public String logDate="";
	public String logDisplayDate="";
	public String prevFollowupId="0";
	/**
	 * Each instance gets its own empty list, so adding to one object's list never shows in another
	 * default-built object.
	 */
	public ArrayList<CMSFollowup> prevFollowupList=new ArrayList<>();

	public CMSFollowup() {
		
	}

	/**
	 * Stores each argument as given, with no null check and no copy of the list, so later changes
	 * the caller makes to that list show up in this object.
	 */
	public CMSFollowup(String followupId, String tenderId,
					   String tenderShortName, String userId, String userName, String followupDate,
					   String followupDisplayDate, String followupTime, String followupDisplayTime, String remark, String followupAttachmentUrl, String status, String sysNotes, String logDate, String logDisplayDate, String prevFollowupId, ArrayList<CMSFollowup> prevFollowupList) {
		this.followupId = followupId;
		this.tenderId = tenderId;
		this.tenderShortName=tenderShortName;
		this.userId=userId;
		this.userName=userName;
		this.followupDate=followupDate;
		this.followupDisplayDate=followupDisplayDate;
		this.followupTime=followupTime;
		this.followupDisplayTime=followupDisplayTime;
		this.remark=remark;
		this.followupAttachmentUrl=followupAttachmentUrl;
		this.status=status;
		this.sysNotes=sysNotes;
		this.logDate=logDate;
		this.logDisplayDate=logDisplayDate;
		this.prevFollowupId=prevFollowupId;
		this.prevFollowupList=prevFollowupList;

	}

	@Override
	public boolean equals(Object other) {
		// Same reference: equal without checking any field.
		if (this == other) return true;
		// instanceof is false for null and for other types, so both return false before the cast.
		if (!(other instanceof CMSFollowup)) return false;

		CMSFollowup that = (CMSFollowup) other;

		// areEqual treats two nulls as equal and otherwise calls equals, so null fields compare
		// without throwing.
		if (!Intrinsics.areEqual(followupId, that.followupId)) return false;
		if (!Intrinsics.areEqual(tenderId, that.tenderId)) return false;
		if (!Intrinsics.areEqual(tenderShortName, that.tenderShortName)) return false;
		if (!Intrinsics.areEqual(userId, that.userId)) return false;
		if (!Intrinsics.areEqual(userName, that.userName)) return false;
		if (!Intrinsics.areEqual(followupDate, that.followupDate)) return false;
		if (!Intrinsics.areEqual(followupDisplayDate, that.followupDisplayDate)) return false;
		if (!Intrinsics.areEqual(followupTime, that.followupTime)) return false;
		if (!Intrinsics.areEqual(followupDisplayTime, that.followupDisplayTime)) return false;
		if (!Intrinsics.areEqual(remark, that.remark)) return false;
		if (!Intrinsics.areEqual(followupAttachmentUrl, that.followupAttachmentUrl)) return false;
		if (!Intrinsics.areEqual(status, that.status)) return false;
		if (!Intrinsics.areEqual(sysNotes, that.sysNotes)) return false;
		if (!Intrinsics.areEqual(logDate, that.logDate)) return false;
		if (!Intrinsics.areEqual(logDisplayDate, that.logDisplayDate)) return false;
		if (!Intrinsics.areEqual(prevFollowupId, that.prevFollowupId)) return false;
		// List equality checks size and then each element in order with equals, so nested earlier
		// entries are compared field by field, recursively.
		if (!Intrinsics.areEqual(prevFollowupList, that.prevFollowupList)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 31 and adds the next field's hash, wrapping on int overflow; for
		// example followupId "0" gives 48, then tenderId "0" makes 31*48+48 = 1536.
		int result = followupId.hashCode();
		result = 31 * result + tenderId.hashCode();
		result = 31 * result + tenderShortName.hashCode();
		result = 31 * result + userId.hashCode();
		result = 31 * result + userName.hashCode();
		result = 31 * result + followupDate.hashCode();
		result = 31 * result + followupDisplayDate.hashCode();
		result = 31 * result + followupTime.hashCode();
		result = 31 * result + followupDisplayTime.hashCode();
		result = 31 * result + remark.hashCode();
		result = 31 * result + followupAttachmentUrl.hashCode();
		result = 31 * result + status.hashCode();
		result = 31 * result + sysNotes.hashCode();
		result = 31 * result + logDate.hashCode();
		result = 31 * result + logDisplayDate.hashCode();
		result = 31 * result + prevFollowupId.hashCode();
		result = 31 * result + prevFollowupList.hashCode();
		return result;
	}

	@Override
	public String toString() {
		// Uses the same field order as equals, and the list prints each nested entry through this
		// same method.
		return "CMSFollowup(followupId=" + followupId + ", tenderId=" + tenderId + ", tenderShortName=" + tenderShortName + ", userId=" + userId + ", userName=" + userName + ", followupDate=" + followupDate + ", followupDisplayDate=" + followupDisplayDate + ", followupTime=" + followupTime + ", followupDisplayTime=" + followupDisplayTime + ", remark=" + remark + ", followupAttachmentUrl=" + followupAttachmentUrl + ", status=" + status + ", sysNotes=" + sysNotes + ", logDate=" + logDate + ", logDisplayDate=" + logDisplayDate + ", prevFollowupId=" + prevFollowupId + ", prevFollowupList=" + prevFollowupList + ')';
	}
}
