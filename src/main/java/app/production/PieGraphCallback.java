/*
 * Turns a production status response into pie chart slices and a text legend for
 * ProductionFragment. The fragment clears its pieEntries, pieValues and legendLabels lists and its
 * legend layout, then hands this listener a fresh DoubleRef. onSuccess first sums every row's
 * workOrderCount into that total, then adds one slice, one value string and one legend line per
 * row. After parsing, it configures the chart through the fragment's binding, adds a text row per
 * legend line and sets the slices as the chart data. Error callbacks, non-success codes and parse
 * failures each become a toast.
 */
package app.production;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.welmenix.erp.R;

import app.ui.binding.ListRowBinding;
import app.fileupload.ResponseListener;
import app.ui3.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref;

/**
 * Keeps no state beyond the shared total and the fragment whose lists and views it fills;
 * loadProductionStatusGraph creates a new instance for each request.
 */
public final class PieGraphCallback implements ResponseListener {

    /**
     * Every row's workOrderCount is added to summary.element, and each row's percentage divides by
     * that total.
     */
    public final Ref.DoubleRef summary;
    /**
     * Its pieEntries, pieValues and legendLabels lists are appended to, and its binding supplies
     * both the chart and the layout that receives the legend rows.
     */
    public final ProductionFragment fragment;

    public PieGraphCallback(Ref.DoubleRef summary, ProductionFragment fragment) {
        this.summary = summary;
        this.fragment = fragment;
    }

    @Override
    public void onError(String response) {
        // Skips the toast once the fragment is detached, because requireContext would then throw
        // IllegalStateException.
        if (!fragment.isAdded()) return;
        CommonUtils.showToast(CommonUtils.instance, fragment.requireContext(), String.valueOf(response), 0, 4);
    }

    @Override
    public void onSuccess(String response) {
        // Returns before any parsing when detached, so the requireContext calls and view updates
        // below only run on an attached fragment.
        if (!fragment.isAdded()) return;
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(response));

            String responseCode = jsonObject.getString("responseCode");

            // Matches "1" ignoring case. Any other code shows the server's message, but the chart
            // setup after this branch still runs, with the lists left empty by the fragment.
            if (StringsKt.equals(responseCode, "1", true)) {

                JSONObject resultObj = jsonObject.getJSONObject("result");
                JSONArray array = resultObj.getJSONArray("productionGraph");

                int length = array.length();
                // The total must be complete before the second loop starts, because every row's
                // percentage divides by it.
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObj = array.getJSONObject(i);
                    summary.element = summary.element + Double.parseDouble(jsonObj.getString("workOrderCount"));
                }

                int size = array.length();
                for (int i = 0; i < size; i++) {
                    // One-based position used both as the slice label and as the legend prefix, so
                    // slice "[ 2 ]" lines up with legend line "[ 2 ]".
                    int number = i + 1;

                    JSONObject item = array.getJSONObject(i);

                    String s1 = item.getString("workOrderCount");
                    double v1 = Double.parseDouble(s1);

                    // Example with counts 1 and 2: the total is 3, so row 1 gives
                    // "33.33333333333333". That passes through StringsKt.take(…, 6), is
                    // formatted to 33.333 and then to 33.33, which is the value the legend shows.
                    String total = "" + ((v1 / summary.element) * 100);

                    double percentFromString = Double.parseDouble(StringsKt.take(total, 6));
                    String format = String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{percentFromString}, 1));

                    double percentFromString2 = Double.parseDouble(format);
                    format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{percentFromString2}, 1));

                    String s2 = format;
                    double parsedS2 = Double.parseDouble(s2);

                    format = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{parsedS2}, 1));

                    String truncated = format;
                    Double.parseDouble(truncated);

                    // The slice stores the raw count, not the rounded percentage;
                    // setUsePercentValues below has the chart draw each slice as its share of the
                    // sum of all slices.
                    fragment.pieEntries.add(new PieEntry(Float.parseFloat(item.getString("workOrderCount")), "[ " + number + " ]"));

                    fragment.pieValues.add(String.valueOf(Float.parseFloat(item.getString("workOrderCount"))));
                    ArrayList<String> labels = fragment.legendLabels;
                    // For a row with status Done and count 1 out of a total of 3, this builds "[ 1
                    // ] : Done  (1) 33.33%".
                    StringBuilder sb = new StringBuilder();
                    sb.append("[ ");
                    sb.append(number);
                    sb.append(" ] : ");
                    sb.append(item.getString("status"));
                    sb.append("  (");
                    sb.append(item.getString("workOrderCount"));
                    sb.append(") ");
                    sb.append(parsedS2);
                    sb.append('%');

                    labels.add(sb.toString());
                }
            } else {
                CommonUtils utils = CommonUtils.instance;
                String message = jsonObject.getString("message");
                CommonUtils.showToast(utils, fragment.requireContext(), message, 0, 4);
            }

            // Runs for both response codes; when no entries were added, the chart receives an
            // empty data set.
            ListRowBinding legendBinding = fragment.binding;

            ((PieChart) legendBinding.chartView).setUsePercentValues(true);
            ((PieChart) legendBinding.chartView).getDescription().setEnabled(false);
            ((PieChart) legendBinding.chartView).setExtraOffsets(5.0f, 1.0f, 5.0f, 5.0f);
            ((PieChart) legendBinding.chartView).setDragDecelerationFrictionCoef(0.6f);
            ((PieChart) legendBinding.chartView).setDrawHoleEnabled(true);
            ((PieChart) legendBinding.chartView).setHoleColor(Color.WHITE);
            ((PieChart) legendBinding.chartView).setEntryLabelColor(Color.BLACK);
            ((PieChart) legendBinding.chartView).setDrawEntryLabels(true);
            ((PieChart) legendBinding.chartView).setTransparentCircleRadius(61.0f);
            ((PieChart) legendBinding.chartView).animateY(1000, Easing.EaseInOutQuad);

            ((PieChart) legendBinding.chartView).getLegend().setEnabled(false);
            // Each legend line adds a text row, then a full-width spacer 5 pixels high with
            // 10-pixel margins, both to amountLayout.
            int labelCount = fragment.legendLabels.size();
            for (int i = 0; i < labelCount; i++) {
                TextView textView = new TextView(fragment.getContext());
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextSize(10.0f);
                textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_black));
                ((LinearLayout) legendBinding.amountLayout).addView(textView);
                textView.setText(fragment.legendLabels.get(i));
                ImageView imageView = new ImageView(fragment.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5);
                params.setMargins(10, 10, 10, 10);
                imageView.setLayoutParams(params);
                ((LinearLayout) legendBinding.amountLayout).addView(imageView);
                ((LinearLayout) legendBinding.amountLayout).setGravity(Gravity.CENTER_VERTICAL);
            }

            // Null label, since the chart's own legend is disabled above and the text rows are
            // added to amountLayout instead.
            PieDataSet dataSet = new PieDataSet(fragment.pieEntries, null);
            dataSet.setSliceSpace(3.0f);
            dataSet.setSelectionShift(5.0f);
            int[] colors = ColorTemplate.COLORFUL_COLORS;
            // COLORFUL_COLORS is copied into the data set; slices beyond its length take colors
            // again from the start, by index modulo the color count.
            dataSet.setColors(Arrays.copyOf(colors, colors.length));

            PieData pieData = new PieData(dataSet);
            pieData.setValueTextSize(8.0f);
            pieData.setValueTextColor(Color.BLACK);
            ((PieChart) legendBinding.chartView).setEntryLabelTextSize(8.0f);

            ((PieChart) legendBinding.chartView).setData(pieData);
            ((PieChart) legendBinding.chartView).invalidate();
        } catch (JSONException e) {
            // Missing keys or a body that is not a JSON object end up here. Rows added before the
            // failure stay in the fragment's lists, but the chart is not updated.
            CommonUtils utils = CommonUtils.instance;
            String string = fragment.getString(R.string.data_parse_error);
            CommonUtils.showToast(utils, fragment.requireContext(), string, 0, 4);
        }
    }
}
