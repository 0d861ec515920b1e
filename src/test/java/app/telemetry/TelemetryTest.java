/*
 * Robolectric tests of the client telemetry service connection and client. They check the
 * descriptor, start action and request extras a connection reports, and how it turns a binder into
 * a service interface. They also check that sendTelemetry completes only after the bound service
 * has received the record. The service is a fake Binder that Robolectric returns when the start
 * intent is bound.
 */
package app.telemetry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

    /**
     * Builds a connection on the main looper with empty ClientSettings and the given logging
     * options; the last two arguments are null.
     */
    static TelemetryServiceConnection connection(TelemetryLoggingOptions options) {
        return new TelemetryServiceConnection(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), new ClientSettings(), options, null, null);
    }

    @Test
    public void suppliesDescriptorActionAndExtras() {
        TelemetryServiceConnection c = connection(new TelemetryLoggingOptions("logs"));
        assertEquals(DESCRIPTOR, c.getServiceDescriptor());
        assertEquals("com.google.android.gms.common.telemetry.service.START", c.getStartServiceAction());
        // The options' api string goes into the extras under "api", while DEFAULT options give
        // empty extras.
        assertEquals("logs", c.getServiceRequestExtras().getString("api"));
        assertTrue(connection(TelemetryLoggingOptions.DEFAULT).getServiceRequestExtras().isEmpty());
    }

    @Test
    public void wrapsARemoteBinderAndReusesALocalStub() {
        TelemetryServiceConnection c = connection(TelemetryLoggingOptions.DEFAULT);
        Binder remote = new Binder();
        // A binder with no local interface is wrapped in a new TelemetryServiceProxy around that
        // same binder.
        IInterface wrapped = c.createServiceInterface(remote);
        assertTrue(wrapped instanceof TelemetryServiceProxy);
        assertSame(remote, wrapped.asBinder());

        TelemetryServiceProxy stub = new TelemetryServiceProxy(remote);
        Binder local = new Binder();
        local.attachInterface(stub, DESCRIPTOR);
        // A binder with a local interface attached under the descriptor returns that interface
        // object itself, and null gives null.
        assertSame(stub, c.createServiceInterface(local));
        assertNull(c.createServiceInterface(null));
    }

    @Test
    public void sendTelemetryDeliversTheRecordOnceTheServiceConnects() {
        Application app = RuntimeEnvironment.getApplication();
        int[] got = new int[3];
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface fails the transaction unless the caller wrote the telemetry
                // descriptor first.
                data.enforceInterface(DESCRIPTOR);
                got[0] = code;
                // The record's two ints are read in the order they were written, 3 then 42.
                got[1] = data.readInt();
                got[2] = data.readInt();
                return true;
            }
        };
        Intent start = new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms");
        // Binding the START intent aimed at the Play services package yields this fake binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(start, new ComponentName("com.google.android.gms", "Telemetry"), service);
        Task result = new TelemetryClient(app).sendTelemetry(new TelemetryData(3, 42));
        // The task is still open right after the call; the binding and the transaction only run
        // once the main looper is idled.
        assertFalse(result.complete);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isSuccessful());
        // The transaction code is 1, followed by the record's two fields.
        assertArrayEquals(new int[]{1, 3, 42}, got);
    }
}
