/*
 * Holds one product's id, name and description, and lets it travel between Android components as a
 * Parcelable. CREATOR rebuilds an instance by reading the three strings in the order writeToParcel
 * writes them. The no-argument constructor uses mask 7, giving productId "0" and an empty name and
 * description. ProductClickListener and ProductSaveCallback use the same mask to start a new
 * product.
 */
package product;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.cms.HashHelper;

/**
 * Product data class.
 *
 * @param productId Posted as productId save api call in AddUpdateProductActivity.
 * @param productName Posted as productName save api call in AddUpdateProductActivity.
 * @param productDesc Posted as productDesc save api call in AddUpdateProductActivity.
 */
public final class Product implements Parcelable {

    public String productId;

    public String productName;

    public String productDesc;

    /**
     * Required by the Parcelable contract, which looks up a static field with exactly this name.
     */
    public static final Parcelable.Creator<Product> CREATOR;

    static {
        CREATOR = new ProductCreator();
    }

    /**
     * Default constructor to instantiate class.
     */
    public Product() {
        // Mask 7 sets all three bits, so productId is "0" and the other two fields are "".
        this(null, null, null, 7);
    }

    /**
     * Custom constructor to instantiate class.
     */
    public Product(String productId, String productName, String productDesc) {
        // Null is rejected for each field, including values read back from a Parcel.
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(productDesc, "productDesc");
        this.productId = productId;
        this.productName = productName;
        this.productDesc = productDesc;
    }

    /**
     * Only the mask decides the values; the three string arguments are not read. A set bit gives
     * "0" for the id or "" for the others, while a clear bit passes null, which the three-argument
     * constructor rejects.
     */
    public Product(String productId, String productName, String productDesc, int mask) {
        this((mask & 1) != 0 ? "0" : null,
                (mask & 2) != 0 ? "" : null,
                (mask & 4) != 0 ? "" : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product)) {
            return false;
        }
        Product product = (Product) obj;
        if (!Intrinsics.areEqual(productId, product.productId)) {
            return false;
        } else if (!Intrinsics.areEqual(productName, product.productName)) {
            return false;
        } else if (!Intrinsics.areEqual(productDesc, product.productDesc)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines productId and productName through HashHelper, then adds productDesc's hash; it
        // uses the same three fields that equals compares.
        return productDesc.hashCode() + HashHelper.combineHash(productName, productId.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder returnBuffer = new StringBuilder("Product(productId=");
        returnBuffer.append(this.productId);
        returnBuffer.append(", productName=");
        returnBuffer.append(this.productName);
        returnBuffer.append(", productDesc=");
        return returnBuffer.append(this.productDesc).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int output) {
        Intrinsics.checkNotNullParameter(paramParcel, "out");
        // The write order id, name, desc must match the read order in
        // ProductCreator.createFromParcel.
        paramParcel.writeString(this.productId);
        paramParcel.writeString(this.productName);
        paramParcel.writeString(this.productDesc);
    }

    static final class ProductCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three readString calls take id, name
            // and desc in the order they were written.
            Product product = new Product(parcel.readString(), parcel.readString(), parcel.readString());
            return product;
        }

        @Override
        public Object[] newArray(int size) {
            // Lets Android create correctly typed arrays when unparcelling several products.
            return new Product[size];
        }
    }
}
