/*
 * Shows a drop-down menu near the top-right corner that lists text items with optional icons in a
 * vertical RecyclerView. The caller passes the items and a click callback at construction.
 * initViews binds them to an adapter, and onStart sizes the window to 35% of the screen width and
 * offsets it from the corner. Tapping a row reports its position to the callback and then closes
 * the menu.
 */
package com.torrono.commonui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrono.commonui.R;
import com.torrono.commonui.databinding.DialogHomeTopBinding;
import com.torrono.commonui.databinding.ItemDialogBinding;
import com.torrono.commonui.viewHolder.BaseAdapter;
import com.torrono.commonui.viewHolder.BaseViewHolder;

import java.util.List;

/**
 * 首页右上角菜单弹窗
 */
public class HomeTopDialog extends BaseDialog<DialogHomeTopBinding> {
    private final Context mContext;
    /**
     * Read when initViews builds the adapter.
     */
    public List<MenuBean> items;
    public OnHomeTopDialogCallBack cb;


    public HomeTopDialog(@NonNull Context context, List<MenuBean> items, OnHomeTopDialogCallBack cb) {
        super(context, R.style.BaseDialog2);
        mContext = context;
        this.items = items;
        this.cb = cb;
    }

    /**
     * Dismisses a menu that is already showing, then shows it, so each call restarts the dialog.
     */
    public void showMenuDialog() {
        dismissMenuDialog();
        show();
    }

    public synchronized void dismissMenuDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        // Uses the constructor's context for the layout manager.
        mBinding.rvDialog.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvDialog.setAdapter(new DialogAdapter(items));
    }

    @Override
    protected void onStart() {
        super.onStart();
        //设置window背景
        Window window = getWindow();
        window.setGravity(Gravity.TOP | Gravity.RIGHT);

        WindowManager windowManager = window.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Example: a display 1080 pixels wide gives (int)(1080 * 0.35) = 378 pixels; the cast
        // truncates any fraction.
        int width = (int) (displayMetrics.widthPixels * 0.35);

        // 设置弹出框显示的位置需要设置偏移量
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = width;
        // With TOP|RIGHT gravity, x and y are pixel offsets from the right and top edges, so the
        // menu sits 20 px in from the right and 120 px down.
        wl.y = 120;
        wl.x = 20;
        window.setAttributes(wl);

        // A fully transparent background, so only the layout's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }


    public interface OnHomeTopDialogCallBack {
        void onItemClick(int position);
    }

    /**
     * text is the row label; icon is a drawable resource ID, and 0 hides the icon.
     */
    public static class MenuBean {
        String text;
        int icon;

        public MenuBean(String text, int icon) {
            this.text = text;
            this.icon = icon;
        }
    }

    class DialogAdapter extends BaseAdapter<MenuBean, ItemDialogBinding> {

        public DialogAdapter(List<MenuBean> list) {
            super(ItemDialogBinding::inflate, list);
        }

        @Override
        protected void convert(BaseViewHolder<ItemDialogBinding> holder, MenuBean item) {

            ItemDialogBinding binding = holder.getViewBinding();
            binding.tvText.setText(item.text);
            // Both branches set visibility, so a recycled row that had hidden its icon shows it
            // again.
            if (item.icon == 0) {
                binding.ivIcon.setVisibility(View.GONE);
            } else {
                binding.ivIcon.setVisibility(View.VISIBLE);
                binding.ivIcon.setImageResource(item.icon);
            }

            // The callback runs before the menu closes, with the position getItemPosition reports
            // for this row's item.
            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cb.onItemClick(getItemPosition(item));
                    dismissMenuDialog();
                }
            });
            // The last row hides its divider with INVISIBLE, which keeps the divider's space. For
            // example, with three items the row at position 2 hides the line. Other rows set
            // VISIBLE explicitly, because a recycled view may still carry the last row's state.
            if (getItemCount() - 1 == getItemPosition(item)) {
                binding.line.setVisibility(View.INVISIBLE);
            } else {
                binding.line.setVisibility(View.VISIBLE);

            }

        }
    }

}
