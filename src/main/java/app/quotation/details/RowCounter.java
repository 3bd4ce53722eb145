package app.quotation.details;

/** Counts the condition and item rows QuotationDetailsResponseHandler has read. */
public final class RowCounter {
    public static int count;
}
