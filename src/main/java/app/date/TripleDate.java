/*
 * Holds a selected date as a Kotlin Triple of three Integers with two formatted strings of it,
 * plus today's date and its formatted string. The six-argument constructor lets a bit mask replace
 * arguments with values built through CommonUtils, so the no-argument form builds everything from
 * today. The selected date and its two strings can be reassigned through setters, while the
 * current-date pair is fixed once built. equals, hashCode and toString all read the same five
 * fields.
 */
package app.date;

import app.ui3.CommonUtils;


import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import app.cms.HashHelper;

public final class TripleDate {

    /**
     * Public and mutable; setTripleDate changes only this field and does not recompute displayDate
     * or reverseDisplayDate, so the three stay in step only if callers update them together.
     */
    public Triple<Integer, Integer, Integer> tripleDate;

    public String displayDate;

    public String reverseDisplayDate;

    public final Triple<Integer, Integer, Integer> tripleCurrentDate;

    public final String displayCurrentDate;

    public TripleDate() {
        // 31 is 1+2+4+8+16, so every bit is set and all five values are built from today's date,
        // which leaves the null arguments unused.
        this(null, null, null, null, null, 31);
    }

    // Each bit of the mask fills the matching value with today's date.
    public TripleDate(Triple<Integer, Integer, Integer> tripleDate, String displayDate, String reverseDisplayDate, Triple<Integer, Integer, Integer> tripleCurrentDate, String displayCurrentDate, int mask) {
        // Parameters are reassigned before the field writes, so bits 2 and 4 format whatever
        // tripleDate holds after this step: with mask 6 and a given tripleDate, both strings come
        // from that date rather than today.
        tripleDate = (mask & 1) != 0 ? CommonUtils.instance.getTodayDate() : tripleDate;
        displayDate = (mask & 2) != 0 ? CommonUtils.instance.formatDate(tripleDate, true) : displayDate;
        // Both strings come from CommonUtils.formatDate on the same date and differ only in the
        // boolean flag, true for displayDate and false here.
        reverseDisplayDate = (mask & 4) != 0 ? CommonUtils.instance.formatDate(tripleDate, false) : reverseDisplayDate;
        tripleCurrentDate = (mask & 8) != 0 ? CommonUtils.instance.getTodayDate() : tripleCurrentDate;
        displayCurrentDate = (mask & 16) != 0 ? CommonUtils.instance.formatDate(CommonUtils.instance.getTodayDate(), true) : displayCurrentDate;
        // The null checks run after the mask step, so a null argument is accepted when its bit is
        // set and rejected with an exception otherwise.
        Intrinsics.checkNotNullParameter(tripleDate, "tripleDate");
        Intrinsics.checkNotNullParameter(displayDate, "displayDate");
        Intrinsics.checkNotNullParameter(reverseDisplayDate, "reverseDisplayDate");
        Intrinsics.checkNotNullParameter(tripleCurrentDate, "tripleCurrentDate");
        Intrinsics.checkNotNullParameter(displayCurrentDate, "displayCurrentDate");
        this.tripleDate = tripleDate;
        this.displayDate = displayDate;
        this.reverseDisplayDate = reverseDisplayDate;
        this.tripleCurrentDate = tripleCurrentDate;
        this.displayCurrentDate = displayCurrentDate;
    }

    /**
     * Each setter rejects null just as the constructor does; the two current-date fields are final
     * and have no setter.
     */
    public final void setDisplayDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.displayDate = str;
    }

    public final void setReverseDisplayDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.reverseDisplayDate = str;
    }

    public final void setTripleDate(Triple<Integer, Integer, Integer> dateValue) {
        Intrinsics.checkNotNullParameter(dateValue, "<set-?>");
        this.tripleDate = dateValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripleDate)) {
            return false;
        }
        TripleDate tripleDate = (TripleDate) other;
        return Intrinsics.areEqual(this.tripleDate, tripleDate.tripleDate) && Intrinsics.areEqual(this.displayDate, tripleDate.displayDate) && Intrinsics.areEqual(this.reverseDisplayDate, tripleDate.reverseDisplayDate) && Intrinsics.areEqual(this.tripleCurrentDate, tripleDate.tripleCurrentDate) && Intrinsics.areEqual(this.displayCurrentDate, tripleDate.displayCurrentDate);
    }

    @Override
    public int hashCode() {
        // Starts from tripleDate's hash times 31, folds in displayDate and then reverseDisplayDate
        // through HashHelper.combineHash with factor 31, adds tripleCurrentDate's hash, multiplies
        // by 31 and adds displayCurrentDate's hash.
        return this.displayCurrentDate.hashCode() + ((this.tripleCurrentDate.hashCode() + HashHelper.combineHash(this.reverseDisplayDate, HashHelper.combineHash(this.displayDate, this.tripleDate.hashCode() * 31, 31), 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TripleDate(tripleDate=");
        builder.append(this.tripleDate);
        builder.append(", displayDate=");
        builder.append(this.displayDate);
        builder.append(", reverseDisplayDate=");
        builder.append(this.reverseDisplayDate);
        builder.append(", tripleCurrentDate=");
        builder.append(this.tripleCurrentDate);
        builder.append(", displayCurrentDate=");
        return builder.append(this.displayCurrentDate).append(')').toString();
    }
}
