// Stand-in for the Mobile Ads client API.
package l3;

public class n_2 {
}
