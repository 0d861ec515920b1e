// Stand-in for the consent SDK's component for one app: its consent information and its form loader.
package n4;

import android.content.Context;

import app.common.ConsentStatusStore;

public class c_2 {
    static c_2 instance;
    public final Context app;
    public final m0_2 h;
    public final m0_2 e;

    c_2(Context app) {
        this.app = app;
        h = new m0_2(new ConsentStatusStore(app));
        e = new m0_2(new k_2(this));
    }

    public static c_2 a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new c_2(app);
        }
        return instance;
    }
}
