/*
 * Finds the launcher activity from the package manager, builds it with its launch intent, and
 * prints every visible text in its window. It then checks that the start button is visible and
 * carries its Telugu label. collectTexts walks the view tree depth-first from the decor view, so
 * texts print in layout order.
 */
package com.telrivio.dsc.model.papers.in.telugu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the package manager's launch intent for the package opens the
 * manifest's launcher, whose texts are printed (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsStartButton() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        StringBuilder texts = new StringBuilder();
        // Starting from the decor view covers the whole window, not just the content layout.
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println(launcher.getSimpleName() + " shows:" + texts);
        Button start = activity.findViewById(R.id.btnStart);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("ప్రారంభించండి", start.getText().toString());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Buttons are TextViews, so their labels are collected as well, while views that are not
        // shown, including those inside a hidden parent, are skipped.
        if (view instanceof TextView && view.isShown()) {
            texts.append("\n  ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
