/*
 * A mutable record of one client and its location data for client-location lists. It holds an id,
 * name, mobile and email, two address texts, an area name, latitude and longitude as strings, and
 * two boolean flags. The twelve-argument constructor picks defaults through a bit mask, and the
 * no-argument constructor takes them all. equals, hashCode and toString follow the constructor's
 * field order. ClientLocationTextWatcher and ClientLocationClickListener read these fields
 * directly.
 */
package app.clientlocation;


import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

public final class ClientLocationModel {
    public String clientAddress;
    /**
     * Kept as text. ClientLocationClickListener treats "" and values that parse to 0.0 as no
     * location, and parses the rest with Double.parseDouble.
     */
    public String clientAreaLatitude;
    public String clientAreaLongitude;
    public String clientAreaName;
    public String clientEmail;
    /**
     * Both flags default to false and take part in equals and hashCode.
     */
    public boolean flag;
    public boolean locationFlag;
    public String clientMobile;
    public String clientName;
    public String clientRegisteredAddress;
    public String clientId;

    /**
     * Each bit of i (1 through 1024) marks the parameter at that place as absent. The order is
     * clientId, clientName, clientMobile, clientEmail, clientAddress, clientAreaName,
     * clientAreaLatitude, clientAreaLongitude, flag, locationFlag, clientRegisteredAddress. Absent
     * strings become "" and absent booleans false. Example: i = 1024 keeps the first ten arguments
     * and sets clientRegisteredAddress to "".
     */
    public ClientLocationModel(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, boolean z, boolean z2, String str9, int i) {
        String str10;
        String str11;
        String str12;
        String str13;
        String str14;
        String str15;
        String str16;
        String str17;
        boolean z3;
        boolean z4;
        String str18;
        if ((i & 1) != 0) {
            str10 = "";
        } else {
            str10 = str;
        }
        if ((i & 2) != 0) {
            str11 = "";
        } else {
            str11 = str2;
        }
        if ((i & 4) != 0) {
            str12 = "";
        } else {
            str12 = str3;
        }
        if ((i & 8) != 0) {
            str13 = "";
        } else {
            str13 = str4;
        }
        if ((i & 16) != 0) {
            str14 = "";
        } else {
            str14 = str5;
        }
        if ((i & 32) != 0) {
            str15 = "";
        } else {
            str15 = str6;
        }
        if ((i & 64) != 0) {
            str16 = "";
        } else {
            str16 = str7;
        }
        if ((i & 128) != 0) {
            str17 = "";
        } else {
            str17 = str8;
        }
        if ((i & 256) != 0) {
            z3 = false;
        } else {
            z3 = z;
        }
        if ((i & 512) != 0) {
            z4 = false;
        } else {
            z4 = z2;
        }
        if ((i & 1024) != 0) {
            str18 = "";
        } else {
            str18 = str9;
        }
        // The checks run after defaults, so null passes for a masked slot but fails here for an
        // unmasked one, before any field is set.
        Intrinsics.checkNotNullParameter(str10, "clientId");
        Intrinsics.checkNotNullParameter(str11, "clientName");
        Intrinsics.checkNotNullParameter(str12, "clientMobile");
        Intrinsics.checkNotNullParameter(str13, "clientEmail");
        Intrinsics.checkNotNullParameter(str14, "clientAddress");
        Intrinsics.checkNotNullParameter(str15, "clientAreaName");
        Intrinsics.checkNotNullParameter(str16, "clientAreaLatitude");
        Intrinsics.checkNotNullParameter(str17, "clientAreaLongitude");
        Intrinsics.checkNotNullParameter(str18, "clientRegisteredAddress");
        this.clientId = str10;
        this.clientName = str11;
        this.clientMobile = str12;
        this.clientEmail = str13;
        this.clientAddress = str14;
        this.clientAreaName = str15;
        this.clientAreaLatitude = str16;
        this.clientAreaLongitude = str17;
        this.flag = z3;
        this.locationFlag = z4;
        this.clientRegisteredAddress = str18;
    }

    public ClientLocationModel() {
        // 2047 sets all eleven bits, so every null argument is replaced by a default.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, false, false, (String) null, 2047);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientLocationModel)) {
            return false;
        }
        ClientLocationModel clientLocationModel = (ClientLocationModel) obj;
        if (!Intrinsics.areEqual(this.clientId, clientLocationModel.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientName, clientLocationModel.clientName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientMobile, clientLocationModel.clientMobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientEmail, clientLocationModel.clientEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientAddress, clientLocationModel.clientAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientAreaName, clientLocationModel.clientAreaName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientAreaLatitude, clientLocationModel.clientAreaLatitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientAreaLongitude, clientLocationModel.clientAreaLongitude)) {
            return false;
        }
        if (this.flag != clientLocationModel.flag) {
            return false;
        }
        if (this.locationFlag != clientLocationModel.locationFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientRegisteredAddress, clientLocationModel.clientRegisteredAddress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from clientId.hashCode() * 31 and folds in clientName through clientAreaLongitude
        // with HashHelper.combineHash and multiplier 31, in the same order as equals.
        int hash = HashHelper.combineHash(this.clientAreaLongitude, HashHelper.combineHash(this.clientAreaLatitude, HashHelper.combineHash(this.clientAreaName, HashHelper.combineHash(this.clientAddress, HashHelper.combineHash(this.clientEmail, HashHelper.combineHash(this.clientMobile, HashHelper.combineHash(this.clientName, this.clientId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
        boolean z = this.flag;
        int i = z ? 1 : 0;
        // Each flag adds 1 or 0 before a multiply by 31. Example: with hash 10, flag true and
        // locationFlag false, i4 is (10 + 1) * 31 = 341, then (341 + 0) * 31 = 10571, and
        // clientRegisteredAddress.hashCode() is added. All fields are mutable, so editing one
        // after storing the model in a hash-based collection changes its hash.
        int i4 = (hash + i) * 31;
        boolean z2 = this.locationFlag;
        int i2 = z2 ? 1 : 0;
        return this.clientRegisteredAddress.hashCode() + ((i4 + i2) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in constructor order, including the client's mobile,
        // email and addresses.
        StringBuilder sb = new StringBuilder("ClientLocationModel(clientId=");
        sb.append(this.clientId);
        sb.append(", clientName=");
        sb.append(this.clientName);
        sb.append(", clientMobile=");
        sb.append(this.clientMobile);
        sb.append(", clientEmail=");
        sb.append(this.clientEmail);
        sb.append(", clientAddress=");
        sb.append(this.clientAddress);
        sb.append(", clientAreaName=");
        sb.append(this.clientAreaName);
        sb.append(", clientAreaLatitude=");
        sb.append(this.clientAreaLatitude);
        sb.append(", clientAreaLongitude=");
        sb.append(this.clientAreaLongitude);
        sb.append(", flag=");
        sb.append(this.flag);
        sb.append(", locationFlag=");
        sb.append(this.locationFlag);
        sb.append(", clientRegisteredAddress=");
        return sb.append(this.clientRegisteredAddress).append(')').toString();
    }
}
