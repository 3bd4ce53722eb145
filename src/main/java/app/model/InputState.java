/*
 * Holds a string, a double and a validity flag as one mutable value. Equality, hashing and the
 * text form all cover these three fields. The four-argument constructor takes a bit mask that
 * swaps in defaults, and the no-argument constructor uses it to default all three.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

public final class InputState {

    public String string;
    public double doubleValue;
    public boolean isInputDataNotValid;

    // Each set bit of i replaces the matching argument with its default value.
    public InputState(String str, double d, boolean z, int i) {
        // Mask 7 (bits 1, 2 and 4) gives "", 0.0 and true. Mask 2 keeps str and z but sets d to
        // 0.0.
        str = (i & 1) != 0 ? "" : str;
        d = (i & 2) != 0 ? 0.0d : d;
        z = (i & 4) != 0 ? true : z;
        // The null check runs after defaulting. A null str therefore passes when bit 1 is set and
        // throws when it is clear.
        Intrinsics.checkNotNullParameter(str, "string");
        this.string = str;
        this.doubleValue = d;
        this.isInputDataNotValid = z;
    }

    public InputState() {
        this(null, 0.0d, false, 7);
    }

    public final void setString(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.string = str;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InputState)) return false;
        InputState other2 = (InputState) other;
        // The double is boxed, so the values are compared with Double.equals. Under that rule NaN
        // equals NaN, and 0.0 differs from -0.0.
        return Intrinsics.areEqual(string, other2.string) && Intrinsics.areEqual((Object) doubleValue, other2.doubleValue) && isInputDataNotValid == other2.isInputDataNotValid;
    }

    @Override
    public int hashCode() {
        int hashCode = 31 * string.hashCode();
        long j = Double.doubleToLongBits(doubleValue);
        // The double's 64 bits are folded into an int with high XOR low, the same way
        // Double.hashCode does it. The result is 31 * (31 * stringHash + doubleHash) + (flag ? 1 :
        // 0).
        int i = (hashCode + (int) (j ^ (j >>> 32))) * 31;
        boolean z = isInputDataNotValid;
        return i + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PrivateVar(string=");
        sb.append(string);
        sb.append(", double=");
        sb.append(doubleValue);
        sb.append(", isInputDataNotValid=");
        return sb.append(isInputDataNotValid).append(')').toString();
    }
}
