/*
 * Holds one purchase order as 24 public, mutable String fields: identifiers, raw and display
 * dates, vendor contact details, amounts, discount and tax settings, remarks, status and an
 * attachment URL. Instances are built either with all 24 values or through the mask constructor,
 * which swaps chosen arguments for fixed defaults. The no-argument constructor runs that mask path
 * with every bit set. equals, hashCode and toString each walk all 24 fields in declaration order,
 * and two distinct instances are equal only when every field matches.
 */
package app.purchase;

import kotlin.jvm.internal.Intrinsics;

public final class Purchase {
   /**
    * Every field is a String, amounts included. Nothing here parses or checks them, and any field
    * may be null when set through the full constructor or assigned directly.
    */
   public String poId;
   public String poNo;
   public String poDate;
   public String poDisplayDate;
   public String poDueDate;
   public String poDisplayDueDate;
   public String vendorId;
   public String vendorName;
   public String vendorMobile;
   public String vendorEmail;
   public String ownerName;
   public String totalAmount;
   public String discountTypeId;
   public String discountValue;
   public String taxTypeWiseId;
   public String taxApplyId;
   public String taxValue;
   public String taxAmount;
   public String netAmount;
   public String subject;
   public String commentSpecialInstruments;
   public String approvalRemark;
   public String status;
   public String poAttachmentPDFUrl;

   /**
    * Passes 16777215, which is 2^24 - 1 and so sets all 24 mask bits. Every null argument is
    * therefore replaced: poId, poNo, vendorId and the five amount fields become "0", and the other
    * 16 fields become empty strings, so no field of a default Purchase is null.
    */
   public Purchase() {
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 16777215);
   }

   /**
    * Stores each argument exactly as given, with no null check or conversion. A null passed here
    * stays null and later makes hashCode throw.
    */
   public Purchase(String poId, String poNo, String poDate, String poDisplayDate, String poDueDate, String poDisplayDueDate, String vendorId, String vendorName, String vendorMobile, String vendorEmail, String ownerName, String totalAmount, String discountTypeId, String discountValue, String taxTypeWiseId, String taxApplyId, String taxValue, String taxAmount, String netAmount, String subject, String commentSpecialInstruments, String approvalRemark, String status, String poAttachmentPDFUrl) {
      this.poId = poId;
      this.poNo = poNo;
      this.poDate = poDate;
      this.poDisplayDate = poDisplayDate;
      this.poDueDate = poDueDate;
      this.poDisplayDueDate = poDisplayDueDate;
      this.vendorId = vendorId;
      this.vendorName = vendorName;
      this.vendorMobile = vendorMobile;
      this.vendorEmail = vendorEmail;
      this.ownerName = ownerName;
      this.totalAmount = totalAmount;
      this.discountTypeId = discountTypeId;
      this.discountValue = discountValue;
      this.taxTypeWiseId = taxTypeWiseId;
      this.taxApplyId = taxApplyId;
      this.taxValue = taxValue;
      this.taxAmount = taxAmount;
      this.netAmount = netAmount;
      this.subject = subject;
      this.commentSpecialInstruments = commentSpecialInstruments;
      this.approvalRemark = approvalRemark;
      this.status = status;
      this.poAttachmentPDFUrl = poAttachmentPDFUrl;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public Purchase(String poId, String poNo, String poDate, String poDisplayDate, String poDueDate, String poDisplayDueDate, String vendorId, String vendorName, String vendorMobile, String vendorEmail, String ownerName, String totalAmount, String discountTypeId, String discountValue, String taxTypeWiseId, String taxApplyId, String taxValue, String taxAmount, String netAmount, String subject, String commentSpecialInstruments, String approvalRemark, String status, String poAttachmentPDFUrl, int mask) {
      // Bit k (value 2^k) belongs to the parameter at zero-based position k, from poId at bit 0 to
      // poAttachmentPDFUrl at bit 23. poId, poNo, vendorId and the five amounts default to "0",
      // and all other fields default to "". For example, mask 16 is bit 4, so poDueDate becomes ""
      // whatever was passed, while a null given under a clear bit stays null.
      this((mask & 1) != 0 ? "0" : poId,
           (mask & 2) != 0 ? "0" : poNo,
           (mask & 4) != 0 ? "" : poDate,
           (mask & 8) != 0 ? "" : poDisplayDate,
           (mask & 16) != 0 ? "" : poDueDate,
           (mask & 32) != 0 ? "" : poDisplayDueDate,
           (mask & 64) != 0 ? "0" : vendorId,
           (mask & 128) != 0 ? "" : vendorName,
           (mask & 256) != 0 ? "" : vendorMobile,
           (mask & 512) != 0 ? "" : vendorEmail,
           (mask & 1024) != 0 ? "" : ownerName,
           (mask & 2048) != 0 ? "0" : totalAmount,
           (mask & 4096) != 0 ? "" : discountTypeId,
           (mask & 8192) != 0 ? "0" : discountValue,
           (mask & 16384) != 0 ? "" : taxTypeWiseId,
           (mask & 32768) != 0 ? "" : taxApplyId,
           (mask & 65536) != 0 ? "0" : taxValue,
           (mask & 131072) != 0 ? "0" : taxAmount,
           (mask & 262144) != 0 ? "0" : netAmount,
           (mask & 524288) != 0 ? "" : subject,
           (mask & 1048576) != 0 ? "" : commentSpecialInstruments,
           (mask & 2097152) != 0 ? "" : approvalRemark,
           (mask & 4194304) != 0 ? "" : status,
           (mask & 8388608) != 0 ? "" : poAttachmentPDFUrl);
   }

   /**
    * Compares field by field in declaration order and returns false at the first mismatch.
    * Intrinsics.areEqual treats two nulls as equal and a null against a value as unequal, so null
    * fields compare without throwing. The instanceof test also makes a null argument unequal.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Purchase)) {
         return false;
      } else {
         Purchase other = (Purchase)o;
         if (!Intrinsics.areEqual(this.poId, other.poId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.poNo, other.poNo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.poDate, other.poDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.poDisplayDate, other.poDisplayDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.poDueDate, other.poDueDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.poDisplayDueDate, other.poDisplayDueDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vendorId, other.vendorId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vendorName, other.vendorName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vendorMobile, other.vendorMobile)) {
            return false;
         } else if (!Intrinsics.areEqual(this.vendorEmail, other.vendorEmail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ownerName, other.ownerName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.totalAmount, other.totalAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.discountTypeId, other.discountTypeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.discountValue, other.discountValue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taxTypeWiseId, other.taxTypeWiseId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taxApplyId, other.taxApplyId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taxValue, other.taxValue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taxAmount, other.taxAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.netAmount, other.netAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subject, other.subject)) {
            return false;
         } else if (!Intrinsics.areEqual(this.commentSpecialInstruments, other.commentSpecialInstruments)) {
            return false;
         } else if (!Intrinsics.areEqual(this.approvalRemark, other.approvalRemark)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
         } else {
            // The last field's result is returned directly, so reaching this point means the 23
            // earlier fields already matched.
            return Intrinsics.areEqual(this.poAttachmentPDFUrl, other.poAttachmentPDFUrl);
         }
      }
   }

   /**
    * Folds the fields in declaration order as h = h * 31 + next.hashCode(), starting from poId's
    * hash, and int overflow wraps silently. With only two fields, poId "1" and poNo "2", the
    * result would be 49 * 31 + 50 = 1569. Unlike equals, this calls hashCode on each field
    * directly, so every field must be non-null or a NullPointerException is thrown. Because the
    * fields are public and mutable, the result follows their current contents.
    */
   @Override
   public int hashCode() {
      return ((((((((((((((((((((((this.poId.hashCode() * 31 + this.poNo.hashCode()) * 31 + this.poDate.hashCode()) * 31 + this.poDisplayDate.hashCode()) * 31 + this.poDueDate.hashCode()) * 31 + this.poDisplayDueDate.hashCode()) * 31 + this.vendorId.hashCode()) * 31 + this.vendorName.hashCode()) * 31 + this.vendorMobile.hashCode()) * 31 + this.vendorEmail.hashCode()) * 31 + this.ownerName.hashCode()) * 31 + this.totalAmount.hashCode()) * 31 + this.discountTypeId.hashCode()) * 31 + this.discountValue.hashCode()) * 31 + this.taxTypeWiseId.hashCode()) * 31 + this.taxApplyId.hashCode()) * 31 + this.taxValue.hashCode()) * 31 + this.taxAmount.hashCode()) * 31 + this.netAmount.hashCode()) * 31 + this.subject.hashCode()) * 31 + this.commentSpecialInstruments.hashCode()) * 31 + this.approvalRemark.hashCode()) * 31 + this.status.hashCode()) * 31 + this.poAttachmentPDFUrl.hashCode();
   }

   /**
    * Builds "Purchase(poId=…, poNo=…, …)" with all 24 fields in declaration order. A null field is
    * appended as the text null, so unlike hashCode this does not throw on null fields.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Purchase(poId=");
      builder.append(this.poId);
      builder.append(", poNo=");
      builder.append(this.poNo);
      builder.append(", poDate=");
      builder.append(this.poDate);
      builder.append(", poDisplayDate=");
      builder.append(this.poDisplayDate);
      builder.append(", poDueDate=");
      builder.append(this.poDueDate);
      builder.append(", poDisplayDueDate=");
      builder.append(this.poDisplayDueDate);
      builder.append(", vendorId=");
      builder.append(this.vendorId);
      builder.append(", vendorName=");
      builder.append(this.vendorName);
      builder.append(", vendorMobile=");
      builder.append(this.vendorMobile);
      builder.append(", vendorEmail=");
      builder.append(this.vendorEmail);
      builder.append(", ownerName=");
      builder.append(this.ownerName);
      builder.append(", totalAmount=");
      builder.append(this.totalAmount);
      builder.append(", discountTypeId=");
      builder.append(this.discountTypeId);
      builder.append(", discountValue=");
      builder.append(this.discountValue);
      builder.append(", taxTypeWiseId=");
      builder.append(this.taxTypeWiseId);
      builder.append(", taxApplyId=");
      builder.append(this.taxApplyId);
      builder.append(", taxValue=");
      builder.append(this.taxValue);
      builder.append(", taxAmount=");
      builder.append(this.taxAmount);
      builder.append(", netAmount=");
      builder.append(this.netAmount);
      builder.append(", subject=");
      builder.append(this.subject);
      builder.append(", commentSpecialInstruments=");
      builder.append(this.commentSpecialInstruments);
      builder.append(", approvalRemark=");
      builder.append(this.approvalRemark);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", poAttachmentPDFUrl=");
      builder.append(this.poAttachmentPDFUrl);
      builder.append(')');
      return builder.toString();
   }
}
