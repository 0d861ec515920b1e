// Stand-in for Play services' Api.ClientKey: an identity token for one API's client.
package app.keys;

public class ClientKeyToken {
    public ClientKeyToken(int kind) {
    }
}
