// Stand-in for the consent SDK's sdk info.
package q2;

public class a_2 {
    public String b;
}
