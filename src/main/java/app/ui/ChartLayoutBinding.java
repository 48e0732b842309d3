/*
 * Holds direct references to the views of the chart_layout layout so callers reach them without
 * repeated lookups. inflate creates the view tree and passes it to bind. bind finds each required
 * id in a fixed order, wraps the two included panels in their own binding classes, and throws with
 * the resource name of the first id it cannot find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.draderel.nicetools.foodtracker.R;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ChartLayoutBinding {
    /**
     * 显示广告的容器
     */
    @NonNull
    public final TemplateView adTemplate;
    /**
     * The inflated layout's root, which bind casts to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * A nested binding rather than a view, built by IncludedLayoutBinding.bind from the
     * stats_panel child.
     */
    @NonNull
    public final IncludedLayoutBinding statsPanel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final BarChart chart;
    @NonNull
    public final ViewPanelItemBinding legendPanel;

    public ChartLayoutBinding(@NonNull LinearLayout rootView, @NonNull TemplateView adTemplate,
                              @NonNull IncludedLayoutBinding statsPanel, @NonNull TextView titleText,
                              @NonNull TextView subtitleText, @NonNull BarChart chart,
                              @NonNull ViewPanelItemBinding legendPanel) {
        this.rootView = rootView;
        this.adTemplate = adTemplate;
        this.statsPanel = statsPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.chart = chart;
        this.legendPanel = legendPanel;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the root is created without a parent's layout
     * parameters.
     */
    @NonNull
    public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view separately, so the returned root is the
        // layout's own root rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.chart_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before testing the result, so after any break the id names the
        // missing view and the shared code below can report it.
        missingId:
        {
            id = R.id.ad_template;
            TemplateView adTemplate = rootView.findViewById(id);
            if (adTemplate == null) {
                break missingId;
            }

            id = R.id.stats_panel;
            View statsPanel = rootView.findViewById(id);
            if (statsPanel == null) {
                break missingId;
            }
            IncludedLayoutBinding binding_statsPanel = IncludedLayoutBinding.bind(statsPanel);

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.chart;
            BarChart chart = rootView.findViewById(id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.legend_panel;
            View legendPanel = rootView.findViewById(id);
            if (legendPanel == null) {
                break missingId;
            }
            ViewPanelItemBinding binding_legendPanel = ViewPanelItemBinding.bind(legendPanel);

            // Reached only when every lookup succeeded; the cast expects the root element of the
            // layout to be a LinearLayout.
            return new ChartLayoutBinding((LinearLayout) rootView, adTemplate, binding_statsPanel,
                                          titleText, subtitleText, chart, binding_legendPanel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
