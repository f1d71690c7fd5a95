// Stand-in for the HTTP library the app was written against: hands on to android-async-http 1.4.8 (com.loopj.android.http).
package com.eplan_library.android.http;

public class RequestParams extends com.loopj.android.http.RequestParams {
}
