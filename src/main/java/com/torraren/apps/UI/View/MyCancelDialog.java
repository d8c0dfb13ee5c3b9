/*
 * Fluent builder around a title-less Dialog inflated from dialog_cancel: builder() must run first
 * because every setter looks up views inside the dialog it creates, then setters fill title,
 * message, icon and the two buttons, and show() displays it. The title and icon views are made
 * visible only when their setters are called.
 */
package com.torraren.apps.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torraren.apps.R;

/**
 * @Description :确认对话框，标题和图标设置后才显示；按钮点击先执行监听（可为 null）再关闭
 */
public class MyCancelDialog {
    private final Context context;
    /**
     * Null until builder() is called.
     */
    private Dialog dialog;

    public MyCancelDialog(Context context) {
        this.context = context;
    }

    public MyCancelDialog builder() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_cancel);
        return this;
    }

    public MyCancelDialog setTitle(String title) {
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        tv_title.setText(title);
        tv_title.setVisibility(View.VISIBLE);
        return this;
    }

    public MyCancelDialog setMsg(String msg) {
        ((TextView) dialog.findViewById(R.id.tv_msg)).setText(msg);
        return this;
    }

    public MyCancelDialog setIcon(Drawable icon) {
        ImageView iv_icon = dialog.findViewById(R.id.iv_icon);
        iv_icon.setImageDrawable(icon);
        iv_icon.setVisibility(View.VISIBLE);
        return this;
    }

    public MyCancelDialog setNegativeButton(String text, int color, View.OnClickListener listener) {
        return setButton(R.id.btn_neg, text, color, listener);
    }

    public MyCancelDialog setPositiveButton(String text, int color, View.OnClickListener listener) {
        return setButton(R.id.btn_pos, text, color, listener);
    }

    /**
     * Both buttons share this wiring: color is a colour resource id resolved through the context,
     * and the click handler runs the optional listener before dismissing, so the dialog closes
     * even when listener is null.
     */
    private MyCancelDialog setButton(int id, String text, int color, View.OnClickListener listener) {
        Button button = dialog.findViewById(id);
        button.setText(text);
        button.setTextColor(context.getColor(color));
        button.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
