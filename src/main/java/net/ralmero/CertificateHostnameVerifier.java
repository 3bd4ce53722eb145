/*
 * Checks that a TLS peer's leaf certificate covers the requested host name, using the
 * certificate's subject alternative names. verify takes the first peer certificate and returns
 * false when the session throws SSLException. verifyHostname matches IP-address hosts exactly
 * against iPAddress entries, and other hosts against dNSName entries, where one leading wildcard
 * label is allowed. The static helpers read the alternative names and skip entries that are
 * missing or malformed.
 */
package net.ralmero;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    /**
     * A single shared instance serves every call, since the class holds no fields.
     */
    public static final CertificateHostnameVerifier INSTANCE;
    static {
        INSTANCE = new CertificateHostnameVerifier();
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            return verifyHostname(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verifyHostname(String hostname, X509Certificate xcert) {
        if (okhttp3.internal.Util.verifyAsIpAddress(hostname)) {
            // 7 = iPAddress entries of the subject alternative names
            List<String> subjectAltNames = getSubjectAltNamesOfType(xcert, 7);
            for (String altName : subjectAltNames) {
                // The comparison only ignores case, so an IP host matches only an entry with the
                // same text; addresses are not normalized.
                if (hostname.equalsIgnoreCase(altName)) {
                    return true;
                }
            }
            return false;
        }
        // Lower-casing with Locale.US gives the same result on devices whose default locale folds
        // letters differently.
        String hostname2 = hostname.toLowerCase(Locale.US);
        // 2 = dNSName entries of the subject alternative names
        List<String> subjectAltNames2 = getSubjectAltNamesOfType(xcert, 2);
        for (String subjectAlt : subjectAltNames2) {
            if (verifyHostname(hostname2, subjectAlt)) {
                return true;
            }
        }
        return false;
    }

    private boolean verifyHostname(String hostname, String subAlt) {
        String subAlt2;
        // Before any matching, names on either side are rejected if they are empty, start with a
        // dot or end in two dots.
        if (hostname != null && hostname.length() != 0 && !hostname.startsWith(".") && !hostname.endsWith("..") && subAlt != null && subAlt.length() != 0 && !subAlt.startsWith(".") && !subAlt.endsWith("..")) {
            // Both names get a trailing dot so absolute and relative forms compare equal; for
            // example, host "a.b" and pattern "a.b." both become "a.b.".
            if (!hostname.endsWith(".")) {
                hostname += ".";
            }
                if (!subAlt.endsWith(".")) {
                    subAlt += ".";
                }
                subAlt2 = subAlt.toLowerCase(Locale.US);
                if (!subAlt2.contains("*")) {
                    return hostname.equals(subAlt2);
                }
                // only a single leading "*." wildcard is accepted, and it covers exactly one label
                if (!subAlt2.startsWith("*.") || subAlt2.indexOf(42, 1) != -1 || hostname.length() < subAlt2.length() || "*.".equals(subAlt2)) {
                    return false;
                }
                // The suffix keeps the leading dot, so pattern "*.b.c." gives ".b.c.", and host
                // "a.b.c." ends with it.
                String suffix = subAlt2.substring(1);
                if (!hostname.endsWith(suffix)) {
                    return false;
                }
                int suffixStartIndexInHostname = hostname.length() - suffix.length();
                if (suffixStartIndexInHostname <= 0) {
                    return true;
                }
                // A dot before the suffix would mean the wildcard spans more than one label. Host
                // "x.a.b.c." has its suffix start at 3 and a dot at index 1, so it fails; "a.b.c."
                // starts at 1 and has no dot at index 0, so it passes.
                int recentDotIndex = hostname.lastIndexOf(46, suffixStartIndexInHostname - 1);
                return recentDotIndex == -1;
            }
        return false;
    }

    public static List<String> getSubjectAltNames(X509Certificate allSubjectAlts) {
        List<String> subjectAltNames = getSubjectAltNamesOfType(allSubjectAlts, 7);
        List<String> subjectAltNames2 = getSubjectAltNamesOfType(allSubjectAlts, 2);
        List<String> subjectAltNames3 = new ArrayList<>(subjectAltNames.size() + subjectAltNames2.size());
        subjectAltNames3.addAll(subjectAltNames);
        subjectAltNames3.addAll(subjectAltNames2);
        return subjectAltNames3;
    }

    /**
     * Each entry is a list whose first item is the numeric type and whose second is the value.
     * Entries with fewer than two items, a null type or a null value are skipped. A certificate
     * without the extension, or one whose extension fails to parse, yields an empty list.
     */
    public static List<String> getSubjectAltNamesOfType(X509Certificate allSubjectAlts, int type) {
        List<String> result = new ArrayList<>();
        try {
            Collection<List<?>> entries = allSubjectAlts.getSubjectAlternativeNames();
            if (entries == null) {
                return Collections.emptyList();
            }
            for (List<?> entry : entries) {
                if (entry != null && entry.size() >= 2) {
                    Integer altNameType = (Integer) entry.get(0);
                    if (altNameType != null && altNameType.intValue() == type) {
                        String alt = (String) entry.get(1);
                        if (alt != null) {
                            result.add(alt);
                        }
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }
}
