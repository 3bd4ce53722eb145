package certificate;

/**
 * One row under the certificate pie chart: a slice colour and its label. Bit 1 of mask gives id
 * its default, "".
 */
public final class CertificateDetail {
    public String id;
    public int color;
    public String label;

    public CertificateDetail(String id, int color, String label, int mask) {
        this.id = (mask & 1) != 0 ? "" : id;
        this.color = color;
        this.label = label;
    }
}
