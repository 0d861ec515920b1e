// Stand-in for Play services' ClientSettings (no account or scopes here).
package app.client;

public class ClientConfig {
}
