/*
 * Indexes trusted certificates by subject name so that an issuer can be found for a given
 * certificate. The constructor groups certificates that share a subject into an insertion-ordered
 * set. findByIssuerAndSignature looks up the certificate's issuer name and returns the first
 * candidate whose public key verifies its signature, or null if none does. ChainCleaner calls it
 * on each step of building a path.
 */
package net.ralmero;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustedCertIndex implements okhttp3.internal.tls.TrustRootIndex {
    public final Map<X500Principal, Set<X509Certificate>> certificatesBySubject = new LinkedHashMap<>();

    public TrustedCertIndex(X509Certificate... certificates) {
        for (X509Certificate x509Certificate : certificates) {
            X500Principal ca = x509Certificate.getSubjectX500Principal();
            Set<X509Certificate> index = this.certificatesBySubject.get(ca);
            if (index == null) {
                // Duplicate certificates collapse into one entry in the set, while different
                // certificates that share a subject are all kept.
                index = new LinkedHashSet<>(1);
                this.certificatesBySubject.put(ca, index);
            }
            index.add(x509Certificate);
        }
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Set<X509Certificate> indexCerts = this.certificatesBySubject.get(issuer);
        if (indexCerts == null) {
            return null;
        }
        for (X509Certificate candidate : indexCerts) {
            PublicKey publicKey = candidate.getPublicKey();
            try {
                cert.verify(publicKey);
                return candidate;
            } catch (Exception e) {
            }
        }
        return null;
    }

    public boolean equals(Object other) {
        return other == this || ((other instanceof TrustedCertIndex) && ((TrustedCertIndex) other).certificatesBySubject.equals(this.certificatesBySubject));
    }

    public int hashCode() {
        return this.certificatesBySubject.hashCode();
    }
}
