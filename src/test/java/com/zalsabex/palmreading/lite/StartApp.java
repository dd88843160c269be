/*
 * Builds the activity named by the package manager's launch intent for this app, then polls it
 * every 100 ms until it starts another activity, with no time limit. That next activity is built
 * from the intent it was given, and its class name, title and list row titles are printed to
 * standard output.
 */
package com.zalsabex.palmreading.lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a launcher would and prints the screen it lands on. Run by
 * the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        Intent next = null;
        while (next == null) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        System.out.println(screen.getClass().getSimpleName() + ": "
                + ((TextView) screen.findViewById(R.id.maintitle)).getText());
        ListView list = (ListView) screen.findViewById(R.id.listview);
        ListAdapter rows = list.getAdapter();
        // Adapter positions count the header views first, so starting at getHeaderViewsCount skips
        // them; passing a null view makes getView build a fresh row, so nothing depends on which
        // rows the list has laid out.
        for (int i = list.getHeaderViewsCount(); i < rows.getCount(); i++) {
            TextView title = (TextView) rows.getView(i, null, list).findViewById(R.id.title);
            System.out.println("  " + title.getText());
        }
    }
}
