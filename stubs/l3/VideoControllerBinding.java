// Stand-in for the Mobile Ads remote video controller.
package l3;

public class VideoControllerBinding {
}
