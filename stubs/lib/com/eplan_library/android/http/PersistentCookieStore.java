// Stand-in for the HTTP library the app was written against: hands on to android-async-http 1.4.8 (com.loopj.android.http).
package com.eplan_library.android.http;

import android.content.Context;

public class PersistentCookieStore extends com.loopj.android.http.PersistentCookieStore {
	public PersistentCookieStore(Context context) {
		super(context);
	}
}
