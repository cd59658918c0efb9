/*
 * Builds a notification panel with a title, content, hint text and three buttons, and passes
 * button taps to up to two listener objects. The constructor inflates the layout into this
 * FrameLayout, gives the three buttons default strings and wires their clicks. The setters then
 * replace texts or visibility and return this, so calls can be chained. Ignore and Close both hide
 * the whole panel before calling back, while Confirm leaves it shown.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.torrono.commonui.R;
import com.torrono.commonui.databinding.LayoutCommonNotifyBinding;

/**
 * 通用 弹出框视图
 */

public class NotifyView extends FrameLayout {
    /**
     * Created with attachToRoot true, so the layout's views become children of this panel; every
     * setter writes through it.
     */
    private final LayoutCommonNotifyBinding mBinding;
    /**
     * Both listeners are optional and independent: when both are set, each click calls the
     * matching method on both, first mClickListener and then mBlueBtnClickListener.
     */
    private BtnClickListener mClickListener;
    private BtBlueBtnClickListener mBlueBtnClickListener;

    public NotifyView(Context context) {
        this(context, null);
    }

    public NotifyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public NotifyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come before the default texts and click handlers below, because they
        // reach the buttons only through mBinding.
        mBinding = LayoutCommonNotifyBinding.inflate(LayoutInflater.from(context), this, true);

        //初始化默认数据
        mBinding.tvIgnore.setText(context.getString(R.string.Ignore));
        mBinding.tvClose.setText(context.getString(R.string.NoRemind));
        mBinding.tvConfirm.setText(context.getString(R.string.goSetting));

        //点击事件
        mBinding.tvIgnore.setOnClickListener(view -> {
            // The panel is hidden before the callbacks run, so a listener that makes it visible
            // again has the last word.
            this.setVisibility(GONE);

            if (mClickListener != null) {
                mClickListener.onIgnoreClick();
            }

            if (mBlueBtnClickListener != null) {
                mBlueBtnClickListener.onBtIgnoreClick();
            }
        });
        mBinding.tvClose.setOnClickListener(view -> {
            this.setVisibility(GONE);

            if (mClickListener != null) {
                mClickListener.onCloseClick();
            }

            if (mBlueBtnClickListener != null) {
                mBlueBtnClickListener.onBtCloseClick();
            }
        });
        mBinding.tvConfirm.setOnClickListener(view -> {
            // Unlike Ignore and Close, Confirm does not hide the panel, so it stays on screen
            // after the callbacks.
            if (mClickListener != null) {
                mClickListener.onConfirmClick();
            }
            if (mBlueBtnClickListener != null) {
                mBlueBtnClickListener.onBtConfirmClick();
            }
        });
    }

    public NotifyView setTitle(String title) {
        mBinding.tvTitle.setText(title);
        return this;
    }

    public NotifyView setTitle(@StringRes int title) {
        mBinding.tvTitle.setText(title);
        return this;
    }

    public NotifyView setContent(String content) {
        mBinding.tvContent.setText(content);
        return this;
    }

    public NotifyView setContent(@StringRes int content) {
        mBinding.tvContent.setText(content);
        return this;
    }

    public NotifyView setConfirm(String confirm) {
        mBinding.tvConfirm.setText(confirm);
        return this;
    }

    public NotifyView setConfirm(@StringRes int confirm) {
        mBinding.tvConfirm.setText(confirm);
        return this;
    }

    /**
     * Replaces any earlier listener; passing null stops these callbacks, since every call site
     * checks for null.
     */
    public NotifyView setBtnClickListener(BtnClickListener listener) {
        this.mClickListener = listener;
        return this;
    }

    public NotifyView setBtBulClickListener(BtBlueBtnClickListener listener) {
        this.mBlueBtnClickListener = listener;
        return this;
    }

    /**
     * Hides only the Ignore button and leaves Close and Confirm in place.
     */
    public NotifyView setSportNotifyType() {
        mBinding.tvIgnore.setVisibility(GONE);
        return this;
    }

    public NotifyView setContentHint(String content) {
        mBinding.tvHint.setText(content);
        return this;
    }

    public NotifyView setContentHint(@StringRes int content) {
        mBinding.tvHint.setText(content);
        return this;
    }

    /**
     * Expects a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public NotifyView setContentVisible(int visiable) {
        mBinding.tvContent.setVisibility(visiable);
        return this;
    }

    /**
     * TextView.setTextSize(float) reads the value in sp, so the hint becomes 12sp.
     */
    public NotifyView setContentHintSize() {
        mBinding.tvHint.setTextSize(12);
        return this;
    }

    /**
     * Abstract with empty bodies, so a subclass overrides only the buttons it handles.
     */
    public static abstract class BtnClickListener {
        public void onIgnoreClick() {
            //通用空方法
        }

        public void onCloseClick() {
            //通用空方法
        }

        public void onConfirmClick() {
            //通用空方法
        }
    }

    public static abstract class BtBlueBtnClickListener {
        public void onBtIgnoreClick() {
            //通用空方法
        }

        public void onBtCloseClick() {
            //通用空方法
        }

        public void onBtConfirmClick() {
            //通用空方法
        }
    }
}
