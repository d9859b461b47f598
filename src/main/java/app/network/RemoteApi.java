/*
 * Retrofit interface with three GET calls on paths relative to the client's base URL. Each call is
 * a Kotlin suspend function that returns the raw Response<ResponseBody> for the caller to parse.
 */
package app.network;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;

public interface RemoteApi{
    @GET("speedtest-servers-static.php")
    Object fetchServerList(Continuation<? super Response<ResponseBody>> continuation);

    @GET("api/android/config.php")
    Object fetchAndroidConfig(Continuation<? super Response<ResponseBody>> continuation);

    @GET("speedtest-config.php")
    Object fetchSpeedTestConfig(Continuation<? super Response<ResponseBody>> continuation);
}
