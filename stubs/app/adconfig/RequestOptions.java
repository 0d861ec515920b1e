// Stand-in for the Mobile Ads RequestConfiguration (-1: tag not set).
package app.adconfig;

public class RequestOptions {
    public int primarySetting = -1;
    public int secondarySetting = -1;
}
