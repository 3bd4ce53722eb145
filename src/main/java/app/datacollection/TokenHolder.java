/*
 * Wraps one mutable token string with value semantics: equals and hashCode depend only on the
 * token, and toString renders it as SimpleName{token=value}.
 */
package app.datacollection;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class TokenHolder {

    public String token;

    public TokenHolder(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TokenHolder)) {
            return false;
        }
        TokenHolder other = (TokenHolder) obj;
        // Objects.equals makes two holders with null tokens equal, and instanceof lets a subclass
        // instance compare equal too.
        return Objects.equals(this.token, other.token);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the token's hash, so a null token hashes
        // to 31.
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public String toString() {
        Objects.requireNonNull(this, "null reference");
        List arrayList = new ArrayList();
        String str = this.token;
        Objects.requireNonNull("token", "null reference");
        // A null token prints as "null", for example TokenHolder{token=null}.
        String valueOf = String.valueOf(str);
        // Capacity covers the token text plus 5 for "token" and 1 for "=".
        StringBuilder sb = new StringBuilder(valueOf.length() + 5 + 1);
        sb.append("token");
        sb.append("=");
        sb.append(valueOf);
        arrayList.add(sb.toString());
        StringBuilder sb2 = new StringBuilder(100);
        sb2.append(getClass().getSimpleName());
        sb2.append('{');
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            sb2.append((String) arrayList.get(i));
            if (i < size - 1) {
                sb2.append(", ");
            }
        }
        sb2.append('}');
        return sb2.toString();
    }
}
