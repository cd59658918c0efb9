package base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling root of the Home and sport pages: a NestedScrollView, so that the page scrolls
 * inside its pull-to-refresh layout.
 */
public class BaseSportRootLayout extends NestedScrollView {

    public BaseSportRootLayout(Context context) {
        super(context);
    }

    public BaseSportRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSportRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
