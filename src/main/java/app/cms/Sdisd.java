/*
 * Holds one payment record as string fields, plus a nested list of received records of the same
 * type. The bitmask constructor fills in defaults for selected fields, so a parser can pass only
 * the values it has. The no-argument constructor defaults all fifteen fields. equals compares
 * every field and tolerates nulls, while hashCode requires every field to be non-null.
 */
package app.cms;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Sdisd {
	public String sdisdId;
	public	String receivedSdisdId;
	public String bankName;
   	public String paymentType;
   	public String paymentRefNo;
   	public String paymentDate;
   	public String paymentDisplayDate;
   	public String validDate;
   	public String validDisplayDate;
   	public String sdisdAmount;
   	public String status;
   	public	String paymentAttachmentUrl;
   	public	String letterAttachmentUrl;
  	public	String receivedSdisdStatus;
  	public ArrayList<Sdisd> receivedSdisdList;
  	
  	
  	/**
  	 * 32767 is 0x7FFF, which sets bits 0 through 14, one for each field. So every null argument
  	 * here is replaced: the ids and the amount become "0", the other strings become "", and the
  	 * list becomes a new empty ArrayList.
  	 */
  	public Sdisd() {
		this(null, null, null, null, null, null, null, null, null,null,null,null,null, null,null, 32767);
	}
  	
  	// Each set bit of defaults replaces the matching argument (first argument = lowest bit) with its default value.
  	public Sdisd(String sdisdId,String	receivedSdisdId,
  				String	bankName,
				String paymentType,
			   	String paymentRefNo,
			   	String paymentDate,
			   	String paymentDisplayDate,
			   	String validDate,
			   	String validDisplayDate,
			 	String sdisdAmount,
			 	String status,
 				String paymentAttachmentUrl,
 				String letterAttachmentUrl,
 				String	receivedSdisdStatus,
				ArrayList<Sdisd> receivedSdisdList,
				int defaults
				) {
    	// Bits 0x1, 0x2 and 0x200 default to "0", bit 0x4000 to a new list, and every other bit to
    	// "". A clear bit keeps the argument exactly as passed, including null. Example: 2
    	// defaults only receivedSdisdId.
    	this.sdisdId=((defaults & 0x1) != 0)?"0":sdisdId;
		this.receivedSdisdId=((defaults & 0x2) != 0)?"0":receivedSdisdId;
    	this.bankName=((defaults & 0x4) != 0)?"":bankName;
    	this.paymentType=((defaults & 0x8) != 0)?"":paymentType;
    	this.paymentRefNo=((defaults & 0x10) != 0)?"":paymentRefNo;
    	this.paymentDate=((defaults & 0x20) != 0)?"":paymentDate;
    	this.paymentDisplayDate =((defaults & 0x40) != 0)?"":paymentDisplayDate;
    	this.validDate=((defaults & 0x80) != 0)?"":validDate;
    	this.validDisplayDate = ((defaults & 0x100) != 0)?"":validDisplayDate;
    	this.sdisdAmount = ((defaults & 0x200) != 0)?"0":sdisdAmount;
    	this.status=((defaults & 0x400) != 0)?"":status;
    	this.paymentAttachmentUrl=((defaults & 0x800) != 0)?"":paymentAttachmentUrl;
    	this.letterAttachmentUrl=((defaults & 0x1000) != 0)?"":letterAttachmentUrl;
    	this.receivedSdisdStatus= ((defaults & 0x2000) != 0)?"":receivedSdisdStatus;
    	// Each defaulted instance gets its own list, so records never share one through the
    	// default.
    	this.receivedSdisdList = ((defaults & 0x4000) != 0)?new ArrayList<Sdisd>():receivedSdisdList;
    }

		@Override
		public String toString() {
			// The labels spell SDISD in capitals, unlike the field names. The nested list prints
			// through each element's own toString, recursively.
			return "SDISD(sdisdId=" + sdisdId + ", receivedSDISDId=" + receivedSdisdId + ", bankName=" + bankName + ", paymentType=" + paymentType + ", paymentRefNo=" + paymentRefNo + ", paymentDate=" + paymentDate + ", paymentDisplayDate=" + paymentDisplayDate + ", validDate=" + validDate + ", validDisplayDate=" + validDisplayDate + ", sdisdAmount=" + sdisdAmount + ", status=" + status + ", paymentAttachmentUrl=" + paymentAttachmentUrl + ", letterAttachmentUrl=" + letterAttachmentUrl + ", receivedSDISDStatus=" + receivedSdisdStatus + ", receivedSDISDList=" + receivedSdisdList + ')';
		}

		@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The class is final, so instanceof matches only Sdisd itself.
		if (!(obj instanceof Sdisd))
			return false;
		Sdisd other = (Sdisd) obj;
		// Intrinsics.areEqual treats two nulls as equal; otherwise it delegates to equals.
		if (!Intrinsics.areEqual(sdisdId, other.sdisdId))
			return false;
		if (!Intrinsics.areEqual(receivedSdisdId, other.receivedSdisdId))
			return false;
		if (!Intrinsics.areEqual(bankName, other.bankName))
			return false;
		if (!Intrinsics.areEqual(paymentType, other.paymentType))
			return false;
		if (!Intrinsics.areEqual(paymentRefNo, other.paymentRefNo))
			return false;
		if (!Intrinsics.areEqual(paymentDate, other.paymentDate))
			return false;
		if (!Intrinsics.areEqual(paymentDisplayDate, other.paymentDisplayDate))
			return false;
		if (!Intrinsics.areEqual(validDate, other.validDate))
			return false;
		if (!Intrinsics.areEqual(validDisplayDate, other.validDisplayDate))
			return false;
		if (!Intrinsics.areEqual(sdisdAmount, other.sdisdAmount))
			return false;
		if (!Intrinsics.areEqual(status, other.status))
			return false;
		if (!Intrinsics.areEqual(paymentAttachmentUrl, other.paymentAttachmentUrl))
			return false;
		if (!Intrinsics.areEqual(letterAttachmentUrl, other.letterAttachmentUrl))
			return false;
		if (!Intrinsics.areEqual(receivedSdisdStatus, other.receivedSdisdStatus))
			return false;
		// ArrayList.equals compares element by element, which recurses into the nested records'
		// equals.
		if (!Intrinsics.areEqual(receivedSdisdList, other.receivedSdisdList))
			return false;
		return true;
	}

	@Override
    public int hashCode() {
        // Calling hashCode on a null field throws NullPointerException, so every field, including
        // nested list elements, must be non-null. Records built by the no-argument constructor or
        // by SdisdListCallback meet this, since each field there is a getString result or a
        // default. Because hashCode uses the same fields as equals, equal records hash equally.
        int result =  sdisdId.hashCode();
        result = 31 * result + (receivedSdisdId.hashCode());
        result = 31 * result + bankName.hashCode();
        result = 31 * result + paymentType.hashCode();
        result = 31 * result + paymentRefNo.hashCode();
        result = 31 * result + paymentDate.hashCode();
        result = 31 * result + paymentDisplayDate.hashCode();
        result = 31 * result + validDate.hashCode();
        result = 31 * result + validDisplayDate.hashCode();
        result = 31 * result + sdisdAmount.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + paymentAttachmentUrl.hashCode();
        result = 31 * result + letterAttachmentUrl.hashCode();
        result = 31 * result + receivedSdisdStatus.hashCode();
        result = 31 * result + receivedSdisdList.hashCode();
        return result;
    }
}
