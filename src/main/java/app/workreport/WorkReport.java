/*
 * Holds one entry of the work report grid as DailyReportCallback reads it: a report date, its
 * display form, and the user's id and name. It is Parcelable, writing and reading the four strings
 * in the same order. equals, hashCode and toString cover those same four fields.
 */
package app.workreport;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Objects;
import app.cms.HashHelper;

public final class WorkReport implements Parcelable {
    /**
     * Rebuilds instances through the four-argument constructor, so reportDate is restored from
     * dailyReportDate even though it is not written to the parcel.
     */
    public static final Parcelable.Creator<WorkReport> CREATOR = new ParcelCreator();
    public String dailyReportDate;

    public String dailyReportDisplayDate;

    public String userId;

    public String userName;
    // The name the report list's click reads for dailyReportDate.
    public String reportDate;

    public WorkReport() {
        // Every field starts as an empty string except userId, which starts as "0".
        this("", "", "0", "");
    }

    public WorkReport(String dailyReportDate, String dailyReportDisplayDate, String userId, String userName) {
        this.dailyReportDate = dailyReportDate;
        this.dailyReportDisplayDate = dailyReportDisplayDate;
        this.userId = userId;
        this.userName = userName;
        // reportDate copies dailyReportDate only here; assigning dailyReportDate later does not
        // change reportDate.
        this.reportDate = dailyReportDate;
    }

    public static final class ParcelCreator implements Parcelable.Creator<WorkReport> {
        @Override
        public WorkReport createFromParcel(Parcel parcel) {
            // Reads in the order writeToParcel writes: report date, display date, user id, user
            // name; changing one order without the other swaps fields.
            return new WorkReport(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public WorkReport[] newArray(int i) {
            return new WorkReport[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkReport)) {
            return false;
        }
        WorkReport workReport = (WorkReport) other;
        // Objects.equals lets two null values compare as equal for each field.
        if (!Objects.equals(this.dailyReportDate, workReport.dailyReportDate)) {
            return false;
        }
        if (!Objects.equals(this.dailyReportDisplayDate, workReport.dailyReportDisplayDate)) {
            return false;
        }
        if (!Objects.equals(this.userId, workReport.userId)) {
            return false;
        }
        return Objects.equals(this.userName, workReport.userName);
    }

    @Override
    public int hashCode() {
        // Folds the four fields together with multiplier 31 through HashHelper, so the hash uses
        // the same fields as equals, and reportDate affects neither.
        return this.userName.hashCode() + HashHelper.combineHash(this.userId, HashHelper.combineHash(this.dailyReportDisplayDate, this.dailyReportDate.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder a = new StringBuilder("WorkReport(dailyReportDate=");
        a.append(this.dailyReportDate);
        a.append(", dailyReportDisplayDate=");
        a.append(this.dailyReportDisplayDate);
        a.append(", userId=");
        a.append(this.userId);
        a.append(", userName=");
        return a.append(this.userName).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(this.dailyReportDate);
        out.writeString(this.dailyReportDisplayDate);
        out.writeString(this.userId);
        out.writeString(this.userName);
    }
}
