/*
 * Wraps the settings fragment as a ClickListener so that dialog actions can reach it.
 */
package dev.egl.com.holamundo.ui;

import app.dialog.ClickListener;

public final class SettingsFragmentHolder implements ClickListener {
    public final SettingsActivity.SettingsFragment fragment;

    public SettingsFragmentHolder(SettingsActivity.SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
