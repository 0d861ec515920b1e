// Stand-in for the consent SDK's device info.
package c0;

public class c_2 {
    public int a;
    public Object b, c;
}
