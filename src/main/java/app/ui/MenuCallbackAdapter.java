/*
 * Bridges menu callbacks and window-inset callbacks to a WindowDelegate host. When a menu closes,
 * a submenu is first mapped to its root menu, the host panel holding that root is looked up, and
 * the host is asked to close that panel. Opening a root menu while the host has an action bar
 * sends onMenuOpened with feature 108 to the window callback, unless the host is destroyed.
 * Incoming insets may have their top value replaced by the host's updateStatusGuard result before
 * they are dispatched to the view.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.appcompat.view.menu.MenuCallback;
import androidx.appcompat.view.menu.MenuModel;
import androidx.core.graphics.InsetValues;
import androidx.core.view.InsetsBuilder;
import androidx.core.view.InsetsBuilderApi29;
import androidx.core.view.InsetsBuilderApi30;
import androidx.core.view.InsetsBuilderBase;
import androidx.core.view.InsetsListener;
import androidx.core.view.ViewInsetsHelper;
import androidx.core.view.WindowInsetsWrapper;

public final class MenuCallbackAdapter implements InsetsListener, MenuCallback {

	/**
	 * The host that owns the panels, the window callback and the status-guard logic; every
	 * callback here reads it without a null check.
	 */
	public final WindowDelegate delegate;
	
	public MenuCallbackAdapter ( WindowDelegate host )
	{
		this.delegate = host;
	}
	
	@Override
	public final void onCloseMenu ( MenuModel menu, boolean allMenusAreClosing )
	{
		boolean isSubMenu;
		MenuModel rootMenu = menu.getRootMenu ();
		
		// A submenu is detected by identity: getRootMenu returns a different object than the menu
		// itself.
		if (rootMenu != menu)
		{
			isSubMenu = true;
		}
		else
		{
			isSubMenu = false;
		}
		
		if (isSubMenu)
		{
			// Panels are keyed by their root menu, so a submenu is swapped for its root before the
			// search, or no panel would ever match.
			menu = rootMenu;
		}
		
		WindowDelegate host = this.delegate;
		PanelState[] panels = host.panels;
		// A null panels array counts as empty, so no panel is found and nothing is closed.
		int panelCount = panels != null ? panels.length : 0;
		
		PanelState panel = null;
		
        for (int i = 0 ; i < panelCount ; ++i)
        {
        	PanelState candidate = panels[i];
        	
            // The match is by identity and the first matching panel wins; null slots are skipped.
            if (candidate != null && candidate.menu == menu)
            {
                panel = candidate;
                break;
            }
        }
        
        if (panel != null)
        {
        	if (isSubMenu)
        	{
	            // For a submenu, the host is told the panel closed with the root menu first, and
	            // the panel is then closed with true whatever allMenusAreClosing says.
	            host.callOnPanelClosed(panel.featureId, panel, rootMenu);
	            host.closePanel(panel, true);
        	}
        	else
        	{
        		// Closing a root menu passes the caller's flag through unchanged.
        		host.closePanel(panel, allMenusAreClosing);
        	}
        }
	}

	@Override
	public final boolean onOpenSubMenu ( MenuModel subMenu )
	{
        WindowDelegate host = this.delegate;
		// Only a root menu on a host with an action bar notifies the window callback; submenus
		// skip the call but still return true.
		if (subMenu == subMenu.getRootMenu() && host.hasActionBar)
		{
            Window.Callback callback = host.getWindowCallback();
            if (callback != null && !host.destroyed)
            {
                callback.onMenuOpened(108, subMenu);
            }
		}
		return true;
	}
	
	@Override
	public final WindowInsetsWrapper onApplyInsets(View v, WindowInsetsWrapper insets)
	{
        int top = insets.getTop();
        // The host returns the top inset it wants; when it equals the current top, the insets pass
        // on unchanged and no builder is made.
        int newTop = this.delegate.updateStatusGuard(insets, null );
        if (top != newTop)
        {
            int left = insets.getLeft();
            int right = insets.getRight();
            int bottom = insets.getBottom();
            int sdkInt = Build.VERSION.SDK_INT;
            InsetsBuilder insetsBuilder;

            // The builder is picked by SDK level (R and later, then Q, then the base one); each
            // starts from the incoming insets and only the system-window insets are replaced,
            // keeping left, right and bottom.
            if (sdkInt >= Build.VERSION_CODES.R)
            {
                insetsBuilder = new InsetsBuilderApi30(insets);
            }
            else if (sdkInt >= Build.VERSION_CODES.Q)
            {
                insetsBuilder = new InsetsBuilderApi29(insets);
            }
            else
            {
                insetsBuilder = new InsetsBuilderBase(insets);
            }

            insetsBuilder.setSystemWindowInsets(InsetValues.of(left, newTop, right, bottom));
            insets = insetsBuilder.build();
        }
        WindowInsets windowInsets = insets.toWindowInsets();
        
        // When there are no platform WindowInsets behind the wrapper, it is returned without being
        // dispatched to the view.
        if (windowInsets == null)
        {
            return insets;
        }
        
        WindowInsets dispatchedInsets = ViewInsetsHelper.dispatchApply(v, windowInsets);
        
        // The insets are only rewrapped when the view's own handling changed them; otherwise the
        // current wrapper is kept.
        if (!dispatchedInsets.equals(windowInsets))
        {
            insets = WindowInsetsWrapper.fromWindowInsets(v, dispatchedInsets);
        }
        
        return insets;
	}
	
}
