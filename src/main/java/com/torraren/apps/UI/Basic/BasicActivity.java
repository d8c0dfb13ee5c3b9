/*
 * Base for screens that draw their own title bar under a transparent status bar: subclasses call
 * setBarHeight to lay out under it, may recolour the strip with setSystemBarColor and flip the
 * icon colour with setBlackTextStatusBar, and must implement onClick. Helpers wrap string lookup
 * and short toasts.
 */
package com.torraren.apps.UI.Basic;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.torraren.apps.R;

/**
 * @Description :页面基类，各页面自绘标题栏，内容位于透明状态栏之下
 */
public abstract class BasicActivity extends Activity implements View.OnClickListener {

    /**
     * Only delegates, so a screen can override it to skip or replace the status-bar layout.
     */
    protected void setBarHeight() {
        setSystemBarHeight();
    }

    /**
     * Lays the window under a transparent status bar and pushes the content down by the bar's
     * height; the strip above it shows the title bar's colour until setSystemBarColor changes it.
     */
    protected void setSystemBarHeight() {
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setSystemBarColor(getDrawable(R.color.blue));
        // The status bar height is looked up by name among the platform's own dimension resources
        // at run time.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        findViewById(android.R.id.content).setPadding(0, getResources().getDimensionPixelSize(id), 0, 0);
    }

    protected void setSystemBarColor(Drawable drawable) {
        getWindow().setBackgroundDrawable(drawable);
    }

    /**
     * Reads the current flags first so the layout-fullscreen flag set by setSystemBarHeight
     * survives; only the light-status-bar bit is turned on or off.
     */
    protected void setBlackTextStatusBar(boolean black) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(black ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    protected String getResourcesString(int id) {
        return getResources().getString(id);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
