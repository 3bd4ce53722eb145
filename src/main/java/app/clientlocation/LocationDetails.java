/*
 * A mutable value holding a latitude, a longitude and an area name. The constructor picks defaults
 * through a bit mask: bit 1 gives latitude 0.0, bit 2 longitude 0.0 and bit 4 areaName "". The
 * no-argument form passes 7 to take all three.
 */
package app.clientlocation;


import kotlin.jvm.internal.Intrinsics;

public final class LocationDetails {
    public String areaName;
    public double latitude;
    public double longitude;

    public LocationDetails(double d, double d2, String str, int i) {
        double d3;
        double d4;
        String str2;
        if ((i & 1) != 0) {
            d3 = 0.0d;
        } else {
            d3 = d;
        }
        if ((i & 2) != 0) {
            d4 = 0.0d;
        } else {
            d4 = d2;
        }
        if ((i & 4) != 0) {
            str2 = "";
        } else {
            str2 = str;
        }
        // The check follows default selection, so a null areaName passes only when bit 4 is set.
        Intrinsics.checkNotNullParameter(str2, "areaName");
        this.latitude = d3;
        this.longitude = d4;
        this.areaName = str2;
    }

    public LocationDetails() {
        this(0.0d, 0.0d, (String) null, 7);
    }

    /**
     * Rejects null so areaName stays non-null, which hashCode depends on.
     */
    public final void setAreaName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.areaName = str;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocationDetails(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", areaName=");
        return sb.append(this.areaName).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationDetails)) {
            return false;
        }
        LocationDetails locationDetails = (LocationDetails) obj;
        // The doubles are boxed before comparing, so Double.equals rules apply: NaN equals NaN,
        // and 0.0 differs from -0.0.
        if (!Intrinsics.areEqual((Object) this.latitude, (Object) locationDetails.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.longitude, (Object) locationDetails.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaName, locationDetails.areaName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each coordinate is hashed as Double.hashCode does, by XOR of the high and low 32 bits of
        // its bit pattern. Example: latitude and longitude 0.0 both give 0, so i is 0 and the
        // result is areaName.hashCode().
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        int i = (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
        return this.areaName.hashCode() + (i * 31);
    }
}
