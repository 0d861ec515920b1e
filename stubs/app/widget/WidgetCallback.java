// Stand-in for ProfileInstaller's DiagnosticsCallback.
package app.widget;

public interface WidgetCallback {
    void onDiagnostic();

    void onBroadcastResult(int resultCode, Object data);
}
