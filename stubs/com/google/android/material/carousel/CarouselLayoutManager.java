// Stand-in for Material's CarouselLayoutManager (the layout manager the keyline decoration reads).
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends RecyclerView.LayoutManager {
}
