// Stand-in for ProfileInstaller's DiagnosticsCallback.
package androidx.profileinstaller;

public interface DiagnosticsCallback {
    void onDiagnostic();

    void onBroadcastResult(int resultCode, Object data);
}
