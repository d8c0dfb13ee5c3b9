/*
 * Robolectric tests for the member screens: the message centre must launch NotificationActivity
 * with the matching type as its title for each row, and the user agreement screen must show its
 * text and close on back.
 */
package com.torraren.apps.UI.Main.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.torraren.apps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemberActivitiesTest {

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void messageCentreOpensEachNotificationType() {
        XiaoXiActivity activity = Robolectric.setupActivity(XiaoXiActivity.class);
        assertEquals("消息中心", title(activity));
        // rows and types are parallel arrays: clicking rows[i] must start an intent that makes the
        // notification screen show types[i].
        int[] rows = {R.id.ll_baoxiu, R.id.ll_wuye};
        String[] types = {"系统通知", "用户交流"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(NotificationActivity.class.getName(), intent.getComponent().getClassName());
            // The captured intent is fed to a fresh NotificationActivity, so this checks what the
            // title actually reads rather than only the extra.
            assertEquals(types[i], title(Robolectric.buildActivity(NotificationActivity.class, intent).setup().get()));
        }
    }

    @Test
    public void userAgreementShowsTextAndGoesBack() {
        PrivacyActivity activity = Robolectric.setupActivity(PrivacyActivity.class);
        assertEquals("用户协议", title(activity));
        String text = ((TextView) activity.findViewById(R.id.tv_user_agreement)).getText().toString();
        // Checks only the opening words and the presence of the section fifteen heading, not the
        // full text.
        assertTrue(text.startsWith("本协议为您与") && text.contains("十五、"));
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
