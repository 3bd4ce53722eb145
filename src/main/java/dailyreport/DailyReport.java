/*
 * Holds one daily report row, with its server fields, its display strings and two UI flags, and
 * passes it between Android components as a Parcelable. The full constructor just assigns its
 * arguments. The masked constructor swaps in defaults for chosen arguments before delegating to
 * it, and the no-argument constructor uses that to build an all-default report. writeToParcel and
 * CREATOR must handle the twenty values in the same order, and equals and hashCode cover those
 * same twenty fields.
 */
package dailyreport;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class DailyReport implements Parcelable {
   public String srNo;
   public String drId;
   public String drDate;
   public String clientName;
   public String drDetails;
   public String drAttachment;
   public String itemTheme;
   /**
    * UI state stored on the model, as is isSelected. Both are part of equals and hashCode, so
    * toggling one makes a report unequal to an otherwise identical copy.
    */
   public boolean isExpanded;
   public String dailyReportDate;
   public String dailyReportDisplayDate;
   public String userId;
   public String userName;
   public String clientId;
   public String dailyReportDisplayShortDay;
   public String dailyReportDisplayLongDay;
   public String isDailyReport;
   public boolean isSelected;
   public String areaName;
   public String areaLatitude;
   public String areaLongitude;
   /**
    * Rebuilds a report by reading the parcel in exactly the order writeToParcel wrote it. Two
    * swapped reads would put values into the wrong fields without raising any error.
    */
   public static final Creator<DailyReport> CREATOR = new Creator<DailyReport>() {
      @Override
      public DailyReport createFromParcel(Parcel parcel) {
         // The two booleans, the 8th and 17th values, travel as ints, so any non-zero int reads
         // back as true.
         DailyReport report = new DailyReport(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
         return report;
      }

      @Override
      public DailyReport[] newArray(int size) {
         return new DailyReport[size];
      }
   };

   /**
    * Assigns every argument exactly as given, nulls included; the String defaults come only from
    * the masked constructor.
    */
   public DailyReport(String srNo, String drId, String drDate, String clientName, String drDetails, String drAttachment, String itemTheme,
                      boolean isExpanded, String dailyReportDate, String dailyReportDisplayDate, String userId, String userName, String clientId,
                      String dailyReportDisplayShortDay, String dailyReportDisplayLongDay, String isDailyReport, boolean isSelected, String areaName,
                      String areaLatitude, String areaLongitude) {
      super();
      this.srNo = srNo;
      this.drId = drId;
      this.drDate = drDate;
      this.clientName = clientName;
      this.drDetails = drDetails;
      this.drAttachment = drAttachment;
      this.itemTheme = itemTheme;
      this.isExpanded = isExpanded;
      this.dailyReportDate = dailyReportDate;
      this.dailyReportDisplayDate = dailyReportDisplayDate;
      this.userId = userId;
      this.userName = userName;
      this.clientId = clientId;
      this.dailyReportDisplayShortDay = dailyReportDisplayShortDay;
      this.dailyReportDisplayLongDay = dailyReportDisplayLongDay;
      this.isDailyReport = isDailyReport;
      this.isSelected = isSelected;
      this.areaName = areaName;
      this.areaLatitude = areaLatitude;
      this.areaLongitude = areaLongitude;
   }

   // a set bit in mask picks the default value for the matching argument
   public DailyReport(String srNo, String drId, String drDate, String clientName, String drDetails, String drAttachment, String itemTheme,
                      boolean isExpanded, String dailyReportDate, String dailyReportDisplayDate, String userId, String userName, String clientId,
                      String dailyReportDisplayShortDay, String dailyReportDisplayLongDay, String isDailyReport, boolean isSelected, String areaName,
                      String areaLatitude, String areaLongitude, int mask) {
      // Bit n of mask governs argument n+1, counting from srNo, so bits 0 to 19 cover all twenty
      // arguments. The defaults are "" for strings, false for booleans and "0" for userId (bit 10,
      // value 1024). For example, mask 3 blanks srNo and drId and keeps the rest. Bits above
      // 524288 have no effect.
      this((mask & 1) != 0 ? "" : srNo,
            (mask & 2) != 0 ? "" : drId,
            (mask & 4) != 0 ? "" : drDate,
            (mask & 8) != 0 ? "" : clientName,
            (mask & 16) != 0 ? "" : drDetails,
            (mask & 32) != 0 ? "" : drAttachment,
            (mask & 64) != 0 ? "" : itemTheme,
            (mask & 128) != 0 ? false : isExpanded,
            (mask & 256) != 0 ? "" : dailyReportDate,
            (mask & 512) != 0 ? "" : dailyReportDisplayDate,
            (mask & 1024) != 0 ? "0" : userId,
            (mask & 2048) != 0 ? "" : userName,
            (mask & 4096) != 0 ? "" : clientId,
            (mask & 8192) != 0 ? "" : dailyReportDisplayShortDay,
            (mask & 16384) != 0 ? "" : dailyReportDisplayLongDay,
            (mask & 32768) != 0 ? "" : isDailyReport,
            (mask & 65536) != 0 ? false : isSelected,
            (mask & 131072) != 0 ? "" : areaName,
            (mask & 262144) != 0 ? "" : areaLatitude,
            (mask & 524288) != 0 ? "" : areaLongitude);
   }

   public DailyReport() {
      // 1048575 is 2^20 − 1, so all twenty bits are set and every null and false argument is
      // replaced. Every String field becomes "" except userId, which becomes "0", and both flags
      // are false.
      this(null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, false, null, null, null, 1048575);
   }

   /**
    * Lists all twenty fields in declaration order; a null field prints as "null".
    */
   public String toString() {
      return "DailyReport(srNo=" + this.srNo + ", drId=" + this.drId + ", drDate=" + this.drDate + ", clientName=" + this.clientName + ", drDetails=" + this.drDetails + ", drAttachment=" + this.drAttachment + ", itemTheme=" + this.itemTheme + ", isExpanded=" + this.isExpanded + ", dailyReportDate=" + this.dailyReportDate + ", dailyReportDisplayDate=" + this.dailyReportDisplayDate + ", userId=" + this.userId + ", userName=" + this.userName + ", clientId=" + this.clientId + ", dailyReportDisplayShortDay=" + this.dailyReportDisplayShortDay + ", dailyReportDisplayLongDay=" + this.dailyReportDisplayLongDay + ", isDailyReport=" + this.isDailyReport + ", isSelected=" + this.isSelected + ", areaName=" + this.areaName + ", areaLatitude=" + this.areaLatitude + ", areaLongitude=" + this.areaLongitude + ')';
   }

   public int hashCode() {
      // Calls hashCode on every String field directly, so each must be non-null here. equals is
      // different: it compares through Objects.equals and accepts nulls.
      int result = this.srNo.hashCode();
      // A 31-multiplier fold over the fields in declaration order, two fields per line; reordering
      // the terms changes every hash.
      result = (result * 31 + this.drId.hashCode()) * 31 + this.drDate.hashCode();
      result = (result * 31 + this.clientName.hashCode()) * 31 + this.drDetails.hashCode();
      result = (result * 31 + this.drAttachment.hashCode()) * 31 + this.itemTheme.hashCode();
      // Booleans fold in as 1 or 0.
      int expanded = this.isExpanded ? 1 : 0;

      result = (result * 31 + expanded) * 31 + this.dailyReportDate.hashCode();
      result = (result * 31 + this.dailyReportDisplayDate.hashCode()) * 31 + this.userId.hashCode();
      result = (result * 31 + this.userName.hashCode()) * 31 + this.clientId.hashCode();
      result = (result * 31 + this.dailyReportDisplayShortDay.hashCode()) * 31 + this.dailyReportDisplayLongDay.hashCode();
      // Multiplies by 31 here, so the next line only has to add isSelected before the fold
      // continues.
      result = (result * 31 + this.isDailyReport.hashCode()) * 31;
      int selected = this.isSelected ? 1 : 0;

      return (((result + selected) * 31 + this.areaName.hashCode()) * 31 + this.areaLatitude.hashCode()) * 31 + this.areaLongitude.hashCode();
   }

   public boolean equals(Object other) {
      // Identity shortcut. After the instanceof check, any other type, or null, is unequal.
      if (this == other) {
         return true;
      } else if (!(other instanceof DailyReport)) {
         return false;
      } else {
         DailyReport report = (DailyReport)other;
         // Compares the same twenty fields in declaration order and stops at the first difference,
         // which keeps equals consistent with hashCode.
         if (!Objects.equals(this.srNo, report.srNo)) {
            return false;
         } else if (!Objects.equals(this.drId, report.drId)) {
            return false;
         } else if (!Objects.equals(this.drDate, report.drDate)) {
            return false;
         } else if (!Objects.equals(this.clientName, report.clientName)) {
            return false;
         } else if (!Objects.equals(this.drDetails, report.drDetails)) {
            return false;
         } else if (!Objects.equals(this.drAttachment, report.drAttachment)) {
            return false;
         } else if (!Objects.equals(this.itemTheme, report.itemTheme)) {
            return false;
         } else if (this.isExpanded != report.isExpanded) {
            return false;
         } else if (!Objects.equals(this.dailyReportDate, report.dailyReportDate)) {
            return false;
         } else if (!Objects.equals(this.dailyReportDisplayDate, report.dailyReportDisplayDate)) {
            return false;
         } else if (!Objects.equals(this.userId, report.userId)) {
            return false;
         } else if (!Objects.equals(this.userName, report.userName)) {
            return false;
         } else if (!Objects.equals(this.clientId, report.clientId)) {
            return false;
         } else if (!Objects.equals(this.dailyReportDisplayShortDay, report.dailyReportDisplayShortDay)) {
            return false;
         } else if (!Objects.equals(this.dailyReportDisplayLongDay, report.dailyReportDisplayLongDay)) {
            return false;
         } else if (!Objects.equals(this.isDailyReport, report.isDailyReport)) {
            return false;
         } else if (this.isSelected != report.isSelected) {
            return false;
         } else if (!Objects.equals(this.areaName, report.areaName)) {
            return false;
         } else if (!Objects.equals(this.areaLatitude, report.areaLatitude)) {
            return false;
         } else {
            return Objects.equals(this.areaLongitude, report.areaLongitude);
         }
      }
   }

   /**
    * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * The write order is a contract with CREATOR.createFromParcel. Adding, removing or moving a
    * field needs the same change on the read side. The flags argument is not used.
    */
   public void writeToParcel(Parcel out, int flags) {
      out.writeString(this.srNo);
      out.writeString(this.drId);
      out.writeString(this.drDate);
      out.writeString(this.clientName);
      out.writeString(this.drDetails);
      out.writeString(this.drAttachment);
      out.writeString(this.itemTheme);
      // Booleans are written as 1/0 ints and read back with != 0.
      out.writeInt(this.isExpanded ? 1 : 0);
      out.writeString(this.dailyReportDate);
      out.writeString(this.dailyReportDisplayDate);
      out.writeString(this.userId);
      out.writeString(this.userName);
      out.writeString(this.clientId);
      out.writeString(this.dailyReportDisplayShortDay);
      out.writeString(this.dailyReportDisplayLongDay);
      out.writeString(this.isDailyReport);
      out.writeInt(this.isSelected ? 1 : 0);
      out.writeString(this.areaName);
      out.writeString(this.areaLatitude);
      out.writeString(this.areaLongitude);
   }
}
