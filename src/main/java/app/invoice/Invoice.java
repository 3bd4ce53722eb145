/*
 * Holds one invoice as 37 public, mutable String fields plus three lists: items, conditions and
 * other charges. equals, hashCode and toString give it value semantics by walking all 40 fields in
 * declaration order. The full constructor works in three stages. It first puts in a default for
 * each parameter whose bit is set in mask or mask1, then rejects any parameter still null, then
 * stores each value. The no-arg constructor sets every bit, so it yields an invoice made only of
 * defaults. Money, dates and ids are kept as text, so all comparisons are by string, not by number
 * or date.
 */
package app.invoice;

import app.cms.HashHelper;
import app.item.Item;
import app.solnomex.TAC;
import kotlin.jvm.internal.Intrinsics;
import quotation.QuotationOtherCharges;

import java.util.ArrayList;

/**
 * Fields are public and non-final, so any caller can change them after construction. equals and
 * hashCode read every field, so an invoice changed while it sits in a HashSet, or while it is a
 * HashMap key, hashes differently and may no longer be found there.
 */
public final class Invoice {
   /**
    * Defaults to "0" when bit 1 of mask is set. hashCode calls invoiceId.hashCode() directly, so
    * it relies on this field being non-null, as the constructor leaves it.
    */
   public String invoiceId;

   /**
    * invoiceNo is one of the five fields InvoiceSearchWatcher lower-cases and matches against
    * search text. The other four are invoiceDisplayDate, invoiceType, clientName and netAmount.
    */
   public String invoiceNo;

   public String invoiceType;

   public String clientId;

   public String clientName;

   public String contactId;

   public String contactName;

   public String invoiceDate;

   public String invoiceDisplayDate;

   /**
    * These amounts default to "0": amount, netAmount, totalReceiveAmount, dueAmount and
    * roundOffValue. The three tax amount fields default to an empty string instead. Because they
    * are strings, "0" and "0.00" are different values to equals.
    */
   public String amount;

   public String netAmount;

   public String totalReceiveAmount;

   public String dueAmount;

   public String invoiceAttachmentPDFUrl;

   public String roundOffValue;

   public String contactMobile;

   public String isContact;

   public String invoiceDueDate;

   public String invoiceDisplayDueDate;

   public String discountTypeId;

   public String taxTypeWiseId;

   public String taxApplyId;

   public String taxAmountCGST;

   public String taxAmountSGST;

   public String taxAmountIGST;

   /**
    * Defaults to an empty string, as projectId does, while invoiceId, clientId and contactId
    * default to "0".
    */
   public String woId;

   public String lrNo;

   public String lrDate;

   public String lrDisplayDate;

   public String lrTransportName;

   public String lrRemark;

   public String createdByUserId;

   public String createdByUserName;

   public String lrAttachmentUrl;

   public String clientSiteAddress;

   public String projectId;

   public String projectSiteAddress;

   /**
    * The constructor stores the list objects passed in, not copies. A caller that later adds to
    * its own list also changes this invoice, its equality and its hash.
    */
   public ArrayList<Item> items;

   public ArrayList<TAC> conditionsList;

   public ArrayList<QuotationOtherCharges> otherChargesDetailsList;

   // Each set bit of mask and mask1 replaces the matching parameter with its default value.
   public Invoice(String invoiceId, String invoiceNo, String invoiceType, String clientId, String clientName, String contactId, String contactName, String invoiceDate, String invoiceDisplayDate, String amount, String netAmount, String totalReceiveAmount, String dueAmount, String invoiceAttachmentPDFUrl, String roundOffValue, String contactMobile, String isContact, String invoiceDueDate, String invoiceDisplayDueDate, String discountTypeId, String taxTypeWiseId, String taxApplyId, String taxAmountCGST, String taxAmountSGST, String taxAmountIGST, String woId, String lrNo, String lrDate, String lrDisplayDate, String lrTransportName, String lrRemark, String createdByUserId, String createdByUserName, String lrAttachmentUrl, String clientSiteAddress, String projectId, String projectSiteAddress, ArrayList<Item> items, ArrayList<TAC> conditionsList, ArrayList<QuotationOtherCharges> otherChargesDetailsList, int mask, int mask1) {
      // Bit k of mask (value 2^k) stands for parameter k+1, from invoiceId at bit 0 up to
      // createdByUserId at bit 31. A set bit overrides the argument even when it is non-null; for
      // example, mask 1 with invoiceId "42" still stores "0".
      if ((mask & 1) != 0) {
         invoiceId = "0";
      }

      if ((mask & 2) != 0) {
         invoiceNo = "";
      }

      if ((mask & 4) != 0) {
         invoiceType = "";
      }

      if ((mask & 8) != 0) {
         clientId = "0";
      }

      if ((mask & 16) != 0) {
         clientName = "";
      }

      if ((mask & 32) != 0) {
         contactId = "0";
      }

      if ((mask & 64) != 0) {
         contactName = "";
      }

      if ((mask & 128) != 0) {
         invoiceDate = "";
      }

      if ((mask & 256) != 0) {
         invoiceDisplayDate = "";
      }

      if ((mask & 512) != 0) {
         amount = "0";
      }

      if ((mask & 1024) != 0) {
         netAmount = "0";
      }

      if ((mask & 2048) != 0) {
         totalReceiveAmount = "0";
      }

      if ((mask & 4096) != 0) {
         dueAmount = "0";
      }

      if ((mask & 8192) != 0) {
         invoiceAttachmentPDFUrl = "";
      }

      if ((mask & 16384) != 0) {
         roundOffValue = "0";
      }

      if ((mask & 32768) != 0) {
         contactMobile = "";
      }

      if ((mask & 65536) != 0) {
         isContact = "";
      }

      if ((mask & 131072) != 0) {
         invoiceDueDate = "";
      }

      if ((mask & 262144) != 0) {
         invoiceDisplayDueDate = "";
      }

      if ((mask & 524288) != 0) {
         discountTypeId = "";
      }

      if ((mask & 1048576) != 0) {
         taxTypeWiseId = "";
      }

      if ((mask & 2097152) != 0) {
         taxApplyId = "";
      }

      if ((mask & 4194304) != 0) {
         taxAmountCGST = "";
      }

      if ((mask & 8388608) != 0) {
         taxAmountSGST = "";
      }

      if ((mask & 16777216) != 0) {
         taxAmountIGST = "";
      }

      if ((mask & 33554432) != 0) {
         woId = "";
      }

      if ((mask & 67108864) != 0) {
         lrNo = "";
      }

      if ((mask & 134217728) != 0) {
         lrDate = "";
      }

      if ((mask & 268435456) != 0) {
         lrDisplayDate = "";
      }

      if ((mask & 536870912) != 0) {
         lrTransportName = "";
      }

      if ((mask & 1073741824) != 0) {
         lrRemark = "";
      }

      // -2147483648 is bit 31, the sign bit. Every negative mask passes this test, and mask -1
      // sets all 32 bits.
      if ((mask & -2147483648) != 0) {
         createdByUserId = "";
      }

      // mask1 continues where mask ran out. Bit 0 is createdByUserName, parameter 33, and bit 7 is
      // otherChargesDetailsList, so mask1 255 covers all eight remaining parameters. Bits above 7
      // are never tested.
      if ((mask1 & 1) != 0) {
         createdByUserName = "";
      }

      if ((mask1 & 2) != 0) {
         lrAttachmentUrl = "";
      }

      if ((mask1 & 4) != 0) {
         clientSiteAddress = "";
      }

      if ((mask1 & 8) != 0) {
         projectId = "";
      }

      if ((mask1 & 16) != 0) {
         projectSiteAddress = "";
      }

      // Each default list is a new empty ArrayList built for this call, so invoices made with
      // defaults never share a list.
      if ((mask1 & 32) != 0) {
         items = new ArrayList<>();
      }

      if ((mask1 & 64) != 0) {
         conditionsList = new ArrayList<>();
      }

      if ((mask1 & 128) != 0) {
         otherChargesDetailsList = new ArrayList<>();
      }

      // Null checks run only after defaults are applied. A null is therefore accepted for a
      // parameter whose bit is set, but throws for any other. For example, a null clientName with
      // bit 16 clear fails here, before any field is assigned.
      Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
      Intrinsics.checkNotNullParameter(invoiceNo, "invoiceNo");
      Intrinsics.checkNotNullParameter(invoiceType, "invoiceType");
      Intrinsics.checkNotNullParameter(clientId, "clientId");
      Intrinsics.checkNotNullParameter(clientName, "clientName");
      Intrinsics.checkNotNullParameter(contactId, "contactId");
      Intrinsics.checkNotNullParameter(contactName, "contactName");
      Intrinsics.checkNotNullParameter(invoiceDate, "invoiceDate");
      Intrinsics.checkNotNullParameter(invoiceDisplayDate, "invoiceDisplayDate");
      Intrinsics.checkNotNullParameter(amount, "amount");
      Intrinsics.checkNotNullParameter(netAmount, "netAmount");
      Intrinsics.checkNotNullParameter(totalReceiveAmount, "totalReceiveAmount");
      Intrinsics.checkNotNullParameter(dueAmount, "dueAmount");
      Intrinsics.checkNotNullParameter(invoiceAttachmentPDFUrl, "invoiceAttachmentPDFUrl");
      Intrinsics.checkNotNullParameter(roundOffValue, "roundOffValue");
      Intrinsics.checkNotNullParameter(contactMobile, "contactMobile");
      Intrinsics.checkNotNullParameter(isContact, "isContact");
      Intrinsics.checkNotNullParameter(invoiceDueDate, "invoiceDueDate");
      Intrinsics.checkNotNullParameter(invoiceDisplayDueDate, "invoiceDisplayDueDate");
      Intrinsics.checkNotNullParameter(discountTypeId, "discountTypeId");
      Intrinsics.checkNotNullParameter(taxTypeWiseId, "taxTypeWiseId");
      Intrinsics.checkNotNullParameter(taxApplyId, "taxApplyId");
      Intrinsics.checkNotNullParameter(taxAmountCGST, "taxAmountCGST");
      Intrinsics.checkNotNullParameter(taxAmountSGST, "taxAmountSGST");
      Intrinsics.checkNotNullParameter(taxAmountIGST, "taxAmountIGST");
      Intrinsics.checkNotNullParameter(woId, "woId");
      Intrinsics.checkNotNullParameter(lrNo, "lrNo");
      Intrinsics.checkNotNullParameter(lrDate, "lrDate");
      Intrinsics.checkNotNullParameter(lrDisplayDate, "lrDisplayDate");
      Intrinsics.checkNotNullParameter(lrTransportName, "lrTransportName");
      Intrinsics.checkNotNullParameter(lrRemark, "lrRemark");
      Intrinsics.checkNotNullParameter(createdByUserId, "createdByUserId");
      Intrinsics.checkNotNullParameter(createdByUserName, "createdByUserName");
      Intrinsics.checkNotNullParameter(lrAttachmentUrl, "lrAttachmentUrl");
      Intrinsics.checkNotNullParameter(clientSiteAddress, "clientSiteAddress");
      Intrinsics.checkNotNullParameter(projectId, "projectId");
      Intrinsics.checkNotNullParameter(projectSiteAddress, "projectSiteAddress");
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(conditionsList, "conditionsList");
      Intrinsics.checkNotNullParameter(otherChargesDetailsList, "otherChargesDetailsList");
      // Every check above has passed by now, so no field is ever left null when this constructor
      // returns.
      this.invoiceId = invoiceId;
      this.invoiceNo = invoiceNo;
      this.invoiceType = invoiceType;
      this.clientId = clientId;
      this.clientName = clientName;
      this.contactId = contactId;
      this.contactName = contactName;
      this.invoiceDate = invoiceDate;
      this.invoiceDisplayDate = invoiceDisplayDate;
      this.amount = amount;
      this.netAmount = netAmount;
      this.totalReceiveAmount = totalReceiveAmount;
      this.dueAmount = dueAmount;
      this.invoiceAttachmentPDFUrl = invoiceAttachmentPDFUrl;
      this.roundOffValue = roundOffValue;
      this.contactMobile = contactMobile;
      this.isContact = isContact;
      this.invoiceDueDate = invoiceDueDate;
      this.invoiceDisplayDueDate = invoiceDisplayDueDate;
      this.discountTypeId = discountTypeId;
      this.taxTypeWiseId = taxTypeWiseId;
      this.taxApplyId = taxApplyId;
      this.taxAmountCGST = taxAmountCGST;
      this.taxAmountSGST = taxAmountSGST;
      this.taxAmountIGST = taxAmountIGST;
      this.woId = woId;
      this.lrNo = lrNo;
      this.lrDate = lrDate;
      this.lrDisplayDate = lrDisplayDate;
      this.lrTransportName = lrTransportName;
      this.lrRemark = lrRemark;
      this.createdByUserId = createdByUserId;
      this.createdByUserName = createdByUserName;
      this.lrAttachmentUrl = lrAttachmentUrl;
      this.clientSiteAddress = clientSiteAddress;
      this.projectId = projectId;
      this.projectSiteAddress = projectSiteAddress;
      this.items = items;
      this.conditionsList = conditionsList;
      this.otherChargesDetailsList = otherChargesDetailsList;
   }

   /**
    * Builds an invoice made only of defaults. invoiceId, clientId, contactId, the four amount
    * fields and roundOffValue become "0". Every other string becomes empty, and the three lists
    * are new and empty.
    */
   public Invoice() {
      // Mask -1 sets all 32 bits of mask and 255 sets the low eight bits of mask1. Each of the 40
      // nulls is therefore replaced before the null checks see it.
      this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 255);
   }

   /**
    * Two invoices are equal only when all 40 fields match. instanceof rejects null and other
    * types. Fields are compared with null-tolerant areEqual, in declaration order, stopping at the
    * first mismatch. The three lists compare element by element through ArrayList.equals, so
    * element order and the equals of Item, TAC and QuotationOtherCharges decide the
    * result.
    */
   @Override
   public boolean equals(Object o) {
      // The same object is equal to itself without any field being compared.
      if (this == o) {
         return true;
      } else if (!(o instanceof Invoice)) {
         return false;
      } else {
         // The cast cannot fail: instanceof above excluded null and other classes, and Invoice is
         // final, so no subclass instance reaches this point.
         Invoice other = (Invoice)o;
         // Strings compare exactly, so invoiceId "1" and "01" make two invoices unequal even if
         // they name the same number.
         if (!Intrinsics.areEqual(this.invoiceId, other.invoiceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.invoiceNo, other.invoiceNo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.invoiceType, other.invoiceType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientId, other.clientId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientName, other.clientName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contactId, other.contactId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contactName, other.contactName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.invoiceDate, other.invoiceDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.invoiceDisplayDate, other.invoiceDisplayDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.netAmount, other.netAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.totalReceiveAmount, other.totalReceiveAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dueAmount, other.dueAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.invoiceAttachmentPDFUrl, other.invoiceAttachmentPDFUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.roundOffValue, other.roundOffValue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contactMobile, other.contactMobile)) {
            return false;
         } else if (!Intrinsics.areEqual(this.isContact, other.isContact)) {
            return false;
         } else if (!Intrinsics.areEqual(this.invoiceDueDate, other.invoiceDueDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.invoiceDisplayDueDate, other.invoiceDisplayDueDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.discountTypeId, other.discountTypeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taxTypeWiseId, other.taxTypeWiseId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taxApplyId, other.taxApplyId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taxAmountCGST, other.taxAmountCGST)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taxAmountSGST, other.taxAmountSGST)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taxAmountIGST, other.taxAmountIGST)) {
            return false;
         } else if (!Intrinsics.areEqual(this.woId, other.woId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lrNo, other.lrNo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lrDate, other.lrDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lrDisplayDate, other.lrDisplayDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lrTransportName, other.lrTransportName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lrRemark, other.lrRemark)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdByUserId, other.createdByUserId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdByUserName, other.createdByUserName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lrAttachmentUrl, other.lrAttachmentUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clientSiteAddress, other.clientSiteAddress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.projectId, other.projectId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.projectSiteAddress, other.projectSiteAddress)) {
            // Two empty lists compare equal. An invoice built with default lists therefore equals
            // one given its own empty lists, when every other field matches.
            return false;
         } else if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
         } else if (!Intrinsics.areEqual(this.conditionsList, other.conditionsList)) {
            return false;
         } else {
            // The last field's comparison is returned directly. Two invoices from the no-arg
            // constructor reach this point and return true.
            return Intrinsics.areEqual(this.otherChargesDetailsList, other.otherChargesDetailsList);
         }
      }
   }

   @Override
   public int hashCode() {
      // invoiceId times 31 seeds the hash. Each later field is folded in by
      // HashHelper.combineHash, with 31 passed along, in the same order equals checks the fields.
      int result = this.invoiceId.hashCode() * 31;
      result = HashHelper.combineHash(this.invoiceNo, result, 31);
      result = HashHelper.combineHash(this.invoiceType, result, 31);
      result = HashHelper.combineHash(this.clientId, result, 31);
      result = HashHelper.combineHash(this.clientName, result, 31);
      result = HashHelper.combineHash(this.contactId, result, 31);
      result = HashHelper.combineHash(this.contactName, result, 31);
      result = HashHelper.combineHash(this.invoiceDate, result, 31);
      result = HashHelper.combineHash(this.invoiceDisplayDate, result, 31);
      result = HashHelper.combineHash(this.amount, result, 31);
      result = HashHelper.combineHash(this.netAmount, result, 31);
      result = HashHelper.combineHash(this.totalReceiveAmount, result, 31);
      result = HashHelper.combineHash(this.dueAmount, result, 31);
      result = HashHelper.combineHash(this.invoiceAttachmentPDFUrl, result, 31);
      result = HashHelper.combineHash(this.roundOffValue, result, 31);
      result = HashHelper.combineHash(this.contactMobile, result, 31);
      result = HashHelper.combineHash(this.isContact, result, 31);
      result = HashHelper.combineHash(this.invoiceDueDate, result, 31);
      result = HashHelper.combineHash(this.invoiceDisplayDueDate, result, 31);
      result = HashHelper.combineHash(this.discountTypeId, result, 31);
      result = HashHelper.combineHash(this.taxTypeWiseId, result, 31);
      result = HashHelper.combineHash(this.taxApplyId, result, 31);
      result = HashHelper.combineHash(this.taxAmountCGST, result, 31);
      result = HashHelper.combineHash(this.taxAmountSGST, result, 31);
      result = HashHelper.combineHash(this.taxAmountIGST, result, 31);
      result = HashHelper.combineHash(this.woId, result, 31);
      result = HashHelper.combineHash(this.lrNo, result, 31);
      result = HashHelper.combineHash(this.lrDate, result, 31);
      result = HashHelper.combineHash(this.lrDisplayDate, result, 31);
      result = HashHelper.combineHash(this.lrTransportName, result, 31);
      result = HashHelper.combineHash(this.lrRemark, result, 31);
      result = HashHelper.combineHash(this.createdByUserId, result, 31);
      result = HashHelper.combineHash(this.createdByUserName, result, 31);
      result = HashHelper.combineHash(this.lrAttachmentUrl, result, 31);
      result = HashHelper.combineHash(this.clientSiteAddress, result, 31);
      result = HashHelper.combineHash(this.projectId, result, 31);
      result = HashHelper.combineHash(this.projectSiteAddress, result, 31);
      result = HashHelper.combineHash(this.items, result, 31);
      result = HashHelper.combineHash(this.conditionsList, result, 31);
      // The last list's hash is added without the 31 step. This call and the seed call hashCode
      // directly, so they need the non-null values the constructor leaves. int arithmetic wraps
      // silently on overflow.
      return this.otherChargesDetailsList.hashCode() + result;
   }

   @Override
   public String toString() {
      // Produces "Invoice(", then name=value pairs joined by ", ", then ")". A default invoice
      // gives text starting "Invoice(invoiceId=0, invoiceNo=, invoiceType=, clientId=0".
      StringBuilder builder = new StringBuilder("Invoice(invoiceId=");
      builder.append(this.invoiceId);
      builder.append(", invoiceNo=");
      builder.append(this.invoiceNo);
      builder.append(", invoiceType=");
      builder.append(this.invoiceType);
      builder.append(", clientId=");
      builder.append(this.clientId);
      builder.append(", clientName=");
      builder.append(this.clientName);
      builder.append(", contactId=");
      builder.append(this.contactId);
      builder.append(", contactName=");
      builder.append(this.contactName);
      builder.append(", invoiceDate=");
      builder.append(this.invoiceDate);
      builder.append(", invoiceDisplayDate=");
      builder.append(this.invoiceDisplayDate);
      builder.append(", amount=");
      builder.append(this.amount);
      builder.append(", netAmount=");
      builder.append(this.netAmount);
      builder.append(", totalReceiveAmount=");
      builder.append(this.totalReceiveAmount);
      builder.append(", dueAmount=");
      builder.append(this.dueAmount);
      builder.append(", invoiceAttachmentPDFUrl=");
      builder.append(this.invoiceAttachmentPDFUrl);
      builder.append(", roundOffValue=");
      builder.append(this.roundOffValue);
      builder.append(", contactMobile=");
      builder.append(this.contactMobile);
      builder.append(", isContact=");
      builder.append(this.isContact);
      builder.append(", invoiceDueDate=");
      builder.append(this.invoiceDueDate);
      builder.append(", invoiceDisplayDueDate=");
      builder.append(this.invoiceDisplayDueDate);
      builder.append(", discountTypeId=");
      builder.append(this.discountTypeId);
      builder.append(", taxTypeWiseId=");
      builder.append(this.taxTypeWiseId);
      builder.append(", taxApplyId=");
      builder.append(this.taxApplyId);
      builder.append(", taxAmountCGST=");
      builder.append(this.taxAmountCGST);
      builder.append(", taxAmountSGST=");
      builder.append(this.taxAmountSGST);
      builder.append(", taxAmountIGST=");
      builder.append(this.taxAmountIGST);
      builder.append(", woId=");
      builder.append(this.woId);
      builder.append(", lrNo=");
      builder.append(this.lrNo);
      builder.append(", lrDate=");
      builder.append(this.lrDate);
      builder.append(", lrDisplayDate=");
      builder.append(this.lrDisplayDate);
      builder.append(", lrTransportName=");
      builder.append(this.lrTransportName);
      builder.append(", lrRemark=");
      builder.append(this.lrRemark);
      builder.append(", createdByUserId=");
      builder.append(this.createdByUserId);
      builder.append(", createdByUserName=");
      builder.append(this.createdByUserName);
      builder.append(", lrAttachmentUrl=");
      builder.append(this.lrAttachmentUrl);
      builder.append(", clientSiteAddress=");
      builder.append(this.clientSiteAddress);
      builder.append(", projectId=");
      builder.append(this.projectId);
      builder.append(", projectSiteAddress=");
      builder.append(this.projectSiteAddress);
      builder.append(", items=");
      // Lists print through their own toString as "[...]", holding each element's toString, so an
      // empty default list shows as "items=[]".
      builder.append(this.items);
      builder.append(", conditionsList=");
      builder.append(this.conditionsList);
      builder.append(", otherChargesDetailsList=");
      builder.append(this.otherChargesDetailsList);
      builder.append(')');
      // The text is built fresh on each call, so it reflects the fields as they are at that
      // moment.
      return builder.toString();
   }
}
