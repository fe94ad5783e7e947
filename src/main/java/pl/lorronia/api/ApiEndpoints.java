/*
 * Declares the Retrofit calls that ApiClient's instance serves. Fixed paths resolve against its
 * base URL, while @Url methods take a caller-built URL. Gson parses each typed result, and only
 * getRds returns a raw Call.
 */
package pl.lorronia.api;

import java.util.List;

import okhttp3.ResponseBody;

import pl.lorronia.api.model.ParsedRadioStation;
import pl.lorronia.api.model.schedule.ScheduleResponse;
import pl.lorronia.api.response.NewsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Single;

public interface ApiEndpoints {

  /**
   * Returns the raw body unparsed, so the caller must read and close it.
   */
  @GET
  Call<ResponseBody> getRds(@Url String url);

  @GET("radio.json")
  Single<NewsResponse> getRadioNews();

  @GET("muzyka.json")
  Single<NewsResponse> getMusicNews();

  @GET("filmy-i-seriale.json")
  Single<NewsResponse> getMovieTvSeriesNews();

  @GET("news.json")
  Single<NewsResponse> getInfoNews();

  @GET
  Single<List<ParsedRadioStation>> getRadioChannels(@Url String url);

  @GET
  Single<ScheduleResponse> getSchedule(@Url String url);

  /**
   * The reply body is discarded by type but still delivered as a ResponseBody.
   */
  @GET
  Single<ResponseBody> gemiusHit(@Url String url);


}
