/*
 * Wraps the shipper app's server calls in one pattern: a req method fills RequestParams with form
 * fields, and post sends them asynchronously to URL plus the path held by a NetRequest. Each call
 * creates its own MyHttpResponseHandler, which keeps that NetRequest; when the reply arrives it
 * reads the result field inside the JSON body and, for 200, runs the method-specific onResultOk,
 * which usually turns one JSON array or object into entity classes with fastjson. Success
 * payloads, server error descriptions, malformed replies and transport failures all go to the one
 * NetCallBack given to the constructor, as onHttpComplete(code, request, payload). All requests of
 * an instance share one client, so its timeout and cookie store apply to each of them.
 */
package com.ixrera.shipper.net;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ixrera.shipper.entity.ArrivalGoods;
import com.ixrera.shipper.entity.BaseInfo;
import com.ixrera.shipper.entity.Cargo;
import com.ixrera.shipper.entity.CargoItem;
import com.ixrera.shipper.entity.Charges;
import com.ixrera.shipper.entity.Complaints;
import com.ixrera.shipper.entity.CustomerComplaint;
import com.ixrera.shipper.entity.CustomerShipments;
import com.ixrera.shipper.entity.DamageAndLoss;
import com.ixrera.shipper.entity.Delivery;
import com.ixrera.shipper.entity.Driver;
import com.ixrera.shipper.entity.ErrorOrder;
import com.ixrera.shipper.entity.InquiryList;
import com.ixrera.shipper.entity.Lading;
import com.ixrera.shipper.entity.LoginInfo;
import com.ixrera.shipper.entity.Order;
import com.ixrera.shipper.entity.OrderDetails;
import com.ixrera.shipper.entity.OrderFilter;
import com.ixrera.shipper.entity.OrderItem;
import com.ixrera.shipper.entity.OrderReturn;
import com.ixrera.shipper.entity.ProfitStatistics;
import com.ixrera.shipper.entity.ReceiptBill;
import com.ixrera.shipper.entity.ShippingOrder;
import com.ixrera.shipper.entity.SignWaybill;
import com.ixrera.shipper.entity.Specification;
import com.ixrera.shipper.entity.TraceOrder;
import com.ixrera.shipper.entity.Truck;
import com.ixrera.shipper.entity.TruckTrace;
import com.ixrera.shipper.entity.Waybill;
import com.ixrera.shipper.entity.WaybillTrace;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetClient {

	/**
	 * These codes are compared with the result field inside the JSON body, not with the HTTP
	 * status; only RESULT_OK leads to onResultOk, and any other value goes to the callback with a
	 * description.
	 */
	public static final int RESULT_OK = 200;
	public static final int RESULT_BAD_REQUEST = 400;
	public static final int RESULT_BAD_INPUT = 201;
	public static final int RESULT_FORBIDDEN = 403;
	public static final int RESULT_SERVER_ERROR = 500;

	public static final int RESULT_UNDEFINED = 600;
	/**
	 * The two codes above 700 are produced on the client: RESULT_JSON_ERROR when the body has no
	 * readable result or onResultOk throws JSONException, and RESULT_NET_ERROR from every
	 * onFailure overload.
	 */
	public static final int RESULT_JSON_ERROR = 701;
	public static final int RESULT_NET_ERROR = 702;

	/**
	 * Log tag used by printUrlLog for the request address.
	 */
	public static final String TAG="net";

	/**
	 * getDefaultErrorDesc appends this text only when the code is RESULT_NET_ERROR.
	 */
	public final static String NET_ERROR_DESC = "网络错误";

	 /**
	  * Read once at class load from the shipper.server.url system property, with a built-in
	  * default used when the property is unset.
	  */
	 public static String BASE_URL = System.getProperty("shipper.server.url", "https://203.0.113.10:29081");
	/**
	 * Computed once at class initialization. Assigning BASE_URL later does not change it, so post
	 * keeps the old host while printUrlLog shows the new one; change both together.
	 */
	public static String URL = BASE_URL + "/client";

	/**
	 * One client per NetClient; its timeout and cookie store apply to every request this instance
	 * sends.
	 */
	private AsyncHttpClient client;
	/**
	 * Receives every completion the handlers report; all requests of this instance share it and
	 * are told apart by the NetRequest argument.
	 */
	private NetCallBack callBack;
	/**
	 * Needed by the persistent cookie store and by reqTraceAdd, which reads the saved uid from
	 * shared preferences.
	 */
	private Context ctx;



	public NetClient(NetCallBack callBack, Context ctx) {
		this.callBack = callBack;
		client = new AsyncHttpClient();
		// 5*1000 = 5000 milliseconds; a connection or reply slower than that ends in onFailure and
		// is reported as RESULT_NET_ERROR.
		client.setTimeout(5*1000);
		this.ctx = ctx;
		// PersistentCookieStore keeps cookies in the app's shared preferences, so cookies set by
		// earlier replies, including ones from before an app restart, are sent with later
		// requests.
		PersistentCookieStore myCookieStore = new PersistentCookieStore(ctx);
		client.setCookieStore(myCookieStore);

	}
	/** action = REGISTER_VALIDATION**/
	public void reqGetverifyCode(String mobile,int type){
		// The mobile number goes out under the key username; a successful reply reaches the
		// callback with a null payload.
		RequestParams params = new RequestParams();
		params.put("username", mobile);
		// type is sent only when it equals 5; for any other value the field is left out and the
		// server receives only the username.
		if(type==5){
			params.put("type", type);
		}
		post(params, new MyHttpResponseHandler(NetRequest.REGISTER_VALIDATION) {

			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}
	/** action = APPSETTING_SETUSERPHOTO **/
	public void reqSetHeadPhoto(String uid,File photo) {
		// Putting a File makes the library build a multipart body instead of plain form encoding.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		// If the file cannot be opened, the stack trace is printed and the request still goes out
		// with only uid, leaving the server to handle the missing photo.
		try {
			params.put("photo", photo);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		post(params, new MyHttpResponseHandler(NetRequest.APPSETTING_SETUSERPHOTO) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {

				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}

	/**
	 * @Description: action=APPSETTING_GETUSERPHOTO
	 */
	public void reqGetHeadPhoto(String uid) {
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		post(params, new MyHttpResponseHandler(NetRequest.APPSETTING_GETUSERPHOTO) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				// The empty-string default means the callback still gets RESULT_OK, with "" as the
				// payload, when records or headerPic is missing or of another type; callers must
				// treat "" as no photo.
				String headUrl = "";
				try {
					headUrl = response.getJSONObject("records").getString(
							"headerPic");
				} catch (Exception e) {
				}
				callBack.onHttpComplete(RESULT_OK, request, headUrl);
				
			}
		});
	}


	/** action = APP_VERSION**/
	public void reqClientVersion() {
		RequestParams params = new RequestParams();
		// Both fields are fixed values, and clientType is sent as an empty string.
		params.put("type", "EGTSAndroidVersion");
		params.put("clientType", "");
		post(params, new MyHttpResponseHandler(NetRequest.APP_VERSION) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				// getString throws JSONException when version is missing; onSuccess reports that
				// as RESULT_JSON_ERROR.
				String version = response.getString("version");
				callBack.onHttpComplete(RESULT_OK, request, version);
			}
		});
	}
	
	/**action = APP_ROLE**/
	public void reqGetRole(String uid){
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		post(params, new MyHttpResponseHandler(NetRequest.APP_ROLE) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				// roles must be present: a missing key throws JSONException, which is reported as
				// RESULT_JSON_ERROR. The raw string is passed on without parsing.
				String roleString=(String) response.get("roles");
				callBack.onHttpComplete(RESULT_OK, request, roleString);
			}
		});
	}
	
	/** action = REGISTER_VERIFYCODE**/
	public void reqVarifycode(String mobile,String code){
		// Like reqGetverifyCode, this sends the mobile under the key username, here together with
		// the code the user typed; success carries a null payload.
		RequestParams params = new RequestParams();
		params.put("username", mobile);
		params.put("verifyCode", code);
		post(params, new MyHttpResponseHandler(NetRequest.REGISTER_VERIFYCODE) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}
	/**action= FORGETPASS_FINDPASS**/
	public void reqForgetPass(String username,String mobile){
		RequestParams params = new RequestParams();
		params.put("username", username);
		params.put("mobile", mobile);
		// onResultOk is empty, so a successful reply produces no callback for FORGETPASS_FINDPASS;
		// only non-200 results and transport failures reach callBack.
		post(params, new MyHttpResponseHandler(NetRequest.FORGETPASS_FINDPASS) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {

			}
		});
	}
	/**action= FORGETPASS_MODIFLY**/
	public void reqModifyPass(String newpassword,String verifyCode,String mobile){
		// Sends the new password together with the verification code and the mobile; success
		// carries a null payload.
		RequestParams params = new RequestParams();
		params.put("newpassword", newpassword);
		params.put("verifyCode", verifyCode);
		params.put("mobile", mobile);
		post(params, new MyHttpResponseHandler(NetRequest.FORGETPASS_MODIFLY) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}
	/**action= REGISTER**/
	public void reqRegister(String phone,String username,String password,String verifyCode){
		// mobile and username are separate fields here, whereas the verify-code calls send the
		// mobile under username.
		RequestParams params = new RequestParams();
		params.put("mobile", phone);
		params.put("username", username);
		params.put("password", password);
		params.put("verifyCode", verifyCode);
		post(params, new MyHttpResponseHandler(NetRequest.REGISTER) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}
	/**action= REGISTER_SETROLE**/
	public void reqSetRole(String uid,int type){

		// type is sent as an int exactly as the caller gives it; success carries a null payload.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("type", type);
		post(params, new MyHttpResponseHandler(NetRequest.REGISTER_SETROLE) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}
	
	/**action= APPLOGIN**/
	public void reqAppLogin(String username, String password) {
		// sso_callback_uri and appName are fixed values sent with every login, next to the user's
		// credentials.
		RequestParams params = new RequestParams();
		params.put("username", username);
		params.put("password", password);
		params.put("sso_callback_uri", "member/loginSuccess.do");
		params.put("appName", "MemberRealm");
		post(params, new MyHttpResponseHandler(NetRequest.APPLOGIN) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				// fastjson maps the whole response object, including result and desc, onto
				// LoginInfo; keys that LoginInfo does not declare are ignored.
				LoginInfo entity=JSON.parseObject(response.toString(),LoginInfo.class);
				callBack.onHttpComplete(RESULT_OK, request, entity);
			}
		});
	}
	/**action = TRUCK_LIST**/
	public void reqListTruck(String uid, int page) {
		// page is turned into a string with page + "", so 2 becomes "2"; the reply's trucks array
		// is converted into Truck objects.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("page", page + "");
		post(params, new MyHttpResponseHandler(NetRequest.TRUCK_LIST) {

			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				// getJSONArray throws when trucks is missing, so an absent list is reported as
				// RESULT_JSON_ERROR rather than delivered as an empty list.
				String trucksJson = response.getJSONArray("trucks").toString();
				List<Truck> trucks = JSON.parseArray(trucksJson, Truck.class);
				callBack.onHttpComplete(RESULT_OK, request, trucks);
			}
		});
	}
	/**action = TRUCKBIND_LIST**/
	public void reqBindListTruck(String uid, int page) {
		// Same parameters and reply parsing as reqListTruck, sent to TRUCKBIND_LIST instead.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("page", page + "");
		post(params, new MyHttpResponseHandler(NetRequest.TRUCKBIND_LIST) {

			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				String trucksJson = response.getJSONArray("trucks").toString();
				List<Truck> trucks = JSON.parseArray(trucksJson, Truck.class);
				callBack.onHttpComplete(RESULT_OK, request, trucks);
			}
		});
	}

	/**action = TRUCK_SCREENING**/
	public void reqScreeningListTruck(String uid,OrderFilter filter, int page) {
		// filter must not be null, because its fields are read directly; each pair of bounds is
		// sent as one "min,max" string.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("page", page + "");
		// For example, minGrossWeight 5 and maxGrossWeight 20 produce loadWeight="5,20"; volume
		// bounds are joined the same way.
		params.put("loadWeight",filter.minGrossWeight+","+filter.maxGrossWeight);
		params.put("limitLoadVolume",filter.minVolume+","+filter.maxVolume);
		// The filter's planStartTime and planArriveTime are reused here as the annualVerification
		// and insuranceInForceDate criteria.
		params.put("annualVerification", filter.planStartTime);
		params.put("insuranceInForceDate", filter.planArriveTime);
		params.put("status", filter.status);
		post(params, new MyHttpResponseHandler(NetRequest.TRUCK_SCREENING) {

			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				String trucksJson = response.getJSONArray("trucks").toString();
				List<Truck> trucks = JSON.parseArray(trucksJson, Truck.class);
				callBack.onHttpComplete(RESULT_OK, request, trucks);
			}
		});
	}

	/** action = SIGN_IN**/
	public void reqSignIn(String uid, Double latitude, Double longitude) {
		// Coordinates are boxed Doubles; the reply body is not read beyond its result code.
		RequestParams params = new RequestParams();
		params.put("uid", uid);

		params.put("latitude", latitude);
		params.put("longitude", longitude);
		post(params, new MyHttpResponseHandler(NetRequest.SIGN_IN) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {

				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}

	/**action = SIGN_OUT**/
	public void reqSignOut(String uid) {
		// Only uid is sent; success carries a null payload.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		post(params, new MyHttpResponseHandler(NetRequest.SIGN_OUT) {

			@Override
			public void onResultOk(JSONObject response) throws JSONException {
			
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}

	/** actioin = TRUCK_TRACE **/
	public void reqTruckTrace(String uid) {
		// The records array becomes TruckTrace objects; if the array is missing, the reply is
		// reported as RESULT_JSON_ERROR.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		post(params, new MyHttpResponseHandler(NetRequest.TRUCK_TRACE) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				List<TruckTrace> datas = JSON.parseArray(response
						.getJSONArray("records").toString(), TruckTrace.class);
				callBack.onHttpComplete(RESULT_OK, request, datas);
			}
		});
	}

	/** actioin = TRUCK_BIND **/
	public void reqTruckBind(String uid, String truckId) {
		// truckId travels as a string next to uid; success carries a null payload.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("truckId",truckId);
		post(params, new MyHttpResponseHandler(NetRequest.TRUCK_BIND) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}

	/**
	 * id is final so the handler can return it on success, which tells the caller which driver the
	 * confirmation belongs to even when several removals are pending.
	 */
	public void reqRemoveDrivers(String uid, final String id) {
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("id", id);
		post(params, new MyHttpResponseHandler(NetRequest.DRIVER_REMOVE) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, id);
			}
		});
	}
	
	/** actioin = TRUCK_OUTBIND **/
	public void reqTruckOutBind(String uid) {
		// Sends only uid and no truck id; success carries a null payload.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		post(params, new MyHttpResponseHandler(NetRequest.TRUCK_OUTBIND) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}

	/**
	 * Works like reqRemoveDrivers: the removed id comes back as the success payload for
	 * TRUCK_REMOVE.
	 */
	public void reqRemoveTrucks(String uid, final String id) {
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("id", id);
		post(params, new MyHttpResponseHandler(NetRequest.TRUCK_REMOVE) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, id);
			}
		});
	}
	
	/** actioin = TRUCK_PARMATERE **/
	public void reqQueryTruckParmater(String uid,String truckType,String specification) {
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("truckType", truckType);
		params.put("specification", specification);
		post(params, new MyHttpResponseHandler(NetRequest.TRUCK_PARMATERE) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				response.getJSONObject("truckInfo").toString();
			}
		});
	}
	/** actioin = TRUCK_SPECIFICATION **/
	public void reqQueryTruckSpecification(String uid,String truckType){
		// The specification array for the given truckType is parsed into Specification objects.
		RequestParams params=new RequestParams();
		params.put("uid", uid);
		params.put("truckType", truckType);
		post(params, new MyHttpResponseHandler(NetRequest.TRUCK_SPECIFICATION) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				String sJson=response.getJSONArray("specification").toString();
				List<Specification> specifications=JSON.parseArray(sJson, Specification.class);
				callBack.onHttpComplete(RESULT_OK, request, specifications);
			}
		});
	}
	
	
	/** actioin = TRUCK_ADD **/
	public void reqAddTruck(String uid, Truck truck) {
		// truck must not be null; its getters are copied into the form one field at a time.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		// driverId is sent only when a master driver is attached; otherwise the key is absent
		// rather than empty.
		if(truck.getMasterDrivers()!=null){
			params.put("driverId", truck.getMasterDrivers().getId());
		}
		params.put("truckLicenseNo", truck.getTruckLicenseNo());
		// A licence photo file that cannot be found is logged and skipped, and the truck is still
		// submitted without it.
		try {
			params.put("drivingLicensePhoto", truck.getDrivingLicenseFile());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		params.put("type", truck.getType());
		params.put("loadLimitWeight", truck.getLoadWeight());
		params.put("limitLoadVolume", truck.getLimitLoadVolume());
		params.put("remark", truck.getRemark());
		params.put("height", truck.getHeight());
		params.put("length", truck.getLength());
		params.put("width", truck.getWidth());
		params.put("loadWeight", truck.getLoadWeight());
		params.put("carWeight", truck.getCarWeight());
		params.put("registType", truck.getRegistType());
		params.put("ownerType", truck.getOwnerType());
		params.put("showType", truck.getShowType());
		params.put("roadLicenseNo", truck.getRoadLicenseNo());
		params.put("crossStrongInsuranceNo", truck.getCrossStrongInsuranceNo());
		params.put("commercialInsuranceNo", truck.getCommercialInsuranceNo());
		params.put("liabilityInsuranceNo", truck.getLiabilityInsuranceNo());
		post(params, new MyHttpResponseHandler(NetRequest.TRUCK_ADD) {

			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}
	/**
	 * Sends the same fields as reqAddTruck plus id and creator, which refer to the existing
	 * record; keep both field lists in step when a truck property is added.
	 */
	public void reqEditTruck(String uid, Truck truck) {
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("id", truck.getId());
		params.put("creator", truck.getCreator());
		if(truck.getMasterDrivers()!=null){
			params.put("driverId", truck.getMasterDrivers().getId());
		}
		System.out.println("truck"+truck.getDrivingLicenseFile());
		params.put("truckLicenseNo", truck.getTruckLicenseNo());
		try {
			params.put("drivingLicensePhoto", truck.getDrivingLicenseFile());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		


		params.put("type", truck.getType());
		params.put("loadLimitWeight", truck.getLoadWeight());
		params.put("limitLoadVolume", truck.getLimitLoadVolume());
		params.put("remark", truck.getRemark());
		params.put("height", truck.getHeight());
		params.put("length", truck.getLength());
		params.put("width", truck.getWidth());
		params.put("loadWeight", truck.getLoadWeight());
		params.put("carWeight", truck.getCarWeight());
		params.put("registType", truck.getRegistType());
		params.put("ownerType", truck.getOwnerType());
		params.put("showType", truck.getShowType());
		params.put("roadLicenseNo", truck.getRoadLicenseNo());
		params.put("crossStrongInsuranceNo", truck.getCrossStrongInsuranceNo());
		params.put("commercialInsuranceNo", truck.getCommercialInsuranceNo());
		params.put("liabilityInsuranceNo", truck.getLiabilityInsuranceNo());
		post(params, new MyHttpResponseHandler(NetRequest.TRUCK_EDIT) {

			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}


	/** actioin = DRIVER_ADD **/
	public void reqAddDriver(String uid, Driver driver) {
		// Unlike reqUpdateDriver, this sends account and password, and the driver's mobile goes
		// out under the key phone.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("account", driver.getAccount());
		params.put("password", driver.getPassword());
		params.put("name", driver.getName());
		params.put("phone", driver.getMobile());
		params.put("telephone", driver.getTelephone());
		params.put("contactAddress", driver.getContactAddress());
		params.put("identityNo", driver.getIdentityNo());
		params.put("birthdate", driver.getBirthdate());
		params.put("registType", driver.getRegistType());
		params.put("ownerType", driver.getOwnerType());
		params.put("showType", driver.getShowType());
		post(params, new MyHttpResponseHandler(NetRequest.DRIVER_ADD) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	
	}
	/**
	 * Sends the driver's personal details without account, password, mobile or id to
	 * DRIVER_MENBER; success carries a null payload.
	 */
	public void  reqDriverMember(String uid, Driver driver) {
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("name", driver.getName());
		params.put("email", driver.getEmail());
		params.put("telephone", driver.getTelephone());
		params.put("contactAddress", driver.getContactAddress());
		params.put("identityNo", driver.getIdentityNo());
		params.put("birthdate", driver.getBirthdate());
		post(params, new MyHttpResponseHandler(NetRequest.DRIVER_MENBER) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}
	/** actioin = DRIVER_UPDATE **/
	public void reqUpdateDriver(String uid, Driver driver) {
		// id and creator refer to the record being changed; account and password are not part of
		// this request.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("id", driver.getId());
		params.put("creator", driver.getCreator());
		params.put("phone", driver.getMobile());
		params.put("email", driver.getEmail());
		params.put("telephone", driver.getTelephone());
		params.put("contactAddress", driver.getContactAddress());
		params.put("identityNo", driver.getIdentityNo());
		params.put("birthdate", driver.getBirthdate());
		params.put("name", driver.getName());
		post(params, new MyHttpResponseHandler(NetRequest.DRIVER_UPDATE) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}

	/** actioin = DRIVER_LIST **/
	public void reqListDrivers(String uid, int page,String key) {
		// key is passed through as the caller gives it and page is sent as an int; the drivers
		// array becomes Driver objects.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("page", page);
		params.put("key", key);
		post(params, new MyHttpResponseHandler(NetRequest.DRIVER_LIST) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				String sJson = response.getJSONArray("drivers").toString();
				List<Driver> drivers = JSON.parseArray(sJson, Driver.class);
				callBack.onHttpComplete(RESULT_OK, request, drivers);
			}
		});
	}
	/*actioin = ORDERAPPOINT_REFUSE 拒绝*/
	public void reqRefuseOrderAppiont(String uid,long id,String remark,String inquiryNo) {
		// The caller's remark is sent under the key reason, next to the id and inquiryNo of the
		// appointment being refused.
		RequestParams params = new RequestParams();
		params.put("uid",uid);
		params.put("id", id);
		params.put("inquiryNo",inquiryNo);
		params.put("reason", remark);
		post(params, new MyHttpResponseHandler(NetRequest.ORDERAPPOINT_REFUSE) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}
	/*actioin = ORDERAPPOINT_AGREE 同意*/
	public void reqAgreeOrderAppiont(String uid,long id,String inquiryNo) {
		RequestParams params = new RequestParams();
		// reason is fixed to "ok", so agree and refuse send the same set of keys and differ only
		// in the NetRequest.
		params.put("reason", "ok");
		params.put("uid",uid);
		params.put("id", id);
		params.put("inquiryNo", inquiryNo);
		post(params, new MyHttpResponseHandler(NetRequest.ORDERAPPOINT_AGREE) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}
	/*actioin = ORDER_VIEW*/
	public void reqOrderView(String uid,String orderNo) {
		// Returns only the cargos array nested in orders, as Cargo objects. reqOrderDetails uses
		// the same ORDER_VIEW request but delivers an OrderDetails, so a callback must know which
		// method it called before casting the payload.
		RequestParams params = new RequestParams();
		params.put("uid",uid);
		params.put("orderNo", orderNo);
		post(params, new MyHttpResponseHandler(NetRequest.ORDER_VIEW) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				// Both the orders object and its cargos array must exist; if either is missing,
				// the reply is reported as RESULT_JSON_ERROR.
				List<Cargo> datas=JSON.parseArray(response.getJSONObject("orders").getJSONArray("cargos").toString(), Cargo.class);
				callBack.onHttpComplete(RESULT_OK, request, datas);
			}
		});
	}

	/** actioin = DRIVER_CHECKDRIVER **/
	public void reqListCheckDrivers(String uid, int page) {
		// Same reply shape as reqListDrivers (a drivers array), but with no search key and with
		// page sent as a string.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("page", page + "");
		post(params, new MyHttpResponseHandler(NetRequest.DRIVER_CHECKDRIVER) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				String sJson = response.getJSONArray("drivers").toString();
				List<Driver> drivers = JSON.parseArray(sJson, Driver.class);
				callBack.onHttpComplete(RESULT_OK, request, drivers);
			}
		});
	}
	/*BASE_INFO*/
	public void reqBaseInfo(String uid, String code){
		// pageSize is fixed at "10"; the resource array becomes BaseInfo objects.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("code", code);
		params.put("pageSize", "10");
		post(params, new MyHttpResponseHandler(NetRequest.BASE_INFO) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				String sJson = response.getJSONArray("resource").toString();
				List<BaseInfo> infos= JSON.parseArray(sJson, BaseInfo.class);
				callBack.onHttpComplete(RESULT_OK, request, infos);
				
			}
		});
	}
	/** actioin = ORDERAPPOINT_WILL**/
	public void reqListWaybill(String uid, int page,int type) {
		// The type argument is sent under the key orderType; the records array becomes
		// ShippingOrder objects.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("page", page);
		params.put("orderType", type);
		post(params, new MyHttpResponseHandler(NetRequest.ORDERAPPOINT_WILL) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				List<ShippingOrder> datas = JSON
						.parseArray(
								response.getJSONArray("records").toString(),
								ShippingOrder.class);
				callBack.onHttpComplete(RESULT_OK, request, datas);
			}
		});
	}
	
	
	/** actioin = ORDERAPPOINT_WILLDEALWITH **/
	public void reqAssignedBillList(String uid, int page) {
		// The inquiryLists array becomes InquiryList objects; success payload is that list.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("page", page);
		post(params, new MyHttpResponseHandler(NetRequest.ORDERAPPOINT_WILLDEALWITH) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				List<InquiryList> datas = JSON
						.parseArray(
								response.getJSONArray("inquiryLists").toString(),
								InquiryList.class);
				callBack.onHttpComplete(RESULT_OK, request, datas);
			}
		});
	}

	
	
	/** actioin = WAYBILL_LIST **/
	public void reqMyListWaybill(String uid, int page) {
		// The waybills array becomes Waybill objects; page is sent as an int.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("page", page);
		post(params, new MyHttpResponseHandler(NetRequest.WAYBILL_LIST) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				List<Waybill> datas = JSON.parseArray(
						response.getJSONArray("waybills").toString(),
						Waybill.class);
				callBack.onHttpComplete(RESULT_OK, request, datas);
			}
		});
	}

	/** actioin = ORDERAPPOINT_ADD **/
	public void reqaddWaybill(String uid, OrderItem entity) {
		// entity must not be null; it supplies route, cargo totals, planned times, truck and
		// driver, plus orderData as the string that getOrderDataJson returns.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("shipCity",entity.getShipCity());
		params.put("deliveryCity",entity.getDeliveryCity());
		params.put("grossWeight", entity.getCargoGrossWeight());
		params.put("grossVolume", entity.getCargoVolume());
		params.put("shipAddress", entity.getShipAddress());
		params.put("deliveryAddress", entity.getDeliveryAddress());
		params.put("planStartTime", entity.getPlanStartTime());
		params.put("planArriveTime", entity.getPlanArriveTime());
		params.put("endTime", entity.getEndTime());
		params.put("carType", entity.getCarType());
		params.put("orderData", entity.getOrderDataJson());
		params.put("turckId", entity.getId());
		params.put("truckLicenseNo", entity.getTruckLicenseNo());
		params.put("driverId",entity.getDriverId());
		post(params, new MyHttpResponseHandler(NetRequest.ORDERAPPOINT_ADD) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}

	/** actioin = WAYBILL_UPDATE **/
	public void reqUpdateWayBill(String uid, String waybillNo, String status,
			String reason) {
		// status and reason are passed through as strings without checks; success carries a null
		// payload.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("waybillNo", waybillNo);
		params.put("status", status);
		params.put("reason", reason);
		post(params, new MyHttpResponseHandler(NetRequest.WAYBILL_UPDATE) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}

	/** actioin = WAYBILL_TRACE **/
	public synchronized  void reqTraceAdd(Double longitude, Double latitude,Waybill entity) {
		// synchronized on this NetClient, so concurrent location reports build their parameters
		// one at a time; the post itself stays asynchronous, and replies can arrive in any order.
		RequestParams params = new RequestParams();
		// uid is not a parameter here but is read from the info shared preferences; if nothing was
		// saved, the request goes out with an empty uid.
		params.put("uid", ctx.getSharedPreferences("info", Context.MODE_PRIVATE)
				.getString("uid", ""));
		// With a null entity, only uid and the coordinates are sent, so a position can be reported
		// without a waybill.
		if(entity!=null){
			params.put("waybillNo", entity.getWaybillNo());
			params.put("carrierId", entity.getCarrierId());
			params.put("creator", entity.getCreator());
			params.put("truckLicenseNo",entity.getTruckLicenseNo());	
		}
		params.put("longitude", longitude);
		params.put("latitude", latitude);
		post(params, new MyHttpResponseHandler(NetRequest.WAYBILL_TRACE) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}

	/** actioin = ORDER_TRACE **/
	public void reqOrderTrace(String uid, final String orderNo) {
		// The records array becomes TraceOrder objects; success payload is that list.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("orderNo", orderNo);
		post(params, new MyHttpResponseHandler(NetRequest.ORDER_TRACE) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				List<TraceOrder> datas = JSON.parseArray(response
						.getJSONArray("records").toString(), TraceOrder.class);
				callBack.onHttpComplete(RESULT_OK, request, datas);
			}
		});
	}

	/** actioin = WAYBILL_VIEW **/
	public void reqViewWayBill(String uid, String waybillno) {
		// Delivers only the orders array nested in the waybills object, as Order objects; the
		// other waybill fields are not passed on.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("waybillNo", waybillno);
		post(params, new MyHttpResponseHandler(NetRequest.WAYBILL_VIEW) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				List<Order> orders = JSON.parseArray(
						response.getJSONObject("waybills")
								.getJSONArray("orders").toString(), Order.class);
				callBack.onHttpComplete(RESULT_OK, request, orders);
			}
		});
	}

	/** actioin = WAYBILL_GETVERIFYCODE **/
	public void reqGetWaybillVarifycode(String waybillNo, String uid) {
		// The arguments come as waybillNo, uid, the reverse of most methods here; swapping them at
		// a call site sends each value under the other key.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("waybillNo", waybillNo);
		post(params, new MyHttpResponseHandler(NetRequest.WAYBILL_GETVERIFYCODE) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
			
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}

	/** actioin = WAYBILL_CHECKCODE **/
	public void reqVariWaybillVarifycode(String waybillNo, String uid,
			String code) {
		// Same argument order as reqGetWaybillVarifycode, with the entered code sent as
		// verifyCode.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("waybillNo", waybillNo);
		params.put("verifyCode", code);
		post(params, new MyHttpResponseHandler(NetRequest.WAYBILL_CHECKCODE) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});
	}

	
	/** action = WAYBILL_SIGN **/
	public void reqSignWaybill(String uid, Double longitude, Double latitude,
			SignWaybill entity) {
		// entity must not be null; the waybill number, damaged and short piece counts and the
		// remark are read from it.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("longitude", longitude);
		params.put("latitude", latitude);
		params.put("waybillNo", entity.getWaybillno());
		params.put("damagePiece", entity.getDamage());
		params.put("shortPiece", entity.getShortpiece());
		params.put("remark", entity.getRemark());
		// If the receipt photo file cannot be found, the signing is still sent without it.
		try {
			params.put("receiptPhoto", entity.getReceiptPhoto());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		post(params, new MyHttpResponseHandler(NetRequest.WAYBILL_SIGN) {

			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				callBack.onHttpComplete(RESULT_OK, request, null);
			}
		});

	}

	/** actioin = WAYBILL_TRACEMAP **/
	public void reqTraceWayBill(String uid, String waybillNo, String truckNo) {
		// Both values are concatenated with "", so a null waybillNo or truckNo is sent as the text
		// "null" instead of being left out.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("wayblillNo", waybillNo + "");
		params.put("truckNo", truckNo + "");
		post(params, new MyHttpResponseHandler(NetRequest.WAYBILL_TRACEMAP) {

			@Override
			public void onResultOk(JSONObject response) throws JSONException {

				List<WaybillTrace> datas = JSON.parseArray(response
						.getJSONArray("records").toString(), WaybillTrace.class);
				callBack.onHttpComplete(RESULT_OK, request, datas);
			}
		});
	}

	/** actioin = SHORTBARGE_SORTTRACELIST **/
	public void reqShortTraceList(String uid, long ownerId, int type) {
		// ownerId is a long and type an int; the reply is parsed into WaybillTrace objects the
		// same way as in reqTraceWayBill.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("ownerId", ownerId);
		params.put("type", type);
		post(params, new MyHttpResponseHandler(
				NetRequest.SHORTBARGE_SORTTRACELIST) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				List<WaybillTrace> datas = JSON.parseArray(response
						.getJSONArray("records").toString(), WaybillTrace.class);
				callBack.onHttpComplete(RESULT_OK, request, datas);
			}
		});

	}


	/**action=SHIPPERORDER_QUERY**/
	public void reqorderList(String uid, String status, int page) {
		// status is passed through as a string; the orders array becomes Order objects.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("page", page);
		params.put("status", status);
		post(params, new MyHttpResponseHandler(NetRequest.SHIPPERORDER_QUERY) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				List<Order> orders = JSON.parseArray(
						response.getJSONArray("orders").toString(),
						Order.class);
				callBack.onHttpComplete(RESULT_OK, request, orders);
			}
		});
	}
	/**action=SHIPPEREXCEPTIONORDER_QUERY**/
	public void reqorderExceptionList(String uid, int page, String sord,
			String order, String shippingOrderNo) {
		// sord, order and shippingOrderNo are passed through unchanged; the records array becomes
		// ErrorOrder objects.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("page", page);
		params.put("sord", sord);
		params.put("order", order);
		params.put("shippingOrderNo", shippingOrderNo);
		post(params, new MyHttpResponseHandler(NetRequest.SHIPPEREXCEPTIONORDER_QUERY) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				List<ErrorOrder> orders = JSON.parseArray(
						response.getJSONArray("records").toString(),
						ErrorOrder.class);
				callBack.onHttpComplete(RESULT_OK, request, orders);
			}
		});
	}
	
	
	
	/**action=SHIPPERORDER_RETURN**/
	public void reqorderReturn(String uid, int page) {
		// The records array becomes OrderReturn objects; only uid and page are sent.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("page", page);
		post(params, new MyHttpResponseHandler(NetRequest.SHIPPERORDER_RETURN) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				List<OrderReturn> data=JSON.parseArray(response.getJSONArray("records").toString(), OrderReturn.class);
				callBack.onHttpComplete(RESULT_OK, request, data);
			}
		});
	}
	
	
	
	
	
	/**action=ORDER_VIEW**/
	public void reqOrderDetails(String uid,String orderno) {
		// Uses the same ORDER_VIEW request as reqOrderView but delivers a full OrderDetails
		// instead of a bare cargo list.
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("orderNo", orderno);
		post(params, new MyHttpResponseHandler(NetRequest.ORDER_VIEW) {
			@Override
			public void onResultOk(JSONObject response) throws JSONException {
				// The orders object is parsed twice: once whole into OrderDetails, then its cargos
				// array into CargoItem objects, which are attached through setDatas before the
				// callback.
				OrderDetails order=JSON.parseObject(response.getJSONObject("orders").toString(), OrderDetails.class);
				List<CargoItem> datas=JSON.parseArray(response.getJSONObject("orders").getJSONArray("cargos").toString(), CargoItem.class);
				order.setDatas(datas);
				callBack.onHttpComplete(RESULT_OK, request, order);
			}
		});
	}
	
            /**action=KPI_ARRIVAL*/
			public void reqKPIArrivalQuery(String uid,int page,String sort,String order){
				// sort and order are passed through unchanged, and the records array becomes
				// ArrivalGoods objects. The KPI and shipper statistics queries below share this
				// shape and differ only in NetRequest and entity type.
				RequestParams params = new RequestParams();
				params.put("uid", uid);
				params.put("page", page);
				params.put("sort", sort);
				params.put("order", order);
				post(params, new MyHttpResponseHandler(NetRequest.KPI_ARRIVAL) {
					@Override
					public void onResultOk(JSONObject response) throws JSONException {
						List<ArrivalGoods> datas=JSON.parseArray(response.getJSONArray("records").toString(), ArrivalGoods.class);
						callBack.onHttpComplete(RESULT_OK, request, datas);
					}

					
				});
			}
            /**action=KPI_DAMAGEANDLOSS*/
				public void reqKPIDamageAndLossQuery(String uid,int page,
						String sort,String order) {
					// Same shape as reqKPIArrivalQuery; records are parsed into DamageAndLoss
					// objects.
					RequestParams params = new RequestParams();
					params.put("uid", uid);
					params.put("page", page);
					params.put("sort", sort);
					params.put("order", order);
					post(params, new MyHttpResponseHandler(NetRequest.KPI_DAMAGEANDLOSS) {
						@Override
						public void onResultOk(JSONObject response)throws JSONException {
							List<DamageAndLoss> datas=JSON.parseArray(response.getJSONArray("records").toString(),DamageAndLoss.class);
							callBack.onHttpComplete(RESULT_OK, request, datas);
							
						}
					}); 
				}
             
            
            /**action=KPI_DELIVERY*/
	    	public void reqKPIDeliveryQuery(String uid,int page,String sort,
	    			String order){
	    		// Same shape as reqKPIArrivalQuery; records are parsed into Delivery objects.
	    		RequestParams params = new RequestParams();
				params.put("uid", uid);
				params.put("page", page);
				params.put("sort", sort);
				params.put("order", order);
				post(params, new MyHttpResponseHandler(NetRequest.KPI_DELIVERY) {
					@Override
					public void onResultOk(JSONObject response) throws JSONException {
						List<Delivery> datas=JSON.parseArray(response.getJSONArray("records").toString(), Delivery.class);
						callBack.onHttpComplete(RESULT_OK, request, datas);
						
					}
				});
			}
	    	
	    	
	    	  /**action=KPI_LADING*/
		    public void reqKPILadingQuery(String uid,int page,String sort,String order){
		    	// Same shape as reqKPIArrivalQuery; records are parsed into Lading objects.
		    	RequestParams params = new RequestParams();
				params.put("uid", uid);
				params.put("page", page);
				params.put("sort", sort);
				params.put("order", order);
				post(params, new MyHttpResponseHandler(NetRequest.KPI_LADING) {
					@Override
					public void onResultOk(JSONObject response) throws JSONException {
						List<Lading> datas=JSON.parseArray(response.getJSONArray("records").toString(), Lading.class);
						callBack.onHttpComplete(RESULT_OK, request, datas);

						
					}
				});
		    }
			 /**action=KPI_RECEIPTBILL*/
			public void reqKPIReceiptBillQuery(String uid,int page,
							String sort,String order){
			    // Same shape as reqKPIArrivalQuery; records are parsed into ReceiptBill objects.
			    RequestParams params = new RequestParams();
				params.put("uid", uid);
				params.put("page", page);
				params.put("sort", sort);
				params.put("order", order);
				post(params, new MyHttpResponseHandler(NetRequest.KPI_RECEIPTBILL) {
					@Override
					public void onResultOk(JSONObject response) throws JSONException {
						List<ReceiptBill> datas=JSON.parseArray(response.getJSONArray("records").toString(), 
								ReceiptBill.class);
						callBack.onHttpComplete(RESULT_OK, request, datas);
						
					}
				});
			}
			//货主利润统计清单 接口
						
				public void reqlistProfitStatistics(String uid,int page,String sort,String order){
					// Same shape as the KPI queries, sent to SHIPPER_PROFITSTATISTICS; records are
					// parsed into ProfitStatistics objects.
					RequestParams params = new RequestParams();
					params.put("uid", uid);
					params.put("page", page);
					params.put("sort", sort);
					params.put("order", order);
					post(params, new MyHttpResponseHandler(NetRequest.SHIPPER_PROFITSTATISTICS) {
						@Override
						public void onResultOk(JSONObject response)
								throws JSONException {
							List<ProfitStatistics> datas=JSON.parseArray(response.getJSONArray("records").toString(), 
									ProfitStatistics.class);
							callBack.onHttpComplete(RESULT_OK, request, datas);
							
						}
					});
				}  	
		    	
				/**action=SHIPPER_SHIPMENTS*/
				public void reqListCustomerShipments(String uid,int page,
						String sort,String order){
					RequestParams params = new RequestParams();
					params.put("uid", uid);
					params.put("page", page);
					params.put("sort", sort);
					params.put("order", order);
					post(params, new MyHttpResponseHandler(NetRequest.SHIPPER_SHIPMENTS) {
						// Even without @Override this implements the abstract onResultOk, because
						// the anonymous class would not compile otherwise.
						public void onResultOk(JSONObject response) throws JSONException {
							List<CustomerShipments> datas=JSON.parseArray(response.getJSONArray("records")
									.toString(), CustomerShipments.class);
							callBack.onHttpComplete(RESULT_OK, request, datas);
							
						}
					});	
					
				}
           /**action=SHIPPER_CUSTOMERCOMPLAINT*/
		   public void reqListCustometComplaint(String uid,int page,
									String sort,String order){
			// Same shape as the KPI queries; records are parsed into CustomerComplaint objects.
			RequestParams params = new RequestParams();
			params.put("uid", uid);
			params.put("page", page);
			params.put("sort", sort);
			params.put("order", order);
			post(params, new MyHttpResponseHandler(NetRequest.SHIPPER_CUSTOMERCOMPLAINT) {
				public void onResultOk(JSONObject response) throws JSONException {
					List<CustomerComplaint> datas=JSON.parseArray(response.getJSONArray("records")
							.toString(), CustomerComplaint.class);
					callBack.onHttpComplete(RESULT_OK, request, datas);
					
				}

				});
					
				}
		   /**action = SHIPPERORDER_PRICE**/
			public void reqPriceList(String uid,String orderNo){
				// The charges array for one order becomes Charges objects.
				RequestParams params=new RequestParams();
				params.put("uid", uid);
				params.put("orderNo", orderNo);
				post(params, new MyHttpResponseHandler(NetRequest.SHIPPERORDER_PRICE) {
					@Override
					public void onResultOk(JSONObject response) throws JSONException {
						List<Charges> datas=JSON.parseArray(response.getJSONArray("charges").toString(), Charges.class);
						callBack.onHttpComplete(RESULT_OK, request, datas);

					}
				});
			}
			/**actioin = COMPLAINT_LIST **/
			public void reqQueryComplaint(String uid,String key,String orderNo ,int page) {
				// Overloaded by a String page version further down; both send the same keys to
				// COMPLAINT_LIST and parse complaints the same way.
				RequestParams params = new RequestParams();
				params.put("uid", uid);
				params.put("key", key);
				params.put("orderNo",orderNo);
				params.put("page",page);
				post(params, new MyHttpResponseHandler(NetRequest.COMPLAINT_LIST) {

					@Override
					public void onResultOk(JSONObject response) throws JSONException {
						List<Complaints> datas=JSON.parseArray(response.getJSONArray("complaints").toString(), Complaints.class);
						callBack.onHttpComplete(RESULT_OK, request, datas);
					}
				});
			}
			/**actioin = COMPLAINT_ADD **/
			public void reqAddComplaint(String uid, String orderNo, String type,
					String remark,String latitude,String longitude ) {
				// Coordinates are strings here, unlike the Double coordinates used by reqSignIn
				// and reqTraceAdd.
				RequestParams params = new RequestParams();
				params.put("uid", uid);
				params.put("orderNo", orderNo);
				params.put("type", type);
				params.put("remark", remark);
				params.put("latitude", latitude);
				params.put("longitude", longitude);
				post(params, new MyHttpResponseHandler(NetRequest.COMPLAINT_ADD) {

					@Override
					public void onResultOk(JSONObject response) throws JSONException {
						callBack.onHttpComplete(RESULT_OK, request, null);
					}
				});
			}
			/**actioin = BASE_INFO_LIST **/
			public void reqRegisetBaseInfo(String uid,String code) {
				// Sends only code and a fixed pageSize of "10", and parses resource into BaseInfo
				// just as reqBaseInfo does.
				RequestParams params = new RequestParams();
				params.put("code", code);
				params.put("pageSize", "10");
				post(params, new MyHttpResponseHandler(NetRequest.BASE_INFO_LIST) {
					@Override
					public void onResultOk(JSONObject response) throws JSONException {
						String sJson = response.getJSONArray("resource").toString();
						List<BaseInfo> infos= JSON.parseArray(sJson, BaseInfo.class);
						callBack.onHttpComplete(RESULT_OK, request, infos);
					}
				});
			}
			/**actioin = COMPLAINT_EDIT **/
			public void reqEditComplaint(String uid,String id,String type, 
					String remark,String latitude,String longitude) {
				// id is sent with the same type, remark and coordinate fields as reqAddComplaint,
				// but without orderNo.
				RequestParams params = new RequestParams();
				params.put("uid", uid);
				params.put("type", type);
				params.put("remark", remark);
				params.put("latitude", latitude);
				params.put("longitude", longitude);
				params.put("id", id);
				post(params, new MyHttpResponseHandler(NetRequest.COMPLAINT_EDIT) {
					@Override
					public void onResultOk(JSONObject response) throws JSONException {
						callBack.onHttpComplete(RESULT_OK, request, null);
					}
				});
			}
			/**actioin = COMPLAINT_DELETE **/
			public void reqDeleteComplaint(String uid,String id) {
				// The deleted id comes back as the success payload, as in reqRemoveTrucks.
				RequestParams params = new RequestParams();
				params.put("uid", uid);
				params.put("id", id);
				post(params, new MyHttpResponseHandler(NetRequest.COMPLAINT_DELETE) {
					@Override
					public void onResultOk(JSONObject response) throws JSONException {
						callBack.onHttpComplete(RESULT_OK, request, id);
					}
				});
			}
			/**actioin = COMPLAINT_LIST **/
			public void reqQueryComplaint(String uid,String key,String orderNo ,String page) {
				// Same as the int overload, except that page is sent exactly as given, so a
				// non-numeric string reaches the server unchanged.
				RequestParams params = new RequestParams();
				params.put("uid", uid);
				params.put("key", key);
				params.put("orderNo",orderNo);
				params.put("page",page);
				post(params, new MyHttpResponseHandler(NetRequest.COMPLAINT_LIST) {

					@Override
					public void onResultOk(JSONObject response) throws JSONException {
						List<Complaints> datas=JSON.parseArray(response.getJSONArray("complaints").toString(), Complaints.class);
						callBack.onHttpComplete(RESULT_OK, request, datas);
					}
				});
			}
	
		/**-----------------------------params_post---------------------------- **/
	private void post(RequestParams params, MyHttpResponseHandler handler) {
		// The log line is written before the asynchronous send, so it appears even when the
		// request later fails.
		printUrlLog(handler.request.uri, params);
		// The NetRequest's uri is appended to URL; the same handler parses the reply and carries
		// the request into every callback.
		client.post(URL + handler.request.uri, params, handler);
	}

	/**
	 * Builds the address from BASE_URL instead of URL, so the logged address can differ from the
	 * one posted to if BASE_URL is reassigned.
	 */
	protected void printUrlLog(String uri, RequestParams params) {

		// parameters are not logged, as they may contain passwords
		String url = BASE_URL + "/client" + uri;
		Log.i(TAG, url);
	}

	/**
	 * Each req method creates an anonymous subclass that supplies onResultOk; this base class
	 * decides between success, server error, malformed reply and transport failure.
	 */
	protected abstract class MyHttpResponseHandler extends
			JsonHttpResponseHandler {
		/**
		 * Set once per call and passed to every onHttpComplete, so one callback can serve many
		 * request types.
		 */
		NetRequest request;

		/**
		 * Private, yet the anonymous subclasses can call it because they are nested in NetClient.
		 */
		private MyHttpResponseHandler(NetRequest request) {
			this.request = request;
		}

		/**
		 * JsonHttpResponseHandler calls this overload when a successful reply body parses as a
		 * JSON object.
		 */
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				JSONObject response) {
			System.out.println(response.toString());
			try {
				// getInt throws when result is missing or cannot be converted to an int, and the
				// catch below reports that as RESULT_JSON_ERROR.
				int result = response.getInt("result");
				
				// optString gives "" for a missing desc, which triggers the fallback text below.
				String desc = response.optString("desc"); 				
				switch (result) {
				// Only 200 counts as success; a JSONException thrown inside onResultOk is reported
				// the same way as a malformed reply.
				case RESULT_OK:
					onResultOk(response);
					break;

				default:
					// Example: a body of {"result":403} with no desc reaches the callback as code
					// 403 with getDefaultErrorDesc(403), the fixed prefix followed by "403 ".
					if("".equals(desc) || desc==null){
						desc = getDefaultErrorDesc(result);
					}
					// The server's code is passed through as it is, so callers can receive values
					// such as 201, 400, 403 or 500, with a String payload.
					callBack.onHttpComplete(result, request, desc);
					break;
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
				System.out.println("请求失败================");
				// The same code covers a missing result field and a JSONException from onResultOk,
				// both with a null payload.
				callBack.onHttpComplete(NetClient.RESULT_JSON_ERROR, request,
						null);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				String responseString, Throwable throwable) {
			// Called when the request cannot complete, for example on a timeout, a non-2xx status,
			// or a body that does not parse as JSON; callBack is told first, then the library's
			// own handling runs.
			callBack.onHttpComplete(NetClient.RESULT_NET_ERROR, request, null);
			super.onFailure(statusCode, headers, responseString, throwable);
			System.out.println("statuscode" + statusCode + "===" + throwable.toString());
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONObject errorResponse) {
			// A JSON-object error body is not inspected; the callback only gets RESULT_NET_ERROR
			// with a null payload.
			callBack.onHttpComplete(NetClient.RESULT_NET_ERROR, request, null);
			super.onFailure(statusCode, headers, throwable, errorResponse);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				Throwable throwable, JSONArray errorResponse) {
			// Same as above for a JSON-array error body: only RESULT_NET_ERROR with a null payload
			// is reported.
			callBack.onHttpComplete(NetClient.RESULT_NET_ERROR, request, null);
			super.onFailure(statusCode, headers, throwable, errorResponse);

		}

		/**
		 * Called only when result is 200; implementations parse the body and must call callBack
		 * themselves, because the base class does not report success.
		 */
		public abstract void onResultOk(JSONObject response)
				throws JSONException;
	}

	/**
	 * 获取错误描述
	 */
	private String getDefaultErrorDesc(int result) {
		// Builds the fixed prefix, the code and a space, so 500 gives the prefix plus "500 "; only
		// RESULT_NET_ERROR adds NET_ERROR_DESC. Since onSuccess calls this only for codes sent by
		// the server, that branch applies only when the server itself returns 702.
		StringBuilder desc = new StringBuilder("错误：" + result + " ");
		switch (result) {
		case RESULT_NET_ERROR:
			desc.append(NET_ERROR_DESC);
			break;
		default:
			break;
		}
		return desc.toString();
	}

}
