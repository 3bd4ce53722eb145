// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): the text a chart may show in a corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
