/*
 * Widget provider for the 2x1 layout, with an 80 dp wide graph.
 */
package com.sytanex.Buienradar.receiver;

import com.sytanex.Buienradar.R;

public class WidgetProvider2x1
        extends BaseWidgetProvider {
    public WidgetProvider2x1() {
        super(80, R.layout.widget_layout2x1);
    }
}
