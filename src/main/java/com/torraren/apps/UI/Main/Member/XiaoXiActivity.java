package com.torraren.apps.UI.Main.Member;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torraren.apps.R;
import com.torraren.apps.UI.Basic.BasicActivity;

/**
 * @Description :消息
 */
public class XiaoXiActivity extends BasicActivity {

    private TextView tv_title;

    @Override
    public void onClick(View view) {
        // Message-center menu in which the back icon closes the screen and two rows open
        // NotificationActivity. Each row passes a different string under the extra key "type".
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_baoxiu:
                // ll_baoxiu sends 系统通知 and ll_wuye sends 用户交流 as the type extra. This string is
                // the only data handed to NotificationActivity, so changing either value changes
                // what that screen receives.
                startActivity(new Intent(this, NotificationActivity.class).putExtra("type","系统通知"));
                break;
            case R.id.ll_wuye:
                startActivity(new Intent(this, NotificationActivity.class).putExtra("type","用户交流"));
                break;
           default:
               break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_xi);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_baoxiu).setOnClickListener(this);
        findViewById(R.id.ll_wuye).setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("消息中心");
    }
}
