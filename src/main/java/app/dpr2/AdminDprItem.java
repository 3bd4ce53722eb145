/*
 * Holds a date string and an attachment URL string as an immutable pair, and gives the pair value
 * equality, hashing and a readable string form built from both fields.
 */
package app.dpr2;

import kotlin.jvm.internal.Intrinsics;

public final class AdminDprItem {
    public final String attachmentUrl;
    public final String date;

    public AdminDprItem(String date, String attachmentUrl) {
        this.date = date;
        this.attachmentUrl = attachmentUrl;
    }

    /**
     * Weights the date hash by 31 and adds the URL hash, so for date "a" (hash 97) and URL "b"
     * (hash 98) the result is 97 * 31 + 98 = 3105.
     */
    public int hashCode() {
        return this.attachmentUrl.hashCode() + (this.date.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AdminDprItem(date=");
        builder.append(this.date);
        builder.append(", attachmentUrl=");
        return builder.append(this.attachmentUrl).append(')').toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, this instanceof test rejects null and every other type
        // before any field is read.
        if (!(obj instanceof AdminDprItem)) {
            return false;
        }
        AdminDprItem adminDprItem = (AdminDprItem) obj;
        if (!Intrinsics.areEqual(this.date, adminDprItem.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentUrl, adminDprItem.attachmentUrl)) {
            return false;
        }
        return true;
    }
}
