package app.purchaserequisition;

import app.spinner2.OnItemSelectedListener;
import app.spinner2.SpinnerItem;


import java.util.ArrayList;
import kotlin.jvm.internal.Ref;

public final class SelectionListener implements OnItemSelectedListener {

    public final Ref.ObjectRef<String> target;
    public final ArrayList<SpinnerItem> options;

    public SelectionListener(Ref.ObjectRef<String> target, ArrayList<SpinnerItem> options) {
        this.target = target;
        this.options = options;
    }

    @Override
    public void onItemSelected(int index) {
        // Copies the chosen item's id into target.element. index must lie within options, or get throws
        // IndexOutOfBoundsException.
        this.target.element = this.options.get(index).id;
    }
}
