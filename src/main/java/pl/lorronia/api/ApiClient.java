/*
 * Builds the Retrofit client the API endpoints run on. It uses Gson for JSON bodies and RxJava
 * call adapters, so endpoints can return Single. The base URL is picked by platform version.
 */
package pl.lorronia.api;

import android.os.Build;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

  /**
   * Each call builds a new Retrofit and a new OkHttpClient; nothing is cached between calls.
   */
  public Retrofit getRetrofitInstance() {

    return new Retrofit.Builder()
        .baseUrl(getMainURL())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .client(getDefaultOkHttpClient())
        .build();

  }

  private String getMainURL() {
    // KITKAT_WATCH is API 20, so API 19 and lower get the plain http host and newer versions get
    // the https host.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
      return "http://mobapp.station.example/externals/xml/";
    } else {
      return "https://gfx.station.example/externals/xml/";

    }

  }

  private OkHttpClient getDefaultOkHttpClient() {
    return new OkHttpClient.Builder().build();
  }


}
