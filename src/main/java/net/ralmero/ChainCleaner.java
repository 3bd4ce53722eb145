/*
 * Rebuilds a server's certificate chain into an ordered path from the leaf toward a trusted root.
 * clean starts with the first certificate, then on each step asks trustRootIndex for a trusted
 * issuer of the last certificate in the path. If there is none, it searches the remaining
 * presented certificates for one that signed it. It returns once a self-signed trusted certificate
 * is added, or when no further signer turns up after a trusted certificate was reached, and throws
 * otherwise.
 */
package net.ralmero;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    public final okhttp3.internal.tls.TrustRootIndex trustRootIndex;

    public ChainCleaner(okhttp3.internal.tls.TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        // The deque holds the presented certificates not yet placed in the result; each signer is
        // removed from it when used, so none is added twice.
        ArrayDeque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;
        // follow at most 9 issuers before giving up on the chain
        for (int c = 0; c < 9; c++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trustedCert = this.trustRootIndex.findByIssuerAndSignature(toVerify);
            if (trustedCert != null) {
                // When the leaf itself is the trusted certificate, it is not appended a second
                // time.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                // A trusted certificate that signs itself is a root, so the path is complete.
                if (isSignedBy(trustedCert, trustedCert)) {
                    return result;
                }
                foundTrustedCertificate = true;
            } else {
                Iterator<Certificate> queueIterator = queue.iterator();
                while (true) {
                    // Running out of candidates ends the path, which is accepted only if a trusted
                    // certificate was reached on an earlier step.
                    if (!queueIterator.hasNext()) {
                        if (!foundTrustedCertificate) {
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed "
                                    + toVerify);
                        }
                        return result;
                    }
                    X509Certificate signingCert = (X509Certificate) queueIterator.next();
                    if (isSignedBy(toVerify, signingCert)) {
                        queueIterator.remove();
                        result.add(signingCert);
                        break;
                    }
                }
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    @Override
    public boolean equals(Object other) {
        // Two cleaners are equal when their trust indexes are equal, which agrees with hashCode
        // below.
        return other == this || ((other instanceof ChainCleaner) && ((ChainCleaner) other).trustRootIndex.equals(this.trustRootIndex));
    }

    @Override
    public int hashCode() {
        return this.trustRootIndex.hashCode();
    }

    public boolean isSignedBy(X509Certificate toVerify, X509Certificate signingCert) {
        // Comparing issuer and subject names first skips the signature check for certificates that
        // cannot be the issuer; any verification failure counts as not signed.
        if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
            return false;
        }
        try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
