/*
 * Holds one row of a ledger listing as strings: an action type, a credit/debit label, stored and
 * display dates, a description, an amount, a running balance and an attachment URL. It acts as a
 * value type, because equals, hashCode and toString all cover the same eight fields. The response
 * listeners fill it either from server detail entries or as an opening-balance row.
 */
package app.ledger;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

/**
 * Fields are public and mutable; changing one after the item is in a hashed collection changes its
 * hash.
 */
public final class LedgerItem {
    public String actionCreditDebit;
    public String actionType;
    public String amount;
    public String attachmentPDFUrl;
    public String availableBalance;
    public String date;
    public String description;
    public String displayDate;

    /**
     * Mask 255 sets all eight bits, so every field takes its default: empty strings, and "0" for
     * amount and availableBalance.
     */
    public LedgerItem() {
        this(null, null, null, null, null, null, null, null, 255);
    }

    /**
     * Worked example: mask 1 replaces only actionType with "", which is how both ledger rows in
     * the response listener are built; mask 0 keeps every argument as given.
     */
    public LedgerItem(String actionType, String actionCreditDebit, String date, String displayDate, String description, String amount, String availableBalance, String attachmentPDFUrl, int i) {
        // Set bits of i select the default value of the matching field
        actionType = (i & 1) != 0 ? "" : actionType;
        actionCreditDebit = (i & 2) != 0 ? "" : actionCreditDebit;
        date = (i & 4) != 0 ? "" : date;
        displayDate = (i & 8) != 0 ? "" : displayDate;
        description = (i & 16) != 0 ? "" : description;
        amount = (i & 32) != 0 ? "0" : amount;
        availableBalance = (i & 64) != 0 ? "0" : availableBalance;
        attachmentPDFUrl = (i & 128) != 0 ? "" : attachmentPDFUrl;
        // After defaults are applied, any field that is still null throws here, so a null argument
        // is only allowed where its bit is set.
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(actionCreditDebit, "actionCreditDebit");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(displayDate, "displayDate");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(availableBalance, "availableBalance");
        Intrinsics.checkNotNullParameter(attachmentPDFUrl, "attachmentPDFUrl");
        this.actionType = actionType;
        this.actionCreditDebit = actionCreditDebit;
        this.date = date;
        this.displayDate = displayDate;
        this.description = description;
        this.amount = amount;
        this.availableBalance = availableBalance;
        this.attachmentPDFUrl = attachmentPDFUrl;
    }

    @Override
    public boolean equals(Object obj) {
        // Two items are equal only if all eight fields match; the identity test returns early when
        // an item is compared with itself.
        return this == obj || ((obj instanceof LedgerItem) && Intrinsics.areEqual(this.actionType, ((LedgerItem) obj).actionType) && Intrinsics.areEqual(this.actionCreditDebit, ((LedgerItem) obj).actionCreditDebit) && Intrinsics.areEqual(this.date, ((LedgerItem) obj).date) && Intrinsics.areEqual(this.displayDate, ((LedgerItem) obj).displayDate) && Intrinsics.areEqual(this.description, ((LedgerItem) obj).description) && Intrinsics.areEqual(this.amount, ((LedgerItem) obj).amount) && Intrinsics.areEqual(this.availableBalance, ((LedgerItem) obj).availableBalance) && Intrinsics.areEqual(this.attachmentPDFUrl, ((LedgerItem) obj).attachmentPDFUrl));
    }

    @Override
    public int hashCode() {
        // Starts from actionType and folds in each further field through HashHelper.combineHash,
        // ending with attachmentPDFUrl, so it uses the same fields as equals.
        return this.attachmentPDFUrl.hashCode() + HashHelper.combineHash(this.availableBalance, HashHelper.combineHash(this.amount, HashHelper.combineHash(this.description, HashHelper.combineHash(this.displayDate, HashHelper.combineHash(this.date, HashHelper.combineHash(this.actionCreditDebit, this.actionType.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        // The text opens with "Ledger(" and lists the fields in constructor-parameter order.
        StringBuilder sb = new StringBuilder("Ledger(actionType=");
        sb.append(this.actionType);
        sb.append(", actionCreditDebit=");
        sb.append(this.actionCreditDebit);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", displayDate=");
        sb.append(this.displayDate);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", availableBalance=");
        sb.append(this.availableBalance);
        sb.append(", attachmentPDFUrl=");
        return sb.append(this.attachmentPDFUrl).append(')').toString();
    }
}
