package app.spinner2;

/**
 * Told by a SpinnerAdapter row click that the adapter's list now has one item marked selected.
 */
public interface SpinnerDialogListener {
    void onSelected();
}
