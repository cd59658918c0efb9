/*
 * Builds a reusable title bar by inflating a fixed layout into this vertical LinearLayout. The
 * three-argument constructor, which the other two delegate to, sets up the child views once from
 * the TopBar XML attributes. Clicks on the back image, the menu image or text, and the expand
 * image go to whichever callback is set at the moment of the click. Later changes go through the
 * setters or straight through the child views the getters return.
 */
package app.share;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.torrono.commonui.R;

/**
 * Title bar of most screens: a status bar spacer, then a back arrow, a centred title and, on the
 * right, an optional expand image, a menu image or a menu text. Set up by the TopBar attributes
 * (titleText, backImage, menuImage, menuText, statusBarColor, showStatusBar, ...); clicks go to
 * the {@link OnTopBarCallBack}.
 */
public class TopBar extends LinearLayout {

    /** Only onClickBack must be written, so a lambda or method reference can be the callback. */
    public interface OnTopBarCallBack {
        /**
         * Called when the back image is tapped; the bar never finishes a screen by itself.
         */
        void onClickBack();

        default void onClickMenu() {
        }

        default void onClickExpand() {
        }
    }

    private final View statusBar;
    private final ImageView ivBack;
    private final TextView tvTitle;
    private final ImageView ivMenuExpand;
    private final ImageView ivMenu;
    private final TextView tvMenu;
    /**
     * Stays null until setCallBack is called, and while it is null every click is ignored.
     */
    private OnTopBarCallBack callBack;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout's views become children of this bar and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_my_title_bar, this, true);
        statusBar = findViewById(R.id.statusBar);
        ivBack = findViewById(R.id.back_img);
        tvTitle = findViewById(R.id.title);
        ivMenuExpand = findViewById(R.id.menu_img_expand);
        ivMenu = findViewById(R.id.menu_img);
        tvMenu = findViewById(R.id.menu_text);

        // The TypedArray is recycled in the finally block, even when reading an attribute throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBar, defStyleAttr, 0);
        try {
            tvTitle.setText(a.getString(R.styleable.TopBar_titleText));
            // When the colour attribute is unset, the title keeps the colour the layout gave it.
            tvTitle.setTextColor(
                    a.getColor(R.styleable.TopBar_titleColor, tvTitle.getCurrentTextColor()));
            if (a.hasValue(R.styleable.TopBar_titleSize)) {
                // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX;
                // without the attribute the layout's size stays.
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        a.getDimension(R.styleable.TopBar_titleSize, 0));
            }
            if (a.hasValue(R.styleable.TopBar_backImage)) {
                ivBack.setImageResource(a.getResourceId(R.styleable.TopBar_backImage, 0));
            }
            // The expand and menu images become visible only when their attribute is given;
            // otherwise they keep the visibility the layout sets.
            if (a.hasValue(R.styleable.TopBar_menuExpandImage)) {
                ivMenuExpand.setImageResource(
                        a.getResourceId(R.styleable.TopBar_menuExpandImage, 0));
                ivMenuExpand.setVisibility(VISIBLE);
            }
            if (a.hasValue(R.styleable.TopBar_menuImage)) {
                ivMenu.setImageResource(a.getResourceId(R.styleable.TopBar_menuImage, 0));
                ivMenu.setVisibility(VISIBLE);
            }
            String menuText = a.getString(R.styleable.TopBar_menuText);
            // An empty or missing menuText leaves the menu text with its layout visibility.
            if (!TextUtils.isEmpty(menuText)) {
                tvMenu.setText(menuText);
                tvMenu.setVisibility(VISIBLE);
            }
            tvMenu.setTextColor(
                    a.getColor(R.styleable.TopBar_menuTextColor, tvMenu.getCurrentTextColor()));
            if (a.hasValue(R.styleable.TopBar_menuTextSize)) {
                tvMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        a.getDimension(R.styleable.TopBar_menuTextSize, 0));
            }
            // By default the status bar spacer is transparent and shown.
            statusBar.setBackgroundColor(
                    a.getColor(R.styleable.TopBar_statusBarColor, Color.TRANSPARENT));
            boolean showStatusBar = a.getBoolean(R.styleable.TopBar_showStatusBar, true);
            statusBar.setVisibility(showStatusBar ? VISIBLE : GONE);
        } finally {
            a.recycle();
        }
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        // The spacer takes the system status bar height whether it is shown or not; a GONE spacer
        // takes no space anyway.
        lp.height = statusBarHeight();
        statusBar.setLayoutParams(lp);

        ivBack.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClickBack();
            }
        });
        // The menu image and the menu text share this listener, so both report onClickMenu.
        OnClickListener menu = v -> {
            if (callBack != null) {
                callBack.onClickMenu();
            }
        };
        ivMenu.setOnClickListener(menu);
        tvMenu.setOnClickListener(menu);
        ivMenuExpand.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClickExpand();
            }
        });
    }

    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system has no such dimension, and the spacer then gets
        // a height of 0.
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public OnTopBarCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(OnTopBarCallBack callBack) {
        this.callBack = callBack;
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** Colours the status bar spacer above the bar (a colour value, not a resource id). */
    public void setStatusBarColor(int color) {
        statusBar.setBackgroundColor(color);
    }

    /**
     * Shows or hides the menu: the menu text when the bar has one, otherwise the menu image (which
     * may still be empty, for the caller to fill).
     */
    public void isShowMenu(boolean show) {
        // The text is read at call time. With menu text "Save", show true shows the text and hides
        // the image, and show false hides both either way.
        boolean text = !TextUtils.isEmpty(tvMenu.getText());
        tvMenu.setVisibility(show && text ? VISIBLE : GONE);
        ivMenu.setVisibility(show && !text ? VISIBLE : GONE);
    }

    /** Sets the menu image and shows it. */
    public void setIvMenu(@DrawableRes int resId) {
        ivMenu.setImageResource(resId);
        ivMenu.setVisibility(VISIBLE);
    }

    /**
     * The getters hand out the child views themselves, so callers can change them beyond what the
     * attributes offer.
     */
    public ImageView getIvBack() {
        return ivBack;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getIvMenu() {
        return ivMenu;
    }

    public ImageView getIvMenuExpand() {
        return ivMenuExpand;
    }

    public TextView getTvMenu() {
        return tvMenu;
    }
}
