// Stand-in for the Mobile Ads passthrough converter.
package p1;

public class o_2 {
}
