package state;

/**
 * Shared by a quotation screen and its response handler: counter counts the condition and item
 * detail rows the handler has read.
 */
public final class QuotationState {
    public int counter;
}
