/*
 * Holds one SEZ record as eight string fields: two ids, a start and an end date each kept in two
 * forms, lutNo and a remark. The no-argument constructor fills every field with "0", and the
 * setters then replace fields one at a time. equals and hashCode both cover all eight fields, and
 * toString prints them in constructor order.
 */
package app.sez;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class Sez {
   public String companyId;
   public String endDate;
   /**
    * Kept apart from endDate; nothing in this class derives one from the other.
    */
   public String endDisplayDate;
   public String id;
   public String lutNo;
   public String remark;
   public String startDate;
   public String startDisplayDate;

   // Each field whose bit is set in mask gets "0"; the passed values are not used.
   public Sez(String id, String companyId, String startDate, String startDisplayDate, String endDate, String endDisplayDate, String lutNo, String remark, int mask) {
      String idValue;
      if ((mask & 1) != 0) {
         idValue = "0";
      } else {
         idValue = null;
      }

      String companyIdValue;
      if ((mask & 2) != 0) {
         companyIdValue = "0";
      } else {
         companyIdValue = null;
      }

      String startDateValue;
      if ((mask & 4) != 0) {
         startDateValue = "0";
      } else {
         startDateValue = null;
      }

      String startDisplayDateValue;
      if ((mask & 8) != 0) {
         startDisplayDateValue = "0";
      } else {
         startDisplayDateValue = null;
      }

      String endDateValue;
      if ((mask & 16) != 0) {
         endDateValue = "0";
      } else {
         endDateValue = null;
      }

      String endDisplayDateValue;
      if ((mask & 32) != 0) {
         endDisplayDateValue = "0";
      } else {
         endDisplayDateValue = null;
      }

      String lutNoValue;
      if ((mask & 64) != 0) {
         lutNoValue = "0";
      } else {
         lutNoValue = null;
      }

      String remarkValue;
      if ((mask & 128) != 0) {
         remarkValue = "0";
      } else {
         remarkValue = null;
      }

      // These run after the mask has chosen each value, so they check the chosen values, not the
      // arguments.
      Intrinsics.checkNotNullParameter(idValue, "id");
      Intrinsics.checkNotNullParameter(companyIdValue, "companyId");
      Intrinsics.checkNotNullParameter(startDateValue, "startDate");
      Intrinsics.checkNotNullParameter(startDisplayDateValue, "startDisplayDate");
      Intrinsics.checkNotNullParameter(endDateValue, "endDate");
      Intrinsics.checkNotNullParameter(endDisplayDateValue, "endDisplayDate");
      Intrinsics.checkNotNullParameter(lutNoValue, "lutNo");
      Intrinsics.checkNotNullParameter(remarkValue, "remark");
      this.id = idValue;
      this.companyId = companyIdValue;
      this.startDate = startDateValue;
      this.startDisplayDate = startDisplayDateValue;
      this.endDate = endDateValue;
      this.endDisplayDate = endDisplayDateValue;
      this.lutNo = lutNoValue;
      this.remark = remarkValue;
   }

   public Sez() {
      // 255 is 1+2+4+...+128, all eight bits, so each field starts as "0".
      this(null, null, null, null, null, null, null, null, 255);
   }

   public final void setCompanyId(String companyId) {
      this.companyId = companyId;
   }

   public final void setEndDate(String endDate) {
      this.endDate = endDate;
   }

   public final void setEndDisplayDate(String endDisplayDate) {
      this.endDisplayDate = endDisplayDate;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setLutNo(String lutNo) {
      this.lutNo = lutNo;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Sez)) {
         return false;
      }
      Sez sez = (Sez) other;
      if (!Intrinsics.areEqual(this.id, sez.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.companyId, sez.companyId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.startDate, sez.startDate)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.startDisplayDate, sez.startDisplayDate)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.endDate, sez.endDate)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.endDisplayDate, sez.endDisplayDate)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.lutNo, sez.lutNo)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.remark, sez.remark)) {
         return false;
      }
      return true;
   }

   public final void setRemark(String remark) {
      this.remark = remark;
   }

   public final void setStartDate(String startDate) {
      this.startDate = startDate;
   }

   public final void setStartDisplayDate(String startDisplayDate) {
      this.startDisplayDate = startDisplayDate;
   }

   @Override
   public int hashCode() {
      // Starts from id's hash times 31, folds the six middle fields in through
      // HashHelper.combineHash with 31, and adds remark's hash last; id and remark are
      // dereferenced directly, so both must be non-null when this runs.
      int result = this.id.hashCode() * 31;
      result = HashHelper.combineHash(this.companyId, result, 31);
      result = HashHelper.combineHash(this.startDate, result, 31);
      result = HashHelper.combineHash(this.startDisplayDate, result, 31);
      result = HashHelper.combineHash(this.endDate, result, 31);
      result = HashHelper.combineHash(this.endDisplayDate, result, 31);
      result = HashHelper.combineHash(this.lutNo, result, 31);
      return this.remark.hashCode() + result;
   }

   @Override
   public String toString() {
      // The printed name is SEZ, not the class name Sez.
      return new StringBuilder("SEZ(id=").append(this.id).append(", companyId=").append(this.companyId)
              .append(", startDate=").append(this.startDate).append(", startDisplayDate=").append(this.startDisplayDate).append(", endDate=").append(this.endDate)
              .append(", endDisplayDate=").append(this.endDisplayDate).append(", lutNo=").append(this.lutNo).append(", remark=").append(this.remark).append(')').toString();
   }
}
