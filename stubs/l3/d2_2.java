// Stand-in for the Mobile Ads request data.
package l3;

public class d2_2 {
}
