/*
 * Settings screen with rows for cache size, update check, about, privacy, account setting and
 * logout. onCreate binds the views, shows the current cache size through TotalCacheSize and routes
 * each row's click to onClick. Depending on the row, onClick shows a toast, opens the agreement
 * page, or asks for confirmation in a MyCancelDialog before clearing the cache or logging out.
 * TotalCacheSize refreshes the size label; it runs once at start and again after each clear.
 */
package com.torraren.apps.UI.Main.Member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torraren.apps.R;
import com.torraren.apps.UI.Basic.BasicActivity;
import com.torraren.apps.UI.Login.LoginActivity;
import com.torraren.apps.UI.View.MyCancelDialog;
import com.torraren.apps.utils.DataCleanManager;
import com.torraren.apps.utils.PreferencesUtil;

public class SeetingActivity extends BasicActivity {
    private TextView tv_title, tv_cache_size;

    /**
     * Reads the total cache size from DataCleanManager and writes it to the label. Any exception
     * is only printed, so on failure the label keeps whatever text it had. tv_cache_size must
     * already be bound when this runs.
     */
    private void TotalCacheSize() {
        try {
            tv_cache_size.setText(DataCleanManager.getTotalCacheSize(SeetingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_cache_size:
                // The cache is cleared only when the positive button is pressed. The label is then
                // recomputed, so it shows the size left after clearing.
                new MyCancelDialog(SeetingActivity.this).builder().setTitle("提示").setMsg("是否清楚缓存")
                        .setNegativeButton(getString(R.string.cancel), R.color.black, null)
                        .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DataCleanManager.clearAllCache(SeetingActivity.this);
                                TotalCacheSize();

                            }
                        }).show();

                break;
            case R.id.ll_guanyu:
                showToast(getResourcesString(R.string.app_name) + "版本: V1.0.5");
                break;
            case R.id.ll_logout:
                new MyCancelDialog(SeetingActivity.this).builder().setIcon(getDrawable(R.mipmap.ic_app_zh)).setMsg("是否注销此账号")
                        .setNegativeButton(getString(R.string.cancel), R.color.black, null)
                        .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The is_login flag is stored as the string "false" before
                                // PreferencesUtil.logout runs. The login screen is then started
                                // and this activity finished, so pressing Back does not return to
                                // settings.
                                PreferencesUtil.putString(SeetingActivity.this, "is_login", "false");
                                PreferencesUtil.logout(SeetingActivity.this);
                                startActivity(new Intent(SeetingActivity.this, LoginActivity.class));
                                finish();
                            }
                        }).show();
                break;
            case R.id.ll_update:
                showToast("已经是最新版本了");
                break;
            // The account-setting row and the privacy row both open PrivacyActivity, the agreement
            // page.
            case R.id.ll_account_setting:
                startActivity(new Intent(this,PrivacyActivity.class));
                break;
            case R.id.ll_privacy:
                startActivity(new Intent(this,PrivacyActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seeting);
        findViewById(R.id.iv_back).setOnClickListener(this);
        setSystemBarHeight();
        setSystemBarColor(getDrawable(R.drawable.bg_star_end));
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getResourcesString(R.string.about_us));
        tv_cache_size = findViewById(R.id.tv_cache_size);
        // Runs after tv_cache_size is found. Called any earlier, setText would hit null, the
        // exception would be swallowed and the label would stay empty.
        TotalCacheSize();
        setBlackTextStatusBar(false);
        findViewById(R.id.ll_cache_size).setOnClickListener(this);
        findViewById(R.id.ll_update).setOnClickListener(this);
        findViewById(R.id.ll_guanyu).setOnClickListener(this);
        findViewById(R.id.ll_privacy).setOnClickListener(this);
        findViewById(R.id.ll_account_setting).setOnClickListener(this);
        findViewById(R.id.ll_logout).setOnClickListener(this);
    }
}
