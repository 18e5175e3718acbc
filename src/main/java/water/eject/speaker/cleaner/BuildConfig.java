package water.eject.speaker.cleaner;

@SuppressWarnings("ALL")
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "speaker.cleaner.remove.water.eject.fix.sound";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 43;
  public static final String VERSION_NAME = "1.17";
  public static final String INTERSTITIAL_AD_ID = "ca-app-pub-0000000000000000/0000000000";
}
