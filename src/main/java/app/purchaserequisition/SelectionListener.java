package app.purchaserequisition;

import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;

import cg.o_2;

import java.util.ArrayList;

public final class SelectionListener implements OnItemSelectedListener {

    public final o_2<String> target;
    public final ArrayList<SpinnerItem> options;

    public SelectionListener(o_2<String> target, ArrayList<SpinnerItem> options) {
        this.target = target;
        this.options = options;
    }

    @Override
    public void onItemSelected(int index) {
        // Copies the chosen item's id into target.n. index must lie within options, or get throws
        // IndexOutOfBoundsException.
        this.target.n = ((SpinnerItem) this.options.get(index)).id;
    }
}
