/*
 * Robolectric tests for SeetingActivity: the cache-size label and its clearing, the unit chosen
 * for the label, the about and update toasts, and logout. Clearing and logout go through
 * MyCancelDialog, and both must act only on the positive button while the negative one leaves
 * files, preferences and the activity untouched.
 */
package com.torraren.apps.UI.Main.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.torraren.apps.R;
import com.torraren.apps.UI.Login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class SeetingActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Always the same path inside the internal cache, so repeated calls resize one file instead of
     * adding more; setLength sets the size without writing data through the stream, which keeps
     * the 3 GB case cheap.
     */
    private File cacheFile(long length) throws Exception {
        File file = new File(context.getCacheDir(), "a/b.tmp");
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(length);
        }
        return file;
    }

    private static String cacheSize(SeetingActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_cache_size)).getText().toString();
    }

    /**
     * Opens the confirm dialog by clicking the row, presses one of its buttons and checks the
     * dialog closed, which every button does after its listener runs.
     */
    private static void tap(SeetingActivity activity, int row, int button) {
        activity.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clearCacheOnlyOnConfirm() throws Exception {
        File file = cacheFile(1536);
        SeetingActivity activity = Robolectric.setupActivity(SeetingActivity.class);
        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // 1536 bytes is 1.5 × 1024, shown with one decimal.
        assertEquals("1.5KB", cacheSize(activity));
        tap(activity, R.id.ll_cache_size, R.id.btn_neg);
        assertTrue(file.exists());
        assertEquals("1.5KB", cacheSize(activity));
        tap(activity, R.id.ll_cache_size, R.id.btn_pos);
        assertFalse(file.exists());
        // Only the contents go; the cache folder itself must remain.
        assertTrue(context.getCacheDir().exists());
        assertEquals("0B", cacheSize(activity));
    }

    @Test
    public void cacheSizeTakesLargestUnit() throws Exception {
        // Each boundary: 1023 stays in bytes, 1024 is exactly 1KB, and 5 × 2^20 and 3 × 2^30 land
        // in MB and GB with no decimals.
        long[] lengths = {1023, 1024, 5L << 20, 3L << 30};
        String[] texts = {"1023B", "1KB", "5MB", "3GB"};
        for (int i = 0; i < lengths.length; i++) {
            cacheFile(lengths[i]);
            // A fresh activity for each length so the label reflects the file just resized.
            SeetingActivity activity = Robolectric.setupActivity(SeetingActivity.class);
            assertEquals(texts[i], cacheSize(activity));
        }
    }

    @Test
    public void aboutAndUpdateShowToasts() {
        SeetingActivity activity = Robolectric.setupActivity(SeetingActivity.class);
        activity.findViewById(R.id.ll_guanyu).performClick();
        assertEquals("社区版本: V1.0.5", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.ll_update).performClick();
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutOnlyOnConfirm() {
        SharedPreferences user = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences app = PreferenceManager.getDefaultSharedPreferences(context);
        user.edit().putString("token", "t").commit();
        SeetingActivity activity = Robolectric.setupActivity(SeetingActivity.class);
        // After cancelling nothing may change: no is_login value, the token kept, no screen
        // started and the activity still open.
        tap(activity, R.id.ll_logout, R.id.btn_neg);
        assertNull(app.getString("is_login", null));
        assertEquals("t", user.getString("token", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        tap(activity, R.id.ll_logout, R.id.btn_pos);
        // Confirming sets is_login to "false" in the default preferences, clears the user file and
        // replaces this screen with the login screen.
        assertEquals("false", app.getString("is_login", null));
        assertNull(user.getString("token", null));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertEquals("登录", ((TextView) loginActivity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(activity.isFinishing());
    }
}
