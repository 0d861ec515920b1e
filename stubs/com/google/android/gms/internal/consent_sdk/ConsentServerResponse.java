// Stand-in for the consent SDK's server response.
package com.google.android.gms.internal.consent_sdk;

import android.util.JsonReader;

import java.io.IOException;

public class ConsentServerResponse {
    public String body;

    public static ConsentServerResponse read(JsonReader reader) throws IOException {
        // Skips JSON the consent SDK would parse.
        reader.skipValue();
        return new ConsentServerResponse();
    }
}
