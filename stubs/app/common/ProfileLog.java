// Stand-in for ProfileInstaller's diagnostics callback holder; the default callback logs.
package app.common;

import android.util.Log;

import androidx.profileinstaller.DiagnosticsCallback;

public final class ProfileLog {
    public static DiagnosticsCallback callback = new DiagnosticsCallback() {
        @Override
        public void onDiagnostic() {
            Log.d("ProfileInstaller", "diagnostic");
        }

        @Override
        public void onBroadcastResult(int resultCode, Object data) {
            Log.d("ProfileInstaller", "result " + resultCode + (data == null ? "" : ": " + data));
        }
    };
}
