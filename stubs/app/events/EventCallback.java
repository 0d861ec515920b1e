// Stand-in for a library page-change callback that MultiTypeHelper implements with empty bodies.
package app.events;

public interface EventCallback {
    void onPageChanged(int page);

    void onPageScrollStateChanged(int state);
}
