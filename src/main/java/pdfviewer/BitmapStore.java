package pdfviewer;

/**
 * What a pager keeps its page bitmaps in; BitmapPool is the one kind.
 */
public interface BitmapStore {
}
