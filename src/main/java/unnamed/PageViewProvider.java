/*
 * Lazily supplies one of three page views from the host, chosen by variant: 0 the button row, 1
 * the content layout, and any other value the scroll view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sytanex.Buienradar.R;

public final class PageViewProvider extends LambdaBase implements Action {
    public final int variant;
    public final PageHost pageHost;

    public PageViewProvider(PageHost pageHost, int variant) {
        super(0);
        this.variant = variant;
        this.pageHost = pageHost;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        PageHost pageHost = this.pageHost;
        switch (i) {
            case 0:
                return (LinearLayout) pageHost.findViewById(R.id.page_buttons);
            case 1:
                return (LinearLayout) pageHost.findViewById(R.id.page_content);
            default:
                // The scroll view setup runs on every invoke of this variant: the view is made
                // focusable in touch mode and given a PageTouchListener before it is returned.
                View findViewById = pageHost.findViewById(R.id.page_scroll);
                ScrollView scrollView = (ScrollView) findViewById;
                scrollView.setFocusableInTouchMode(true);
                scrollView.setOnTouchListener(new PageTouchListener(0));
                return findViewById;
        }
    }
}
