package pl.lorronia;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black=2131099684;
    public static final int white=2131100007;
  }
  public static final class drawable {
    private drawable() {}

    public static final int icon=2131230906;
    public static final int notification=2131230929;
    public static final int small_pause_button=2131230943;
    public static final int small_play_button=2131230944;
  }
  public static final class string {
    private string() {}

    public static final int app_name=2131755066;
  }
}
