package app.validation;

/**
 * A signed decimal being typed: the whole text, its sign ("+" or "-") and the digits after the
 * sign.
 */
public final class ValidSignedDoubleValue {
    public String mainString;
    public String sing;
    public String value;

    // Each set bit of mask replaces the matching argument with "".
    public ValidSignedDoubleValue(String mainString, String sing, String value, int mask) {
        this.mainString = (mask & 1) != 0 ? "" : mainString;
        this.sing = (mask & 2) != 0 ? "" : sing;
        this.value = (mask & 4) != 0 ? "" : value;
    }

    public void setSing(String sing) {
        this.sing = sing;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
