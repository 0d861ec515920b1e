// Stand-in for the Mobile Ads signal generator.
package app.signals;

public class SignalCollector {
    public Object pingClient;
    public Object requestContext;
}
