// Stand-in for Play services' ClientSettings (no account or scopes here).
package com.google.android.gms.common.internal;

public class ClientSettings {
}
