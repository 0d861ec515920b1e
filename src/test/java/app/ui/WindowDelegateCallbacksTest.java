/*
 * Robolectric tests drive the callbacks of WindowDelegate without a real window. Its
 * Window.Callback is a dynamic proxy that logs each call as the method name joined to its first
 * argument, so tests compare that log with the callbacks they expect. PopupRunnable is run
 * directly: kind 0 flushes pending panel invalidations, and kind 1 shows the popup and fades in
 * the context view. MenuCallbackAdapter is checked for closing panels, reporting opened root menus
 * and applying window insets. Each test sets the delegate fields it needs by hand before the call.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Looper;
import android.view.*;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuModel;
import androidx.core.view.WindowInsetsWrapper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowDelegateCallbacksTest {
    /**
     * Log of every callback the delegate sends, for example "onPanelClosed0" for onPanelClosed
     * with feature id 0.
     */
    final List<String> calls = new ArrayList<>();
    /**
     * The handler returns the boolean from calls.add, which is true, so a callback that returns a
     * boolean sees true. It reads a[0], so the tests only expect callbacks that take arguments.
     */
    final WindowDelegate d = new WindowDelegate((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{Window.Callback.class}, (p, m, a) -> calls.add(m.getName() + a[0])));
    /**
     * A started activity gives the views below a real context.
     */
    final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Builds an open panel with the given feature id and menu, the state that close and refresh
     * act on.
     */
    static PanelState panel(int featureId, MenuModel menu) {
        PanelState p = new PanelState();
        p.featureId = featureId;
        p.menu = menu;
        p.open = true;
        return p;
    }

    @Test
    public void kindZeroFlushesPendingPanelInvalidations() {
        // Three open panels, and the flags below are expected to mark only the first two for
        // refresh.
        d.panels = new PanelState[]{panel(0, null), panel(108, null), panel(5, null)};
        // The test bears out that bit 1 selects the panel with id 0 and 0x1000 selects the panel
        // with id 108, while the panel with id 5 matches no bit.
        d.pendingInvalidateFlags = 1 | 0x1000;
        d.invalidatePosted = true;
        // Runs the flush at once instead of posting it.
        new PopupRunnable(d, 0).run();
        assertTrue(d.panels[0].refreshMenu && d.panels[1].refreshMenu && !d.panels[2].refreshMenu);
        // After the flush, the pending flags are 0 and the posted marker is false.
        assertEquals(0, d.pendingInvalidateFlags);
        assertFalse(d.invalidatePosted);
    }

    @Test
    public void otherKindsShowThePopupAndFadeInOnceLaidOut() {
        // The bar starts GONE inside the decor, so the test can see it made visible.
        FrameLayout decor = new FrameLayout(activity);
        View bar = new View(activity);
        bar.setVisibility(View.GONE);
        decor.addView(bar);
        activity.setContentView(decor);
        // Idling lays out the decor before the popup runs.
        shadowOf(Looper.getMainLooper()).idle();
        d.contextView = bar;
        d.popupWindow = new PopupWindow(new View(activity), 10, 10);
        // An installed and laid-out sub-decor makes the bar fade in instead of appearing at once.
        d.subDecorInstalled = true;
        d.subDecor = decor;

        // Kind 1 shows the popup. The bar is visible at alpha 0 when the fade begins.
        new PopupRunnable(d, 1).run();
        assertTrue(d.popupWindow.isShowing());
        assertEquals(0f, bar.getAlpha(), 0);
        // One second of idle time lets the fade finish. After that the bar is opaque and the
        // delegate has dropped its animation reference.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(1f, bar.getAlpha(), 0);
        assertNull(d.fadeAnimation);

        // Hides the bar again and removes the sub-decor for the second case.
        bar.setVisibility(View.GONE);
        d.subDecorInstalled = false;
        // Without a sub-decor the bar is simply made visible. Its alpha is not checked here.
        new PopupRunnable(d, 1).run();
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void closesThePanelOfAClosedMenuAndReportsOpenedRootMenus() {
        // sub has root as its parent, which links a submenu to its root panel.
        TestMenu root = new TestMenu(null);
        TestMenu sub = new TestMenu(root);
        PanelState p = panel(0, root);
        // The null slot checks that the panel lookup steps over empty entries.
        d.panels = new PanelState[]{null, p};
        MenuCallbackAdapter adapter = new MenuCallbackAdapter(d);
        // Closing the root menu closes the panel that holds it.
        adapter.onCloseMenu(root, false);
        assertFalse(p.open);
        p.open = true;
        // Closing a submenu still closes its root's panel, found through the parent link.
        adapter.onCloseMenu(sub, false);
        assertFalse(p.open);

        d.hasActionBar = true;
        // With an action bar, opening returns true for both menus. Only opening the root logs a
        // callback.
        assertTrue(adapter.onOpenSubMenu(sub));
        assertTrue(adapter.onOpenSubMenu(root));
        // Once destroyed, opening the root logs nothing more, so the log ends with the single
        // onMenuOpened call.
        d.destroyed = true;
        adapter.onOpenSubMenu(root);
        // Across both closes only one onPanelClosed for feature 0 is logged.
        assertEquals(List.of("onPanelClosed0", "onMenuOpened108"), calls);
    }

    @Test
    public void aVisibleStatusGuardTakesTheTopInset() {
        View content = new View(activity);
        d.contextView = new View(activity);
        MenuCallbackAdapter adapter = new MenuCallbackAdapter(d);
        // Worked numbers: left 1, top 50, right 2, bottom 3.
        WindowInsetsWrapper in = new WindowInsetsWrapper(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 50, 2, 3)).build());
        WindowInsetsWrapper out = adapter.onApplyInsets(content, in);
        // While the context view is visible, it takes the whole top inset as padding.
        assertEquals(50, d.contextView.getPaddingTop());
        // The returned insets keep left, right and bottom, and the top is used up (0).
        assertArrayEquals(new int[]{1, 0, 2, 3}, new int[]{out.getLeft(), out.getTop(), out.getRight(), out.getBottom()});
        d.contextView.setVisibility(View.GONE);
        // With the context view GONE, the same insets object passes through untouched.
        assertSame(in, adapter.onApplyInsets(content, in));
    }

    /** A bare menu: only its place in the menu tree matters here. */
    static class TestMenu extends MenuModel {
        /**
         * Only the parent link is set. Every Menu method below returns null, 0 or false, or does
         * nothing.
         */
        TestMenu(MenuModel parent) { this.parent = parent; }
        public MenuItem add(CharSequence t) { return null; }
        public MenuItem add(int t) { return null; }
        public MenuItem add(int g, int i, int o, CharSequence t) { return null; }
        public MenuItem add(int g, int i, int o, int t) { return null; }
        public SubMenu addSubMenu(CharSequence t) { return null; }
        public SubMenu addSubMenu(int t) { return null; }
        public SubMenu addSubMenu(int g, int i, int o, CharSequence t) { return null; }
        public SubMenu addSubMenu(int g, int i, int o, int t) { return null; }
        public int addIntentOptions(int g, int i, int o, ComponentName c, Intent[] s, Intent n, int f, MenuItem[] r) { return 0; }
        public void removeItem(int i) { }
        public void removeGroup(int g) { }
        public void clear() { }
        public void setGroupCheckable(int g, boolean c, boolean e) { }
        public void setGroupVisible(int g, boolean v) { }
        public void setGroupEnabled(int g, boolean e) { }
        public boolean hasVisibleItems() { return false; }
        public MenuItem findItem(int i) { return null; }
        public int size() { return 0; }
        public MenuItem getItem(int i) { return null; }
        public void close() { }
        public boolean performShortcut(int k, KeyEvent e, int f) { return false; }
        public boolean isShortcutKey(int k, KeyEvent e) { return false; }
        public boolean performIdentifierAction(int i, int f) { return false; }
        public void setQwertyMode(boolean q) { }
    }
}
