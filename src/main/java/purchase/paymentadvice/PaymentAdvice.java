/*
 * Holds one payment advice record as nine strings: an id, a number, a date in two forms, a vendor
 * id and name, two amounts and an attachment URL. Ids and amounts are text as well. The
 * no-argument constructor fills the ids and amounts with "0" and the rest with "", while the main
 * constructor rejects null for every field. Equality, hashing and the text form are value based
 * and walk all nine fields in declaration order.
 */
package purchase.paymentadvice;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public
final class PaymentAdvice {

    /**
     * The fields are public and mutable, and only the constructor enforces non-null. hashCode
     * dereferences paymentAdviceId and paymentAdviceAttachmentUrl directly, so those must stay
     * non-null.
     */
    public String paymentAdviceId;
    public String paymentAdviceNo;
    public String paymentAdviceDate;
    public String paymentAdviceDisplayDate;
    public String vendorId;
    public String vendorName;
    public String totalAmount;
    public String netAmount;
    public String paymentAdviceAttachmentUrl;

    public PaymentAdvice() {
        // The arguments follow the main constructor's order: id, number, date, display date,
        // vendor id, vendor name, total, net, attachment URL.
        this("0", "", "", "", "0", "", "0", "0", "");
    }

    public PaymentAdvice(String paymentAdviceId, String paymentAdviceNo, String paymentAdviceDate, String paymentAdviceDisplayDate,
            String vendorId, String vendorName, String totalAmount, String netAmount, String paymentAdviceAttachmentUrl) {
        // Each check throws on null, naming the parameter, before any field is set, so a partly
        // filled record is never returned.
        Intrinsics.checkNotNullParameter(paymentAdviceId, "paymentAdviceId");
        Intrinsics.checkNotNullParameter(paymentAdviceNo, "paymentAdviceNo");
        Intrinsics.checkNotNullParameter(paymentAdviceDate, "paymentAdviceDate");
        Intrinsics.checkNotNullParameter(paymentAdviceDisplayDate, "paymentAdviceDisplayDate");
        Intrinsics.checkNotNullParameter(vendorId, "vendorId");
        Intrinsics.checkNotNullParameter(vendorName, "vendorName");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(netAmount, "netAmount");
        Intrinsics.checkNotNullParameter(paymentAdviceAttachmentUrl, "paymentAdviceAttachmentUrl");
        this.paymentAdviceId = paymentAdviceId;
        this.paymentAdviceNo = paymentAdviceNo;
        this.paymentAdviceDate = paymentAdviceDate;
        this.paymentAdviceDisplayDate = paymentAdviceDisplayDate;
        this.vendorId = vendorId;
        this.vendorName = vendorName;
        this.totalAmount = totalAmount;
        this.netAmount = netAmount;
        this.paymentAdviceAttachmentUrl = paymentAdviceAttachmentUrl;
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch. A record with id "0"
     * and one with id "1" differ at the first check even if everything else matches.
     */
    @Override
    public boolean equals(Object other) {

        if (this == other)
            return true;

        if (!(other instanceof PaymentAdvice))
            return false;

        PaymentAdvice paymentAdvice = (PaymentAdvice) other;

        if (!Intrinsics.areEqual(paymentAdviceId, paymentAdvice.paymentAdviceId))
            return false;

        if (!Intrinsics.areEqual(paymentAdviceNo, paymentAdvice.paymentAdviceNo))
            return false;

        if (!Intrinsics.areEqual(paymentAdviceDate, paymentAdvice.paymentAdviceDate))
            return false;

        if (!Intrinsics.areEqual(paymentAdviceDisplayDate, paymentAdvice.paymentAdviceDisplayDate))
            return false;

        if (!Intrinsics.areEqual(vendorId, paymentAdvice.vendorId))
            return false;

        if (!Intrinsics.areEqual(vendorName, paymentAdvice.vendorName))
            return false;

        if (!Intrinsics.areEqual(totalAmount, paymentAdvice.totalAmount))
            return false;

        if (!Intrinsics.areEqual(netAmount, paymentAdvice.netAmount))
            return false;

        if (!Intrinsics.areEqual(paymentAdviceAttachmentUrl, paymentAdvice.paymentAdviceAttachmentUrl))
            return false;

        return true;
    }

    /**
     * For the default instance the seed is "0".hashCode() = 48, and 48 × 31 = 1488. The next seven
     * fields then go through combineHash, and the attachment URL's hash is added last ("" gives
     * 0).
     */
    @Override
    public int hashCode() {
        int result = paymentAdviceId.hashCode() * 31;
        result = HashHelper.combineHash(paymentAdviceNo, result, 31);
        result = HashHelper.combineHash(paymentAdviceDate, result, 31);
        result = HashHelper.combineHash(paymentAdviceDisplayDate, result, 31);
        result = HashHelper.combineHash(vendorId, result, 31);
        result = HashHelper.combineHash(vendorName, result, 31);
        result = HashHelper.combineHash(totalAmount, result, 31);
        result = HashHelper.combineHash(netAmount, result, 31);
        return paymentAdviceAttachmentUrl.hashCode() + result;
    }

    /**
     * Gives PaymentAdvice(paymentAdviceId=0, paymentAdviceNo=, ...) for the default instance, with
     * fields in declaration order.
     */
    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder("PaymentAdvice(");

        builder.append("paymentAdviceId=").append(paymentAdviceId);
        builder.append(", paymentAdviceNo=").append(paymentAdviceNo);
        builder.append(", paymentAdviceDate=").append(paymentAdviceDate);
        builder.append(", paymentAdviceDisplayDate=").append(paymentAdviceDisplayDate);
        builder.append(", vendorId=").append(vendorId);
        builder.append(", vendorName=").append(vendorName);
        builder.append(", totalAmount=").append(totalAmount);
        builder.append(", netAmount=").append(netAmount);
        builder.append(", paymentAdviceAttachmentUrl=");

        return builder.append(paymentAdviceAttachmentUrl).append(')').toString();
    }

}
