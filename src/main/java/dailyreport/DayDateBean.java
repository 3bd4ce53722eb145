/*
 * Holds one day entry for a daily report date strip: raw and display forms of the date and day,
 * whether a report exists, and whether it is selected. The constructor takes a bit mask that swaps
 * chosen arguments for defaults, and the no-argument constructor uses it to build an all-empty
 * bean. equals, hashCode and toString all cover the same eight fields.
 */
package dailyreport;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class DayDateBean {
    public String date;
    public String day;
    public String dailyReportDate;
    public String dailyReportDisplayDate;
    public String dailyReportDisplayShortDay;
    public String dailyReportDisplayLongDay;
    public String isDailyReport;
    public boolean isSelected;

    public DayDateBean() {
        this(null, null, null, null, null, null, null, false, 255);
    }

    /**
     * Bits of mask pick which arguments are replaced by defaults: 1 day, 2 date, 4
     * dailyReportDate, 8 dailyReportDisplayDate, 16 short day, 32 long day, 64 isDailyReport, 128
     * isSelected. For example mask 5 (1+4) empties day and dailyReportDate and keeps the rest.
     */
    public DayDateBean(String day, String date, String dailyReportDate, String dailyReportDisplayDate, String dailyReportDisplayShortDay, String dailyReportDisplayLongDay, String isDailyReport, boolean isSelected, int mask) {
        // A set bit gives "" for the string fields and false for isSelected.
        String dayValue = (mask & 1) != 0 ? "" : day;
        String dateValue = (mask & 2) != 0 ? "" : date;
        String reportDateValue = (mask & 4) != 0 ? "" : dailyReportDate;
        String displayDateValue = (mask & 8) != 0 ? "" : dailyReportDisplayDate;
        String shortDayValue = (mask & 16) != 0 ? "" : dailyReportDisplayShortDay;
        String longDayValue = (mask & 32) != 0 ? "" : dailyReportDisplayLongDay;
        String isDailyReportValue = (mask & 64) != 0 ? "" : isDailyReport;
        boolean selectedValue = (mask & 128) != 0 ? false : isSelected;
        // Runs after defaulting, so a null argument is allowed only when its mask bit is set;
        // otherwise the check throws.
        Intrinsics.checkNotNullParameter(dayValue, "day");
        Intrinsics.checkNotNullParameter(dateValue, "date");
        Intrinsics.checkNotNullParameter(reportDateValue, "dailyReportDate");
        Intrinsics.checkNotNullParameter(displayDateValue, "dailyReportDisplayDate");
        Intrinsics.checkNotNullParameter(shortDayValue, "dailyReportDisplayShortDay");
        Intrinsics.checkNotNullParameter(longDayValue, "dailyReportDisplayLongDay");
        Intrinsics.checkNotNullParameter(isDailyReportValue, "isDailyReport");
        this.day = dayValue;
        this.date = dateValue;
        this.dailyReportDate = reportDateValue;
        this.dailyReportDisplayDate = displayDateValue;
        this.dailyReportDisplayShortDay = shortDayValue;
        this.dailyReportDisplayLongDay = longDayValue;
        this.isDailyReport = isDailyReportValue;
        this.isSelected = selectedValue;
    }

    /**
     * Equal only when all seven strings match (null-safe) and isSelected matches, so the same date
     * with different selection is not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayDateBean)) {
            return false;
        }
        DayDateBean dayDateBean = (DayDateBean) obj;
        if (!Intrinsics.areEqual(this.day, dayDateBean.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, dayDateBean.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dailyReportDate, dayDateBean.dailyReportDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dailyReportDisplayDate, dayDateBean.dailyReportDisplayDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dailyReportDisplayShortDay, dayDateBean.dailyReportDisplayShortDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dailyReportDisplayLongDay, dayDateBean.dailyReportDisplayLongDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDailyReport, dayDateBean.isDailyReport)) {
            return false;
        }
        return this.isSelected == dayDateBean.isSelected;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order, starting from day's hash times 31 and continuing through date
        // to isDailyReport; day is dereferenced directly, so a null day throws here.
        int result = HashHelper.combineHash(this.isDailyReport, HashHelper.combineHash(this.dailyReportDisplayLongDay, HashHelper.combineHash(this.dailyReportDisplayShortDay, HashHelper.combineHash(this.dailyReportDisplayDate, HashHelper.combineHash(this.dailyReportDate, HashHelper.combineHash(this.date, this.day.hashCode() * 31, 31), 31), 31), 31), 31), 31);
        boolean selected = this.isSelected;
        // Net effect: adds 1 when selected and 0 otherwise.
        int i = 1;
        if (!selected) {
            i = selected ? 1 : 0;
        }
        return result + i;
    }

    /**
     * Lists every field in declaration-like order, e.g. "DayDateBean(day=..., date=..., ...,
     * isSelected=false)".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DayDateBean(day=");
        builder.append(this.day);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", dailyReportDate=");
        builder.append(this.dailyReportDate);
        builder.append(", dailyReportDisplayDate=");
        builder.append(this.dailyReportDisplayDate);
        builder.append(", dailyReportDisplayShortDay=");
        builder.append(this.dailyReportDisplayShortDay);
        builder.append(", dailyReportDisplayLongDay=");
        builder.append(this.dailyReportDisplayLongDay);
        builder.append(", isDailyReport=");
        builder.append(this.isDailyReport);
        builder.append(", isSelected=");
        return builder.append(this.isSelected).append(')').toString();
    }
}
