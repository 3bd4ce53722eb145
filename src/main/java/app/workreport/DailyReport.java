/*
 * Holds one daily work report row: serial number, id, date, client, details, attachment, theme, an
 * expanded flag and the area name and coordinates. The constructor takes a bitmask that swaps
 * chosen arguments for empty defaults, checks that every string ends up non-null, and then copies
 * four values into the display fields. equals and hashCode use the twelve constructor fields, and
 * toString prints them under the label GetDailyReport.
 */
package app.workreport;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class DailyReport {
    public String areaLatitude;
    public String areaLongitude;
    public String areaName;
    public String clientId;
    public String clientName;
    public String drAttachment;
    public String drDate;
    public String drDetails;
    public String drId;
    /**
     * UI flag that takes part in equals and hashCode, so toggling it changes a report's identity
     * in hashed collections.
     */
    public boolean expanded;
    public String itemTheme;
    public String srNo;
    // The names the work report list reads: client, report text, attachment and place.
    public String title;
    /**
     * Copied once in the constructor, so later changes to drDetails are not reflected here.
     */
    public String report;
    public String attachment;
    public String location;

    /**
     * Compares the twelve constructor fields; the display fields title, report, attachment and
     * location are left out.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyReport)) {
            return false;
        }
        DailyReport dailyReport = (DailyReport) obj;
        if (!Intrinsics.areEqual(this.srNo, dailyReport.srNo) || !Intrinsics.areEqual(this.drId, dailyReport.drId) || !Intrinsics.areEqual(this.drDate, dailyReport.drDate) || !Intrinsics.areEqual(this.clientId, dailyReport.clientId) || !Intrinsics.areEqual(this.clientName, dailyReport.clientName) || !Intrinsics.areEqual(this.drDetails, dailyReport.drDetails) || !Intrinsics.areEqual(this.drAttachment, dailyReport.drAttachment) || !Intrinsics.areEqual(this.itemTheme, dailyReport.itemTheme) || this.expanded != dailyReport.expanded || !Intrinsics.areEqual(this.areaName, dailyReport.areaName) || !Intrinsics.areEqual(this.areaLatitude, dailyReport.areaLatitude) || !Intrinsics.areEqual(this.areaLongitude, dailyReport.areaLongitude)) {
            return false;
        }
        return true;
    }

    /**
     * areaLongitude's hash is added last without a multiplier, while expanded contributes 1 or 0
     * before the final multiplications.
     */
    @Override
    public int hashCode() {
        // srNo and areaLongitude are hashed directly, so hashCode throws if either is null. The
        // other fields go through HashHelper.combineHash.
        int hash = HashHelper.combineHash(this.drAttachment, HashHelper.combineHash(this.drDetails, HashHelper.combineHash(this.clientName, HashHelper.combineHash(this.clientId, HashHelper.combineHash(this.drDate, HashHelper.combineHash(this.drId, this.srNo.hashCode() * 31, 31), 31), 31), 31), 31), 31);
        int themeHash = HashHelper.combineHash(this.itemTheme, hash, 31);
        int expandedHash = this.expanded ? 1 : 0;
        return this.areaLongitude.hashCode() + HashHelper.combineHash(this.areaLatitude, HashHelper.combineHash(this.areaName, (themeHash + expandedHash) * 31, 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetDailyReport(srNo=");
        sb.append(this.srNo);
        sb.append(", drId=");
        sb.append(this.drId);
        sb.append(", drDate=");
        sb.append(this.drDate);
        sb.append(", clientId=");
        sb.append(this.clientId);
        sb.append(", clientName=");
        sb.append(this.clientName);
        sb.append(", drDetails=");
        sb.append(this.drDetails);
        sb.append(", drAttachment=");
        sb.append(this.drAttachment);
        sb.append(", itemTheme=");
        sb.append(this.itemTheme);
        sb.append(", isExpanded=");
        sb.append(this.expanded);
        sb.append(", areaName=");
        sb.append(this.areaName);
        sb.append(", areaLatitude=");
        sb.append(this.areaLatitude);
        sb.append(", areaLongitude=");
        return sb.append(this.areaLongitude).append(')').toString();
    }

    /**
     * Bit n of defaults replaces the matching argument, in order, with "" or false before the null
     * checks, so a defaulted argument may be passed as null. For example, defaults 3 empties srNo
     * and drId and keeps the rest, and a null in any non-defaulted string throws.
     */
    public DailyReport(String srNo, String drId, String drDate, String clientId, String clientName, String drDetails, String drAttachment, String itemTheme, boolean expanded, String areaName, String areaLatitude, String areaLongitude, int defaults) {
        srNo = (defaults & 1) != 0 ? "" : srNo;
        drId = (defaults & 2) != 0 ? "" : drId;
        drDate = (defaults & 4) != 0 ? "" : drDate;
        clientId = (defaults & 8) != 0 ? "" : clientId;
        clientName = (defaults & 16) != 0 ? "" : clientName;
        drDetails = (defaults & 32) != 0 ? "" : drDetails;
        drAttachment = (defaults & 64) != 0 ? "" : drAttachment;
        // The passed theme is used unless its default bit is set
        String theme = (defaults & 128) != 0 ? "" : itemTheme;
        expanded = (defaults & 256) != 0 ? false : expanded;
        areaName = (defaults & 512) != 0 ? "" : areaName;
        areaLatitude = (defaults & 1024) != 0 ? "" : areaLatitude;
        areaLongitude = (defaults & 2048) != 0 ? "" : areaLongitude;
        Intrinsics.checkNotNullParameter(srNo, "srNo");
        Intrinsics.checkNotNullParameter(drId, "drId");
        Intrinsics.checkNotNullParameter(drDate, "drDate");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(clientName, "clientName");
        Intrinsics.checkNotNullParameter(drDetails, "drDetails");
        Intrinsics.checkNotNullParameter(drAttachment, "drAttachment");
        Intrinsics.checkNotNullParameter(theme, "itemTheme");
        Intrinsics.checkNotNullParameter(areaName, "areaName");
        Intrinsics.checkNotNullParameter(areaLatitude, "areaLatitude");
        Intrinsics.checkNotNullParameter(areaLongitude, "areaLongitude");
        this.srNo = srNo;
        this.drId = drId;
        this.drDate = drDate;
        this.clientId = clientId;
        this.clientName = clientName;
        this.drDetails = drDetails;
        this.drAttachment = drAttachment;
        this.itemTheme = theme;
        this.expanded = expanded;
        this.areaName = areaName;
        this.areaLatitude = areaLatitude;
        this.areaLongitude = areaLongitude;
        // The display fields start as copies of clientName, drDetails, drAttachment and areaName.
        this.title = clientName;
        this.report = drDetails;
        this.attachment = drAttachment;
        this.location = areaName;
    }

    /**
     * 4095 is 1+2+…+2048, setting all twelve bits, so every string starts empty and expanded
     * starts false.
     */
    public DailyReport() {
        this(null, null, null, null, null, null, null, null, false, null, null, null, 4095);
    }
}
