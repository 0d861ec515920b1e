// Stand-in for the consent SDK's form sub-component.
package androidx.appcompat.widget;

import app.common.ConsentDialog;
import n4.c_2;
import n4.l_2;
import n4.m0_2;

public class n4_2 {
    public final Object l;

    public n4_2(c_2 component, l_2 form) {
        l = new m0_2(new ConsentDialog(component, form));
    }
}
