/*
 * Shows the shared title layout titled with the "type" string extra of the starting intent; the
 * back arrow, the only view wired to onClick, finishes the screen.
 */
package com.torraren.apps.UI.Main.Member;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torraren.apps.R;
import com.torraren.apps.UI.Basic.BasicActivity;

/**
 * @Description :通知，标题为 XiaoXiActivity 传入的 "type"
 */
public class NotificationActivity extends BasicActivity {

    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("type"));
    }
}
