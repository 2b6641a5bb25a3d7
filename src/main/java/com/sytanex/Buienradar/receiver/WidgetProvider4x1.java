/*
 * Widget provider for the 4x1 layout, with a 250 dp wide graph.
 */
package com.sytanex.Buienradar.receiver;

import com.sytanex.Buienradar.R;

public class WidgetProvider4x1
        extends BaseWidgetProvider {
    public WidgetProvider4x1() {
        super(250, R.layout.widget_layout4x1);
    }
}
