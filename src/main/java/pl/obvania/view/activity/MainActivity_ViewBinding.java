/*
 * Binds MainActivity's two ad banner views by id, looking them up from the activity's window, and
 * clears them again on unbind.
 */
package pl.obvania.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.huawei.hms.ads.banner.BannerView;

import pl.obvania.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type, naming the
    // field in the message.
    target.googlePublisherAdView = Utils.findRequiredViewAsType(source, R.id.googlePublisherAdView, "field 'googlePublisherAdView'", PublisherAdView.class);
    target.huaweiPublisherAdView = Utils.findRequiredViewAsType(source, R.id.huaweiPublisherAdView, "field 'huaweiPublisherAdView'", BannerView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.googlePublisherAdView = null;
    target.huaweiPublisherAdView = null;
  }
}
