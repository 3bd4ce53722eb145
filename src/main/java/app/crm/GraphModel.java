/*
 * Holds one data point for the CRM dashboard graphs as eighteen string fields, among them totals,
 * counts, dates, an id and a name, with numbers kept as text too. The main constructor takes every
 * field plus a bit mask that first blanks chosen fields to empty strings and then checks that none
 * is null. A caller can therefore pass null for any field whose bit is set, and the no-argument
 * constructor uses this to build an all-empty instance. equals, hashCode and toString are value
 * based and walk all eighteen fields in declaration order.
 */
package app.crm;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class GraphModel {

    /**
     * The fields are public and mutable, and only the constructor enforces non-null. hashCode
     * dereferences yearMonth and totalAwardedToUsTender directly, so at least those two must stay
     * non-null after construction.
     */
    public String yearMonth;
    public String displayYearMonth;
    public String totalInvoiceNetAmount;
    public String totalReceiptTotalAmount;
    public String typeName;
    public String totalInquiry;
    public String id;
    public String name;
    public String dailyReportDate;
    public String dailyReportDisplayDate;
    public String dailyReportCount;
    public String totalInquiryProject;
    public String totalActiveProject;
    public String totalCompleteProject;
    public String totalAwardedProject;
    public String totalTenderCount;
    public String totalBiddenTender;
    public String totalAwardedToUsTender;

    /**
     * Bit n of defaults maps to the n-th parameter, counting from zero: 0x1 is yearMonth and
     * 0x20000 is totalAwardedToUsTender. For example, defaults = 0x5 sets bits 0 and 2, so
     * yearMonth and totalInvoiceNetAmount become "" whatever was passed, while the other sixteen
     * keep their arguments.
     */
    public GraphModel(String yearMonth, String displayYearMonth, String totalInvoiceNetAmount, String totalReceiptTotalAmount,
            String typeName, String totalInquiry, String id, String name, String dailyReportDate, String dailyReportDisplayDate,
            String dailyReportCount, String totalInquiryProject, String totalActiveProject, String totalCompleteProject,
            String totalAwardedProject, String totalTenderCount, String totalBiddenTender, String totalAwardedToUsTender,
            int defaults
    ) {
        // Each set bit in defaults replaces the matching argument with an empty string.
        if ((defaults & 0x1) != 0) {
            // An empty string, not null, is the filler, which is what lets masked slots pass the
            // non-null checks that follow.
            yearMonth = "";
        }
        if ((defaults & 0x2) != 0) {
            displayYearMonth = "";
        }
        if ((defaults & 0x4) != 0) {
            totalInvoiceNetAmount = "";
        }
        if ((defaults & 0x8) != 0) {
            totalReceiptTotalAmount = "";
        }
        if ((defaults & 0x10) != 0) {
            typeName = "";
        }
        if ((defaults & 0x20) != 0) {
            totalInquiry = "";
        }
        if ((defaults & 0x40) != 0) {
            id = "";
        }
        if ((defaults & 0x80) != 0) {
            name = "";
        }
        if ((defaults & 0x100) != 0) {
            dailyReportDate = "";
        }
        if ((defaults & 0x200) != 0) {
            dailyReportDisplayDate = "";
        }
        if ((defaults & 0x400) != 0) {
            dailyReportCount = "";
        }
        if ((defaults & 0x800) != 0) {
            totalInquiryProject = "";
        }
        if ((defaults & 0x1000) != 0) {
            totalActiveProject = "";
        }
        if ((defaults & 0x2000) != 0) {
            totalCompleteProject = "";
        }
        if ((defaults & 0x4000) != 0) {
            totalAwardedProject = "";
        }
        if ((defaults & 0x8000) != 0) {
            totalTenderCount = "";
        }
        if ((defaults & 0x10000) != 0) {
            totalBiddenTender = "";
        }
        if ((defaults & 0x20000) != 0) {
            totalAwardedToUsTender = "";
        }
        // The null checks run after the defaults are applied, so a null argument is accepted only
        // when its bit is set. A null in any unmasked slot throws here, naming that parameter,
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(yearMonth, "yearMonth");
        Intrinsics.checkNotNullParameter(displayYearMonth, "displayYearMonth");
        Intrinsics.checkNotNullParameter(totalInvoiceNetAmount, "totalInvoiceNetAmount");
        Intrinsics.checkNotNullParameter(totalReceiptTotalAmount, "totalReceiptTotalAmount");
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        Intrinsics.checkNotNullParameter(totalInquiry, "totalInquiry");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dailyReportDate, "dailyReportDate");
        Intrinsics.checkNotNullParameter(dailyReportDisplayDate, "dailyReportDisplayDate");
        Intrinsics.checkNotNullParameter(dailyReportCount, "dailyReportCount");
        Intrinsics.checkNotNullParameter(totalInquiryProject, "totalInquiryProject");
        Intrinsics.checkNotNullParameter(totalActiveProject, "totalActiveProject");
        Intrinsics.checkNotNullParameter(totalCompleteProject, "totalCompleteProject");
        Intrinsics.checkNotNullParameter(totalAwardedProject, "totalAwardedProject");
        Intrinsics.checkNotNullParameter(totalTenderCount, "totalTenderCount");
        Intrinsics.checkNotNullParameter(totalBiddenTender, "totalBiddenTender");
        Intrinsics.checkNotNullParameter(totalAwardedToUsTender, "totalAwardedToUsTender");
        // Assignment starts only after all eighteen checks pass, so a failed check never yields a
        // partly filled model.
        this.yearMonth = yearMonth;
        this.displayYearMonth = displayYearMonth;
        this.totalInvoiceNetAmount = totalInvoiceNetAmount;
        this.totalReceiptTotalAmount = totalReceiptTotalAmount;
        this.typeName = typeName;
        this.totalInquiry = totalInquiry;
        this.id = id;
        this.name = name;
        this.dailyReportDate = dailyReportDate;
        this.dailyReportDisplayDate = dailyReportDisplayDate;
        this.dailyReportCount = dailyReportCount;
        this.totalInquiryProject = totalInquiryProject;
        this.totalActiveProject = totalActiveProject;
        this.totalCompleteProject = totalCompleteProject;
        this.totalAwardedProject = totalAwardedProject;
        this.totalTenderCount = totalTenderCount;
        this.totalBiddenTender = totalBiddenTender;
        this.totalAwardedToUsTender = totalAwardedToUsTender;
    }

    public GraphModel() {
        // 262143 sets all 18 default bits, so every field starts empty.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                262143);
    }

    /**
     * Two models are equal only when all eighteen fields match by string content, and the first
     * differing field returns false without checking the rest. Intrinsics.areEqual treats two
     * nulls as equal and a null against a non-null as unequal, so this method itself tolerates
     * null fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test admits only GraphModel itself.
        if (!(obj instanceof GraphModel)) {
            return false;
        }
        GraphModel graphModel = (GraphModel) obj;
        if (!Intrinsics.areEqual(yearMonth, graphModel.yearMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayYearMonth, graphModel.displayYearMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalInvoiceNetAmount, graphModel.totalInvoiceNetAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalReceiptTotalAmount, graphModel.totalReceiptTotalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(typeName, graphModel.typeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalInquiry, graphModel.totalInquiry)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, graphModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, graphModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(dailyReportDate, graphModel.dailyReportDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(dailyReportDisplayDate, graphModel.dailyReportDisplayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(dailyReportCount, graphModel.dailyReportCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalInquiryProject, graphModel.totalInquiryProject)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalActiveProject, graphModel.totalActiveProject)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalCompleteProject, graphModel.totalCompleteProject)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalAwardedProject, graphModel.totalAwardedProject)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalTenderCount, graphModel.totalTenderCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalBiddenTender, graphModel.totalBiddenTender)) {
            return false;
        }
        if (!Intrinsics.areEqual(totalAwardedToUsTender, graphModel.totalAwardedToUsTender)) {
            return false;
        }
        return true;
    }

    /**
     * Seeds the result with yearMonth's hash times 31, then folds in the next sixteen fields in
     * order by passing each field, the running result and 31 to HashHelper.combineHash and keeping
     * its return. For the all-empty instance "".hashCode() is 0, so the seed is 0.
     */
    @Override
    public int hashCode() {
        int result = yearMonth.hashCode() * 31;
        result = HashHelper.combineHash(displayYearMonth, result, 31);
        result = HashHelper.combineHash(totalInvoiceNetAmount, result, 31);
        result = HashHelper.combineHash(totalReceiptTotalAmount, result, 31);
        result = HashHelper.combineHash(typeName, result, 31);
        result = HashHelper.combineHash(totalInquiry, result, 31);
        result = HashHelper.combineHash(id, result, 31);
        result = HashHelper.combineHash(name, result, 31);
        result = HashHelper.combineHash(dailyReportDate, result, 31);
        result = HashHelper.combineHash(dailyReportDisplayDate, result, 31);
        result = HashHelper.combineHash(dailyReportCount, result, 31);
        result = HashHelper.combineHash(totalInquiryProject, result, 31);
        result = HashHelper.combineHash(totalActiveProject, result, 31);
        result = HashHelper.combineHash(totalCompleteProject, result, 31);
        result = HashHelper.combineHash(totalAwardedProject, result, 31);
        result = HashHelper.combineHash(totalTenderCount, result, 31);
        result = HashHelper.combineHash(totalBiddenTender, result, 31);
        // The last field's hash is added to the running result without a further combineHash call.
        return totalAwardedToUsTender.hashCode() + result;
    }

    /**
     * Produces text such as GraphModel(yearMonth=, displayYearMonth=, ...) for the all-empty
     * instance, with fields in declaration order. StringBuilder.append writes a null field as
     * "null".
     */
    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder("GraphModel(");
        builder.append("yearMonth=").append(yearMonth);
        builder.append(", displayYearMonth=").append(displayYearMonth);
        builder.append(", totalInvoiceNetAmount=").append(totalInvoiceNetAmount);
        builder.append(", totalReceiptTotalAmount=").append(totalReceiptTotalAmount);
        builder.append(", typeName=").append(typeName);
        builder.append(", totalInquiry=").append(totalInquiry);
        builder.append(", id=").append(id);
        builder.append(", name=").append(name);
        builder.append(", dailyReportDate=").append(dailyReportDate);
        builder.append(", dailyReportDisplayDate=").append(dailyReportDisplayDate);
        builder.append(", dailyReportCount=").append(dailyReportCount);
        builder.append(", totalInquiryProject=").append(totalInquiryProject);
        builder.append(", totalActiveProject=").append(totalActiveProject);
        builder.append(", totalCompleteProject=").append(totalCompleteProject);
        builder.append(", totalAwardedProject=").append(totalAwardedProject);
        builder.append(", totalTenderCount=").append(totalTenderCount);
        builder.append(", totalBiddenTender=").append(totalBiddenTender);
        builder.append(", totalAwardedToUsTender=");
        return builder.append(totalAwardedToUsTender).append(')').toString();
    }
}
