package com.zalsabex.palmreading.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Main, SubMenu and Content as the app joins them: rows are tapped, started intents followed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MenusTest {

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static SubMenu subMenu(String title, boolean fullAccess) {
        return start(SubMenu.class, new Intent().putExtra("contentTitle", title)
                .putExtra("isAllowFullAccess", fullAccess));
    }

    private static ListView list(Activity screen) {
        return (ListView) screen.findViewById(R.id.listview);
    }

    /** Taps the list's child at a position (0 is the header) and returns the activity it starts. */
    private static Intent tap(Activity screen, int position) {
        ListView list = list(screen);
        View row = list.getChildAt(position);
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String title(ListView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.title)).getText().toString();
    }

    private static String loadedPage(Intent toContent) {
        assertEquals(Content.class.getName(), toContent.getComponent().getClassName());
        WebView page = (WebView) start(Content.class, toContent).findViewById(R.id.webview);
        return shadowOf(page).getLastLoadedUrl();
    }

    /** Main shows the app name and its six rows in order, each with its title and icon. */
    @Test
    public void mainShowsAppNameAndSixRows() {
        Main main = start(Main.class, null);
        assertEquals("Palm Reading Lite",
                ((TextView) main.findViewById(R.id.maintitle)).getText().toString());
        String[] titles = {"Introduction", "Major and Minor Hands", "Read From Hand Shape",
                "Read From Major Lines", "Read From Minor Lines", "Other Interesting App"};
        int[] icons = {R.drawable.intro_icn, R.drawable.hands_icn, R.drawable.handshape_icn,
                R.drawable.majorlines_icn, R.drawable.minorlines_icn,
                R.drawable.otherinterestingapp_icn};
        ListView list = list(main);
        assertEquals(7, list.getCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], title(list, i + 1));
            ImageView icon = (ImageView) list.getChildAt(i + 1).findViewById(R.id.icon);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    /** A page row of Main opens Content, which loads that row's page from the assets. */
    @Test
    public void mainPageRowsOpenTheirPages() throws Exception {
        Main main = start(Main.class, null);
        String[][] rows = {{"01_intro.html", "Introduction"}, {"02_major.html", "Major and Minor Hands"}};
        for (int i = 0; i < rows.length; i++) {
            Intent toContent = tap(main, i + 1);
            assertEquals("file:///android_asset/contents/" + rows[i][0], loadedPage(toContent));
            try (InputStream page = main.getAssets().open("contents/" + rows[i][0])) {
                assertTrue(new String(page.readAllBytes()).contains("<h1>" + rows[i][1] + "</h1>"));
            }
        }
    }

    /** A section row opens SubMenu with its title, closed, showing the section's rows. */
    @Test
    public void sectionRowsOpenTheirSubMenus() {
        Main main = start(Main.class, null);
        String[][] sections = {{"Read From Hand Shape", "11", "Earth Hand"},
                {"Read From Major Lines", "4", "Heart Line"},
                {"Read From Minor Lines", "15", "Girdle of Venus"}};
        for (int i = 0; i < sections.length; i++) {
            Intent toSection = tap(main, i + 3);
            assertEquals(SubMenu.class.getName(), toSection.getComponent().getClassName());
            assertEquals(sections[i][0], toSection.getStringExtra("contentTitle"));
            assertFalse(toSection.getBooleanExtra("isAllowFullAccess", true));
            SubMenu section = start(SubMenu.class, toSection);
            assertEquals(sections[i][0],
                    ((TextView) section.findViewById(R.id.maintitle)).getText().toString());
            ListView list = list(section);
            assertEquals(1, list.getHeaderViewsCount());
            assertEquals(Integer.parseInt(sections[i][1]) + 1, list.getCount());
            assertEquals(sections[i][2], title(list, 1));
        }
    }

    /** A row of Read From Major Lines opens that line's SubMenu. */
    @Test
    public void majorLineRowsOpenTheirLineMenus() {
        SubMenu majorLines = subMenu("Read From Major Lines", false);
        String[] lines = {"Heart Line", "Head Line", "Life Line", "Destiny Line"};
        int[] rows = {5, 6, 5, 4};
        for (int i = 0; i < lines.length; i++) {
            Intent toLine = tap(majorLines, i + 1);
            assertEquals(lines[i], toLine.getStringExtra("contentTitle"));
            assertFalse(toLine.getBooleanExtra("isAllowFullAccess", true));
            assertEquals(rows[i] + 1, list(start(SubMenu.class, toLine)).getCount());
        }
    }

    /** The first and second rows of a section or line menu open their pages. */
    @Test
    public void freeRowsOpenTheirPages() {
        SubMenu handShape = subMenu("Read From Hand Shape", false);
        assertEquals("file:///android_asset/contents/03_1_earth.html", loadedPage(tap(handShape, 1)));
        assertEquals("file:///android_asset/contents/03_2_air.html", loadedPage(tap(handShape, 2)));
    }

    /** From the third row on, a closed menu shows the get-full dialog; No closes it. */
    @Test
    public void closedRowsShowTheGetFullDialogThatNoCloses() {
        SubMenu handShape = subMenu("Read From Hand Shape", false);
        assertNull(tap(handShape, 3));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.getFullbtNo).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(handShape).getNextStartedActivity());
    }

    /** Yes closes the dialog and asks the store for the full edition, still closed here. */
    @Test
    public void yesAsksTheStoreForTheFullEdition() {
        SubMenu minorLines = subMenu("Read From Minor Lines", false);
        tap(minorLines, 3);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.getFullbtYes).performClick();
        assertFalse(dialog.isShowing());
        Intent toStore = shadowOf(minorLines).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, toStore.getAction());
        assertEquals(Uri.parse("market://details?id=com.zalsabex.palmreading"), toStore.getData());
        assertFalse(minorLines.allowFullAccess);
    }

    /** Other Interesting App starts the store search for the publisher's apps. */
    @Test
    public void lastMainRowSearchesTheStore() {
        Intent toStore = tap(start(Main.class, null), 6);
        assertEquals(Intent.ACTION_VIEW, toStore.getAction());
        assertEquals(Uri.parse("market://search?q=pub:publisher.example"), toStore.getData());
    }

    /** With full access, a row from the third on opens its page and shows no dialog. */
    @Test
    public void fullAccessOpensEveryRowAsItsPage() {
        SubMenu handShape = subMenu("Read From Hand Shape", true);
        assertEquals("file:///android_asset/contents/03_11_mixed.html", loadedPage(tap(handShape, 11)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** A title that no branch knows shows only the header, which opens nothing. */
    @Test
    public void unknownTitleShowsOnlyAHeaderThatOpensNothing() {
        SubMenu unknown = subMenu("Palm Trees", false);
        assertEquals(1, list(unknown).getCount());
        assertNull(tap(unknown, 0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Every page that Main and the menus it leads to name is in the app's assets. */
    @Test
    public void everyNamedPageIsInTheAssets() throws Exception {
        Set<String> pages = new TreeSet<>();
        Main main = start(Main.class, null);
        collectPages(main, main.pageFiles, pages);
        assertEquals(48, pages.size());
    }

    private static void collectPages(Activity screen, String[] pageFiles, Set<String> pages)
            throws Exception {
        for (String file : pageFiles) {
            if (file == null) {
                continue;
            }
            if (file.endsWith(".html")) {
                screen.getAssets().open("contents/" + file).close();
                pages.add(file);
            } else {
                SubMenu menu = subMenu(file, false);
                collectPages(menu, menu.pageFiles, pages);
            }
        }
    }
}
