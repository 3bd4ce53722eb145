/*
 * Holds one extra-charge line of a quotation. The line has a type, a value with its value type and
 * resulting amount, tax settings with a tax amount, and a total. Instances cross Android
 * components as Parcelables: writeToParcel and the CREATOR share one fixed field order, and
 * equals, hashCode and toString cover all ten fields. The masked constructor substitutes defaults
 * for the arguments selected by its bits, and the no-argument constructor uses it to build an
 * empty charge.
 */
package quotation;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui3.CurrencyHelper;
import kotlin.jvm.internal.Intrinsics;

public final class QuotationOtherCharges implements Parcelable {
   /**
    * Android looks up this static field by name to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<QuotationOtherCharges> CREATOR = new ChargesCreator();
   public double taxAmount;
   public String taxApplyId;
   public String taxValue;
   public double totalAmount;
   public String typeId;
   public String typeName;
   public String valueTypeId;
   public String valueTypeName;
   public double value;
   public double valueAmount;

   /**
    * Reads four strings, two doubles, two strings and two doubles in exactly the order
    * writeToParcel writes them. Changing either side alone would shift every later field.
    */
   private static final class ChargesCreator implements Parcelable.Creator<QuotationOtherCharges> {
      @Override
      public QuotationOtherCharges createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new QuotationOtherCharges(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
               parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readString(),
               parcel.readDouble(), parcel.readDouble());
      }

      @Override
      public QuotationOtherCharges[] newArray(int size) {
         // Returns an array of nulls, as Parcelable.Creator requires.
         return new QuotationOtherCharges[size];
      }
   }

   /**
    * 1023 sets all ten mask bits, so every field takes its default: typeId "0", typeName "",
    * valueTypeId "Amount", valueTypeName CurrencyHelper.baseCurrency, taxApplyId "NotApply",
    * taxValue "0", and all amounts 0.0.
    */
   public QuotationOtherCharges() {
      this(null, null, null, null, 0.0D, 0.0D, null, null, 0.0D, 0.0D, 1023);
   }

   /**
    * All six string arguments are checked and throw on null; the four doubles are stored as given.
    */
   public QuotationOtherCharges(String typeId, String typeName, String valueTypeId, String valueTypeName, double value, double valueAmount, String taxApplyId, String taxValue, double taxAmount, double totalAmount) {
      Intrinsics.checkNotNullParameter(typeId, "typeId");
      Intrinsics.checkNotNullParameter(typeName, "typeName");
      Intrinsics.checkNotNullParameter(valueTypeId, "valueTypeId");
      Intrinsics.checkNotNullParameter(valueTypeName, "valueTypeName");
      Intrinsics.checkNotNullParameter(taxApplyId, "taxApplyId");
      Intrinsics.checkNotNullParameter(taxValue, "taxValue");
      this.typeId = typeId;
      this.typeName = typeName;
      this.valueTypeId = valueTypeId;
      this.valueTypeName = valueTypeName;
      this.value = value;
      this.valueAmount = valueAmount;
      this.taxApplyId = taxApplyId;
      this.taxValue = taxValue;
      this.taxAmount = taxAmount;
      this.totalAmount = totalAmount;
   }

   // Each bit set in defaultsMask replaces the matching argument with its default value
   public QuotationOtherCharges(String typeId, String typeName, String valueTypeId, String valueTypeName, double value, double valueAmount, String taxApplyId, String taxValue, double taxAmount, double totalAmount, int defaultsMask) {
      // With mask 68 (4 + 64), valueTypeId becomes "Amount" and taxApplyId becomes "NotApply", and
      // every other argument is kept. Any string passed as null needs its bit set, or the
      // ten-argument constructor rejects it. Bits above 512 are ignored.
      this((defaultsMask & 1) != 0 ? "0" : typeId,
            (defaultsMask & 2) != 0 ? "" : typeName,
            (defaultsMask & 4) != 0 ? "Amount" : valueTypeId,
            (defaultsMask & 8) != 0 ? CurrencyHelper.baseCurrency : valueTypeName,
            (defaultsMask & 16) != 0 ? 0.0D : value,
            (defaultsMask & 32) != 0 ? 0.0D : valueAmount,
            (defaultsMask & 64) != 0 ? "NotApply" : taxApplyId,
            (defaultsMask & 128) != 0 ? "0" : taxValue,
            (defaultsMask & 256) != 0 ? 0.0D : taxAmount,
            (defaultsMask & 512) != 0 ? 0.0D : totalAmount);
   }

   /**
    * Rejects null, as the constructor does for taxValue, although the public field can also be
    * assigned directly.
    */
   public final void setTaxValue(String taxValue) {
      Intrinsics.checkNotNullParameter(taxValue, "<set-?>");
      this.taxValue = taxValue;
   }

   @Override
   public int describeContents() {
      // Zero means no flattened file descriptors are among the fields.
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuotationOtherCharges)) {
         return false;
      } else {
         QuotationOtherCharges that = (QuotationOtherCharges)other;
         if (!Intrinsics.areEqual(this.typeId, that.typeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.typeName, that.typeName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.valueTypeId, that.valueTypeId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.valueTypeName, that.valueTypeName)) {
            return false;
         } else if (!Intrinsics.areEqual((Object) this.value, that.value)) {
            return false;
         } else if (!Intrinsics.areEqual((Object) this.valueAmount, that.valueAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taxApplyId, that.taxApplyId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taxValue, that.taxValue)) {
            return false;
         } else if (!Intrinsics.areEqual((Object) this.taxAmount, that.taxAmount)) {
            return false;
         } else {
            return Intrinsics.areEqual((Object) this.totalAmount, that.totalAmount);
         }
      }
   }

   @Override
   public int hashCode() {
      // hashCode relies on the string fields being non-null, as the constructors and setTaxValue
      // enforce.
      int typeIdHash = this.typeId.hashCode();
      int typeNameHash = this.typeName.hashCode();
      int valueTypeIdHash = this.valueTypeId.hashCode();
      int valueTypeNameHash = this.valueTypeName.hashCode();
      long bits = Double.doubleToLongBits(this.value);
      // Folds 64 bits into 32 by XOR-ing the high and low halves, the same scheme Double.hashCode
      // uses.
      int valueHash = (int)(bits ^ bits >>> 32);
      bits = Double.doubleToLongBits(this.valueAmount);
      int valueAmountHash = (int)(bits ^ bits >>> 32);
      int taxApplyIdHash = this.taxApplyId.hashCode();
      int taxValueHash = this.taxValue.hashCode();
      long taxAmountBits = Double.doubleToLongBits(this.taxAmount);
      int taxAmountHash = (int)(taxAmountBits ^ taxAmountBits >>> 32);
      bits = Double.doubleToLongBits(this.totalAmount);
      int totalAmountHash = (int)(bits ^ bits >>> 32);
      // Combines the ten hashes with multiplier 31 in declaration order, and int overflow wraps
      // silently. Objects that compare equal therefore hash equal.
      return ((((((((typeIdHash * 31 + typeNameHash) * 31 + valueTypeIdHash) * 31 + valueTypeNameHash) * 31 + valueHash) * 31 + valueAmountHash) * 31 + taxApplyIdHash) * 31 + taxValueHash) * 31 + taxAmountHash) * 31 + totalAmountHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("QuotationOtherChargesModel(typeId=");
      builder.append(this.typeId);
      builder.append(", typeName=");
      builder.append(this.typeName);
      builder.append(", valueTypeId=");
      builder.append(this.valueTypeId);
      builder.append(", valueTypeName=");
      builder.append(this.valueTypeName);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(", valueAmount=");
      builder.append(this.valueAmount);
      builder.append(", taxApplyId=");
      builder.append(this.taxApplyId);
      builder.append(", taxValue=");
      builder.append(this.taxValue);
      builder.append(", taxAmount=");
      builder.append(this.taxAmount);
      builder.append(", totalAmount=");
      builder.append(this.totalAmount);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // This order must stay in step with ChargesCreator.createFromParcel. The flags argument is
      // not read.
      out.writeString(this.typeId);
      out.writeString(this.typeName);
      out.writeString(this.valueTypeId);
      out.writeString(this.valueTypeName);
      out.writeDouble(this.value);
      out.writeDouble(this.valueAmount);
      out.writeString(this.taxApplyId);
      out.writeString(this.taxValue);
      out.writeDouble(this.taxAmount);
      out.writeDouble(this.totalAmount);
   }
}
