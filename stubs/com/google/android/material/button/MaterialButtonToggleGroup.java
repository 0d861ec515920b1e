// Stand-in for Material's MaterialButtonToggleGroup; only passed around.
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
